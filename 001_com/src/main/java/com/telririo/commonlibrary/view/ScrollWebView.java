/*
 * WGWebView that tells one listener the new vertical scroll offset in pixels after each scroll
 * change; the horizontal and old offsets are not passed on.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚动时把纵向滚动距离报给ScrollChangedListener
 */
public class ScrollWebView extends WGWebView {

    private ScrollChangedListener mListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ScrollChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // t is the new scrollY; nothing is reported while no listener is set.
            mListener.scrollChanged(t);
        }
    }

    public interface ScrollChangedListener {
        void scrollChanged(int scrollY);
    }
}
