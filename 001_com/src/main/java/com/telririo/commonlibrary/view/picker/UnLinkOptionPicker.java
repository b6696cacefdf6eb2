/*
 * Shows one wheel for each level of a picker with no linking between wheels: level 0 lists
 * mItems_1 and every later level lists mItems_2. The Builder creates the picker and calls
 * initPicker, which must run before any setter because the setters read getPickerViews(). The
 * mSelectedPosition array holds one index per level. The setters write it, scrolling a wheel
 * writes it through onSelected, and onConfirm passes it to the listener.
 */
package com.telririo.commonlibrary.view.picker;

import android.content.Context;

import com.telririo.commonlibrary.view.picker.adapter.ArrayWheelAdapter;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.BasePickerView;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
public class UnLinkOptionPicker extends BasePicker implements BasePickerView.OnSelectedListener,
        BasePickerView.Formatter {
    private Formatter mFormatter;
    private final int mHierarchy;
    private List<String> mItems_1;
    private List<String> mItems_2;
    // Has one slot per level and its length is fixed by the hierarchy, so it also bounds the tag
    // check in onSelected.
    private final int[] mSelectedPosition;
    private OnOptionSelectListener mOnOptionSelectListener;

    // Private, so callers go through Builder.create(), which also runs initPicker.
    private UnLinkOptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mHierarchy = hierarchy;
        mOnOptionSelectListener = listener;
        mSelectedPosition = new int[hierarchy];
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
    }

    private void initPicker() {
        for (int i = 0; i < mHierarchy; i++) {
            // Every wheel gets the same weight of 1.0, so the levels share the width equally. The
            // picker itself acts as each wheel's listener and formatter.
            PickerView pickerView = createPickerView(i, 1.0F);
            pickerView.setOnSelectedListener(this);
            pickerView.setFormatter(this);
        }
    }

    /**
     * 数据源为字符串数组
     */
    public void setDataWithValues(List<String> items1, List<String> items2, String... values) {
        mItems_1 = items1;
        mItems_2 = items2;
        setSelectedWithValues(values);
    }

    /**
     * 数据源为字符串数组
     */
    public void setDataWithValues(List<String> items1, String... values) {
        mItems_1 = items1;
        setSelectedWithValues(values);
    }

    /**
     * 设置选中的位数，values必须跟层级一一对应
     */
    public void setSelectedWithValues(String... values) {
        // Each level is matched against its own list. Example: with mItems_1 = [a, b, c] and
        // values "b", level 0 stops at j = 1, so its position is 1. With "z" it reaches j = 2, the
        // last index, and falls back to 0.
        for (int i = 0; i < mHierarchy; i++) {
            PickerView pickerView = getPickerViews().get(i);
            ArrayWheelAdapter adapter = (ArrayWheelAdapter) pickerView.getAdapter();
            // Attaches an adapter only when the view has none. An adapter that is already attached
            // is left as it is.
            if (adapter == null) {
                pickerView.setAdapter(new ArrayWheelAdapter(i == 0 ? mItems_1 : mItems_2));
            }
            if (values.length > i && values[0] != null) {
                // A null value sets the position to -1, which is still passed to
                // setSelectedPosition.
                if (values[i] == null) {
                    mSelectedPosition[i] = -1;
                } else {
                    List<String> options = (i == 0 ? mItems_1 : mItems_2);
                    // With an empty list this loop does not run, so the level keeps its earlier
                    // position.
                    for (int j = 0; j < options.size(); j++) {
                        if (values[i].equals(options.get(j))) {
                            mSelectedPosition[i] = j;//当前选中位数
                            break;
                        } else {
                            //匹配不到
                            if (j == options.size() - 1) {
                                mSelectedPosition[i] = 0;
                            }
                        }
                    }
                }
            } else {
                // Levels with no matching entry in values start at the first item.
                mSelectedPosition[i] = 0;
            }
            pickerView.setSelectedPosition(mSelectedPosition[i], false);
        }
    }

    /**
     * 仅按索引设置选中位置，items未使用
     */
    public void setDataWithIndexs(List<? extends OptionDataSet> items, int... indexes) {
        setSelectedWithIndex(indexes);
    }

    /**
     * 设置选中的位数
     */
    @SuppressWarnings("UnusedAssignment")
    public void setSelectedWithIndex(int... indexes) {
        int selectedCount = indexes.length;
        for (int i = 0; i < mHierarchy; i++) {
            // Missing trailing indexes default to 0. Extra indexes beyond the hierarchy are
            // ignored.
            mSelectedPosition[i] = (i < selectedCount ? indexes[i] : 0);
        }
        // Pushes the new indexes to the wheels and rebinds adapters whose lists have changed.
        reset();
    }

    /**
     * 得到选中的索引
     */
    public int[] getSelectedPosition() {
        // Returns the same array that onSelected updates, so it always reflects the latest scroll.
        return mSelectedPosition;
    }

    private void reset() {
        for (int i = 0; i < getPickerViews().size(); i++) {
            PickerView pickerView = getPickerViews().get(i);
            ArrayWheelAdapter adapter = (ArrayWheelAdapter) pickerView.getAdapter();

            if (i == 0) {//父级
                // Compares by reference, so a new list with equal contents still gets a fresh
                // adapter.
                if (adapter == null || adapter.getData() != mItems_1) {
                    pickerView.setAdapter(new ArrayWheelAdapter(mItems_1));
                }
            } else {//子级
                if (adapter == null || adapter.getData() != mItems_2) {
                    pickerView.setAdapter(new ArrayWheelAdapter(mItems_2));
                }
            }
            // The false flag is passed unchanged to the view's setSelectedPosition, the same as in
            // setSelectedWithValues.
            pickerView.setSelectedPosition(mSelectedPosition[i], false);
        }
    }

    @Override
    protected void onConfirm() {
        // With no listener set, confirming does nothing.
        if (mOnOptionSelectListener != null)
            mOnOptionSelectListener.onOptionSelect(mSelectedPosition);
    }

    @Override
    public void onSelected(BasePickerView pickerView, int position) {
        // The view's tag is read as its level index. The bounds check skips tags outside the
        // array.
        int index = (int) pickerView.getTag();
        if (index < mSelectedPosition.length) {
            mSelectedPosition[index] = position;
        }
    }

    @Override
    public CharSequence format(BasePickerView pickerView, int position, CharSequence text) {
        // Without a Formatter the wheel shows the adapter's text unchanged.
        if (mFormatter == null) {
            return text;
        }
        return mFormatter.format(this, (int) pickerView.getTag(), position, text);
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(int[] selectedPosition);
    }

    public interface Formatter {
        CharSequence format(UnLinkOptionPicker picker, int hierarchy, int position, CharSequence text);
    }

    @SuppressWarnings({"UnusedReturnValue", "WeakerAccess", "unused"})
    public static class Builder {
        private Formatter mFormatter;
        private Interceptor mInterceptor;
        private final int mHierarchy;
        private OnOptionSelectListener mOnOptionSelectListener;
        private Context mContext;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            this.mOnOptionSelectListener = listener;
        }

        public Builder setFormatter(Formatter formatter) {
            mFormatter = formatter;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public UnLinkOptionPicker create() {
            UnLinkOptionPicker picker = new UnLinkOptionPicker(mContext, mHierarchy, mOnOptionSelectListener);
            picker.setFormatter(mFormatter);
            picker.setInterceptor(mInterceptor);
            // Runs after the formatter and interceptor are set, so the wheels are built on a
            // configured picker.
            picker.initPicker();
            return picker;
        }
    }
}
