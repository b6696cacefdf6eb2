/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page object is the view itself,
 * so isViewFromObject compares by identity and destroyItem simply detaches the view.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以View为页面的ViewPager适配器
 */
public class CommonPagerAdapter<T extends View> extends PagerAdapter {

    private final List<T> mViews;

    public CommonPagerAdapter(List<T> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T view = mViews.get(position);
        // addView throws if the view still has a parent, so any current parent releases it first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
