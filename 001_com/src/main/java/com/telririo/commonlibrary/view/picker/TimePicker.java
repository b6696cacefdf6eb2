/*
 * Date and time picker that creates one column for each bit set in type (year, month, day, hour,
 * minute, in that order) and keeps the chosen moment in mSelected. Every change (the initial
 * current time, setSelectedDate, or a scroll) is clamped into [mStart, mEnd] and then passed to
 * refresh(), which rebuilds every column from the range and the selected values. A column is
 * narrowed only when all higher fields equal the range limit's. The default range is 1900-01-01 to
 * 2100-12-31, and the Builder applies its range before initPicker so the first clamp already uses
 * it.
 */
package com.telririo.commonlibrary.view.picker;

import android.content.Context;

import com.telririo.commonlibrary.view.picker.adapter.ArrayWheelAdapter;
import com.telririo.commonlibrary.view.picker.widget.BasePickerView;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器：type为TYPE_YEAR|TYPE_MONTH|TYPE_DAY|TYPE_HOUR|TYPE_MINUTE的组合（7为年月日，31含时分），
 * 分钟列按minuteInterval取值，范围由setRangDate给定，确定后回调选中的日期
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TimePicker extends BasePicker implements BasePickerView.OnSelectedListener {

    // Single-bit flags meant to be OR-ed into type. They also serve as column tags, which
    // onSelected compares.
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;

    private final int mType;
    private final int mMinuteInterval;
    private final OnTimeSelectListener mOnTimeSelectListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private PickerView mYearView;
    private PickerView mMonthView;
    private PickerView mDayView;
    private PickerView mHourView;
    private PickerView mMinuteView;

    private TimePicker(Context context, int type, int minuteInterval, OnTimeSelectListener listener) {
        super(context);
        mType = type;
        // Intervals below 1 become 1, so minute stepping always advances.
        mMinuteInterval = Math.max(1, minuteInterval);
        mOnTimeSelectListener = listener;
        mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        mEnd.set(2100, Calendar.DECEMBER, 31, 0, 0, 0);
    }

    private void initPicker() {
        if ((mType & TYPE_YEAR) != 0) {
            // The year column gets weight 1.2 against 1.0 for the others.
            mYearView = createPickerView(TYPE_YEAR, 1.2F);
            mYearView.setOnSelectedListener(this);
        }
        if ((mType & TYPE_MONTH) != 0) {
            mMonthView = createPickerView(TYPE_MONTH, 1.0F);
            mMonthView.setOnSelectedListener(this);
        }
        if ((mType & TYPE_DAY) != 0) {
            mDayView = createPickerView(TYPE_DAY, 1.0F);
            mDayView.setOnSelectedListener(this);
        }
        if ((mType & TYPE_HOUR) != 0) {
            mHourView = createPickerView(TYPE_HOUR, 1.0F);
            mHourView.setOnSelectedListener(this);
        }
        if ((mType & TYPE_MINUTE) != 0) {
            mMinuteView = createPickerView(TYPE_MINUTE, 1.0F);
            mMinuteView.setOnSelectedListener(this);
        }
        // The first selection is the current time clamped to the range; that call also fills every
        // column.
        setSelectedDate(System.currentTimeMillis());
    }

    // Called only from Builder.create(), before initPicker() makes the first selection.
    private void setRange(long start, long end) {
        mStart.setTimeInMillis(start);
        mEnd.setTimeInMillis(end);
    }

    public void setSelectedDate(long millis) {
        // Clamps into the range. For example, with a range of 2020 to 2025, a time in 2030 becomes
        // the end of the range.
        long clamped = Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), millis));
        mSelected.setTimeInMillis(clamped);
        refresh();
    }

    public Date getSelectedDate() {
        return mSelected.getTime();
    }

    private List<Integer> range(int from, int to) {
        return range(from, to, 1);
    }

    private List<Integer> range(int from, int to, int step) {
        List<Integer> list = new ArrayList<>();
        // Both ends are inclusive; for example, range(0, 59, 15) gives 0, 15, 30, 45.
        for (int i = from; i <= to; i += step) {
            list.add(i);
        }
        return list;
    }

    private boolean sameYear(Calendar c) {
        // These checks compare a range limit with mSelected, telling whether the selection shares
        // the limit's year, month, day or hour; each one requires every higher field to match.
        return c.get(Calendar.YEAR) == mSelected.get(Calendar.YEAR);
    }

    private boolean sameMonth(Calendar c) {
        return sameYear(c) && c.get(Calendar.MONTH) == mSelected.get(Calendar.MONTH);
    }

    private boolean sameDay(Calendar c) {
        return sameMonth(c) && c.get(Calendar.DAY_OF_MONTH) == mSelected.get(Calendar.DAY_OF_MONTH);
    }

    private boolean sameHour(Calendar c) {
        return sameDay(c) && c.get(Calendar.HOUR_OF_DAY) == mSelected.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 按当前选中日期与范围重建年、月、日、时、分各列
     */
    private void refresh() {
        int minYear = mStart.get(Calendar.YEAR);
        // Months are narrowed only inside a limit's year. With a start of 2020-03-10 and 2020
        // selected, months run 3 to 12.
        int minMonth = sameYear(mStart) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = sameYear(mEnd) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        int minDay = sameMonth(mStart) ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        // The last day is the end limit's day in the end month; otherwise it is the length of the
        // selected month (28 to 31).
        int maxDay = sameMonth(mEnd) ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mYearView != null) {
            mYearView.setAdapter(new ArrayWheelAdapter(range(minYear, mEnd.get(Calendar.YEAR))));
            // Lists start at the lower bound, so the position is the value minus that bound.
            mYearView.setSelectedPosition(mSelected.get(Calendar.YEAR) - minYear, false);
        }
        if (mMonthView != null) {
            mMonthView.setAdapter(new ArrayWheelAdapter(range(minMonth, maxMonth)));
            mMonthView.setSelectedPosition(mSelected.get(Calendar.MONTH) + 1 - minMonth, false);
        }
        if (mDayView != null) {
            mDayView.setAdapter(new ArrayWheelAdapter(range(minDay, maxDay)));
            mDayView.setSelectedPosition(mSelected.get(Calendar.DAY_OF_MONTH) - minDay, false);
        }
        if (mHourView != null) {
            int minHour = sameDay(mStart) ? mStart.get(Calendar.HOUR_OF_DAY) : 0;
            int maxHour = sameDay(mEnd) ? mEnd.get(Calendar.HOUR_OF_DAY) : 23;
            mHourView.setAdapter(new ArrayWheelAdapter(range(minHour, maxHour)));
            mHourView.setSelectedPosition(mSelected.get(Calendar.HOUR_OF_DAY) - minHour, false);
        }
        if (mMinuteView != null) {
            // 分钟从不小于下限的第一个间隔倍数起
            int minMinute = sameHour(mStart) ? (mStart.get(Calendar.MINUTE) + mMinuteInterval - 1) / mMinuteInterval * mMinuteInterval : 0;
            int maxMinute = sameHour(mEnd) ? mEnd.get(Calendar.MINUTE) : 59;
            mMinuteView.setAdapter(new ArrayWheelAdapter(range(minMinute, maxMinute, mMinuteInterval)));
            // Integer division rounds down onto the grid, and max(0) covers a minute below
            // minMinute. For example, minute 23 with minimum 0 and interval 5 gives position 4,
            // which is 20.
            int minutePosition = Math.max(0, (mSelected.get(Calendar.MINUTE) - minMinute) / mMinuteInterval);
            mMinuteView.setSelectedPosition(minutePosition, false);
            // Writes the snapped minute back, so mSelected matches what the column shows; 23
            // becomes 20 in the example above.
            mSelected.set(Calendar.MINUTE, minMinute + minutePosition * mMinuteInterval);
        }
    }

    @Override
    public void onSelected(BasePickerView pickerView, int position) {
        // A null item (position outside the list) is ignored.
        Object value = pickerView.getAdapter().getItem(position);
        if (!(value instanceof Integer)) {
            return;
        }
        int v = (Integer) value;
        int tag = (int) pickerView.getTag();
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        // The day drops to 1 while the year or month changes so the lenient calendar cannot roll
        // over; for example, Jan 31 set to February would otherwise become March. The day is then
        // restored, capped at the month's length, so 31 becomes 28 or 29.
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        if (tag == TYPE_YEAR) {
            mSelected.set(Calendar.YEAR, v);
        } else if (tag == TYPE_MONTH) {
            mSelected.set(Calendar.MONTH, v - 1);
        } else if (tag == TYPE_HOUR) {
            mSelected.set(Calendar.HOUR_OF_DAY, v);
        } else if (tag == TYPE_MINUTE) {
            mSelected.set(Calendar.MINUTE, v);
        } else {
            // Only the TYPE_DAY column reaches this branch.
            day = v;
        }
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Re-clamps to the range and rebuilds every column, so lower columns follow the new year,
        // month or day.
        setSelectedDate(mSelected.getTimeInMillis());
    }

    @Override
    protected void onConfirm() {
        if (mOnTimeSelectListener != null) {
            // getTime() builds a new Date from the calendar each time.
            mOnTimeSelectListener.onTimeSelect(this, mSelected.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final int mMinuteInterval;
        private final OnTimeSelectListener mOnTimeSelectListener;
        private Interceptor mInterceptor;
        private boolean mHasRange;
        private long mStart;
        private long mEnd;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            // Without an interval, minutes step by 1.
            this(context, type, 1, listener);
        }

        public Builder(Context context, int type, int minuteInterval, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mMinuteInterval = minuteInterval;
            mOnTimeSelectListener = listener;
        }

        /**
         * The range is only stored here; create() applies it before the first selection.
         */
        public Builder setRangDate(long start, long end) {
            mHasRange = true;
            mStart = start;
            mEnd = end;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mType, mMinuteInterval, mOnTimeSelectListener);
            if (mHasRange) {
                picker.setRange(mStart, mEnd);
            }
            picker.setInterceptor(mInterceptor);
            picker.initPicker();
            return picker;
        }
    }
}
