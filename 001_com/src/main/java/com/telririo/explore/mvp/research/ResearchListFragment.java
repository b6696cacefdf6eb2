/*
 * Shows one paged list for the type passed to getInstance. The research type loads articles into a
 * RecentNewsAdapter, and every other type loads survey lists into a ResearchListAdapter. initView
 * reads the type and picks the adapter. initData injects the presenter. getRequestData asks it for
 * the next page, and updateData passes the results to the base list handling.
 */
package com.telririo.explore.mvp.research;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.commonlibrary.BaseListFragment;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.adapter.RecentNewsAdapter;
import com.telririo.explore.adapter.ResearchListAdapter;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.explore.bean.HomeBean;
import com.telririo.explore.bean.ResearchListBean;
import com.telririo.explore.dagger.research.DaggerResearchComponent;
import com.telririo.explore.dagger.research.ResearchModule;

import java.util.List;

public class ResearchListFragment extends BaseListFragment<BaseBean, ResearchPresenter> {

    private String mType;

    public ResearchListFragment() {
    }

    /**
     * The type is stored in the fragment arguments, and initView reads it back. A fragment made
     * any other way has no arguments, and initView would fail.
     */
    public static ResearchListFragment getInstance(String type) {
        ResearchListFragment fragment = new ResearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getRequestData(boolean isRefresh) {
        if (isRefresh) {
            setShowData(false);
        }
        if (TextUtils.equals(mType, ResearchListActivity.TYPE_RESEARCH)) {
            // Requests ask for page mPage + 1, so with mPage at 0 the first page, 1, is fetched.
            mPresenter.getArticleList(isRefresh, mPage + 1, mPageSize);
        } else {
            mPresenter.getResearchList(isRefresh, mPage + 1, mPageSize, mType);
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(com.telririo.explore.R.id.refresh_layout);
        mRecyclerView = (SuperRecyclerView) findViewById(com.telririo.explore.R.id.recycler_view);

        mEmptyLayout = (EmptyLayout) findViewById(com.telririo.explore.R.id.empty_layout);
        mEmptyLayout.setContentView(mRecyclerView);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));

        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        // Every request from this fragment asks for 15 items.
        mPageSize = 15;

        // initAdapter branches on mType, so it must run after the type is read.
        initAdapter();
    }

    @Override
    protected void initData() {
        // The presenter is injected before super.initData, so mPresenter is set before any request
        // can use it.
        DaggerResearchComponent.builder()
                .researchModule(new ResearchModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build().inject(this);
        super.initData();
    }

    private void initAdapter() {
        if (TextUtils.equals(mType, ResearchListActivity.TYPE_RESEARCH)) {
            mAdapter = new RecentNewsAdapter();
            RecyclerItemDecoration mSpaceItemDecoration = new RecyclerItemDecoration(getContext());
            mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        } else {
            mAdapter = new ResearchListAdapter();
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext());
            itemDecoration.setCenterDis(DensityUtil.dip2px(getContext(), 15));
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void updateData(BaseBean result) {
        if (result instanceof ResearchListBean) {
            ResearchListBean resultBean = (ResearchListBean) result;
            List<ResearchListBean.ListBean> list = resultBean.getRsm().getList();
            // An empty first page on the recommend tab makes the host activity switch to the all
            // tab. The activity does this only once.
            if (TextUtils.equals(mType, ResearchListActivity.TYPE_RECOMMEND)
                    && (getActivity() instanceof ResearchListActivity)
                    && mPage == 0
                    && AppUtil.isCollectionEmpty(list)) {
                ((ResearchListActivity) getActivity()).changeToAll();
            }
            // Survey lists pass the server's total count. Article lists below pass -1 in its
            // place.
            handleData(resultBean.getRsm().getCount(), list);
        }
        if (result instanceof ArticleListBean) {
            ArticleListBean.RsmBean rsm = ((ArticleListBean) result).getRsm();
            List<HomeBean> list = rsm.getResult();
            ArticleListBean.PagingBean paging = rsm.getPaging();
            if (paging != null) {
                paging.getResult();
            }
            handleData(-1, list);
        }
    }

    @Override
    protected String getEmptyText() {
        // The joined tab shows its own empty text, but only for the first page.
        if (TextUtils.equals(mType, ResearchListActivity.TYPE_JOIN) && mPage == 0)
            return getString(com.telririo.explore.R.string.no_research_join);
        return super.getEmptyText();
    }
}
