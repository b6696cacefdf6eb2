/*
 * Lists haplogroup distribution cards in a RecyclerView with pull-to-refresh. initData injects the
 * presenter and the adapter, then attaches the adapter. First resume, retry and refresh all call
 * getHalogroupYReuslt, which answers through showLoading, hideLoading, updateData or showError.
 * updateData asks the presenter to turn the response into cards and replaces the adapter's
 * contents. Loading is shown by adding a custom view to the root layout, which must be a
 * FrameLayout.
 */
package com.telririo.ancestry.mvp.haplogroup;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.adapter.HaplogroupAdapter;
import com.telririo.ancestry.bean.HaplogroupListBean;
import com.telririo.ancestry.dagger.haplogroup.DaggerHaplogroupComponent;
import com.telririo.ancestry.dagger.haplogroup.HaplogroupModule;
import com.telririo.ancestry.widgets.HaplogroupLoadingView;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.DensityUtil;

import javax.inject.Inject;

public class HaplogroupDistributionFragment extends BaseFragment<BaseBean, HaplogroupDistributionPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Inject
    protected HaplogroupAdapter mAdapter;
    private HaplogroupLoadingView mLoadingView;

    public static HaplogroupDistributionFragment getInstance() {
        return new HaplogroupDistributionFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_haplogroup;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        // Looked up through mRoot; the loading view code casts that same root to FrameLayout.
        mRecyclerView = mRoot.findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEmptyLayout = findViewById(R.id.empty_layout);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));
        // The empty layout wraps the list and has a 400 dp loading height in pixels.
        mEmptyLayout.setContentView(mRecyclerView);
        // Created once and reused; it is only attached while loading is shown.
        mLoadingView = new HaplogroupLoadingView(getContext());
    }

    @Override
    protected void initData() {
        DaggerHaplogroupComponent.builder()
                .haplogroupModule(new HaplogroupModule(this))
                .ancestryComponent(AncestryApplication.getComponent())
                .build().inject(this);
        // The adapter exists only after inject(this), so it is attached here rather than in
        // initView.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The initial load runs once and shows the loading view; later resumes keep the current
        // list.
        if (isFirstResume) {
            isFirstResume = false;
            mPresenter.getHalogroupYReuslt(true);
        }
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof HaplogroupListBean) {
            handleHaplogroup(((HaplogroupListBean) data));
        }
    }

    private void handleHaplogroup(HaplogroupListBean bean) {
        // Clearing first makes a refresh replace the cards instead of appending to them. The new
        // cards arrive in the order handleHaplogroupData built them.
        if (mAdapter.getItemCount() > 0)
            mAdapter.clear();
        mAdapter.addData(mPresenter.handleHaplogroupData(getContext(), bean.getRsm()));
    }

    @Override
    public void showLoading(String text) {
        // The parent check stops a second showLoading from adding the view again, which would
        // throw because a view can have only one parent.
        super.hideLoading();

        if (mLoadingView.getParent() == null) {
            ((FrameLayout) mRoot).addView(mLoadingView);
        }
    }

    @Override
    public void hideLoading() {
        // removeView does nothing when the view is not attached, so hideLoading is fine without an
        // earlier showLoading.
        super.hideLoading();
        ((FrameLayout) mRoot).removeView(mLoadingView);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRetryRequest() {
        if (mPresenter != null) {
            // Clears the show-data flag and reloads with the loading view shown.
            setShowData(false);
            mPresenter.getHalogroupYReuslt(true);
        }
    }

    @Override
    public void onRefresh() {
        // Passes false so the presenter skips showLoading; the swipe spinner shows progress
        // instead.
        mPresenter.getHalogroupYReuslt(false);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected void updateView() {

    }
}
