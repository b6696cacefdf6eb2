/*
 * Defines a pager page that shows one case and lets the user pull past its top or bottom to move
 * to the previous or next case. The subclass fills mScrollView and mPreLoadingEvent, then calls
 * setPreTitleId and setNextTitleId to label the pull header and footer and to store the neighbour
 * ids. Next, handlePreLoading posts that event so the activity can load the neighbouring
 * fragments. A pull then posts a direction-only PreLoadEvent that the activity turns into a page
 * change. The fragment stays registered on the default EventBus from onCreate to onDestroy.
 */
package com.telririo.commonlibrary.refreshdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.view.pulltorefresh.ILoadingLayout;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshBase;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshScrollView;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 重写initLoadData以初始化新加载的Fragment；
 * 重写clearView以清除View的动态数据；
 * 如果重写onPullDownToRefresh以及onPullUpToRefresh（个别界面才需要），需要调用父类的对应两个方法，同{@link #mScrollView}实现
 */
public abstract class BaseDetailFragment<T, P extends BasePresenter>
        extends BaseFragment<T, P>
        implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    // 根部ScrollView
    protected PullToRefreshScrollView mScrollView;

    /**
     * Written by TitleAlphaCallbacks on each scroll and read by BaseDetailActivity after a page
     * turn to restore this page's title fade.
     */
    protected double mTitleAlpha;

    protected String mCaseId;

    public String getCaseId() {
        return mCaseId;
    }

    public double getTitleAlpha() {
        return mTitleAlpha;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter detaches pages instead of removing them, so a view can be torn down while
        // the fragment lives on and is later reloaded through initLoadData; clearView wipes the
        // old case data.
        clearView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the default EventBus would keep
        // delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the previous and next case ids that the setters fill in; it must be non-null before
     * setPreTitleId or setNextTitleId finds a valid id.
     */
    protected PreLoadEvent mPreLoadingEvent;

    public abstract void initLoadData(String caseId, Bundle bundle);

    public abstract void initLoadData(String caseId, Bundle bundle, boolean isRefresh);

    public abstract void clearView();

    /**
     * 存在前后页资料时，发送{@link #mPreLoadingEvent}以进行资料的读取
     */
    protected void handlePreLoading() {
        synchronized (this) {
            // The event is posted only when at least one neighbour id is known, because the
            // activity treats an event with no ids as a page-turn request.
            if (mPreLoadingEvent != null && (mPreLoadingEvent.preCaseId != null || mPreLoadingEvent.nextCaseId != null)) {
                EventBus.getDefault().post(mPreLoadingEvent);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        // Turns the page only when a previous case was recorded; the posted event carries just the
        // direction, so the activity changes pages instead of loading neighbours.
        if (mPreLoadingEvent != null && mPreLoadingEvent.preCaseId != null) {
            EventBus.getDefault().post(new PreLoadEvent(false));
        }
        // Refresh completion is posted to the view's queue rather than run inside this callback,
        // so the header always snaps back whether or not a page turn was sent.
        refreshView.post(() -> refreshView.onRefreshComplete());
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        if (mPreLoadingEvent != null && mPreLoadingEvent.nextCaseId != null) {
            EventBus.getDefault().post(new PreLoadEvent(true));
        }
        refreshView.post(() -> refreshView.onRefreshComplete());
    }

    /**
     * 设置下拉的头及对应要加载的资料信息
     */
    protected void setPreTitleId(String preTitle, String preCaseId) {
        if (mScrollView == null) {
            return;
        }
        ILoadingLayout startLabels = mScrollView.getLoadingLayoutProxy(true, false);
        String noPreItem = getString(R.string.no_previous_item);
        // Both the title and the id must be non-empty; otherwise the header shows only the
        // no-previous-item text and its spinner drawable is cleared.
        if (!TextUtils.isEmpty(preTitle) && !TextUtils.isEmpty(preCaseId)) {
            String preItem = getString(R.string.previous_item) + preTitle;
            startLabels.setLastUpdatedLabel(getString(R.string.drop_down_to_view));
            startLabels.setPullLabel(preItem);
            startLabels.setRefreshingLabel(preItem);
            startLabels.setReleaseLabel(getString(R.string.loose_to_enter) + preTitle);
            // Storing the id lets onPullDownToRefresh allow the turn and lets handlePreLoading ask
            // the adapter to load that case into the page above.
            mPreLoadingEvent.preCaseId = preCaseId;
        } else {
            startLabels.setLastUpdatedLabel(noPreItem);
            startLabels.setPullLabel(null);
            startLabels.setRefreshingLabel(null);
            startLabels.setReleaseLabel(null);
            startLabels.setLoadingDrawable(null);
        }
    }

    /**
     * 设置上拉的头及对应要加载的资料信息
     */
    protected void setNextTitleId(String nextTitle, String nextCaseId) {
        if (mScrollView == null) {
            return;
        }
        ILoadingLayout startLabels = mScrollView.getLoadingLayoutProxy(false, true);
        String noNextItem = getString(R.string.no_next_item);
        if (!TextUtils.isEmpty(nextTitle) && !TextUtils.isEmpty(nextCaseId)) {
            startLabels.setLastUpdatedLabel(getString(R.string.pull_up_to_view));
            String nextItem = getString(R.string.next_item) + nextTitle;
            startLabels.setPullLabel(nextItem);
            startLabels.setRefreshingLabel(nextItem);
            startLabels.setReleaseLabel(getString(R.string.loose_to_enter) + nextTitle);
            // This is the footer counterpart of the preCaseId assignment: it enables
            // onPullUpToRefresh and the loading of the page below.
            mPreLoadingEvent.nextCaseId = nextCaseId;
        } else {
            startLabels.setLastUpdatedLabel(noNextItem);
            startLabels.setPullLabel(null);
            startLabels.setRefreshingLabel(null);
            startLabels.setReleaseLabel(null);
            startLabels.setLoadingDrawable(null);
        }
    }

}
