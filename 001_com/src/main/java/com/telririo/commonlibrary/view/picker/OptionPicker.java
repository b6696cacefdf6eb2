/*
 * Cascading option picker with one column per level. Column 0 lists the top options, and each
 * later column lists getSubs() of the item selected in the column before it. mSelectedPosition
 * holds one index per column and is the shared state. The setters fill it and call reset(0), while
 * user scrolls arrive in onSelected, which zeroes the deeper levels and rebuilds only the columns
 * after the changed one. Builder.create() sets the interceptor before initPicker so that every
 * column is intercepted.
 */
package com.telririo.commonlibrary.view.picker;

import android.content.Context;
import android.text.TextUtils;

import com.telririo.commonlibrary.view.picker.adapter.ArrayWheelAdapter;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.BasePickerView;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.List;

/**
 * 联动选项选择器：hierarchy列，每列是上一列选中项的getSubs()，确定后回调选中的位置与选项
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class OptionPicker extends BasePicker implements BasePickerView.OnSelectedListener {

    private final int mHierarchy;
    // One index per column. It is returned as the live array by getSelectedPosition and onConfirm,
    // not as a copy.
    private final int[] mSelectedPosition;
    private final OnOptionSelectListener mOnOptionSelectListener;
    private List<? extends OptionDataSet> mOptions;

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mHierarchy = hierarchy;
        mOnOptionSelectListener = listener;
        mSelectedPosition = new int[hierarchy];
    }

    private void initPicker() {
        for (int i = 0; i < mHierarchy; i++) {
            // The tag is the column index, which onSelected casts back to int.
            PickerView pickerView = createPickerView(i, 1.0F);
            pickerView.setOnSelectedListener(this);
        }
    }

    public void setData(List<? extends OptionDataSet> options) {
        mOptions = options;
        // With no indexes given, every level starts at its first item.
        setSelectedWithIndexs();
    }

    public void setDataWithValues(List<? extends OptionDataSet> options, String... values) {
        mOptions = options;
        setSelectedWithValues(values);
    }

    public void setDataWithIndexs(List<? extends OptionDataSet> options, int... indexes) {
        mOptions = options;
        setSelectedWithIndexs(indexes);
    }

    /**
     * 按getValue()逐级选中，未匹配的一级选第0项
     */
    public void setSelectedWithValues(String... values) {
        List<? extends OptionDataSet> options = mOptions;
        for (int i = 0; i < mHierarchy; i++) {
            mSelectedPosition[i] = 0;
            // A missing or empty value leaves the level at 0; otherwise the first option whose
            // getValue() equals it wins.
            if (options != null && values != null && i < values.length && !TextUtils.isEmpty(values[i])) {
                for (int j = 0; j < options.size(); j++) {
                    if (TextUtils.equals(values[i], options.get(j).getValue())) {
                        mSelectedPosition[i] = j;
                        break;
                    }
                }
            }
            // The next level searches the chosen item's children. A null list (no children, or an
            // index outside the list) means no deeper level can match, so those levels stay 0.
            options = subsOf(options, mSelectedPosition[i]);
        }
        reset(0);
    }

    public void setSelectedWithIndexs(int... indexes) {
        for (int i = 0; i < mHierarchy; i++) {
            // Indexes past the end of their list are not checked here; reset() turns them into 0.
            mSelectedPosition[i] = indexes != null && i < indexes.length ? indexes[i] : 0;
        }
        reset(0);
    }

    public int[] getSelectedPosition() {
        return mSelectedPosition;
    }

    public OptionDataSet[] getSelectedOptions() {
        OptionDataSet[] selected = new OptionDataSet[mHierarchy];
        List<? extends OptionDataSet> options = mOptions;
        for (int i = 0; i < mHierarchy; i++) {
            // The walk stops at the first level that has no list or an index outside it, leaving
            // later entries null.
            if (options == null || mSelectedPosition[i] >= options.size()) {
                break;
            }
            selected[i] = options.get(mSelectedPosition[i]);
            // getSubs() may return null, which ends the walk on the next iteration.
            options = selected[i].getSubs();
        }
        return selected;
    }

    private static List<? extends OptionDataSet> subsOf(List<? extends OptionDataSet> options, int position) {
        // Returns null for a missing list or an index outside it, and callers treat that as an
        // empty next level.
        if (options == null || position < 0 || position >= options.size()) {
            return null;
        }
        return options.get(position).getSubs();
    }

    /**
     * 从第from列起按选中位置重建各列数据
     */
    private void reset(int from) {
        // Walks from the top every time, because a column's list depends on every selection above
        // it, even when rebuilding starts at a later column.
        List<? extends OptionDataSet> options = mOptions;
        for (int i = 0; i < mHierarchy; i++) {
            PickerView pickerView = getPickerViews().get(i);
            if (i >= from) {
                // A new adapter resets the view to item 0, so the stored index is applied right
                // after. Passing false keeps this rebuild from calling onSelected again.
                pickerView.setAdapter(new ArrayWheelAdapter(options));
                int size = options == null ? 0 : options.size();
                // For example, if level 1 held index 4 but the new list has 3 items, it becomes 0
                // so the index stays valid for the deeper walk.
                if (mSelectedPosition[i] >= size) {
                    mSelectedPosition[i] = 0;
                }
                pickerView.setSelectedPosition(mSelectedPosition[i], false);
            }
            options = subsOf(options, mSelectedPosition[i]);
        }
    }

    @Override
    public void onSelected(BasePickerView pickerView, int position) {
        int index = (int) pickerView.getTag();
        // Settling on the same item changes nothing, so the deeper choices are kept.
        if (mSelectedPosition[index] == position) {
            return;
        }
        mSelectedPosition[index] = position;
        // Deeper lists change with this choice, so their indexes restart at the first item.
        for (int i = index + 1; i < mHierarchy; i++) {
            mSelectedPosition[i] = 0;
        }
        reset(index + 1);
    }

    @Override
    protected void onConfirm() {
        if (mOnOptionSelectListener != null) {
            // Receives the live index array together with the matching option objects, which are
            // null past the last level that has data.
            mOnOptionSelectListener.onOptionSelect(this, mSelectedPosition, getSelectedOptions());
        }
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mOnOptionSelectListener;
        private Interceptor mInterceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mOnOptionSelectListener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            // The interceptor is set before initPicker creates the columns; data still has to be
            // supplied through a setData method.
            OptionPicker picker = new OptionPicker(mContext, mHierarchy, mOnOptionSelectListener);
            picker.setInterceptor(mInterceptor);
            picker.initPicker();
            return picker;
        }
    }
}
