/*
 * A ScrollView that reports scrolling and touches to one listener. onTouchEvent tracks whether a
 * finger is down and marks the next scroll as the first. onScrollChanged forwards each offset
 * change and keeps a direction, which is handed to the listener on lift or cancel. All tracking
 * happens only while a listener is set.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public interface ScrollViewCallbacks {

        /**
         * 当ScrollView滚动的时候调用
         *
         * @param scrollY       滚动后的偏移距离
         * @param oldScrollY    滚动前的偏移距离
         * @param firstScroll   是否第一次滚动
         * @param dragging      是否用手拖动
         */
        void onScrollChanged(int scrollY, int oldScrollY, boolean firstScroll, boolean dragging);

        /**
         * 当手指第一次接触ScrollView的时候调用
         */
        void onDownMotionEvent();

        /**
         * 当手指离开屏幕的时候
         */
        void onUpOrCancelMotionEvent(ScrollState scrollState);
    }

    private ScrollViewCallbacks mCallbacks;

    private boolean mFirstScroll;
    private boolean mDragging;

    private int mPrevScrollY;
    private int mScrollY;

    private ScrollState mScrollState;

    public enum ScrollState {
        STOP,
        UP,
        DOWN
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mCallbacks != null) {
            // Offset and direction update only while a listener is set, so getCurrentScrollY keeps
            // its last value, or 0, when there is none.
            mScrollY = t;
            mCallbacks.onScrollChanged(mScrollY, oldt, mFirstScroll, mDragging);

            // The first scroll after a touch-down is reported with firstScroll true; the flag then
            // stays false until the next down.
            if (mFirstScroll) {
                mFirstScroll = false;
            }

            // UP means the offset grew and DOWN that it shrank. With a previous offset of 100, 140
            // gives UP and 90 gives DOWN; an equal offset keeps the old state.
            if (mPrevScrollY < t) {
                mScrollState = ScrollState.UP;
            } else if (t < mPrevScrollY) {
                mScrollState = ScrollState.DOWN;
            }

            mPrevScrollY = t;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Dragging stays true until up or cancel, so scrolling that goes on after the
                    // finger lifts is reported with dragging false.
                    mDragging = true;
                    mFirstScroll = true;
                    mCallbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    // Passes the last direction seen, which is null if the offset has never
                    // changed while a listener was set.
                    mCallbacks.onUpOrCancelMotionEvent(mScrollState);
                    break;
            }
        }

        // The callbacks only observe; the event always goes on to ScrollView.
        return super.onTouchEvent(ev);
    }

    public void setScrollViewCallbacks(ScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    public int getCurrentScrollY() {
        return mScrollY;
    }
}
