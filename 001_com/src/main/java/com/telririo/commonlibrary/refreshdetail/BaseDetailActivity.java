/*
 * Hosts a vertical pager of detail pages that are turned by pulling past the top or bottom of the
 * current page, and fades the title bar in as that page scrolls. Page fragments post PreLoadEvent
 * objects; this activity handles them only while resumed, either turning the pager one page up or
 * down or asking BaseDetailFragmentAdapter to load neighbouring fragments with new case ids.
 * Scroll callbacks come in through onScrollChange, and after a page turn the title alpha is copied
 * from the new current fragment. Subclasses must set mViewPager, mAdapter and the title views.
 */
package com.telririo.commonlibrary.refreshdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.view.VerticalViewPager;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 基础类-----支持上下拉切换详情页
 * @Usage:1、mViewPager的adapter需继承{@link BaseDetailFragmentAdapter}
 * 2.子页面继承{@link BaseDetailFragment}
 * 3.activity继承{@link BaseDetailActivity}
 * 4.在BaseDetailFragment针对需要加载的资料进行重写{@link BaseDetailFragment#initLoadData(String, android.os.Bundle, boolean)}
 */
public abstract class BaseDetailActivity<T, P extends BasePresenter> extends BaseSlideActivity<T, P> {

    /**
     * True only between onResume and onPause, so that an activity in the background ignores
     * PreLoadEvent posts made by other pages.
     */
    protected boolean isShowing = false;

    protected BaseDetailFragmentAdapter mAdapter;

    protected VerticalViewPager mViewPager;

    // 注意，子类的title得继承mTitleTv
    protected TextView mTitleTv;

    protected View mTitleLine;

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    /**
     * Called from TitleAlphaCallbacks with an alpha from 0 to 1; scrollY is not used here.
     */
    public void onScrollChange(int scrollY, double alpha) {
        setTitleAndLine(alpha);
    }

    private void setTitleAndLine(double alpha) {
        if (mTitleLine != null) {
            // At alpha 0 the title is fully transparent, so the divider is painted white; any
            // visible title gets the normal divider colour.
            if (alpha == 0) {
                mTitleLine.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                mTitleLine.setBackgroundColor(getResources().getColor(R.color.color_title_tab_line));
            }
        }
        if (mTitleTv != null) {
            mTitleTv.setAlpha((float) alpha);
        }
    }

    @Subscribe
    public void messageEvent(PreLoadEvent event) {
        if (isShowing) {
            if (mViewPager != null && mAdapter != null) {
                // An event with neither case id set is a page-turn request, and isNextPage picks
                // the direction. An event carrying at least one id is a request to load
                // neighbouring pages instead.
                if (TextUtils.isEmpty(event.preCaseId) && TextUtils.isEmpty(event.nextCaseId)) {
                    if (event.isNextPage) {
                        nextPage();
                    } else {
                        prePage();
                    }
                    // The new page keeps its own last scroll alpha, so the title is restored to
                    // match that page; if no detail fragment is found, the title is hidden with
                    // alpha 0.
                    BaseDetailFragment curFragment = getCurDetailFragment();
                    float alpha = curFragment != null ? (float) curFragment.getTitleAlpha() : 0;
                    setTitleAndLine(alpha);
                } else {
                    handleLoading(event);
                }
            }
        }
    }

    /**
     * The adapter finds the fragments on either side of the current item by tag. A null id on one
     * side makes that side a no-op.
     */
    private void handleLoading(PreLoadEvent event) {
        mAdapter.handlePreLoading(event.isRefresh, mViewPager.getCurrentItem(), mViewPager.getId(), event.preCaseId, getFragmentBundle(event.preBundle));
        mAdapter.handleNextLoading(event.isRefresh, mViewPager.getCurrentItem(), mViewPager.getId(), event.nextCaseId, getFragmentBundle(event.nextBundle));
    }

    /**
     * Substitutes an empty Bundle so that initLoadData never receives null; subclasses may
     * override it to add arguments.
     */
    protected Bundle getFragmentBundle(Bundle bundle) {
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * 滑动到下一页
     */
    private void nextPage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    /**
     * 滑动到前一页
     */
    private void prePage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

    /**
     * 得到当前显示的页面
     */
    protected BaseDetailFragment getCurDetailFragment() {
        // Looks the page up by the same position-and-pager-id tag that the adapter used when it
        // added the fragment.
        Fragment fragment = mAdapter.getFragment(mViewPager.getCurrentItem(), mViewPager.getId());
        return fragment instanceof BaseDetailFragment ? (BaseDetailFragment) fragment : null;
    }

    public abstract void updateDetailInfo(BaseBean baseBean);
}
