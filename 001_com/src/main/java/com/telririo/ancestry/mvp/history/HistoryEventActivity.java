/*
 * Shows one history event's details above a paged list of related stories. initData injects the
 * presenter and adapter, sets up the list with the event info view as its first header, and asks
 * the presenter for the event using the id and title from the intent. If no master report id
 * exists, it shows a disable dialog and makes no request. Replies come back through updateData. An
 * event bean fills the header, sets mTag and requests the first story page. A story list bean
 * appends stories and advances mPageIndex. Sort changes, refresh, retry and onNewIntent all call
 * resetRecyclerView before requesting again, so the page index, scroll offset and list contents
 * restart together.
 */
package com.telririo.ancestry.mvp.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.adapter.HistoryEventListAdapter;
import com.telririo.ancestry.bean.HistoryEventBean;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.dagger.history.DaggerHistoryComponent;
import com.telririo.ancestry.dagger.history.HistoryEventModule;
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.ancestry.widgets.HistoryEventInfoView;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ViewUtil;

import javax.inject.Inject;

public class HistoryEventActivity extends BaseActivity<BaseBean, HistoryEventPresenter>
        implements
        OnLoadMoreListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreFooterView.OnRetryListener {

    /**
     * mId and mTitle come from the intent extras and identify the event for getEventDetail. mTag
     * is the event title returned by the server; it is the tag used to query stories and to
     * prefill story creation.
     */
    private String mId, mTitle, mTag;
    private SuperRecyclerView mRecyclerView;
    @Inject
    protected HistoryEventListAdapter mAdapter;
    /**
     * Number of story pages received so far. getStoryList requests mPageIndex + 1, so the first
     * request asks for page 1, and only a successful StoryListBean increments it.
     */
    private int mPageIndex = 0;
    private TextView mTitleTv;
    private SwipeRefreshLayout mRefreshLayout;
    private ConstraintLayout mHeaderLayout;
    private HistoryEventInfoView mEventInfoView;
    private int mHistoryEventHeight;//事件内容头部的高度 然后隐藏事件内容,显示小标题
    /**
     * Running total of the dy deltas from scroll callbacks, since RecyclerView reports no absolute
     * offset. It is zeroed in resetRecyclerView and onNewIntent so it matches a list that starts
     * at the top again.
     */
    private int mScrollHeight;
    /**
     * Full measured height of the info view. Once the accumulated scroll has gone past it, further
     * scroll updates are skipped.
     */
    private int mMaxScrollHeight;
    private String mSortKey = "update_time";//默认是按照时间，update_time表示时间，popular_value表示受欢迎
    /**
     * 42dp converted to pixels: the scroll distance over which the title fades in.
     */
    protected int mTitleHeight;
    private TextView mStoryCountTv;
    /**
     * Sort toggles in the pinned header: rb1 orders by update_time and rb2 by popular_value. The
     * info view has its own pair, kept in step through setRb.
     */
    private TextView mRb1;
    private TextView mRb2;

    /**
     * The "id" and "title" extra keys must match the keys read back in initData and onNewIntent.
     */
    public static void gotoHistoryEventActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, HistoryEventActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_history_event;
    }

    @Override
    protected void initView() {
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.tv_title_right).setOnClickListener(this);
        findViewById(R.id.btn_share_story).setOnClickListener(this);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        mRecyclerView = (SuperRecyclerView) findViewById(R.id.sv_content);
        mHeaderLayout = (ConstraintLayout) findViewById(R.id.v_header);
        mStoryCountTv = (TextView) findViewById(R.id.tv_story_count);
        mRb1 = (TextView) findViewById(R.id.rb1);
        mRb2 = (TextView) findViewById(R.id.rb2);
        mRb1.setOnClickListener(this);
        mRb2.setOnClickListener(this);
        // rb1 starts selected and bold to match the default mSortKey of update_time.
        mRb1.setSelected(true);
        mRb1.getPaint().setFakeBoldText(true);

        // For example, at a screen density of 3 this gives 126px.
        mTitleHeight = DensityUtil.dip2px(this, 42);
    }

    @Override
    protected void initData() {
        // Must run first: mAdapter and mPresenter stay null until the component injects them, and
        // every later line in this method uses mAdapter.
        DaggerHistoryComponent.builder().historyEventModule(new HistoryEventModule(this)).ancestryComponent(AncestryApplication.getComponent()).build().inject(this);
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Load more stays off until handleStoryList sees more than ten stories in total.
        mRecyclerView.setLoadMoreEnabled(false);
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(this);
        loadMoreFooterView.setOnRetryListener(this);
        mRecyclerView.setLoadMoreFooterView(loadMoreFooterView);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new DivideItemDecoration(this, true, true));

        // The info view is added as the first header. handleStoryList treats child 0 of the header
        // container as this view and any further children as empty layouts.
        mEventInfoView = new HistoryEventInfoView(this);
        mEventInfoView.setOnSizeChangeListener(new HistoryEventInfoView.OnSizeChangeListener() {
            @Override
            public void sizeChanged(int height) {
                // The pinned header threshold is the info view height minus 68dp. For example, a
                // 900px view at density 3 gives a threshold of 900 - 204 = 696px and a max scroll
                // of 900px.
                mHistoryEventHeight = height - DensityUtil.dip2px(HistoryEventActivity.this, 68);
                mMaxScrollHeight = height;
            }
        });
        mEventInfoView.setSortChangeListener(new HistoryEventInfoView.SortChangeListener() {
            @Override
            public void sortChange(int type) {
                selectSortType(type);
            }
        });
        mRecyclerView.addHeaderView(mEventInfoView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollHeight += dy;
                // When the offset was already past the bottom of the info view before this step,
                // the title and pinned header are in their final state, so the update is skipped.
                if (mScrollHeight > mMaxScrollHeight && mScrollHeight - dy > mMaxScrollHeight) {
                    return;
                }
                handleTitle(mScrollHeight);
                // Past the threshold the pinned sort header shows over the list, and scrolling
                // back above it hides the header again. Visibility is changed only when it differs
                // from the target.
                if (mScrollHeight > mHistoryEventHeight) {
                    if (mHeaderLayout.getVisibility() == View.GONE) {
                        mHeaderLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mHeaderLayout.getVisibility() == View.VISIBLE) {
                        mHeaderLayout.setVisibility(View.GONE);
                    }
                }
                // Translation is reset on every handled scroll step, so the pinned header stays at
                // its laid-out position.
                mHeaderLayout.setTranslationY(0);
            }
        });
        // Without a master report id, the screen stays in its loading state, mId stays null, and
        // no event request is sent.
        if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
            if (mEmptyLayout != null) {
                mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
            }
            ViewUtil.showDisableDialog(HistoryEventActivity.this, getString(com.telririo.commonlibrary.R.string.report_disable_tip));
            return;
        }
        //通过intent来加载详情
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mTitle = intent.getStringExtra("title");
        getEventDetail();
    }

    /**
     * Alpha is the ratio of scroll to title height. For example, 63px over 126px gives 0.5. The
     * ratio is not clamped here, so it exceeds 1 past the title height.
     */
    protected void handleTitle(int scrollHeight) {
        mTitleTv.setAlpha((scrollHeight * 1.0f) / mTitleHeight);
    }

    /**
     * Reuses this instance for another event. The content views are hidden and the list cleared
     * before the new request, so the previous event's stories are not shown under the new header.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mScrollHeight = 0;
        mEventInfoView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mHeaderLayout.setVisibility(View.GONE);
        resetRecyclerView();
        mRecyclerView.removeAllViews();
        mId = intent.getStringExtra("id");
        mTitle = intent.getStringExtra("title");
        //从其他界面再次跳转过来的时候
        mAdapter.setCanScrollToBottom(false);
        getEventDetail();
    }

    @Override
    public void updateData(BaseBean bean) {
        // Dispatches on bean type. Only a story list that reaches this point advances mPageIndex,
        // so a failed page is requested again with the same index.
        if (bean instanceof HistoryEventBean) {
            handleEvent((HistoryEventBean) bean);
        } else if (bean instanceof StoryListBean) {
            handleStoryList((StoryListBean) bean);
            mPageIndex++;
        }
    }

    private void handleStoryList(StoryListBean bean) {
        StoryListBean.RsmBean data = bean.getRsm();
        // With no list or a total of zero, the count shows 0, paging stops, and both pairs of sort
        // toggles are hidden.
        if (data.getList() == null || data.getTotalCount() <= 0) {
            mStoryCountTv.setText(String.format(getString(R.string.count_of_relate_story), 0));
            mEventInfoView.setStoryCountTv(0);
            mRecyclerView.setLoadMoreEnabled(false);
            //没有故事时添加空布局，头部只有事件信息视图时才添加
            if (mRecyclerView.getHeaderContainer().getChildCount() <= 1) {
                EmptyLayout emptyLayout = new EmptyLayout(this);
                emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                emptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
                emptyLayout.setBackgroundColor(Color.WHITE);
                emptyLayout.setPadding(0, 0, 0, DensityUtil.dip2px(this, 40));
                mRecyclerView.addHeaderView(emptyLayout);
            }
            if (mEventInfoView != null) {
                mEventInfoView.setSelectTextGone();
            }
            mRb1.setVisibility(View.GONE);
            mRb2.setVisibility(View.GONE);
            return;
        }
        // On a non-empty reply, any empty layout headers left from an earlier empty result are
        // removed, keeping the info view at index 0.
        ViewGroup headerContainer = mRecyclerView.getHeaderContainer();
        if (headerContainer.getChildCount() > 1) {
            headerContainer.removeViews(1, headerContainer.getChildCount() - 1);
        }
        mAdapter.addData(data.getList());
        // Pages hold 10 stories. A total of 25 turns load more on; a total of 8 leaves it off.
        if (data.getTotalCount() > 10) {
            if (!mRecyclerView.ismLoadMoreEnabled()) {
                mRecyclerView.setLoadMoreEnabled(true);
            }
            if (!mAdapter.isCanScrollToBottom()) {
                mAdapter.setCanScrollToBottom(true);
            }
            setShowData(true);
        }
        // Paging ends when this page is shorter than 10, or when this one page holds the whole
        // total. For a total of 25, the third page returns 5 items, so the footer shows THE_END.
        if (data.getList().size() < 10 || data.getList().size() == data.getTotalCount()) {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            mRecyclerView.setLoadMoreEnabled(false);
        }
        mStoryCountTv.setText(String.format(getString(R.string.count_of_relate_story), data.getTotalCount()));
        mEventInfoView.setStoryCountTv(data.getTotalCount());
        // With fewer than 3 stories, sorting is hidden in both the info view and the pinned
        // header.
        if (data.getTotalCount() < 3) {
            if (mEventInfoView != null) {
                mEventInfoView.setSelectTextGone();
            }
            mRb1.setVisibility(View.GONE);
            mRb2.setVisibility(View.GONE);
        } else {
            mEventInfoView.setSelectTextVisible();
            mRb1.setVisibility(View.VISIBLE);
            mRb2.setVisibility(View.VISIBLE);
        }
    }

    private void handleEvent(HistoryEventBean bean) {
        // The refresh spinner is stopped whether or not the event loaded.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (bean.getErrno() == BaseBean.SUCCESS) {
            HistoryEventBean.EventBean data = bean.getRsm().getEvent();
            mEventInfoView.displayHistoryEventInfo(data);
            // Story requests and story creation use mTag, so getStoryList is called only after
            // this assignment.
            mTag = data.getTitle();
            mTitleTv.setText(String.format(getString(com.telririo.community.R.string.event_flag), mTag));
            mStoryCountTv.setText(String.format(getString(R.string.count_of_relate_story), data.getStoryCount()));
            mEventInfoView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            getStoryList();
            setShowData(true);
        } else {
            // This one specific error text opens a dialog that cannot be cancelled by touching
            // outside; confirming it closes the screen. Every other error goes through showError.
            if (TextUtils.equals("事件不存在", bean.getErr())) {
                final StandardDialog dialog = new StandardDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage(bean.getErr()).hideCancelBtn().setConfirmClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
                return;
            }

            showError(bean.getErr(), null);
        }
    }

    private void getStoryList() {
        // Each request uses the current sort key and tag, so a sort change must update mSortKey
        // before this runs.
        mPresenter.getStoryList(mPageIndex + 1, mSortKey, mTag);
    }

    /**
     * Keeps exactly one toggle selected and bold. Ids other than rb1 and rb2 leave both toggles
     * unchanged.
     */
    private void setRb(int id) {
        if (id == R.id.rb1) {
            mRb2.getPaint().setFakeBoldText(false);
            mRb1.getPaint().setFakeBoldText(true);
            mRb1.setSelected(true);
            mRb2.setSelected(false);
        } else if (id == R.id.rb2) {
            mRb1.getPaint().setFakeBoldText(false);
            mRb2.getPaint().setFakeBoldText(true);
            mRb2.setSelected(true);
            mRb1.setSelected(false);
        }
    }

    @Override
    public void loadMore() {
        // The double-click guard keeps one scroll from firing duplicate page requests. Scrolling
        // to the bottom is disabled while the next page loads.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        mAdapter.setCanScrollToBottom(false);
        getStoryList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            AllHistoryEventActivity.gotoAllHistoryEventActivity(this);
        } else if (id == R.id.btn_share_story) {
            CreateStoryActivity.goToCreateStory(this, mTag);
        } else if (id == R.id.rb1 || id == R.id.rb2) {
            // The pinned header is hidden and the info view's toggles are synced, so both rows
            // show the same sort after the reload.
            mHeaderLayout.setVisibility(View.GONE);
            mEventInfoView.setRb(id);
            selectSortType(id);
        }
    }

    @Override
    public void onRefresh() {
        resetRecyclerView();
        getEventDetail();
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        super.showError(msg, listener);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Once a page has loaded, a failure is shown on the footer as ERROR with load more
        // disabled, and onRetry requests the next page again.
        if (mPageIndex != 0) {
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        resetRecyclerView();
        getEventDetail();
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Load more is turned back on, and the same mPageIndex + 1 page is requested that failed
        // before.
        mRecyclerView.setLoadMoreEnabled(true);
        mAdapter.setCanScrollToBottom(false);
        getStoryList();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    /**
     * Any id other than rb1 selects popularity ordering, including values passed in from the info
     * view's SortChangeListener.
     */
    private void selectSortType(int id) {
        setRb(id);
        if (id == R.id.rb1) {
            //时间排序
            mSortKey = "update_time";
        } else {
            //受欢迎程度排序 rb2
            mSortKey = "popular_value";
        }
        resetRecyclerView();
        getStoryList();
    }

    /**
     * Clears the adapter before a new request, so the first page of results is not appended to old
     * items, and restarts paging at page 1.
     */
    private void resetRecyclerView() {
        mScrollHeight = 0;
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerView.setLoadMoreEnabled(false);
        setShowData(false);
        mAdapter.clear();
        mPageIndex = 0;
        mAdapter.setCanScrollToBottom(false);
    }

    private void getEventDetail() {
        // The event request always asks the presenter to show loading.
        setShowData(false);
        mPresenter.getEventDetail(true, mId, mTitle);
    }
}
