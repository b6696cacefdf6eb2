/*
 * Shows paged search results for a single channel in a load-more list. search starts a fresh query
 * by resetting the page counter, cancelling any request still in flight and clearing the adapter.
 * getSearchJson then fetches page mPage + 1, and reaching the list end calls it again for the next
 * page. While mPage is 0, the loading, error and empty states use the fragment's full-screen
 * views; after that, errors go to the list footer and a toast.
 */
package com.telririo.report.mvp.search;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.api.SearchApible;
import com.telririo.report.bean.SearchBean;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class SearchTabFragment extends BaseSearchFragment {

    /**
     * Sent as page_size, so results for a key arrive ten at a time.
     */
    public static final int PAGE_SIZE = 10;
    private SuperRecyclerView mContentRv;
    private BaseRecyclerAdapter mContentAdapter;
    private String mChannel;
    private String mKey;
    /**
     * Number of pages already loaded for the current key; the next request asks for mPage + 1, so
     * server pages start at 1.
     */
    private int mPage;
    /**
     * Kept so that a new search can cancel the previous request before its results reach the
     * cleared adapter.
     */
    private Disposable mSearchDisposable;

    /**
     * The channel travels in the arguments bundle and is read back in initView.
     */
    public static BaseSearchFragment getInstance(String channel) {
        BaseSearchFragment searchTabFragment = new SearchTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        searchTabFragment.setArguments(bundle);
        return searchTabFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search_tab;
    }

    @Override
    protected void initView() {
        mChannel = getArguments().getString("channel");
        mContentRv = (SuperRecyclerView) findViewById(R.id.rv_content);
        mContentRv.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        mContentRv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getSearchJson();
            }
        });

        mContentAdapter = new BaseRecyclerAdapter<SearchBean.ItemsBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_search_report;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, final SearchBean.ItemsBean bean) {
                // Rows in this list hide the icon that the shared row layout contains.
                holder.setVisible(R.id.iv_icon, false);
                holder.itemView.setOnClickListener((view) -> {
                    SearchUtil.handleItemClick(holder.getContext(), mChannel, bean);
                });
                // mKey is read at bind time, so rows use the key of the current search.
                SearchUtil.handleDataToView(holder.getContext(), mChannel, mKey, bean, holder.itemView);
            }
        };
        mContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        LineItemDecoration lineItemDecoration = new LineItemDecoration(getActivity());
        lineItemDecoration.setLeftDis(DensityUtil.dip2px(getActivity(), 20));
        lineItemDecoration.setRightDis(DensityUtil.dip2px(getActivity(), 20));
        mContentRv.addItemDecoration(lineItemDecoration);
        mContentRv.setAdapter(mContentAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void search(String key) {
        mKey = key;
        // Returning to page 0 also switches loading and error handling back to full-screen mode.
        mPage = 0;
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mContentAdapter.clear();
        // Hides any end or error footer left over from the previous key.
        mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        getSearchJson();
    }

    public void getSearchJson() {
        showLoading("");
        Map<String, Object> param = new ArrayMap<>();
        param.put("channel", mChannel);
        param.put("q", mKey);
        // mPage counts loaded pages from 0, so the first request asks for page 1.
        param.put("page", mPage + 1);
        param.put("page_size", PAGE_SIZE);
        ReportApplication.getComponent().getManager().getApi(SearchApible.class).getSearchJson(param)
                .subscribeOn(Schedulers.io())
                .compose((com.trello.rxlifecycle4.LifecycleTransformer<SearchBean>) bindLife())
                .observeOn(Schedulers.io())
                .doOnNext(searchBean -> {
                    if (searchBean.getRsm() != null && searchBean.getRsm().getResult() != null) {
                        List<SearchBean.ItemsBean> items = searchBean.getRsm().getResult().getItems();
                        if (items != null) {
                            ReportUtil.delListHTMLTag(items);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSearchDisposable = d;

                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        if (searchBean.getRsm() != null && searchBean.getRsm().getResult() != null) {
                            hideLoading();
                            SearchBean.ResultBean result = searchBean.getRsm().getResult();
                            List<SearchBean.ItemsBean> items = result.getItems();
                            int total = result.getTotal();
                            if (items != null) {
                                mContentAdapter.addData(items);
                            }

                            // Load-more stops once the adapter holds at least total items. With
                            // total 23 and pages of 10, it stays enabled after 10 and 20 items and
                            // turns off at 23. The end footer appears only when total is 5 or
                            // more, so a total of 3 ends without it.
                            if (mContentAdapter.getData().size() >= total) {
                                mContentRv.setLoadMoreEnabled(false);
                                if (total >= 5) {
                                    mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                                }
                            } else {
                                mContentRv.setLoadMoreEnabled(true);
                            }

                            // An empty first response shows the empty view and leaves mPage at 0;
                            // the page count advances only once data exists.
                            if (mContentAdapter.getData().size() <= 0) {
                                showEmptyView(getResources().getString(com.telririo.commonlibrary.R.string.search_no_data));
                            } else {
                                mPage++;
                            }
                        } else {
                            // A response with no result is reported using the server's err text.
                            showError(searchBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showLoading(String message) {
        if (mPage == 0) {
            super.showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mPage == 0) {
            super.hideLoading();
        }
    }

    /**
     * On the first page the error replaces the list. On later pages the loaded items stay visible,
     * and the footer switches to its error state with a warning toast.
     */
    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {
        if (mPage == 0) {
            super.showError(msg, onRetryListener);
        } else {
            mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            ToastUtils.showWarnToast(msg);
        }
    }

    @Override
    public void onRetryRequest() {
        // Repeats the request for the same key and page, because mPage advances only on success.
        getSearchJson();
    }
}
