/*
 * Base for the paged lists on a person's page. initView wires the recycler, an empty layout around
 * it, an optional divider, a load-more footer and the subclass's adapter. initData injects the
 * presenter with Dagger and reads the "uid" and "type" arguments. mCurPage counts pages already
 * shown: subclasses request page mCurPage + 1, pass each response list to handleData, and
 * handleData replaces or appends the rows, decides whether more pages exist and advances the
 * counter. updateView loads the first page, loadMore the next, and onRetryRequest starts again
 * from the first page.
 */
package com.telririo.community.mvp.person;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.community.CommunityApplication;
import com.telririo.community.R;
import com.telririo.community.dagger.person.DaggerPersonComponent;
import com.telririo.community.dagger.person.PersonModule;

import java.util.List;

public abstract class BasePersonFragment extends BaseFragment<BaseBean, PersonPresenter> implements
        OnLoadMoreListener {

    protected SuperRecyclerView mSuperRecyclerView;
    protected BaseRecyclerAdapter mAdapter;
    /**
     * Pages shown so far; while it is 0 the next response replaces the list instead of appending
     * to it.
     */
    protected int mCurPage = 0;
    protected int mUid;
    protected String mType;

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView() {
        mSuperRecyclerView = (SuperRecyclerView) findViewById(R.id.super_recycler_view);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(),400));
        mEmptyLayout.setContentView(mSuperRecyclerView);

        // Subclasses may return null to get no divider.
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null)
            mSuperRecyclerView.addItemDecoration(decoration);

        mSuperRecyclerView.setOnLoadMoreListener(this);
        mSuperRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));

        mAdapter = getAdapter();
        mSuperRecyclerView.setAdapter(mAdapter);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DivideItemDecoration(getActivity());
    }

    @Override
    protected void initData() {
        DaggerPersonComponent
                .builder()
                .personModule(new PersonModule(this))
                .communityComponent(CommunityApplication.getComponent())
                .build()
                .inject(this);
        // Arguments must be set before this runs, as the subclasses' getInstance factories do; a
        // missing key gives uid 0 and a null type.
        mUid = getArguments().getInt("uid",0);
        mType = getArguments().getString("type");
    }

    @Override
    protected void updateView() {
        getRequestData(true);
    }

    @Override
    public void loadMore() {
        getRequestData(false);
    }

    @Override
    public void onRetryRequest() {
        // Resetting the page makes the retry fetch page 1 and replace the content; the footer is
        // hidden until paging resumes.
        mCurPage = 0;
        mSuperRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        getRequestData(true);
    }

    protected abstract void getRequestData(boolean showLoading);

    protected abstract BaseRecyclerAdapter getAdapter();

    /**
     * Does nothing by default; subclasses that support reloading override it.
     */
    public void refreshData() {

    }

    protected <T> void handleData(List<T> list) {
        if (mAdapter == null) return;
        // An empty first page shows the empty view and returns without advancing mCurPage, so a
        // retry asks for page 1 again.
        if (mCurPage == 0) {
            if (AppUtil.isCollectionEmpty(list)) {
                showEmptyView(getString(com.telririo.commonlibrary.R.string.content_empty));
                return;
            }
            mAdapter.refreshData(list);
        } else {
            mAdapter.addData(list);
        }
        // A page shorter than PAGE_SIZE is the last one. The end marker is shown only when earlier
        // pages exist. If the last page is exactly full, load-more stays on, the next response is
        // empty, and because mCurPage is not 0 it is appended and then marked as the end.
        if (list.size() < PersonPresenter.PAGE_SIZE) {
            mSuperRecyclerView.setLoadMoreEnabled(false);
            if (mCurPage != 0)
                mSuperRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            mSuperRecyclerView.setLoadMoreEnabled(true);
        }
        mCurPage++;
        setShowData(true);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(),mRoot,mEmptyLayout);
    }

    @Override
    public void showEmptyView(String msg) {
        super.showEmptyView(msg);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(),mRoot,mEmptyLayout);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // A failed load-more marks the footer as failed; a failed first page shows only the base
        // error view.
        if (mCurPage != 0)
            mSuperRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        super.showError(msg, listener);
        ViewUtil.setBackgroundByEmptyLayout(getActivity(),mRoot,mEmptyLayout);
    }
}
