/*
 * Counts down from a number of seconds and shows the remainder as minutes and seconds, ticking
 * once a second through a main-looper Handler that posts message 1 to itself. setTime starts or
 * restarts the count, the listener fires when the count reaches zero, and cancelTimer stops
 * ticking for good.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desc   : 计时器
 */
public class TimerTextClock  extends AppCompatTextView {
    private long remainingSeconds;
    private TimerEndListener mListener;
    /**
     * Bound to the main looper so each tick's setText runs on the UI thread.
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

    public TimerTextClock(Context context) {
        super(context);
    }

    public TimerTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateText() {
        // The decrement comes before display, so setTime(90) shows 1:29 at once; the end callback
        // is reached only from a start value of 1 or more.
        remainingSeconds--;
        long min = remainingSeconds / 60;
        long s = remainingSeconds % 60;
        // Pads single-digit seconds: 65 remaining shows 1:05.
        if (s < 10) {
            setText(min + ":0" + s);
        } else {
            setText(min + ":" + s);
        }
        // At zero no further message is posted, which ends the loop.
        if (remainingSeconds == 0) {
            if (mListener != null) {
                mListener.onTimerEndListener();
            }
        } else if (updateTimeHandler != null) {
            updateTimeHandler.sendEmptyMessageDelayed(1, 1000L);
        }

    }

    //传入的参数为秒
    public void setTime(long second) {
        if (updateTimeHandler != null) {
            // Dropping any pending tick before restarting keeps a single chain running.
            updateTimeHandler.removeMessages(1);
        }
        this.remainingSeconds = second;
        updateText();
    }

    public void setOnTimerEndListener(TimerEndListener listener) {
        this.mListener = listener;
    }

    public interface TimerEndListener {
        void onTimerEndListener();
    }

    public void cancelTimer() {
        if (updateTimeHandler != null) {
            mListener = null;
            updateTimeHandler.removeMessages(1);
            // With the handler null, later setTime calls show one value and never schedule another
            // tick.
            updateTimeHandler = null;
        }
    }
}
