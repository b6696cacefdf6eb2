/*
 * A vertical card that loads up to five items for one category (page 1, page_size 5, type "all",
 * sort "random") and lists them in a RecyclerView that does not scroll on its own. setCategory
 * must run before any request, including a tap on the refresh text, because every request calls
 * the stored host activity to show loading indicators, errors and the data-shown state. Results
 * are handled on the main thread. A response without rsm shows the host's error with this view as
 * the retry listener, and an empty list hides the whole block. A request still running when the
 * view detaches is disposed and then issued again on the next attach.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.api.ReportGeneralApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class ReportUnscrambleView extends LinearLayout implements EmptyLayout.OnRetryListener {

    private RecyclerView mUnscrambleRv;
    private BaseRecyclerAdapter<UnscrambleListBean.ListBean, BaseWrappedViewHolder> mAdapter;
    /**
     * Remembers whether the last request was the initial load, so onRetry and the reload on attach
     * repeat it with the same kind of indicator: the page-level showLoading or the dialog.
     */
    private boolean isFirst;
    private BaseActivity mActivity;
    private String mCategory;
    private TextView mShowAllTv;
    private TextView mRefreshTv;
    private TextView mTimeTv;
    private View mUnscrambleLayout;
    /**
     * Subscription of the request in flight. It is set in onSubscribe and cleared in onError and
     * onComplete, so a non-null value at detach means the request had not finished.
     */
    private Disposable mDisposable;
    /**
     * Set only when a detach disposed an unfinished request; onAttachedToWindow clears it and
     * repeats that request once.
     */
    private boolean mReloadOnAttach;

    public ReportUnscrambleView(Context context) {
        this(context, null);
    }

    public ReportUnscrambleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportUnscrambleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_report_unscramble, this);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mUnscrambleRv = findViewById(R.id.rv_unscramble);
        mRefreshTv = findViewById(R.id.tv_refresh_data);
        mShowAllTv = findViewById(R.id.tv_show_all);
        mTimeTv = findViewById(R.id.tv_update_time);
        mUnscrambleLayout = findViewById(R.id.layout_unscramble);

        // mCategory is read at click time, so a later setCategory call also changes where "show
        // all" leads.
        mShowAllTv.setOnClickListener(v -> IntentUtil.gotoUnscrambleList(getContext(), mCategory));
        // A manual refresh uses the dialog indicator, so the rows already on screen stay visible
        // while it loads.
        mRefreshTv.setOnClickListener(v -> getRequestData(false));

        mUnscrambleRv.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the rows scroll with the enclosing container rather than
        // inside the RecyclerView.
        mUnscrambleRv.setNestedScrollingEnabled(false);
        mUnscrambleRv.setHasFixedSize(true);
        mUnscrambleRv.setFocusable(false);

        mAdapter = new BaseRecyclerAdapter<UnscrambleListBean.ListBean, BaseWrappedViewHolder>() {

            @Override
            protected int getLayoutId() {
                return R.layout.item_report_unscramble;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, UnscrambleListBean.ListBean bean) {
                // The top divider is hidden on the first row only, so separators appear between
                // rows and never above the first one.
                holder.setVisible(R.id.line_top, holder.getAdapterPosition() != 0);
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_joined_count
                        , holder.getContext().getString(com.telririo.commonlibrary.R.string.joined_count, bean.getAuthorizationSum()));
                // Opening an item passes the same "all" and "random" filters that the list request
                // uses, plus the current category.
                holder.setOnItemClickListener(v -> IntentUtil.gotoUnscramble(holder.getContext(), bean.getId(), "all", "random", mCategory));
            }
        };

        mUnscrambleRv.setAdapter(mAdapter);
    }

    public void setCategory(BaseActivity activity, String category) {
        mActivity = activity;
        mCategory = category;

        // The first load for a category uses the page-level loading state.
        getRequestData(true);
    }

    private void getRequestData(boolean isFirst) {

        this.isFirst = isFirst;

        // The initial load covers the page; later loads show a dialog instead.
        if (isFirst)
            mActivity.showLoading("");
        else
            mActivity.showLoadDialog("");

        // Request parameters: the first page of five items, all types, random order, limited to
        // the current category.
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", 1);
        map.put("page_size", 5);
        map.put("type", "all");
        map.put("sort", "random");
        map.put("category", mCategory);

        ReportApplication.getComponent()
                .getManager()
                .getApi(ReportGeneralApible.class)
                .getUnscrambleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnscrambleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(UnscrambleListBean bean) {
                        // Both indicators are hidden because either one may have been shown,
                        // depending on isFirst.
                        mActivity.hideLoading();
                        mActivity.dismissLoadDialog();

                        // A response with no rsm is treated as a failure, and the host's retry
                        // action calls back into onRetry.
                        if (bean.getRsm() == null) {
                            mActivity.showError(getContext().getString(com.telririo.commonlibrary.R.string.load_error)
                                    , ReportUnscrambleView.this);
                            return;
                        }

                        List<UnscrambleListBean.ListBean> list = bean.getRsm().getList();

                        // When the list is reported empty, the block is hidden and the adapter
                        // keeps its previous rows.
                        if (AppUtil.isCollectionEmpty(list)) {
                            mUnscrambleLayout.setVisibility(GONE);
                        } else {
                            mUnscrambleLayout.setVisibility(VISIBLE);
                            mAdapter.refreshData(list);
                        }

                        // The host is told that data arrived even when the list was empty and the
                        // block is hidden.
                        mActivity.setShowData(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the subscription here keeps a later detach from scheduling a
                        // reload for a request that has already failed.
                        mDisposable = null;
                        mActivity.showError(getContext().getString(com.telririo.commonlibrary.R.string.load_error)
                                , ReportUnscrambleView.this);
                    }

                    @Override
                    public void onComplete() {
                        mDisposable = null;
                    }
                });
    }

    @Override
    public void onRetry() {
        getRequestData(isFirst);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mReloadOnAttach) {
            mReloadOnAttach = false;
            getRequestData(isFirst);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only an unfinished request is disposed and marked for reload; after onComplete or
        // onError the field is null, so detaching changes nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
            mReloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public void setDate(String updateTime) {
        // The label comes from the update_time resource, then ": ", then the given text, so a
        // label "L" and text "t" give "L: t".
        mTimeTv.setText(getResources().getString(R.string.update_time) + ": " + updateTime);
    }
}
