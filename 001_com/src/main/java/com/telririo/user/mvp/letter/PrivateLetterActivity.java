package com.telririo.user.mvp.letter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuItem;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.user.R;
import com.telririo.user.adapter.LettersAdapter;
import com.telririo.user.bean.LetterListBean;
import com.telririo.user.bean.NoticeTabCounterBean;
import com.telririo.user.widgets.MessageHeadView;

import java.util.List;

/**
 * List of private-letter conversations with a message header above the rows. Paging, refresh,
 * swipe-to-delete and the empty state all depend on mCurPage, the count of pages already loaded.
 */
public class PrivateLetterActivity extends BaseLetterActivity implements
        CustomSwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private CustomSwipeRefreshLayout mRefreshLayout;
    private SuperRecyclerView mRecyclerView;
    private LettersAdapter mAdapter;
    private boolean isSearch;
    /**
     * Recycler position of the row being deleted, header included. It is read back when the delete
     * response arrives.
     */
    private int deletePosition;
    private MessageHeadView messageHeadView;

    /**
     * True when the screen was launched with a data Uri. finish uses it to decide whether to open
     * the main screen.
     */
    private boolean fromPush = false;

    public static final int PAGE_SIZE = 20;

    /**
     * The next request asks for mCurPage + 1, so the first request is for page 1. Only a non-empty
     * page advances it, so after an error or an empty page the same page is requested again.
     */
    private int mCurPage = 0;// 当前页

    public static void gotoPrivateLetter(Context context) {
        context.startActivity(new Intent(context, PrivateLetterActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_private_letter;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.csrl_letters);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        mRecyclerView = findViewById(R.id.srv_letters);
        messageHeadView = new MessageHeadView(this);
        mRecyclerView.addHeaderView(messageHeadView);
        initTitle();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set when the compose button opened the user search. On return the list is reloaded from
        // page 1, and the flag is cleared first so later resumes don't reload again.
        if (isSearch) {
            isSearch = false;
            onRefresh();
        }
        messageHeadView.checkPushPermission();
        // Counters are refreshed on every resume, so the header's red dots are current whenever
        // the screen is shown.
        mPresenter.getTabCounter();
    }

    private void initAdapter() {
        mAdapter = new LettersAdapter();
        mRecyclerView.setSwipeMenuCreator((menu, swipeMenu, position) -> {
            int width = DensityUtil.dip2px(BaseApplication.getInstance(), 90);
            SwipeMenuItem deleteItem = new SwipeMenuItem(PrivateLetterActivity.this)
                    .setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_1))
                    .setText(getResources().getString(R.string.delete))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(-1);
            swipeMenu.addMenuItem(deleteItem);
        });
        mRecyclerView.setSwipeMenuItemClickListener((closeable, position, menuPosition, direction) -> {
            deletePosition = position;
            // The recycler counts the message header before the letters, so the adapter index is
            // position - 1. For example, the first letter row is position 1 and maps to index 0.
            LetterListBean.LetterBean bean = mAdapter.getData(position - 1);
            if (bean != null) {
                mPresenter.deleteLetter(bean.getId());
            }
        });

        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        mRecyclerView.setOnLoadMoreListener(this);
        LineItemDecoration itemDecoration = new LineItemDecoration(this, true, true);
        itemDecoration.setLeftDis(DensityUtil.dip2px(this, 80));
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private void initTitle() {
        ToolBarOption negative = new ToolBarOption();
        negative.setTitle(getResources().getString(R.string.private_letter));
        negative.setNeedNavigation(true);
        negative.setRightText(getResources().getString(R.string.send_private_letter));
        negative.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        negative.setRightListener(v -> {
            isSearch = true;
            SearchUserActivity.goToSearchUser(PrivateLetterActivity.this);
        });
        setToolBar(negative);
    }

    @Override
    protected void initData() {
        super.initData();

        Uri uri = getIntent().getData();
        if (uri != null) {
            LogUtil.d("url = " + uri.toString());
            fromPush = true;
        }

        getRequestData(true);
        mPresenter.getTabCounter();
    }

    private void getRequestData(boolean showLoading) {
        // Pages are requested 1-based: mCurPage 0 asks for page 1.
        mPresenter.getLetters(showLoading, mCurPage + 1, PAGE_SIZE);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        if (baseBean instanceof LetterListBean) {
            // rsm is non-null here because the presenter reports a null rsm through showError
            // instead of updateData.
            LetterListBean.LettersBean bean = ((LetterListBean) baseBean).getRsm();
            List<LetterListBean.LetterBean> list = bean.getList();
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            if (!AppUtil.isCollectionEmpty(list)) {
                // Page 0 means a first load or a refresh. The rows are replaced, and load-more is
                // re-enabled because an earlier end of list or empty state may have turned it off.
                if (mCurPage == 0) {
                    mRecyclerView.setLoadMoreEnabled(true);
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mAdapter.refreshData(list);
                } else {
                    mAdapter.addData(list);
                }

                // Stops paging once every conversation is loaded. With total_count 45 and
                // PAGE_SIZE 20, pages 1 and 2 give 40 rows; page 3 brings the count to 45 and the
                // footer shows the end.
                if (mAdapter.getData().size() >= bean.getTotal_count()) {
                    mRecyclerView.setLoadMoreEnabled(false);
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
                mCurPage++;
                messageHeadView.showEmptyLayout(false);
            } else {
                showEmptyView(getResources().getString(R.string.no_letter_now));
            }
            setShowData(true);
        }

        if (baseBean instanceof CommonBean) {
            // Only a successful delete reaches here, because deleteLetter calls updateData only
            // when result is 1. The same header offset of one applies as in the swipe listener.
            mAdapter.removeData(deletePosition - 1);
            if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                messageHeadView.showEmptyLayout(true);
            }
        }

        if (baseBean instanceof NoticeTabCounterBean) {
            // rsm is non-null here because getTabCounter drops replies without it.
            NoticeTabCounterBean.RsmBean tabCounterDto = ((NoticeTabCounterBean) baseBean).getRsm();
            messageHeadView.setReddot(tabCounterDto.getUnreadNotificationCountAgree(), tabCounterDto.getUnreadNotificationCountAnswer(),
                    tabCounterDto.getUnreadNotificationCountAt(), tabCounterDto.getUnreadNotificationCountFollow());
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 0, so the next response replaces the list instead of appending to it.
        mCurPage = 0;
        mRefreshLayout.setRefreshing(true);
        getRequestData(false);
        mPresenter.getTabCounter();
    }

    @Override
    public void loadMore() {
        getRequestData(false);
    }

    @Override
    public void finish() {
        // When opened from a push and this is the only live activity, the main screen is started
        // before closing. Otherwise leaving would close the app's last screen.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void showError(String err, EmptyLayout.OnRetryListener retryListener) {
        // A first-page error during pull-to-refresh shows only a toast and keeps the current rows.
        // Without a refresh in progress, the base class shows the error view with retry. On later
        // pages the footer is marked as errored and mCurPage is unchanged, so the next load-more
        // asks for the same page.
        if (mCurPage == 0) {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
                ToastUtils.showWarnToast(err);
            } else {
                super.showError(err, retryListener);
            }
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            ToastUtils.showWarnToast(err);
        }

    }

    @Override
    public void showEmptyView(String msg) {
        // On page 0 the rows are cleared and the header's empty layout is shown; on later pages an
        // empty result only marks the end of the list.
        if (mCurPage == 0) {
            mAdapter.clear();
            messageHeadView.showEmptyLayout(true);
        } else {
            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
        // Load-more stays off in both cases until a refresh returns rows.
        mRecyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onRetryRequest() {
        // Retry requests mCurPage + 1 again with the loading view shown; after a failed first load
        // that is page 1.
        getRequestData(true);
    }
}
