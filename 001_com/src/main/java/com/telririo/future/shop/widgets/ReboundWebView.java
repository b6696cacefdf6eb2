/*
 * A web view that classifies every scroll change as top of page, end of content, or somewhere
 * between, and reports it to one listener. Top is tested first, so a page shorter than the view,
 * sitting at scroll 0, reports top rather than end.
 */
package com.telririo.future.shop.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.telririo.commonlibrary.view.WGWebView;

public class ReboundWebView extends WGWebView {

    private OnScrollChangeListener mListener;

    public ReboundWebView(Context context) {
        super(context);
    }

    public ReboundWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: content height 1000 at scale 2.0 gives 2000px; an 800px view scrolled by 1200
        // also reaches 2000, so the end is reported. The 1px tolerance absorbs fractions from the
        // scaled height.
        double webViewHeight = getContentHeight() * getScale();
        int webViewScrolledHeight = this.getHeight() + this.getScrollY();
        if (this.getScrollY() == 0) {
            if (mListener != null) {
                mListener.onPageTop();
            }
        } else if (Math.abs(webViewHeight - webViewScrolledHeight) < 1) {
            if (mListener != null) {
                mListener.onPageEnd();
            }
        } else {
            if (mListener != null) {
                mListener.onScrollChanged();
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        this.mListener = l;
    }

    public interface OnScrollChangeListener {
        void onPageTop();

        void onPageEnd();

        void onScrollChanged();
    }
}
