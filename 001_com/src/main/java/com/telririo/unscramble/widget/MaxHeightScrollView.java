/*
 * A ScrollView whose height is capped by the sv_maxHeight attribute and which shares vertical
 * drags with its parent. onMeasure turns a positive cap into an AT_MOST height limit.
 * onOverScrolled records whether the content sits at its top or bottom edge. onTouchEvent reads
 * those flags on each move to decide whether the parent may intercept, so a drag past an edge can
 * pass to an outer scrolling container.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.telririo.commonlibrary.R;

/**
 * 最大高度的ScrollView
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * 存储上次滑动位置
     */
    private float lastY = 0;
    /**
     * 是否滑动到顶部
     */
    private boolean isScrollToTop = true;
    /**
     * 是否滑动到底部
     */
    private boolean isScrollToBottom = false;

    /**
     * ScrollView最大高度
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightSv);
        // getLayoutDimension leaves a missing attribute at 0 and turns match_parent or
        // wrap_content into negative values; any value of 0 or less leaves the height uncapped.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightSv_sv_maxHeight, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With maxHeight 300px the view may measure anywhere up to 300px, whatever the parent
        // offered; otherwise the parent's spec is used unchanged.
        heightMeasureSpec = (maxHeight > 0) ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A view shorter than the cap behaves as a plain ScrollView. With maxHeight 0 this check
        // never passes, because a height is never negative, so the parent coordination below
        // always runs.
        if (getHeight() < maxHeight) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // At the start of a drag the parent is barred from intercepting; the move branch
                // may lift that bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float tempY = ev.getY();
                if (isScrollToTop) {
                    // 已在顶部：手指上滑时自己处理，手指下滑时允许父布局拦截事件
                    if (tempY - lastY < 0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (isScrollToBottom) {
                    // 已在底部：手指下滑时自己处理，手指上滑时允许父布局拦截事件
                    if (tempY - lastY > 0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    //* 在中间部位那么不允许父布局拦截事件，然后根据scrollview的滑动事件来判断
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Each move is compared with the previous move, not with the touch-down point.
                lastY = tempY;
                break;
            // Releasing or cancelling the touch hands interception back to the parent for the next
            // gesture.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 通过重写此方法查询在滑动过程中是否滑动到顶部或者底部
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        //如果y为0的话表示在Scrollview的顶部
        if (scrollY == 0) {
            // clampedY is true when a scroll was clamped at an edge. So scrollY 0 with clampedY
            // true marks the top, and a clamped non-zero scrollY marks the bottom.
            isScrollToTop = clampedY;
            isScrollToBottom = false;
        } else {
            isScrollToTop = false;
            isScrollToBottom = clampedY;
        }
    }
}
