/*
 * Shows a paged, pull-to-refresh list of community posts under a header that chooses the plate,
 * sort key and essence filter. Every list fetch goes through getList to the presenter, whose
 * results return through updateData; page one replaces the adapter's rows and later pages append
 * to them. mIndex is the page counter shared by refresh, load-more, showError and the page-one
 * checks in updateData and handlePostList, while isLoadingMore stops load-more requests from
 * overlapping until a response or an error clears it. The list refreshes again on resume once ten
 * minutes have passed, and whenever a post-removal or shield event arrives on the EventBus.
 */
package com.telririo.future.main.mvp.community;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.PreLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.config.LetterConstant;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.community.adapter.PostAdapter;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.community.event.RemovePostEvent;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.dagger.community.CommunityModule;
import com.telririo.future.main.dagger.community.DaggerCommunityComponent;
import com.telririo.future.main.widgets.CommunityHeadView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityFragment extends BaseFragment<BaseBean, CommunityFragmentPresenter> implements CustomSwipeRefreshLayout.OnRefreshListener, PreLoadMoreListener {

    /**
     * Sent as pageSize with every list request.
     */
    private static final int PAGE_SIZE = 20;
    private CommunityHeadView mHeadView;
    private CustomSwipeRefreshLayout mRefreshLayout;
    private SuperRecyclerView mContentRv;
    /**
     * Page number of the latest request, starting at 1: refresh, plate change and retry reset it
     * to 1, loadMoreData increments it, and showError decrements it when it is above 1.
     */
    private int mIndex = 1;
    private int mIsEssence = 0;
    private String mSortKey = "update_time";
    private boolean isLoadingMore = false;
    /**
     * Reported to the adapter through hasMore(); it becomes false after an empty page and true
     * again when page one returns posts.
     */
    private boolean hasMore = true;
    /**
     * Stays 0 until the header selects a plate, so the first requests send category 0.
     */
    private int mCategory;

    @Inject
    PostAdapter mAdapter;

    /**
     * Time in milliseconds of the last page-one response; 0 means none yet, and onResume skips its
     * refresh while it is 0.
     */
    private long mLastRefreshTime=0;

    public static BaseFragment getInstance() {
        return new CommunityFragment();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list_community;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isLazyLoad=true;
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers below stay
        // active for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after a page-one load has happened and more than 600,000 ms have passed
        // since then; returning 11 minutes after a load calls autoRefresh, returning after 9
        // minutes does not.
        if(mLastRefreshTime!=0&&System.currentTimeMillis()-mLastRefreshTime>10*60*1000){
            autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginStateChange(LoginEvent loginEvent) {
        // mHeadView is set in initView, so a login event that arrives before that is ignored.
        if(mHeadView!=null) {
            if (loginEvent.isLogin) {
                mHeadView.setHeadImg(UserManager.getInstance().getUserInfo().getAvatarImgUrl());
            } else {
                mHeadView.setHeadImg(null);
            }
        }
    }

    @Override
    protected void initView() {
        LogUtil.d("CommunityFragment initView");
        mHeadView = mRoot.findViewById(R.id.chv_head);
        mRefreshLayout = mRoot.findViewById(R.id.srl_refresh_community);
        mContentRv = mRoot.findViewById(R.id.rcv_community);
        mEmptyLayout = mRoot.findViewById(R.id.layout_empty);
        mEmptyLayout.setContentView(mContentRv);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        mHeadView.setPlateSelectedListener(new CommunityHeadView.PlateSelectedListener() {
            @Override
            public void plateSelected(int category, String sortKey,  int isEssence) {
                // Hides the list, removes the footer and clears the adapter before requesting page
                // one with the loading view, so posts from the previous plate never stay visible
                // under the new filter.
                setShowData(false);
                mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mContentRv.setLoadMoreEnabled(false);
                mAdapter.clear();
                mCategory = category;
                mSortKey = sortKey;
                mIsEssence = isEssence;
                mIndex = 1;
                mAdapter.setCategory(mCategory);
                getList(mIndex, true);
            }

            @Override
            public void getMenuExplore() {
                // updateData dismisses this dialog when a MenuExploreBean arrives, and the
                // presenter sends an empty one on failure, so the dialog closes in both cases.
                showLoadDialog("");
                mPresenter.getMenuTab();
            }
        });
        setShowData(false);

        mContentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Pull-to-refresh works only while the list is at its top, so a downward
                        // swipe in the middle of the list scrolls instead of refreshing.
                        mRefreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
                    }
                }
        );
        DivideItemDecoration divideItemDecoration = new DivideItemDecoration(getActivity());
        divideItemDecoration.setDivideHeight(DensityUtil.dip2Px(getContext(),10));
        mContentRv.addItemDecoration(divideItemDecoration);

    }

    @Override
    protected void initData() {
        // Injection has to run before the mAdapter and mPresenter uses below; both are null until
        // it does.
        DaggerCommunityComponent.builder()
                .communityModule(new CommunityModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);
        mContentRv.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        mContentRv.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        // Stays off until handlePostList receives a page with posts.
        mContentRv.setLoadMoreEnabled(false);
        mContentRv.setOnLoadMoreListener(() -> {
            LogUtil.d("OnLoadMoreListener");
            loadMoreData();
        });
        mAdapter.setScreenWidth(getActivity());
        mAdapter.setCanScrollToBottom(false);
        mContentRv.setAdapter(mAdapter);
        // Makes this fragment the adapter's PreLoadMoreListener, answered by onPreLoadMore,
        // isLoadingMore, hasMore and getItemOffset below.
        mAdapter.setPreLoadMoreListener(this);

        if (UserManager.getInstance().getUserInfo() != null) {
            mHeadView.setHeadImg(UserManager.getInstance().getUserInfo().getAvatarImgUrl());
        } else {
            mHeadView.setHeadImg(null);
        }
    }

    private void loadMoreData() {
        // Both the footer and the adapter's pre-load trigger lead here, so this flag keeps a
        // second request from starting before the first one resolves.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // The page is advanced before the request; if it fails, showError steps mIndex back.
        mContentRv.setLoadMoreEnabled(false);
        mIndex++;
        getList(mIndex, false);
    }

    @Override
    protected void updateView() {
        // First visible load: fetches the header menu and the current page with the loading view.
        mPresenter.getMenuTab();
        getList(mIndex, true);
    }


    @Override
    public void updateData(BaseBean baseBean) {
        // Stops the swipe spinner for every response, whether menu or list.
        mRefreshLayout.setRefreshing(false);
        if (baseBean instanceof MenuExploreBean) {
            //加载菜单
            dismissLoadDialog();
            handleMenuExplore((MenuExploreBean) baseBean);
        } else if (baseBean instanceof CommunityDataBean) {
            // Only page-one responses stamp the time that onResume compares against.
            if(mIndex==1){
                mLastRefreshTime=System.currentTimeMillis();
            }
            handlePostList((CommunityDataBean) baseBean);
        }
    }

    private void handlePostList(CommunityDataBean baseBean) {

        // Cleared first, so later pages can load even when rsm is null and nothing else changes.
        isLoadingMore = false;
        if (baseBean.getRsm() != null) {
            List<CommunityDataBean.PostBean> list = baseBean.getRsm().getQuestionList();
            // The copy drops null entries, so every emptiness and size check below counts real
            // posts only.
            List<CommunityDataBean.PostBean> copyList = new ArrayList<>();
            if (list != null) {
                for (CommunityDataBean.PostBean item : list) {
                    if (item != null) {
                        copyList.add(item);
                    }
                }
            }
            // Shows the empty view when page one has no posts and turns swiping back on, so a pull
            // can still ask again even if the scroll listener had disabled it.
            if (mIndex == 1 && AppUtil.isCollectionEmpty(copyList)) {
                showEmptyView(getString(com.telririo.commonlibrary.R.string.content_empty));
                mRefreshLayout.setEnabled(true);
                return;
            }
            setShowData(true);
            if (mIndex == 1) {
                hasMore = true;
                mAdapter.refreshData(copyList);
            } else {
                mAdapter.addData(copyList);
            }
            // Paging ends only on an empty page, never a short one: with pages of 20 and then 5
            // posts the footer stays LOADING, and the next empty response sets THE_END and hasMore
            // false. An empty page one has already returned above.
            if (copyList.size() < 1) {
                if (mIndex != 1) {
                    mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
                mContentRv.setLoadMoreEnabled(false);
                hasMore = false;
            } else {
                mContentRv.setLoadMoreEnabled(true);
                mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            }
        }
    }

    private void handleMenuExplore(MenuExploreBean menuExploreBean) {
        // The header menu changes only on success with at least one entry, so an empty or failed
        // response keeps the current menu.
        if (menuExploreBean.errno == BaseBean.SUCCESS && menuExploreBean.getRsm() != null) {
            if (menuExploreBean.getRsm().size() > 0) {
                mHeadView.setMenuExploreBean(menuExploreBean.getRsm());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Event handlers can call this before initView or before injection, when these are still
        // null.
        if (mContentRv == null || mAdapter == null) {
            return;
        }
        // Current rows stay visible while the list reloads, and isLoading is false because the
        // swipe spinner already shows progress.
        setShowData(mAdapter.getData().size() > 0);
        mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mContentRv.setLoadMoreEnabled(false);
        mIndex = 1;
        getList(mIndex, false);
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        setShowData(mAdapter.getData().size() > 0);
        mContentRv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mContentRv.setLoadMoreEnabled(false);
        mIndex = 1;
        // Unlike a swipe refresh, a retry passes true so the loading view is shown.
        getList(mIndex, true);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {
        super.showError(msg, onRetryListener);
        mRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        // Steps back a failed load-more page: if loading page 3 fails, mIndex returns to 2 and the
        // next loadMoreData asks for page 3 again.
        if (mIndex > 1) {
            mIndex--;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.setRefreshing(false);
        if (mContentRv != null && mContentRv.getLoadMoreFooterView() != null) {
            LoadMoreFooterView mLoadMoreFooterView = (LoadMoreFooterView) mContentRv.getLoadMoreFooterView();
            // The presenter calls hideLoading just before updateData, so a successful page first
            // turns a LOADING footer to ERROR and handlePostList then sets the final status.
            if (mLoadMoreFooterView.getStatus() == LoadMoreFooterView.Status.LOADING) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    private void getList(int index, boolean isLoading) {

        mPresenter.getList(mCategory, mSortKey, index,  mIsEssence, PAGE_SIZE, isLoading);
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        if (mContentRv == null) {
            return;
        }
        // The refresh is posted so it runs after the queued scroll work, and it is skipped while a
        // refresh is already showing, which avoids a duplicate page-one request.
        mContentRv.smoothScrollToPosition(0);
        mContentRv.post(() -> {
            if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @Subscribe
    public void removePostEvent(RemovePostEvent event){
        // A removed post triggers a page-one reload so the list stays in step with the server.
        onRefresh();
    }

    @Subscribe
    public void shieldEvent(LetterConstant.ShieldEvent event){
        onRefresh();
    }

    @Override
    public void onPreLoadMore() {
        LogUtil.d("onPreLoadMore");
        loadMoreData();
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public int getItemOffset() {
        // Fixed offset of 6 reported to the adapter's pre-load logic.
        return 6;
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }
}
