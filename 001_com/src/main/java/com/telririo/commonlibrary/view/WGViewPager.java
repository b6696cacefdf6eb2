/*
 * ViewPager whose swipe paging can be switched off. With mNoSlide set, both touch hooks return
 * false before ViewPager sees the drag.
 */
package com.telririo.commonlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager，setNoSlide(true)时禁止手势翻页，只能setCurrentItem切换
 */
public class WGViewPager extends ViewPager {

    private boolean mNoSlide;

    public WGViewPager(Context context) {
        super(context);
    }

    public WGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoSlide(boolean noSlide) {
        this.mNoSlide = noSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages, which still get their own clicks and
        // scrolls.
        return !mNoSlide && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also stops this view receiving the rest of a gesture after
        // ACTION_DOWN.
        return !mNoSlide && super.onTouchEvent(ev);
    }
}
