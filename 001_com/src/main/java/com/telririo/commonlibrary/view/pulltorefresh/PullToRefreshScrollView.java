/*
 * Specialises the pull container for an ObservableScrollView: it creates the inner view with the
 * container's attributes and tells the base class when the content sits at its top or bottom, so
 * that a pull may start.
 */
package com.telririo.commonlibrary.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.ObservableScrollView;

/**
 * 可下拉/上拉刷新的ScrollView，内部为ObservableScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ObservableScrollView(context, attrs);
        // A fixed id gives the inner view the stable id that Android needs to save and restore a
        // view's state.
        scrollView.setId(R.id.ptr_scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        // With no child there is nothing to scroll, so no pull from the end is allowed.
        if (child == null) {
            return false;
        }
        // The view is at the bottom when scrolled by at least the child height minus the viewport
        // height. Example: a 1500 px child in a 600 px view needs scrollY 900. Content shorter
        // than the viewport gives 0, so pulling up is allowed at any time.
        return scrollView.getScrollY() >= Math.max(0, child.getHeight() - scrollView.getHeight());
    }
}
