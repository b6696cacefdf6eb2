/*
 * Drives a paged list screen. initData connects the recycler view's load-more and the swipe
 * layout's refresh to this fragment. Subclasses implement getRequestData to fetch a page and pass
 * the result to handleData. mPage counts the pages received so far, and reset sets it back to zero
 * so the next handleData replaces the adapter data instead of appending to it. Refresh, retry and
 * updateView all call reset before requesting again.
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

/**
 * Title:基类列表fragment
 * Package:com.telririo.commonlibrary
 */
public abstract class BaseListFragment<T, P extends BasePresenter> extends BaseFragment<T, P>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    protected SuperRecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected BaseRecyclerAdapter mAdapter;
    protected int mPage;
    protected int mPageSize = 10;
    protected boolean isShowFirstEnd;

    @Override
    protected void initData() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
            mRecyclerView.setOnLoadMoreListener(this);
            if (mAdapter != null)
                mRecyclerView.setAdapter(mAdapter);
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setColorSchemeResources(
                    R.color.theme_blue);
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void updateView() {
        resetData();
    }


    /**
     * Load-more stays on only when more data is expected. That is decided from the total pageCount
     * when it is positive, otherwise from the size of the page that came back.
     */
    protected <T> void handleData(int pageCount, List<T> list) {
        if (mAdapter == null || mRecyclerView == null)
            return;
        // An empty first page shows the empty view and returns before mPage++, so the next result
        // is still treated as the first page.
        if (mPage == 0) {
            if (AppUtil.isCollectionEmpty(list)) {
                //空数据
                showEmptyView(getEmptyText());
                return;
            } else {
                mAdapter.refreshData(list);
            }
        } else {
            mAdapter.addData(list);
        }

        // With a known total, load-more stops once the adapter holds it. For example, with
        // pageCount 25 and pages of 10, the third page brings the size to 30, which is at least
        // 25, so loading ends.
        if (pageCount > 0 && mAdapter.getData().size() >= pageCount) {
            //全部加载完成
            loadDataComplete();
        } else if (mPageSize == Integer.MAX_VALUE || mPageSize <= 0) {
            // A page size of Integer.MAX_VALUE or zero or less means one request returns
            // everything.
            loadDataComplete();
        } else {
            // With no total, a short or null page ends loading. For example, 7 items against
            // mPageSize 10 is taken as the last page.
            if (pageCount <= 0 && (list == null || list.size() < mPageSize)) {
                //请求的pageCount不足一页  加载完成
                loadDataComplete();
            } else {
                //还有数据
                mRecyclerView.setLoadMoreEnabled(true);
            }
        }
        // mPage is only incremented here, after a page has been accepted.
        mPage++;
        setShowData(true);
    }

    private void loadDataComplete() {
        mRecyclerView.setLoadMoreEnabled(false);
        // On the first page the THE_END footer is hidden unless isShowFirstEnd is set, though
        // load-more is still disabled.
        if (mPage == 0 && !isShowFirstEnd)
            return;
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    /**
     * 空数据的文案
     */
    protected String getEmptyText() {
        return getString(R.string.content_empty);
    }

    @Override
    public void onRefresh() {
        reset();
        // Swipe refresh passes false while resetData passes true; the flag is forwarded unchanged
        // to the subclass.
        getRequestData(false);
    }

    protected void reset() {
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
        getRequestData(false);
    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner as well as the base loading state.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // A failure on a later page also marks the footer as ERROR. The base error handling runs
        // either way.
        if (mPage != 0 && mRecyclerView != null) {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
        super.showError(msg, listener);
    }

    @Override
    public void onRetryRequest() {
        resetData();
    }

    public abstract void getRequestData(boolean refresh);
}
