/*
 * A ViewPager whose drag paging can be switched off. While isSlide is false it neither intercepts
 * nor handles touches, so children still receive events but dragging never changes the page.
 * setCurrentItem still changes the page from code.
 */
package com.telririo.report.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 实现ViewPager可以禁止滑动
 */
@SuppressLint("ClickableViewAccessibility")
public class PagingViewPager extends ViewPager {

    /**
     * False by default, so swiping stays disabled until setSlide(true) is called.
     */
    private boolean isSlide;

    public PagingViewPager(Context context) {
        this(context, null);
    }

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    //设置是否可以滑动
    public void setSlide(boolean b) {
        this.isSlide = b;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSlide) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit keeps super from seeing any event while sliding is off, so a drag
        // never starts.
        return isSlide && super.onTouchEvent(ev);
    }

    //按宽高比例交换触摸点的横纵坐标
    private MotionEvent swapTouchEvent(MotionEvent mDown) {
        float width = getWidth();
        float height = getHeight();
        float swappedX = (mDown.getY() / height) * width;
        float swappedY = (mDown.getX() / width) * height;
        mDown.setLocation(swappedX, swappedY);
        return mDown;
    }

    public void addPreItem(int currentItem) {
    }
}
