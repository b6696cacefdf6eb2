/*
 * Shows a countdown to an end time, with each two-digit group drawn on a rounded background.
 * calculateLeaveTime parses an end time in "yyyy-MM-dd HH:mm:ss" form. If three or more whole days
 * remain, it shows a day-count string once and stops. Otherwise setTime splits the remaining
 * milliseconds into hour, minute and second fields. updateText then decrements those fields,
 * renders them, and reposts itself through a main-looper handler each second until all three reach
 * zero, when the end listener fires.
 */
package com.telririo.future.shop.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.span.RoundRectTextSpan;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimerTextView extends AppCompatTextView {

    /**
     * Every span offset in updateText is computed from this string's length, so changing it moves
     * all the spans with it.
     */
    private static final String SPLIT_TEXT = " : ";
    /**
     * Hours are not wrapped into days, so 2 days and 5 hours shows as 53 hours.
     */
    private long mHour;
    private long mMin;
    private long mSecond;
    private TimerEndListener mListener;
    /**
     * Background of each number group. The constructors default it to theme_grey_2, and
     * calculateLeaveTime overwrites it.
     */
    private int bgColor;
    private String preText;

    public TimerTextView(Context context) {
        super(context);
        bgColor = getResources().getColor(R.color.theme_grey_2);
        preText = "";
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgColor = getResources().getColor(R.color.theme_grey_2);
        preText = "";
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgColor = getResources().getColor(R.color.theme_grey_2);
        preText = "";
    }

    /**
     * A message with what == 1 is the one-second tick. Every send and remove in this class uses
     * that same code.
     */
    private Handler updateTimeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updateText();
            }
        }
    };

    /**
     * The decrement comes before rendering, so the first frame is already one second less than the
     * value set. A borrow runs from seconds to minutes to hours: 01:00:00 becomes 00:59:59. If
     * hours drop below zero, all three fields clamp to zero; setTime(0) therefore shows 00 : 00 :
     * 00 and ends at once.
     */
    private void updateText() {

        mSecond--;
        if (mSecond < 0) {
            mMin--;
            if (mMin < 0) {
                mHour--;
                if (mHour < 0) {
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                } else {
                    mMin = 59;
                    mSecond = 59;
                }
            } else {
                mSecond = 59;
            }

        }
        // Values under 10 get a leading zero, and larger values keep all their digits, so 120
        // hours shows as "120".
        String hour, minute, second;
        if (mHour > 9) {
            hour = String.valueOf(mHour);
        } else {
            hour = "0" + mHour;
        }
        if (mMin > 9) {
            minute = String.valueOf(mMin);
        } else {
            minute = "0" + mMin;
        }
        if (mSecond > 9) {
            second = String.valueOf(mSecond);
        } else {
            second = "0" + mSecond;
        }
        String timeText = preText + hour + SPLIT_TEXT + minute + SPLIT_TEXT + second;
        // Only the hour group is located by search. Each later group starts at the previous start
        // plus that group's length plus the separator length.
        int index = timeText.indexOf(hour);
        SpannableString spannableString = new SpannableString(timeText);
        spannableString.setSpan(getBgSpan(), index, index + hour.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        index = index + hour.length() + SPLIT_TEXT.length();
        spannableString.setSpan(getBgSpan(), index, index + minute.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        index = index + minute.length() + SPLIT_TEXT.length();
        spannableString.setSpan(getBgSpan(), index, index + second.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);


        // The two separators get a theme_grey_2 foreground, placed just after the hour group and
        // just after the minute group.
        int splitFront = timeText.indexOf(hour) + hour.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_grey_2)),
                splitFront, splitFront + SPLIT_TEXT.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        splitFront = timeText.indexOf(hour) + hour.length() + SPLIT_TEXT.length() + minute.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_grey_2)),
                splitFront, splitFront + SPLIT_TEXT.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        setText(spannableString);

        // Reaching zero stops the chain: no further message is posted and the listener is called
        // once.
        if (mHour == 0 && mMin == 0 && mSecond == 0) {
            if (mListener != null) {
                mListener.onTimerEndListener();
            }
        } else {
            if (updateTimeHandler != null) {
                updateTimeHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }


    /**
     * Returns true only when a live countdown starts. It returns false when the day text is shown
     * or the parse fails, and a failed parse leaves the old text with no ticks pending. A past end
     * time gives a negative difference, which clamps to zero on the first tick and fires the
     * listener.
     */
    public boolean calculateLeaveTime(String eventTime, int bgColor, String preText) {
        this.bgColor = bgColor;
        this.preText = preText;
        if (updateTimeHandler != null) {
            // Clearing the pending tick first keeps two tick chains from running at once when the
            // time is reset.
            updateTimeHandler.removeMessages(1);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = format.parse(eventTime);
            Calendar c = Calendar.getInstance();
            c.setTime(endDate);

            long end = c.getTimeInMillis();
            long now = System.currentTimeMillis();
            long l = end - now;
            // Integer division truncates, so 2 days 23 hours gives 2 and stays a live countdown,
            // while 80 hours gives 3 and shows the day text.
            long d = l / (24 * 60 * 60 * 1000);
            if (d >= 3) {
                String s = String.valueOf(d);
                String text = getContext().getString(com.telririo.future.shop.R.string.remnant_day, s);
                int index = text.indexOf(s);
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(getBgSpan(), index, index + s.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                setText(spannableString);
                return false;
            }
            setTime(l);
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes milliseconds and truncates them to whole seconds. For example, 3,725,999 ms gives 3725
     * s, which is 1 h, 2 min and 5 s, and the first frame shows 01 : 02 : 04.
     */
    public void setTime(long l) {
        if (updateTimeHandler != null) {
            updateTimeHandler.removeMessages(1);
        }
        long time = l / 1000;
        mHour = time / 3600;
        mMin = (time - mHour * 3600) / 60;
        mSecond = time % 60;
        updateText();
    }

    /**
     * A new span is built for each group because setting one span object again on a Spannable
     * moves it instead of adding a copy.
     */
    private RoundRectTextSpan getBgSpan() {
        return new RoundRectTextSpan(bgColor, getResources().getColor(R.color.white),
                DensityUtil.dip2Px(getContext(), 11), DensityUtil.dip2Px(getContext(), 11),
                DensityUtil.dip2Px(getContext(), 2), DensityUtil.dip2Px(getContext(), 5),
                DensityUtil.dip2Px(getContext(), 3));
    }

    public interface TimerEndListener {
        void onTimerEndListener();
    }

    public void setOnTimerEndListener(TimerEndListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The handler is nulled for good: later setTime calls still render one frame, but they
     * schedule no ticks. The listener stays set.
     */
    public void cancelTimer() {
        if (updateTimeHandler != null) {
            updateTimeHandler.removeMessages(1);
            updateTimeHandler = null;
        }
    }
}
