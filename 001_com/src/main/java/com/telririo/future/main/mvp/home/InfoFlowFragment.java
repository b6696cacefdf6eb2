/*
 * Shows one paged home feed tab, chosen by the "title" argument, and loads it through the injected
 * presenter. The title picks the adapter and decorations in initData and the presenter call in
 * request. Results come back through updateData, showError or showEmptyView. mSendRequested allows
 * one request at a time, while mPage and hasMore track paging; the footer, pre-load, refresh and
 * circle-status paths all share these fields. The recommend tab also reports item views and starts
 * a visible video once scrolling stops on Wi-Fi, and the circle tab switches between posts from
 * the user's circles and a list of circles.
 */
package com.telririo.future.main.mvp.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.circle.adapter.CircleItemAdapter;
import com.telririo.circle.adapter.HomeCircleItemAdapter;
import com.telririo.circle.bean.CircleDiscussBean;
import com.telririo.circle.bean.CircleDiscussListBean;
import com.telririo.circle.bean.CircleInfoBean;
import com.telririo.circle.bean.CircleListBean;
import com.telririo.circle.event.CircleStatusChangedEvent;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.PreLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NetUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.adapter.HomeInfoItemAdapter;
import com.telririo.future.main.bean.HomeInfoItemBean;
import com.telririo.future.main.bean.InfoFlowBean;
import com.telririo.future.main.dagger.home.DaggerInfoFlowComponent;
import com.telririo.future.main.dagger.home.InfoFlowModule;
import com.telririo.future.main.mvp.video.ListPlayerManager;
import com.telririo.future.main.mvp.video.ListVideoView;
import com.telririo.future.main.util.statistics.ItemViewReporterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter comes from the base class and is filled by the Dagger injection in initData. This
 * class is both the footer's retry listener and the adapter's pre-load listener.
 */
public class InfoFlowFragment extends BaseFragment<BaseBean, HomePresenter> implements
        LoadMoreFooterView.OnRetryListener, PreLoadMoreListener {

    /**
     * Page size sent with every request. The circle handlers treat a page shorter than this as the
     * last one.
     */
    private static final int POST_PAGE_SIZE = 15;

    /**
     * These exact strings are compared against the title argument both to pick the adapter in
     * initData and to dispatch in request, so a title matching none of them loads nothing.
     */
    public static final String RECOMMEND_TITLE = "推荐";
    public static final String ATTENTION_TITLE = "关注";
    public static final String CIRCLE_TITLE = "圈子";
    public static final String NEWS_TITLE = "趣文";
    public static final String UPDATE_TITLE = "更新";
    public static final String INFORMATION_TITLE = "资讯";

    public static final int ATTENTION_INDEX = 1;//关注页index
    /**
     * Value passed to onTabTitleClick when the empty layout's button is tapped.
     */
    public static final int CLICK_COMMUNITY = 0;//点击“去看看”

    /**
     * Next page to request, starting at 1. onRefresh and the circle-status event reset it to 1.
     * updateData raises it for every non-null info list, but the circle handlers raise it only
     * after a full page.
     */
    private int mPage = 1;

    private SuperRecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    private EmptyLayout mEmptyView;
    private LinearLayoutManager mLayoutManager;

    private String mFragmentTitle;

    /**
     * Set by each request* method just before calling the presenter. It is cleared in updateData,
     * showError and showEmptyView, so while it is true every further request is dropped.
     */
    private volatile boolean mSendRequested = false;
    /**
     * Turns false when the server reports no next page or a circle page comes back short. The
     * load-more callback and hasMore() read it.
     */
    private boolean hasMore = true;

    private LineItemDecoration mLineDecoration;
    private DivideItemDecoration mDecoration;
    private TextView circleHeadView;

    public OnClickTabTitleListener mListener;

    private ItemViewReporterImpl mItemViewReporter;

    /**
     * Stores the title under "title". initView, request and getFragmentTitle all read it back from
     * the arguments.
     */
    public static InfoFlowFragment getInstance(String title) {
        InfoFlowFragment infoFlowFragment = new InfoFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        infoFlowFragment.setArguments(bundle);
        return infoFlowFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        isLazyLoad = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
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
    public int getItemOffset() {
        return 5;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_info_flow;
    }

    @Override
    protected void initView() {
        LogUtil.d("InfoFlowFragment initView");
        mRecyclerView = (SuperRecyclerView) findViewById(R.id.rv_viewpager);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        loadMoreFooterView.setOnRetryListener(this);
        mRecyclerView.setLoadMoreFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnLoadMoreListener(() -> {
            if (hasMore()) {
                request(mFragmentTitle);
            }
        });
        initEmptyView();
        mFragmentTitle = getArguments().getString("title");
    }

    /**
     * The highlighted key text must occur inside emptyText. Its index and length give the span
     * range; for example, a key at index 4 with length 2 enlarges characters 4 to 5 to 16sp.
     */
    private void initEmptyView() {
        mEmptyView = (EmptyLayout) findViewById(R.id.empty_layout);
        mEmptyView.setEmptyClick(getString(com.telririo.commonlibrary.R.string.goto_community), (v) -> {
            if (mListener != null) {
                mListener.onTabTitleClick(CLICK_COMMUNITY);
            }
        });
        String emptyText = getString(com.telririo.commonlibrary.R.string.follow_recommend_empty);
        String key = getString(com.telririo.commonlibrary.R.string.follow_recommend_empty_title);
        int index = emptyText.indexOf(key);
        SpannableString spannableString = new SpannableString(emptyText);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 16)),
                index, index + key.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 3: no-data status
        mEmptyView.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
        mEmptyView.setCurStatusText(spannableString);
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void initData() {
        DaggerInfoFlowComponent.builder().infoFlowModule(new InfoFlowModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build().inject(this);

        if (Objects.equals(mFragmentTitle, CIRCLE_TITLE)) {
            mAdapter = new HomeCircleItemAdapter();
            ((HomeCircleItemAdapter) mAdapter).setChildClickListener(new CircleItemAdapter.OnViewClickListener() {
                // Forwards a like or unlike on a circle post straight to the presenter. A
                // CommonBean result later reaches handleCommon.
                @Override
                public void thumbs(String topicId, boolean like) {
                    if (like) {
                        mPresenter.addAgreeByItemId(topicId);
                    } else {
                        mPresenter.removeAgreeByItemId(topicId);
                    }
                }
            });
            // The header starts hidden. Only handleCircleList shows it, and handleCircleContents
            // hides it again.
            circleHeadView = new TextView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            circleHeadView.setLayoutParams(layoutParams);
            circleHeadView.setText(R.string.not_in_circle_join);
            circleHeadView.setLineSpacing(4f, 1);

            circleHeadView.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            circleHeadView.setTextSize(15);
            circleHeadView.setGravity(Gravity.CENTER_HORIZONTAL);
            int paddingTop = DensityUtil.dip2Px(getContext(), 40);
            circleHeadView.setPadding(0, paddingTop, 0, paddingTop);
            circleHeadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_big_circle, 0, 0);
            circleHeadView.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 10));
            circleHeadView.setBackgroundColor(Color.WHITE);
            circleHeadView.setVisibility(View.GONE);
            mRecyclerView.addHeaderView(circleHeadView);


            // Neither decoration is attached here. handleCircleList uses mLineDecoration and
            // handleCircleContents uses mDecoration, each removing the other first and adding its
            // own only when the count is zero, so the two never stack.
            mLineDecoration = new LineItemDecoration(getContext(), true, true);
            mLineDecoration.setHideVerticalSide(true);
            mDecoration = new DivideItemDecoration(getActivity(), true, true);
            mDecoration.setDivideHeight(DensityUtil.dip2px(getActivity(), 10));
            EventBus.getDefault().register(this);

        } else {
            // Every tab other than circle gets a HomeInfoItemAdapter with a fixed 10dp divider.
            // The later casts to HomeInfoItemAdapter for the recommend tab depend on this.
            mAdapter = new HomeInfoItemAdapter(mFragmentTitle);
            DivideItemDecoration divideItemDecoration = new DivideItemDecoration(getActivity(), true, true);
            divideItemDecoration.setDivideHeight(DensityUtil.dip2px(getActivity(), 10));
            mRecyclerView.addItemDecoration(divideItemDecoration);
        }
        mAdapter.setCanScrollToBottom(false);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter calls back into onPreLoadMore and asks isLoadingMore and hasMore to decide
        // when to pre-load.
        mAdapter.setPreLoadMoreListener(this);

        // On the recommend tab, the tab-click listener and the first request are posted 2000 ms
        // later on the RecyclerView. The reporter, the scroll listener and the handler are set up
        // at once.
        if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
            mRecyclerView.postDelayed(() -> {
                ((HomeInfoItemAdapter) mAdapter).setOnClickTabTitleListener((value) -> {
                    if (mListener != null) {
                        mListener.onTabTitleClick(value);
                    }
                });
                requestRecommend();
            }, 2000);
            mItemViewReporter = new ItemViewReporterImpl(mRecyclerView, (HomeInfoItemAdapter) mAdapter);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // isScroll stays true while the list is dragging or settling, which makes a
                    // pending auto-play give up. Reaching idle schedules a new auto-play.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isScroll = false;
                        startAutoPlay();
                    } else {
                        isScroll = true;
                    }
                }
            });
            // Only the recommend tab creates this handler, so startAutoPlay does nothing on every
            // other tab.
            autoPlayHandler = new Handler(Looper.getMainLooper());
            mRecyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    private Handler autoPlayHandler;
    private boolean isScroll = false;

    /**
     * Runs only on Wi-Fi with a non-empty adapter. After 500 ms it checks again that the list is
     * not scrolling, the fragment is visible and the MainActivity host is on index 0, then starts
     * at most one video.
     */
    public void startAutoPlay() {
        if (autoPlayHandler != null && NetUtil.isWifiStatus(getContext())) {
            if (mAdapter == null || AppUtil.isCollectionEmpty(mAdapter.getData())) {
                return;
            }
            // Drops any earlier pending start, so quick repeated calls lead to a single attempt
            // 500 ms after the last one.
            autoPlayHandler.removeCallbacksAndMessages(null);
            autoPlayHandler.postDelayed(() -> {
                if (isScroll) {
                    return;
                }
                if (!getUserVisibleHint()) {
                    return;
                }
                if (mRecyclerView == null) {
                    return;
                }
                if (getActivity() instanceof MainActivity) {
                    if (((MainActivity) getActivity()).curIndex != 0) {
                        return;
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

                    // 6: video item view type
                    //不完整可播放区域-0
                    int firstIndex = layoutManager.findFirstVisibleItemPosition();
                    // Item 0 may be only partly visible. It is played when its bottom edge lies
                    // lower than a third of its height; for example, a 600px item plays while its
                    // bottom is past 200px.
                    if (firstIndex == 0 && mAdapter.getItemViewType(0) == 6) {
                        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(0);
                        if (viewHolder == null) {
                            return;
                        }
                        View itemView = viewHolder.itemView;
                        if (itemView.getBottom() > itemView.getHeight() / 3) {
                            View view = itemView.findViewById(R.id.list_video_view);
                            if (view instanceof ListVideoView) {
                                ((ListVideoView) view).optionStart();
                                return;
                            }
                        }

                    }
                    //完整可播放区域
                    int startIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastIndex = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (startIndex == -1 || lastIndex == -1) {
                        return;
                    }
                    for (int i = startIndex; i <= lastIndex; i++) {
                        if (mAdapter.getItemViewType(i) == 6) {
                            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
                            // A video position with no bound holder ends the whole scan instead of
                            // moving on to later items.
                            if (viewHolder == null) {
                                return;
                            }
                            View view = viewHolder.itemView.findViewById(R.id.list_video_view);
                            if (view instanceof ListVideoView) {
                                ((ListVideoView) view).optionStart();
                                break;
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Pauses through the shared ListPlayerManager instance, not through a particular item view.
     */
    public void stopAutoPlay() {
        if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
            if (mRecyclerView != null) {
                ListPlayerManager.getINSTANCE().optionPause();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).curIndex != 0) {
                return;
            }
            if (mItemViewReporter != null) {
                mItemViewReporter.startStatistics();
            }
            if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
                startAutoPlay();
            }
        } else {
            if (mItemViewReporter != null) {
                mItemViewReporter.endStatistics();
            }
            if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
                stopAutoPlay();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).curIndex != 0) {
            return;
        }
        if (mItemViewReporter != null) {
            mItemViewReporter.startStatistics();
        }
        if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
            startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)) {
            stopAutoPlay();
        }
        if (mItemViewReporter != null) {
            mItemViewReporter.endStatistics();
        }
    }

    @Override
    public void onDestroy() {
        if (TextUtils.equals(mFragmentTitle, CIRCLE_TITLE)) {
            EventBus.getDefault().unregister(this);
        }
        if (mItemViewReporter != null) {
            mItemViewReporter.quitQueue();
            mItemViewReporter = null;
        }
        super.onDestroy();
    }

    public boolean hasData() {
        return mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0;
    }

    @Override
    public void updateData(BaseBean bean) {
        mSendRequested = false;
        if (bean instanceof InfoFlowBean) {
            InfoFlowBean.RsmBean rsm = ((InfoFlowBean) bean).getRsm();
            List<HomeInfoItemBean> list = rsm.getList();

            //第一页无数据
            if (mPage == 1 && TextUtils.equals(mFragmentTitle, ATTENTION_TITLE) && AppUtil.isCollectionEmpty(list)) {
                if (mEmptyView != null && mRecyclerView != null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else {
                if (rsm.getNext() == 0 && mRecyclerView != null) {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    hasMore = false;
                    mRecyclerView.setLoadMoreEnabled(false);
                } else {
                    if (mRecyclerView != null) {
                        mRecyclerView.setLoadMoreEnabled(true);
                        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
                    }
                }
                if (list != null && mAdapter != null) {
                    mPage++;
                    if (mItemViewReporter != null){
                        if (mLayoutManager == null){
                            // The layout manager is cached here on first use. It is the only place
                            // mLayoutManager is assigned.
                            mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        }
                        // The last visible position is read before appending and the first after.
                        // For example, last 7 and first 3 call setRemoveRepeat(3, 7); the call is
                        // skipped when last is 0 or not above first.
                        int last = mLayoutManager.findLastVisibleItemPosition();
                        mAdapter.addData(list);
                        int first = mLayoutManager.findFirstVisibleItemPosition();
                        if (last > 0 && last > first){
                            mItemViewReporter.setRemoveRepeat(first, last);
                        }
                    }else {
                        mAdapter.addData(list);
                    }
                    // mPage == 2 here means the first page has just been appended. Auto-play
                    // starts only if the list is on screen.
                    if (mPage == 2 && TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE)){
                        if (mRecyclerView.getGlobalVisibleRect(new Rect())){
                            startAutoPlay();
                        }
                    }
                }
            }

            if (mItemViewReporter != null){
                // After the first page, statistics restart 100 ms later so newly laid-out items
                // are counted, again only while the MainActivity host is on index 0.
                if (mPage == 2) {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).curIndex != 0) {
                                return;
                            }
                            mItemViewReporter.endStatistics();
                            mItemViewReporter.startStatistics();
                        }
                    }, 100);
                }
            }
        } else if (bean instanceof CircleDiscussListBean) {
            handleCircleContents((CircleDiscussListBean) bean);
        } else if (bean instanceof CircleListBean) {
            handleCircleList((CircleListBean) bean);
        } else if (bean instanceof CommonBean) {
            handleCommon((CommonBean) bean);
        }
    }

    /**
     * Any CommonBean result is passed on to the circle adapter's handleThumbs with 1. On other
     * tabs it is ignored.
     */
    private void handleCommon(CommonBean commonBean) {
        if (mAdapter instanceof HomeCircleItemAdapter) {
            ((HomeCircleItemAdapter) mAdapter).handleThumbs(1);
        }
    }

    /**
     * Reached when the circle post feed comes back empty and the presenter falls back to the
     * circle list. Each circle is wrapped as an item of type 3. For example, 15 circles on page 1
     * replace the data and move mPage to 2, then 9 on page 2 are appended, set hasMore to false
     * and show THE_END. An empty first page shows a single type-2 placeholder instead.
     */
    private void handleCircleList(CircleListBean bean) {
        circleHeadView.setVisibility(View.VISIBLE);
        mRecyclerView.removeItemDecoration(mDecoration);
        if (mLineDecoration != null && mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(mLineDecoration);
        }
        List<CircleDiscussBean> contents = new ArrayList<>();
        if (!AppUtil.isCollectionEmpty(bean.getRsm())) {
            for (CircleInfoBean circleInfoBean : bean.getRsm()) {
                CircleDiscussBean content = new CircleDiscussBean();
                content.setCircleInfoBean(circleInfoBean);
                // 3: circle item type
                content.setItemType(3);
                contents.add(content);
            }
        }

        // A short first page hides the footer (GONE), while a short later page shows THE_END.
        if (!AppUtil.isCollectionEmpty(contents)) {

            if (mPage == 1) {
                mAdapter.refreshData(contents);
            } else {
                mAdapter.addData(contents);
            }
            if (contents.size() < POST_PAGE_SIZE) {
                hasMore = false;
                if (mPage != 1) {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                }
            } else {
                mPage++;
            }
        } else {
            if (mPage == 1) {
                CircleDiscussBean circleInfoBean = new CircleDiscussBean();
                // 2: no-circle item type
                circleInfoBean.setItemType(2);
                mAdapter.clear();
                mAdapter.addData(circleInfoBean);
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            } else {
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }

        }
    }

    /**
     * Non-empty posts hide the header, switch to the divider decoration and replace the data (page
     * 1) or append to it (later pages), using the same short-page rule as handleCircleList.
     * setMember gets true in this case and false when the result is empty.
     */
    private void handleCircleContents(CircleDiscussListBean bean) {
        List<CircleDiscussBean> contents = bean.getRsm();
        if (!AppUtil.isCollectionEmpty(contents)) {

            circleHeadView.setVisibility(View.GONE);
            mRecyclerView.removeItemDecoration(mLineDecoration);
            if (mDecoration != null && mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(mDecoration);
            }
            if (mPage == 1) {
                mAdapter.refreshData(contents);
            } else {
                mAdapter.addData(contents);
            }
            if (contents.size() < POST_PAGE_SIZE) {
                hasMore = false;
                if (mPage != 1) {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                } else {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                }
            } else {
                mPage++;
            }

            ((HomeCircleItemAdapter) mAdapter).setMember(true);
        } else {

            // An empty first page always asks for the circle list with the same page and size. On
            // later pages the circle list is requested only when mDecoration is null; otherwise
            // paging ends.
            if (mPage == 1) {
                mPresenter.getCircleList(mPage, POST_PAGE_SIZE);
            } else {
                if (mDecoration == null) {
                    mPresenter.getCircleList(mPage, POST_PAGE_SIZE);
                } else {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    hasMore = false;
                }
            }
            ((HomeCircleItemAdapter) mAdapter).setMember(false);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            request(mFragmentTitle);
        }
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener onRetryListener) {
        boolean requested = mSendRequested;
        mSendRequested = false;
        if (errorMsg != null) {
            super.showError(errorMsg, onRetryListener);
            ToastUtils.showWarnToast(errorMsg);
            if (mRecyclerView != null) {
                mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            }
        } else {
            // Retried only when a request was in flight as the error arrived.
            if (TextUtils.equals(mFragmentTitle, RECOMMEND_TITLE) && mPage == 1 && requested) {
                // requestRecommend can still skip the call when NoDoubleClickUtils reports a
                // double click, and then the flag stays false.
                requestRecommend();
            } else {
                if (mRecyclerView != null) {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
                }
            }

        }
    }

    @Override
    public void showEmptyView(String message) {
        mSendRequested = false;
        if (mPage == 1 && TextUtils.equals(mFragmentTitle, ATTENTION_TITLE)) {
            if (mEmptyView != null && mRecyclerView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            super.showEmptyView(message);
        }
    }

    /**
     * Requests the current mPage for this tab. Right after onRefresh that is page 1.
     */
    public void getData() {
        request(mFragmentTitle);
    }

    /**
     * Clears the list and resets paging but sends no request itself. The empty layout is hidden
     * only when no request is pending, and mSendRequested is left as is, so a request made while
     * one is pending is dropped.
     */
    public void onRefresh() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (!mSendRequested) {
            if (mEmptyView != null && mRecyclerView != null) {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        mPage = 1;
        hasMore = true;
    }

    public void setOnClickTabTitleListener(OnClickTabTitleListener listener) {
        mListener = listener;
    }

    @Override
    public void onPreLoadMore() {
        request(mFragmentTitle);
    }

    @Override
    public boolean isLoadingMore() {
        return mSendRequested;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Delivered on the main thread, and only to the circle tab, which is the only tab that
     * registers. It reloads from page 1, but a request already in flight makes this reload get
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCircleStatusChanged(CircleStatusChangedEvent event) {

        mAdapter.clear();
        mPage = 1;
        hasMore = true;
        request(mFragmentTitle);
    }

    /**
     * The parameter hides the field. When it is empty, the title is read from the arguments and
     * stored in the field as well. The numbers passed to requestArticle go to the presenter
     * unchanged.
     */
    private void request(String mFragmentTitle) {
        if (TextUtils.isEmpty(mFragmentTitle)) {
            mFragmentTitle = getArguments().getString("title");
            this.mFragmentTitle = mFragmentTitle;
        }
        switch (mFragmentTitle) {
            case RECOMMEND_TITLE:
                requestRecommend();
                break;
            case ATTENTION_TITLE:
                requestFollow();
                break;
            case CIRCLE_TITLE:
                requestCircle();
                break;
            case NEWS_TITLE:
                requestArticle(1);
                break;
            case UPDATE_TITLE:
                requestArticle(2);
                break;
            case INFORMATION_TITLE:
                requestArticle(19);
                break;
        }
    }

    /**
     * The flag is set only when a presenter exists, so a missing presenter does not leave requests
     * blocked.
     */
    private void requestCircle() {
        if (mSendRequested) {
            return;
        }
        if (mPresenter != null) {
            mSendRequested = true;
            mPresenter.getCircleFeeds("NEW", mPage, POST_PAGE_SIZE);
        }
    }

    private void requestArticle(int type) {
        if (mSendRequested) {
            return;
        }
        if (mPresenter != null) {
            mSendRequested = true;
            mPresenter.getArticleListNew(mPage, POST_PAGE_SIZE, type);
        }
    }

    /**
     * Synchronized so two callers cannot both pass the flag check. It also skips the call when
     * NoDoubleClickUtils reports a double click.
     */
    private synchronized void requestRecommend() {
        if (mSendRequested) {
            return;
        }
        if (mPresenter != null && !NoDoubleClickUtils.isDoubleClick()) {
            mSendRequested = true;
            mPresenter.getRecommend(mPage, POST_PAGE_SIZE);
        }
    }

    private void requestFollow() {
        if (mSendRequested) {
            return;
        }
        if (mPresenter != null) {
            mSendRequested = true;
            mPresenter.getFollowRecommend(mPage, POST_PAGE_SIZE);
        }
    }

    /**
     * Jumps to the top without animation and does nothing before initView.
     */
    public void scrollToTop() {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Falls back to the arguments, so it works even before initView has set the field.
     */
    public String getFragmentTitle() {
        if (TextUtils.isEmpty(mFragmentTitle)) {
            mFragmentTitle = getArguments().getString("title");
        }
        return mFragmentTitle;
    }

    /**
     * Receives CLICK_COMMUNITY from the empty layout, and on the recommend tab the values sent by
     * the adapter's tab-click listener.
     */
    public interface OnClickTabTitleListener {
        void onTabTitleClick(int value);
    }

    /**
     * Only the recommend tab creates a reporter, so this does nothing on every other tab.
     */
    public void setStatistics(boolean state){
        if (mItemViewReporter != null){
            if (state){
                mItemViewReporter.startStatistics();
            }else {
                mItemViewReporter.endStatistics();
            }
        }
    }

    /**
     * Ends and then starts statistics, which restarts the current counting session.
     */
    public void startStatistics(){
        if (mItemViewReporter != null){
            mItemViewReporter.endStatistics();
            mItemViewReporter.startStatistics();
        }
    }
}
