/*
 * Wraps the AndroidX pull-down refresh layout so that a drag which turns out mostly sideways is
 * never intercepted, leaving it to horizontally scrolling children inside. The decision is made
 * once per gesture in onInterceptTouchEvent: the down point is remembered, the first move beyond
 * touch slop that is wider than tall latches mHorizontalDrag, and up or cancel clears it.
 */
package com.telririo.commonlibrary.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局：横向拖动时不拦截，留给内部横向滑动的控件
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * System touch slop in pixels; a move must exceed it horizontally before the gesture counts as
     * sideways.
     */
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontalDrag;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once latched, the rest of the gesture stays with the child even if it later
                // turns vertical, so a refresh cannot start mid-swipe.
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example: with a slop of 8, dx 20 and dy 5 latch the sideways state; dx 6 and dy
                // 1 do not, because dx is still within the slop.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, vertical moves and the end of the gesture still reach the parent, so it keeps its
        // own drag tracking.
        return super.onInterceptTouchEvent(ev);
    }
}
