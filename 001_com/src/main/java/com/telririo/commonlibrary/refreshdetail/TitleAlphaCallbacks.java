/*
 * Turns scroll positions from an ObservableScrollView into a title alpha from 0 to 1 and pushes it
 * to the activity and the fragment. mTitleTop sets where the fade begins and mTitleHeight sets how
 * many pixels it takes, and both are converted with DensityUtil.dip2px from dp values.
 */
package com.telririo.commonlibrary.refreshdetail;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.ObservableScrollView;

/**
 * @Description: 用于标题栏渐变的ScrollViewCallbacks具体实现类，可通过{@link #setTitleHeight(int)}以及{@link #setTitleTop(int)}进行自定义
 */
public class TitleAlphaCallbacks implements ObservableScrollView.ScrollViewCallbacks {
    private BaseDetailFragment mBaseDetailFragment;
    private BaseDetailActivity mBaseDetailActivity;

    int mTitleTop;
    int mTitleHeight;

    public TitleAlphaCallbacks(BaseDetailActivity baseDetailActivity, BaseDetailFragment baseDetailFragment) {
        mBaseDetailFragment = baseDetailFragment;
        mBaseDetailActivity = baseDetailActivity;
        // Both defaults use 20 dp; the setters below replace them and return this so the calls can
        // be chained.
        mTitleTop = DensityUtil.dip2px(mBaseDetailFragment.getContext(), 20);
        mTitleHeight = DensityUtil.dip2px(mBaseDetailFragment.getContext(), 20);
    }

    @Override
    public void onScrollChanged(int scrollY, int oldScrollY, boolean dragging, boolean b1) {
        double alpha = 0;
        // Up
        if (scrollY > oldScrollY) {
            if (scrollY > mTitleTop) {
                alpha = 1.0 * (scrollY - mTitleTop) / mTitleHeight;
            }
            if (alpha > 1) {
                alpha = 1;
            }
        } else { // Down
            // Scrolling down uses the same line, because 1 - (80 - scrollY) / 40 equals (scrollY -
            // 40) / 40, but it is clamped at 0 instead of 1; above 80 the title stays fully
            // opaque.
            if (scrollY <= mTitleTop + mTitleHeight) {
                alpha = 1.0 - 1.0 * (mTitleTop + mTitleHeight - scrollY) / mTitleHeight;
            } else {
                alpha = 1;
            }
            if (alpha < 0) {
                alpha = 0;
            }
        }
        // The fragment keeps the value so that the activity can restore this page's title alpha
        // after a page turn.
        mBaseDetailActivity.onScrollChange(scrollY, alpha);
        mBaseDetailFragment.mTitleAlpha = alpha;
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ObservableScrollView.ScrollState scrollState) {

    }

    /**
     * 设置标题高度
     * 默认值为20dp
     * @param titleHeight 标题高度，单位为dp
     */
    public TitleAlphaCallbacks setTitleHeight(int titleHeight) {
        mTitleHeight = DensityUtil.dip2px(mBaseDetailFragment.getContext(), titleHeight);
        return this;
    }

    /**
     * 设置标题从顶部的高度
     * 默认值为20dp
     * @param titleTop  标题从顶部的高度，单位为dp
     */
    public TitleAlphaCallbacks setTitleTop(int titleTop) {
        mTitleTop = DensityUtil.dip2px(mBaseDetailFragment.getContext(), titleTop);
        return this;
    }
}
