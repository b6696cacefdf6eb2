/*
 * Loads a paged story list shown under a header of province events, through the injected presenter
 * and the view callbacks it invokes. The event list loads first: on the first resume, on swipe
 * refresh and on retry. Each event response decides whether to request a story page, and each
 * story page updates the adapter, the load-more footer and the page counter. mPageIndex, mSortKey
 * and mMine form the shared query state, and they are reset together when a filter is picked, a
 * refresh runs or a retry is requested. A scroll listener sums scroll distance to show a sticky
 * filter header once the event header has scrolled past, and the two headers mirror each other's
 * selection.
 */
package com.telririo.ancestry.mvp.story;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.adapter.AncestryStoryListAdapter;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.bean.UserProvinceEventList;
import com.telririo.ancestry.dagger.story.DaggerStoryListComponent;
import com.telririo.ancestry.dagger.story.StoryListModule;
import com.telririo.ancestry.widgets.HistoryHeaderView;
import com.telririo.ancestry.widgets.StoryListHeaderView;
import com.telririo.ancestry.widgets.StoryListLoadingView;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;

import javax.inject.Inject;

public class StoryListFragment extends BaseFragment<BaseBean, StoryListPresenter> implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreFooterView.OnRetryListener {

    /**
     * Count of story pages already handled. Requests ask for page mPageIndex + 1, so 0 means the
     * next request is page 1. It rises after every story response, including an empty one.
     */
    private int mPageIndex = 0;
    /**
     * Sort key sent with each story request until a header selection replaces it.
     */
    private String mSortKey = "update_time";
    /**
     * Type filter passed as the mine argument; it stays null until a header selection sets it.
     */
    private String mMine;
    @Inject
    protected AncestryStoryListAdapter mAdapter;
    @Inject
    protected HistoryHeaderView mHistoryHeaderV;
    protected StoryListHeaderView mStoryListHeaderV;
    private SwipeRefreshLayout mRefreshLayout;
    private SuperRecyclerView mRecyclerView;


    /**
     * Running sum of vertical scroll deltas in pixels, used as the list's scroll offset. It is set
     * back to 0 wherever the adapter is cleared, so it matches the fresh list.
     */
    private int mScrollHeight;
    private StoryListLoadingView mLoadingView;
    /**
     * Scroll offset beyond which the sticky header shows: the history header height minus 68dp.
     * This and mMaxScrollHeight stay 0 until the header reports its size, so until then any
     * downward scroll shows the sticky header.
     */
    private int mHistoryEventHeight;
    private int mMaxScrollHeight;
    /**
     * True while an event reload started from the history header's refresh flag, so that event
     * response does not also reload stories.
     */
    private boolean isRefreshEvent;

    public static StoryListFragment getInstance() {
        return new StoryListFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_story_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        // Stories and the load-more footer live in this list; initData adds the history header as
        // its first row.
        mRecyclerView = (SuperRecyclerView) mRoot.findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sticky filter header shown over the list; the scroll listener toggles its visibility.
        mStoryListHeaderV = (StoryListHeaderView) mRoot.findViewById(R.id.v_header);
        // Picking a filter here reloads stories and copies the choice into the history header. The
        // history header's listener in initData does the same in reverse.
        mStoryListHeaderV.setPlateSelectedListener(new StoryListHeaderView.PlateSelectedListener() {
            @Override
            public void typeSelected(String type, String sortKey) {
                handleTypeSelected(type, sortKey);
                mHistoryHeaderV.setSelectData(type, sortKey);
            }
        });

        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400.0F));
        View contentLayout = findViewById(R.id.content_layout);
        mEmptyLayout.setContentView(contentLayout);
        // Custom loading overlay placed on top of the root. The root must be a FrameLayout for
        // this cast and the casts in showLoading and hideLoading. The overlay stays until
        // hideLoading removes it.
        mLoadingView = new StoryListLoadingView(getContext());
        ((FrameLayout) mRoot).addView(mLoadingView);
    }

    @Override
    protected void initData() {
        // Injection must run before the lines below, because mAdapter and mHistoryHeaderV are null
        // until it assigns them. The module receives this fragment as the presenter's view.
        DaggerStoryListComponent.builder()
                .storyListModule(new StoryListModule(this))
                .ancestryComponent(AncestryApplication.getComponent())
                .build()
                .inject(this);

        mHistoryHeaderV.setPlateSelectedListener(new HistoryHeaderView.PlateSelectedListener() {
            @Override
            public void typeSelected(String type, String sortKey) {
                handleTypeSelected(type, sortKey);
                mStoryListHeaderV.setSelectData(type, sortKey);
            }
        });
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addHeaderView(mHistoryHeaderV);
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        loadMoreFooterView.setOnRetryListener(this);
        mRecyclerView.setLoadMoreFooterView(loadMoreFooterView);
        mRecyclerView.setOnLoadMoreListener(this);

        // Show the sticky header once the event list has scrolled out of view
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward scrolls give positive dy, so the sum grows as content moves up.
                mScrollHeight += dy;
                // Past the full header height the sticky header stays visible, and the early
                // return skips the translation reset below. Example: a 600px header with 68dp =
                // 204px shows the sticky header from 397px, and from 601px this branch is taken.
                if (mScrollHeight > mMaxScrollHeight) {
                    if (mStoryListHeaderV.getVisibility() == View.GONE) {
                        mStoryListHeaderV.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (mScrollHeight > mHistoryEventHeight) {
                    if (mStoryListHeaderV.getVisibility() == View.GONE) {
                        mStoryListHeaderV.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At or below the event height the sticky header hides again, so scrolling
                    // back up removes it.
                    if (mStoryListHeaderV.getVisibility() == View.VISIBLE) {
                        mStoryListHeaderV.setVisibility(View.GONE);
                    }
                }
                // Clears any vertical offset on the sticky header whenever the scroll offset is
                // within the header height.
                mStoryListHeaderV.setTranslationY(0.0F);
            }
        });
        isRefreshEvent = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume starts the initial event load; later resumes keep the current
        // data.
        if (isFirstResume) {
            isFirstResume = false;
            mPresenter.getEventListByUserProvince(false);
        }
    }

    @Override
    public void updateData(BaseBean o) {
        // Routes each successful response by its bean type; other BaseBean types are ignored.
        if (o instanceof StoryListBean) {
            handleStoryList((StoryListBean) o);
        } else if (o instanceof UserProvinceEventList) {
            handleEventList((UserProvinceEventList) o);
        }
    }

    private void handleEventList(UserProvinceEventList o) {
        // A null refresh listener means the history header is not yet set up. In that case the
        // size listener is registered and stories load with the overlay. That refresh listener is
        // registered only when exactly 5 events arrive, so with fewer events every event response
        // takes this branch again.
        if (mHistoryHeaderV.getRefreshListener() == null) {
            mHistoryHeaderV.setOnSizeChangeListener(height -> {
                mHistoryEventHeight = height - DensityUtil.dip2px(getContext(), 68.0F);
                mMaxScrollHeight = height;
            });
            getStoryList(true);
        } else if (!isRefreshEvent) {
            getStoryList(false);
        }
        UserProvinceEventList.RsmBean rsmBean = o.getRsm();
        // With no events the header shows its empty state and no refresh listener is registered.
        if (rsmBean.getList() == null || rsmBean.getList().size() <= 0) {
            mHistoryHeaderV.handleNoEvents();
            return;
        }
        mHistoryHeaderV.setEventList(rsmBean.getList());
        // Five is the event page size the presenter requests, so only a full page gets the
        // refresh-flag hook.
        if (rsmBean.getList().size() == 5 && mHistoryHeaderV.getRefreshListener() == null) {
            mHistoryHeaderV.setOnRefreshEventFlagListener(() -> {
                isRefreshEvent = true;
                mPresenter.getEventListByUserProvince(false);
            });
        }
    }

    private void handleStoryList(StoryListBean o) {
        StoryListBean.RsmBean rsmBean = o.getRsm();
        // A null list, or a total of 0 or less, replaces the adapter contents with a single
        // placeholder item flagged empty and turns load-more off.
        if (rsmBean.getList() == null || rsmBean.getTotalCount() <= 0) {
            if (mAdapter.getItemCount() > 0) {
                mAdapter.clear();
            }
            StoryListBean.ListBean emptyBean = new StoryListBean.ListBean();
            emptyBean.setEmpty(true);
            mAdapter.addData(emptyBean);
            mRecyclerView.setLoadMoreEnabled(false);
        } else {
            // The first page replaces the adapter data; later pages append to it.
            if (mPageIndex == 0) {
                mAdapter.refreshData(rsmBean.getList());
            } else {
                mAdapter.addData(rsmBean.getList());
            }
            // A total above 10 means there is more than one page of 10, so load-more turns on; the
            // next check can turn it off again.
            if (rsmBean.getTotalCount() > 10) {
                mRecyclerView.setLoadMoreEnabled(true);
            }
            // A short page, or a page holding the whole total, ends paging. Example: a total of 25
            // gives pages of 10, 10 and 5; the third page is short, so the footer shows THE_END. A
            // total of 10 ends on the first page because its size equals the total.
            if (rsmBean.getList().size() < 10 || rsmBean.getList().size() == rsmBean.getTotalCount()) {
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                mRecyclerView.setLoadMoreEnabled(false);
            }
        }
        setShowData(true);
        // Counted even for an empty result, so the next request asks for the following page.
        mPageIndex++;
    }

    private void getStoryList(boolean isShowLoading) {
        // Pages sent to the presenter are 1-based, one past the number of pages handled.
        mPresenter.getStoryList(isShowLoading, mPageIndex + 1, mSortKey, mMine);
    }

    /**
     * Resets the query and scroll state and fetches page 1 for the new filter. The sticky header
     * is hidden because the scroll offset is back to 0.
     */
    private void handleTypeSelected(String type, String sortKey) {
        this.mMine = type;
        this.mSortKey = sortKey;
        mPageIndex = 0;
        mScrollHeight = 0;
        mAdapter.clear();
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        getStoryList(false);
        mStoryListHeaderV.setVisibility(View.GONE);
    }

    @Override
    public void loadMore() {
        // Skips the request when NoDoubleClickUtils reports a repeated call.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        getStoryList(false);
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void showLoading(String loading) {
        // Hides the base loading view and shows this fragment's own overlay instead, adding the
        // overlay only if it is not already attached.
        super.hideLoading();
        FrameLayout frameLayout = (FrameLayout) mRoot;
        if (mLoadingView.getParent() == null) {
            frameLayout.addView(mLoadingView);
        }
    }

    @Override
    public void showError(String error, EmptyLayout.OnRetryListener listener) {
        // Once a page has been handled, the failure shows in the footer as ERROR, with load-more
        // off until the footer's retry. The base error display runs in every case.
        if (mPageIndex != 0) {
            if (mRecyclerView != null) {
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
        super.showError(error, listener);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        FrameLayout frameLayout = (FrameLayout) mRoot;
        // Also stops the swipe-refresh spinner, since refresh responses end here.
        frameLayout.removeView(mLoadingView);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void onRetryRequest() {
        // Clears all list state and reloads events with the overlay; the event response then
        // reloads stories from page 1.
        if (mPresenter != null) {
            if (mAdapter != null) {
                mAdapter.clear();
            }
            mScrollHeight = 0;
            setShowData(false);
            mPageIndex = 0;
            isRefreshEvent = false;
            mPresenter.getEventListByUserProvince(true);
        }
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        // Same reset as onRetryRequest, but without the overlay, because the swipe spinner already
        // shows progress.
        setShowData(false);
        mScrollHeight = 0;
        mPageIndex = 0;
        isRefreshEvent = false;
        mPresenter.getEventListByUserProvince(false);
    }

    @Override
    public void onRetry(LoadMoreFooterView footView) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Turns load-more back on after showError turned it off, then requests the page that
        // failed, since mPageIndex did not advance.
        mRecyclerView.setLoadMoreEnabled(true);
        getStoryList(false);
    }
}
