/*
 * List-backed wheel adapter. The size is the list's size (0 for a null list), and an index outside
 * the list gives null. Text comes from getCharSequence() for OptionDataSet items, from toString()
 * for other items, and is "" for null. The list reference is kept as given.
 */
package com.telririo.commonlibrary.view.picker.adapter;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.BasePickerView;

import java.util.List;

/**
 * 以List为数据的滚轮适配器，OptionDataSet显示getCharSequence()，其他显示toString()
 */
public class ArrayWheelAdapter<T> extends BasePickerView.Adapter<T> {

    private final List<T> mData;

    public ArrayWheelAdapter(List<T> data) {
        this.mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemSize() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int index) {
        // Returning null instead of throwing lets drawing code and onSelected treat an index
        // outside the list as "no item".
        if (index < 0 || index >= getItemSize()) {
            return null;
        }
        return mData.get(index);
    }

    @Override
    public CharSequence getText(int index) {
        T item = getItem(index);
        if (item instanceof OptionDataSet) {
            return ((OptionDataSet) item).getCharSequence();
        }
        return item == null ? "" : item.toString();
    }
}
