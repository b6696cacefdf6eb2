/*
 * WebView with WGWebView's settings that forwards each scroll change to one listener and can
 * ignore touch gestures while scrolling is switched off.
 */
package com.telririo.commonlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 滚动报给OnScrollChangeListener；setScrollStatus(false)时不响应触摸滚动（页面加载完成前）
 */
public class FlexibleWebView extends WGWebView {

    private OnScrollChangeListener mScrollChangeListener;
    private boolean mScrollEnabled = true;

    public FlexibleWebView(Context context) {
        super(context);
    }

    public FlexibleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangeListener(OnScrollChangeListener listener) {
        this.mScrollChangeListener = listener;
    }

    public void setScrollStatus(boolean scrollEnabled) {
        this.mScrollEnabled = scrollEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super makes this view consume none of the gesture;
        // scrolls set from code still reach onScrollChanged.
        if (!mScrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener gets the same new and old offsets in pixels, both axes, after the WebView
        // has handled them.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
