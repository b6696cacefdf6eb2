/*
 * Counts down whole seconds, showing the skip string followed by the remaining count, and ticks
 * once a second through a main-looper handler. setTime starts or restarts the count, updateText
 * renders it and schedules the next tick, and the end listener fires when the count reaches zero.
 * cancelTimer clears both the listener and the handler, so no later tick or callback can happen.
 */
package com.telririo.future.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telririo.commonlibrary.R;

public class TimerTextView extends AppCompatTextView {

    private TimerEndListener mListener;
    private long remainingSeconds;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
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
     * The post-decrement shows the current value first, so setTime(3) shows 3, 2 and 1, and the
     * listener fires right after 1 without 0 ever showing. The end check compares with zero
     * exactly, so the count must start at 1 or more to reach it.
     */
    private void updateText() {
        String content = getResources().getString(R.string.skip);
        setText(content + " " + remainingSeconds--);
        if (remainingSeconds == 0) {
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
     * The argument is a count of seconds. Pending ticks are removed first so that a restart
     * doesn't double the tick rate.
     */
    public void setTime(long l) {
        if (updateTimeHandler != null) {
            updateTimeHandler.removeMessages(1);
        }
        remainingSeconds = l;
        updateText();
    }

    public interface TimerEndListener {
        void onTimerEndListener();
    }

    public void setOnTimerEndListener(TimerEndListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Clearing the listener along with the queued tick means no end callback can arrive after
     * cancelling.
     */
    public void cancelTimer() {
        if (updateTimeHandler != null) {
            mListener = null;
            updateTimeHandler.removeMessages(1);
            updateTimeHandler = null;
        }
    }
}
