/*
 * A paged list screen built on BaseActivity. initData wires a SuperRecyclerView with a load-more
 * footer and a SwipeRefreshLayout, then requests the first page. Subclasses fetch a page in
 * getRequestData and pass it to handleData, which replaces or appends adapter data based on mPage,
 * decides whether more pages remain, and advances mPage. Pull-to-refresh, retry and resetData all
 * reset mPage to 0 and clear the shown-data flag before requesting again.
 */
package com.telririo.commonlibrary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public abstract class BaseListActivity<T, P extends BasePresenter> extends BaseActivity<T, P> implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    protected SuperRecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;

    protected BaseRecyclerAdapter mAdapter;
    //当前页码
    protected int mPage;
    //每页数量(默认10条数据)
    protected int mPageSize = 10;
    //页脚布局
    protected LoadMoreFooterView footerView;
    //footer的背景资源
    protected int footerViewBgResId = 0;
    //第一页数据加载完毕后是否需要显示页脚view(默认不显示)
    protected boolean isShowFirstEnd;

    @Override
    protected void initData() {
        if(mRecyclerView!=null){
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            footerView = new LoadMoreFooterView(this);
            if(footerViewBgResId!=0)
                footerView.setViewBg(footerViewBgResId);
            mRecyclerView.setLoadMoreFooterView(footerView);
            mRecyclerView.setOnLoadMoreListener(this);
            if(mAdapter!=null)
                mRecyclerView.setAdapter(mAdapter);
        }
        if(mRefreshLayout!=null){
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setColorSchemeResources(R.color.theme_blue);
        }
        resetData();
    }

    /**
     * mPage is 0 only for the first page. For example, with mPageSize 10 and total 0, a first page
     * of 10 items replaces the data, enables load-more and moves mPage to 1. An empty first page
     * shows the empty view and leaves mPage and the shown-data flag unchanged.
     */
    protected <T> void handleData(int total, List<T> data) {
        if (mAdapter == null || mRecyclerView == null) {
            return;
        }
        if (mPage == 0) {
            if (AppUtil.isCollectionEmpty(data)) {
                showEmptyView(getEmptyText());
                return;
            } else {
                mAdapter.refreshData(data);
            }
        } else {
            mAdapter.addData(data);
        }
        if (isComplete(total, data)) {
            loadDataComplete();
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        mPage++;
        setShowData(true);
    }

    protected <T> boolean isComplete(int total, List<T> data) {
        // For example, with total 25, pages of 10, 10 and 5 bring the adapter to 25, and 25 >= 25
        // ends loading. Without a total, pages of 10 and then 7 end loading because 7 < 10.
        if (total > 0 && mAdapter.getData().size() >= total)
            return true;
        if(mPageSize==Integer.MAX_VALUE||mPageSize<=0){//每页数量小于等于0或者不限制数量默认加载完毕
            return true;
        }
        //没有总数且返回数量不足一页表示后面无数据,加载完毕
        return total <= 0 && (data == null || data.size() < mPageSize);
    }

    protected void addData(List<T> list) {
        mAdapter.addData(list);
    }

    //加载数据完毕
    protected void loadDataComplete() {
        // The check runs before handleData increments mPage, so an end reached on the first page
        // shows the end footer only when isShowFirstEnd is set.
        mRecyclerView.setLoadMoreEnabled(false);
        if (mPage == 0 && !isShowFirstEnd) {
            return;
        }
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    protected String getEmptyText() {
        return getString(R.string.content_empty);
    }

    @Override
    public void onRefresh() {
        reset();
        getRequestData(false);
    }

    protected void reset() {
        // Disables load-more and hides the footer so a stale state does not show while page 0
        // reloads.
        mPage = 0;
        setShowData(false);
        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
    }

    public void resetData() {
        reset();
        getRequestData(true);
    }

    @Override
    public void loadMore() {
        // Requests the page given by mPage, which handleData advanced after the last success.
        getRequestData(false);
    }

    //子类实现(isFirst代表是否第一次加载)
    public abstract void getRequestData(boolean isFirst);

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner whichever way the loading indicator was shown.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        super.hideLoading();
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener onRetryListener) {
        // Only later pages mark the footer as failed; errors on the first page go to the base
        // error display alone.
        if (mPage != 0 && mRecyclerView != null) {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
        super.showError(errorMsg, onRetryListener);
    }

    @Override
    public void onRetryRequest() {
        // Retry reloads from page 0 as a first load.
        resetData();
    }
}
