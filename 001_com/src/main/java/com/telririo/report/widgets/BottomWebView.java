/*
 * A WebView that remembers its vertical scroll offset and uses it to decide whether parent views
 * may take over a touch. While the content is scrolled down, the gesture is kept unless the finger
 * travels more than 10 px downward from where it went down. At the top, parents may always
 * intercept.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telririo.commonlibrary.view.WGWebView;

public class BottomWebView extends WGWebView {
    private int mOffset;

    private float moveY;

    private float downY;

    public BottomWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public BottomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BottomWebView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mOffset = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The down position is recorded even at offset 0, so a later move has a starting point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        }
        if (mOffset > 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveY = event.getRawY();
                    float offset = moveY - downY;
                    // For example, down at 500 and move at 515 give 15, so the parent may
                    // intercept; upward or small moves stay with the WebView.
                    if (offset > 10) {
                        requestDisallowInterceptTouchEvent(false);
                    } else {
                        requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
        } else {
            requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(event);
    }
}
