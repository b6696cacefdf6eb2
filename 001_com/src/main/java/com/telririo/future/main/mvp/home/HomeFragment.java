/*
 * Runs the home screen: a header view with banners, report and sample entries, a collapsing app
 * bar, a swipe-to-refresh control, and a ViewPager2 of InfoFlowFragment feed pages. The page list
 * is built from login state, whether the user has reports, and whether the current channel is in
 * review, and it is rebuilt when login or report data changes. Two TabLayouts share the pager;
 * whichever one is visible for the current app-bar collapse is the only one attached. The
 * presenter returns its results to updateData. EventBus events and lifecycle callbacks drive
 * header autoplay, feed statistics and a delayed service popup.
 */
package com.telririo.future.main.mvp.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.event.WgsUpgradeEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.adapter.InfoFlowAdapter;
import com.telririo.future.main.bean.CheckInStatusBean;
import com.telririo.future.main.bean.TaskListBean;
import com.telririo.future.main.dagger.home.DaggerHomeComponent;
import com.telririo.future.main.dagger.home.HomeModule;
import com.telririo.future.main.event.BuyTelririoTestSuiteEvent;
import com.telririo.future.main.event.DailyTaskFinishEvent;
import com.telririo.future.main.widgets.HomeHeadView;
import com.telririo.future.main.widgets.HomeTitleView;
import com.telririo.future.shop.widgets.ServicePopupWindow;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.util.SampleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<BaseBean, HomePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, InfoFlowFragment.OnClickTabTitleListener {
    public static final String TELRIRIO = "TelriRio";
    /**
     * Header above the pager. It shows banners, report and sample items and the daily-task
     * entrance. Its autoplay is started and stopped from the lifecycle callbacks and around
     * refreshes.
     */
    private HomeHeadView mHomeHeadView;
    private SwipeRefreshLayout mHomeRefreshSrl;
    private InfoFlowAdapter mHomeFragmentAdapter;
    private ViewPager2 mViewPager;
    /**
     * Tab titles, kept index-aligned with the pages in mHomeFragmentAdapter by every insert and
     * remove in initViewPageData and onReportListUpdate. The tab mediators read titles from this
     * list by position.
     */
    private List<String> mTitles;
    private List<InfoFlowFragment> mPagerFragments;

    private TabLayout mTitleTabLayout;
    private TabLayout mTabLayout;
    private View mLineV;
    private View mBindLayout;
    private HomeTitleView mTitleStv;
    private View divHead;
    private AppBarLayout mAppBarLayout;
    /**
     * Collapse distance in pixels past which the inline tab row is swapped for the one in the
     * title bar. It is set to the header height plus 10dp, 200 ms after the header reports a new
     * height.
     */
    private int mChangeOffset;
    /**
     * Last offset seen from the app bar, so repeated callbacks with the same offset are ignored.
     */
    private int mVerticalOffset;
    private TabLayoutMediator mTabMediator, mTitleMediator;
    private ServicePopupWindow mPopupWindow;
    private ShowPopupWindowRunnable mRunnable;
    /**
     * True from onResume until onPause. showPopupWindow() refuses to create the popup while this
     * is false.
     */
    private boolean mShowing;

    public static BaseFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHomeHeadView.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Feed statistics and autoplay only start for page 0, and only when MainActivity's
        // curIndex is 0.
        if (mPagerFragments != null && mPagerFragments.size() > 0) {
            if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).curIndex == 0) {
                InfoFlowFragment fragment = mPagerFragments.get(0);
                fragment.setStatistics(true);
                fragment.startAutoPlay();
            }
        }
        // Either schedules the delayed popup or re-shows a hidden one, depending on current
        // visibility. mShowing is set afterwards, so a popup created later by the runnable still
        // sees it as true.
        showPopupWindow(getUserVisibleHint());
        mShowing = true;

        ReportManager.getInstance().refreshUserData(null);
    }

    public void refUserInfo() {
        ReportManager.getInstance().refreshUserData(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors onResume and onPause for visibility changes. Becoming visible only restarts page
        // 0 when MainActivity's curIndex is 0. Becoming hidden always stops page 0's statistics
        // and autoplay.
        if (mPagerFragments != null && mPagerFragments.size() > 0) {
            if (getActivity() instanceof MainActivity) {
                if (isVisibleToUser) {
                    if (((MainActivity) getActivity()).curIndex == 0) {
                        InfoFlowFragment fragment = mPagerFragments.get(0);
                        fragment.setStatistics(true);
                        fragment.startAutoPlay();
                    }
                } else {
                    InfoFlowFragment fragment = mPagerFragments.get(0);
                    fragment.setStatistics(false);
                    fragment.stopAutoPlay();
                }
            }
        }

        showPopupWindow(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops page 0 and clears mShowing before hiding the popup, so a runnable that fires later
        // cannot create one while paused.
        if (mPagerFragments != null && mPagerFragments.size() > 0) {
            InfoFlowFragment fragment = mPagerFragments.get(0);
            fragment.setStatistics(false);
            fragment.stopAutoPlay();
        }
        mShowing = false;
        showPopupWindow(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        mHomeHeadView.startAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHomeHeadView.releaseData();
        // The popup is anchored to a title-bar view, so it is dismissed along with the view
        // hierarchy. Later calls then see a null popup.
        if (mPopupWindow != null) {
            mPopupWindow.setDismiss();
            mPopupWindow = null;
        }
        if (mRunnable != null) {
            mRunnable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        LogUtil.d("HomeFragment initView");

        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(false);
        toolBarOption.setTitle(TELRIRIO);
        setToolBar(toolBarOption);
        mTitleStv = (HomeTitleView) findViewById(R.id.title_stv);
        // Left click opens search. Right click toggles MainActivity's drawer, and only when the
        // host is a MainActivity.
        mTitleStv.setListener(new HomeTitleView.TitleClickListener() {
            @Override
            public void onLeftClick() {
                SearchActivity.goToSearch(getContext(), 0);
            }

            @Override
            public void onRightClick() {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toggleDrawerLayout();
                }
            }
        });
        mTitleStv.setTitle(TELRIRIO);
        mTitleStv.setRightTvVisible(false);
        mTitleStv.setLeftIvVisible(false);
        mTitleStv.setLeftIvSrc(com.telririo.commonlibrary.R.drawable.ic_title_search);
        mTitleStv.setService(HomeFragment.class.getName(), "首页");

        mHomeHeadView = (HomeHeadView) findViewById(R.id.v_home_head);
        // The header asks for check-in status and the task list through the presenter. The answers
        // come back in updateData.
        mHomeHeadView.setReqDailyTaskOpenCallBack(new HomeHeadView.ReqDailyTaskOpenCallBack() {
            @Override
            public void getCheckinStatus() {
                mPresenter.getCheckInStatus();
            }

            @Override
            public void getTaskList() {
                mPresenter.getTaskList();
            }
        });
        // The delay lets the new layout settle before the threshold is recomputed. For example, a
        // 300 px header on a density-3 screen gives 300 + 30 = 330 px.
        mHomeHeadView.setViewHeightChangedCallBack((height) -> {
            mHomeHeadView.postDelayed(() -> mChangeOffset = height + DensityUtil.dip2Px(BaseApplication.getInstance(), 10), 200);
        });
        mLineV = findViewById(R.id.v_line);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.layout_empty);
        divHead = findViewById(R.id.div_head);
        mBindLayout = findViewById(R.id.ll_bottom);
        View bindView = mBindLayout.findViewById(R.id.ll_bind);
        // Logged-in users go to binding; everyone else goes to login first.
        bindView.setOnClickListener(v -> {
            if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoBindingActivity(getContext());
            } else {
                IntentUtil.gotoLogin(getContext());
            }
        });
        View buyView = mBindLayout.findViewById(R.id.ll_buy);
        buyView.setOnClickListener(v -> {
            EventBus.getDefault().post(new BuyTelririoTestSuiteEvent());
        });
        // The order matters. initViewPageData creates the adapter, initRefreshView finds
        // mViewPager and sets that adapter, and initTabLayout builds mediators that need both the
        // pager and the titles.
        initViewPageData();
        initRefreshView();
        initTabLayout();
        initAppBarLayout();
    }

    private void initAppBarLayout() {
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // AppBarLayout reports 0 when fully expanded and increasingly negative values as it
        // collapses.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mVerticalOffset != verticalOffset) {
                mVerticalOffset = verticalOffset;

                // Pull-to-refresh is allowed only when fully expanded, so a downward swipe while
                // collapsed expands the bar rather than starting a refresh. Reaching full
                // expansion also restarts page 0's statistics when MainActivity's curIndex is 0.
                if (verticalOffset >= 0) {
                    mHomeRefreshSrl.setEnabled(true);
                    if (mPagerFragments != null && mPagerFragments.size() > 0) {
                        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).curIndex == 0) {
                            InfoFlowFragment fragment = mPagerFragments.get(0);
                            fragment.startStatistics();
                        }
                    }
                } else {
                    mHomeRefreshSrl.setEnabled(false);
                }

                // Example: with mChangeOffset 330, an offset of -340 shows the title-bar tabs and
                // hides the inline ones, and -300 does the reverse. The visibility checks make
                // each attach and detach happen once per crossing. TabLayoutMediator.attach throws
                // if it is already attached.
                if (Math.abs(verticalOffset) >= mChangeOffset) {
                    if (mTabLayout.getVisibility() == View.VISIBLE) {
                        mTabLayout.setVisibility(View.INVISIBLE);
                        mTabMediator.detach();
                    }
                    if (mTitleTabLayout.getVisibility() == View.INVISIBLE) {
                        mTitleTabLayout.setVisibility(View.VISIBLE);
                        mLineV.setVisibility(View.VISIBLE);
                        mTitleMediator.attach();

                        // The search icon follows the title-bar tabs only while the title view is
                        // not in service mode.
                        if (!mTitleStv.getService()) {
                            mTitleStv.setSearchVisible(true);
                        }
                    }
                } else {
                    if (mTitleTabLayout.getVisibility() == View.VISIBLE) {
                        mTitleTabLayout.setVisibility(View.INVISIBLE);
                        mLineV.setVisibility(View.INVISIBLE);
                        mTitleMediator.detach();

                        if (!mTitleStv.getService()) {
                            mTitleStv.setSearchVisible(false);
                        }
                    }
                    if (mTabLayout.getVisibility() == View.INVISIBLE) {
                        mTabLayout.setVisibility(View.VISIBLE);
                        mTabMediator.attach();
                    }
                }

                // divHead is GONE only in the unbound state set by setUnbindTitle. There the title
                // stays blank until the bar has scrolled 60dp, for example 180 px at density 3.
                if (divHead.getVisibility() == View.GONE) {
                    if (Math.abs(verticalOffset) >= DensityUtil.dip2Px(getContext(), 60)) {
                        mTitleStv.setTitle(TELRIRIO);
                    } else {
                        mTitleStv.setTitle("");
                    }
                }
            }
        });
    }

    private void initTabLayout() {
        mTabLayout = (TabLayout) findViewById(R.id.tl_info_flow);
        // Each selected tab gets a custom text view at 16sp in bold with the layout's tab colors.
        // Each unselected tab drops back to the default typeface. The custom view is created
        // lazily the first time a tab is seen.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text);
                }
                TextView tvTitle = tab.getCustomView().findViewById(android.R.id.text1);
                tvTitle.setTextColor(mTabLayout.getTabTextColors());
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text);
                }
                TextView tvTitle = tab.getCustomView().findViewById(android.R.id.text1);
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mTitleTabLayout = (TabLayout) findViewById(R.id.tl_title_flow);
        mTitleTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text);
                }
                TextView tvTitle = tab.getCustomView().findViewById(android.R.id.text1);
                // The selected color is taken from mTabLayout rather than mTitleTabLayout, so both
                // rows show the same colors.
                tvTitle.setTextColor(mTabLayout.getTabTextColors());
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text);
                }
                TextView tvTitle = tab.getCustomView().findViewById(android.R.id.text1);
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The position guard leaves a tab's text unset when the adapter has more pages than
        // mTitles has entries.
        mTabMediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            if (mTitles != null && position < mTitles.size()) {
                tab.setText(mTitles.get(position));
            }
        });
        mTitleMediator = new TabLayoutMediator(mTitleTabLayout, mViewPager, (tab, position) -> {
            if (mTitles != null && position < mTitles.size()) {
                tab.setText(mTitles.get(position));
            }
        });
        // Only the inline mediator starts attached. mTitleMediator is attached by the offset
        // listener once the bar collapses past mChangeOffset.
        mTabMediator.attach();
    }

    private void initViewPageData() {
        // The first call builds the page list. Later calls, from onLoginStateChange, edit it in
        // place through the adapter. Example: logged in with reports outside review gives "推荐",
        // "圈子", "关注", "更新", "趣文". Logged out with no reports gives "推荐", "更新", "趣文", "资讯".
        if (mTitles == null || mPagerFragments == null) {
            mTitles = new ArrayList<>();
            mPagerFragments = new ArrayList<>();

            mTitles.add("推荐");
            mPagerFragments.add(InfoFlowFragment.getInstance("推荐"));

            if (!ReportManager.getInstance().isReportEmpty() && !AppConfigManager.getInstance().isCurrentChannelInReview()) {
                mTitles.add("圈子");
                mPagerFragments.add(InfoFlowFragment.getInstance("圈子"));
            }

            if (UserManager.getInstance().isLogin() && !AppConfigManager.getInstance().isCurrentChannelInReview()) {
                mTitles.add("关注");
                mPagerFragments.add(InfoFlowFragment.getInstance("关注"));
            }

            mTitles.add("更新");
            mPagerFragments.add(InfoFlowFragment.getInstance("更新"));

            mTitles.add("趣文");
            mPagerFragments.add(InfoFlowFragment.getInstance("趣文"));

            if (ReportManager.getInstance().isReportEmpty()) {
                mTitles.add("资讯");
                mPagerFragments.add(InfoFlowFragment.getInstance("资讯"));
            }

            // Each page created in this branch reports tab-title clicks back to onTabTitleClick.
            for (InfoFlowFragment fragment : mPagerFragments) {
                fragment.setOnClickTabTitleListener(this);
            }

            mHomeFragmentAdapter = new InfoFlowAdapter(this, mPagerFragments);
        } else {
            // Jumps back to page 0 before indices shift, because inserts and removals below target
            // fixed positions 1 and the last index.
            mViewPager.setCurrentItem(0);
            if (UserManager.getInstance().isLogin()) {
                if (!mTitles.contains("关注") && !AppConfigManager.getInstance().isCurrentChannelInReview()) {
                    // Inserted at index 1, so if "圈子" is already there it moves to index 2.
                    mTitles.add(1, "关注");
                    InfoFlowFragment fragment = InfoFlowFragment.getInstance("关注");
                    fragment.setOnClickTabTitleListener(this);
                    mHomeFragmentAdapter.insertFragment(1, fragment);
                }

                if (!ReportManager.getInstance().isReportEmpty()) {
                    if (mTitles.contains("资讯")) {
                        mTitles.remove("资讯");
                        // "资讯" is only ever appended, so it is assumed to be the last page.
                        mHomeFragmentAdapter.removeFragment(mHomeFragmentAdapter.getItemCount() - 1);
                    }
                }
            } else {
                // Both removals use index 1. After "圈子" is removed, a following "关注" slides into
                // index 1, which is why the same index serves both.
                if (mTitles.contains("圈子")) {
                    mTitles.remove("圈子");
                    mHomeFragmentAdapter.removeFragment(1);
                }
                if (mTitles.contains("关注")) {
                    mTitles.remove("关注");
                    mHomeFragmentAdapter.removeFragment(1);
                }
                if (!mTitles.contains("资讯")) {
                    mTitles.add("资讯");
                    InfoFlowFragment fragment = InfoFlowFragment.getInstance("资讯");
                    mHomeFragmentAdapter.insertFragment(mHomeFragmentAdapter.getItemCount(), fragment);
                }
            }
        }


    }

    private void initRefreshView() {
        mHomeRefreshSrl = (SwipeRefreshLayout) findViewById(R.id.srl_refresh_home);
        mHomeRefreshSrl.setOnRefreshListener(this);
        mHomeRefreshSrl.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        mViewPager = (ViewPager2) findViewById(R.id.view_pager);
        // Start with a small offscreen limit and raise it after a delay
        mViewPager.setOffscreenPageLimit(1);
        // Five seconds after setup, up to four pages on each side are kept alive.
        mViewPager.postDelayed(() -> {
            mViewPager.setOffscreenPageLimit(4);
        }, 5000);

        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a page loads its feed only if it has no data yet.
                handlePageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mViewPager.setAdapter(mHomeFragmentAdapter);
    }

    @Override
    public void initData() {
        // Injects mPresenter. requestBannerData is a no-op until this has run.
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);

        // The logged-out state shows the unbound header, blank title and bind/buy bar. It also
        // schedules the service popup.
        if (!UserManager.getInstance().isLogin()) {
            mTitleStv.setRightTvVisible(false);
            mTitleStv.setLeftIvVisible(false);

            showPopupWindow(getUserVisibleHint());
            setUnbindTitle(true);
            mHomeHeadView.addUnbindData();
            mBindLayout.setVisibility(View.VISIBLE);
        }
        // Passing false requests banners only. It leaves the feed pages and MainActivity's red dot
        // alone.
        refreshData(false);
    }

    private void handlePageSelect(int position) {
        InfoFlowFragment fragment = mPagerFragments.get(position);
        if (fragment != null) {
            if (!fragment.hasData()) {
                fragment.getData();
            }
        }
    }

    private void refreshData(boolean isShowToast) {
        // When the header has no content, banners are requested with the loading indicator shown.
        // Otherwise they reload without it.
        boolean hasData = mHomeHeadView.isEmpty();
        if (hasData) {
            requestBannerData(true);
        } else {
            requestBannerData(false);
        }
        if (getActivity() != null && isShowToast) {
            ((MainActivity) getActivity()).refreshReddot();
        }
        // A full refresh resets every page, then fetches page 0 and the current page. Example:
        // with page 2 showing, pages 0 and 2 fetch, and the others wait for handlePageSelect.
        if (mPagerFragments != null && isShowToast) {
            for (InfoFlowFragment fragment : mPagerFragments) {
                fragment.onRefresh();
            }
            mPagerFragments.get(0).getData();

            if (mViewPager.getCurrentItem() != 0) {
                mPagerFragments.get(mViewPager.getCurrentItem()).getData();
            }
        }
    }

    private void requestBannerData(boolean showLoading) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getBannerList(showLoading);
    }

    @Override
    public void onLoginStateChange(LoginEvent event) {
        mHomeHeadView.stopAutoPlay();
        mHomeHeadView.releaseData();
        setUnbindTitle(false);
        if (!event.isLogin) {
            mTitleStv.setRightTvVisible(false);
            mTitleStv.setLeftIvVisible(false);
            mTitleStv.setService(HomeFragment.class.getName(), "首页");
            mTitleStv.setSearchOrServiceImg(true);
            showPopupWindow(getUserVisibleHint());
            setUnbindTitle(true);
            mHomeHeadView.addUnbindData();
            mBindLayout.setVisibility(View.VISIBLE);
        } else {
            // When logged in, the report name, left icon and search-or-service image all follow
            // whether the user has any reports.
            mTitleStv.setRightTvVisible(!ReportManager.getInstance().isReportEmpty());
            mTitleStv.setLeftIvVisible(!ReportManager.getInstance().isReportEmpty());
            mTitleStv.setSearchOrServiceImg(ReportManager.getInstance().isReportEmpty());
        }
        // Adds or removes the login-dependent pages, then forces a full refresh of banners and
        // feeds.
        initViewPageData();
        refreshData(true);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        if (baseBean.errno != BaseBean.SUCCESS) {
            ToastUtils.showWarnToast(baseBean.err);
            return;
        }
        if (baseBean instanceof CheckInStatusBean) {
            CheckInStatusBean checkInStatusBean = (CheckInStatusBean) baseBean;

            // Status 0 shows the gene-chip entrance. Any other status records a per-user flag
            // keyed by "openDailyTask" plus the uid, then asks for the task list.
            if (checkInStatusBean.rsm.status == 0) {
                mHomeHeadView.showGeneChipEntrance();
            } else {
                SharedPreferencesUtil.setParam(getContext(), "openDailyTask" + UserManager.getInstance().getUserInfo().getUid(), true);
                mPresenter.getTaskList();
            }
            return;
        }
        if (baseBean instanceof TaskListBean) {
            TaskListBean taskListBean = (TaskListBean) baseBean;

            List<TaskListBean.ListBean> taskLists = taskListBean.getRsm().getTaskLists();
            if (!AppUtil.isCollectionEmpty(taskLists)) {
                for (TaskListBean.ListBean taskList : taskLists) {
                    // Any "每日任务" entry whose status is not "success" keeps the entrance visible.
                    // If none is found, or the list is empty, it is hidden.
                    if (TextUtils.equals(taskList.getCategoryTitle(), "每日任务")) {
                        if (!TextUtils.equals(taskList.getStatus(), "success")) {
                            mHomeHeadView.showGeneChipEntrance();
                            return;
                        }
                    }
                }
            }

            mHomeHeadView.goneGeneChipEntrance();
            return;
        }
        if (baseBean instanceof BannerBean) {
            BannerBean bannerBean = (BannerBean) baseBean;
            handleBanner(bannerBean);
        }
        // Only results that are neither check-in nor task-list beans get here, and they end the
        // refresh spinner and restart autoplay.
        mHomeRefreshSrl.setRefreshing(false);
        mHomeHeadView.startAutoPlay();
    }

    private void handleBanner(BannerBean bannerBean) {
        mHomeHeadView.addHomeBanner(bannerBean);
    }

    private void showAccountUnbindSampleData() {
        if (mTitleStv != null) {
            mTitleStv.invisibleTitleItem();
            mTitleStv.setRightTvVisible(false);
            mTitleStv.setLeftIvVisible(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean reportBean = event.getReportBean();
        if (mTitleStv != null) {
            if (mTitleStv.getServiceIv().getVisibility() == View.VISIBLE && !mTitleStv.getService()
                    && mTitleTabLayout.getVisibility() == View.VISIBLE) {
                mTitleStv.setSearchVisible(true);
            } else {
                mTitleStv.setSearchVisible(false);
            }

            mTitleStv.setRightTv(reportBean.getName());
            mTitleStv.setRightTvVisible(true);
            mTitleStv.setLeftIvVisible(true);
            mTitleStv.setSearchOrServiceImg(false);
            mTitleStv.setSearchListener();
        }

        if (mHomeHeadView != null) {
            mHomeHeadView.addReportItem(reportBean.getName());
        }
        // Runs only while StateVariate.isHomeInitReport is false. It reloads banners, then resets
        // and refetches page 0 and the "关注" page wherever it sits. This requires at least two pages.
        if (!StateVariate.isHomeInitReport) {
            if (mHomeHeadView != null && mHomeHeadView.isEmpty()) {
                requestBannerData(true);
            } else {
                requestBannerData(false);
            }
            // The "关注" match starts at index 1, so page 0 is never fetched twice.
            if (mPagerFragments != null && mPagerFragments.size() > 1) {
                InfoFlowFragment fragment0 = mPagerFragments.get(0);
                fragment0.onRefresh();
                fragment0.getData();

                for (int i = 1; i < mPagerFragments.size(); i++) {
                    InfoFlowFragment secondFragment = mPagerFragments.get(i);
                    if (TextUtils.equals(secondFragment.getFragmentTitle(), "关注")) {
                        secondFragment.onRefresh();
                        secondFragment.getData();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WgsUpgradeEvent(WgsUpgradeEvent event) {
        UserBean.RsmBean rsmBean = ReportManager.getInstance().getUserBean().getRsm();
        List<SampleBean> inProcessList = new ArrayList<>(rsmBean.getInprocessSamples());
        if (rsmBean.getMethyinprocessSamples() != null) {
            inProcessList.addAll(rsmBean.getMethyinprocessSamples());
        }
        final List<SampleBean> list = WgsUpgradeManager.getInstance().getWgsUpgradeSampleBean();
        list.addAll(SampleUtil.filterSamples(inProcessList));
        if (!list.isEmpty()) {
            mHomeHeadView.addSampleItem(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockEvent(UnlockEvent event) {
        onRefresh();
    }

    public void onReportListUpdate() {
        // Re-evaluates the bound state from ReportManager's user data. It does nothing until both
        // the header and the presenter exist.
        if (mHomeHeadView != null && mPresenter != null) {
            UserBean userBean = ReportManager.getInstance().getUserBean();
            if (userBean != null) {
                if (userBean.getRsm() != null) {
                    UserBean.RsmBean rsm = userBean.getRsm();
                    List<GeneReportBean> genomesList = new ArrayList<>();
                    List<GeneReportBean> genomeReports = rsm.getGenomesList();
                    List<GeneReportBean> reportList = rsm.getMethyList();
                    genomesList.addAll(genomeReports);
                    if (reportList != null) {
                        genomesList.addAll(reportList);
                    }

                    List<SampleBean> inProcessList = new ArrayList<>();
                    List<SampleBean> sampleBeans = rsm.getInprocessSamples();
                    List<SampleBean> methyInprocessSamples = rsm.getMethyinprocessSamples();

                    inProcessList.addAll(sampleBeans);
                    if (methyInprocessSamples != null) {
                        // Methylation samples are flagged with is_methy 1 before being merged with
                        // the ordinary in-process samples, so later filtering can tell them apart.
                        methyInprocessSamples.forEach(sampleBean -> sampleBean.setIs_methy(1));
                        inProcessList.addAll(methyInprocessSamples);
                    }

                    // No reports and no in-process samples means the account has nothing bound, so
                    // it shows the unbound header, title, bind bar and delayed popup.
                    if (genomesList.size() == 0 && inProcessList.size() == 0) {
                        showAccountUnbindSampleData();
                        setUnbindTitle(true);
                        mHomeHeadView.addUnbindData();
                        showPopupWindow(getUserVisibleHint());
                        mBindLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBindLayout.setVisibility(View.GONE);
                        setUnbindTitle(false);
                        // Upgrade progress arrives asynchronously. The in-process samples captured
                        // here are merged into the upgrade list only when the callback runs.
                        WgsUpgradeManager.getInstance().getUpgradeProgressList(new WgsUpgradeManager.CallbackListener() {
                            @Override
                            public void onResult(int code, String msg) {
                                final List<SampleBean> list = WgsUpgradeManager.getInstance().getWgsUpgradeSampleBean();
                                list.addAll(SampleUtil.filterSamples(inProcessList));
                                if (list.size() > 0) {
                                    mHomeHeadView.addSampleItem(list);
                                }
                            }
                        });

                        if (mTitleStv != null) {
                            mTitleStv.setRightTvVisible(!ReportManager.getInstance().isReportEmpty());
                            mTitleStv.setLeftIvVisible(!ReportManager.getInstance().isReportEmpty());
                            mTitleStv.setSearchOrServiceImg(ReportManager.getInstance().isReportEmpty());
                        }
                        if (!AppUtil.isCollectionEmpty(genomesList)) {
                            mHomeHeadView.checkGeneChipEntrance();

                            // Having genome or methylation reports adds the "圈子" page at index 1
                            // and removes the trailing "资讯" page, keeping mTitles aligned with the
                            // adapter.
                            if (!mTitles.contains("圈子") && !AppConfigManager.getInstance().isCurrentChannelInReview()) {
                                mTitles.add(1, "圈子");
                                InfoFlowFragment fragment = InfoFlowFragment.getInstance("圈子");
                                mHomeFragmentAdapter.insertFragment(1, fragment);
                            }

                            if (mTitles.contains("资讯")) {
                                mTitles.remove("资讯");
                                mHomeFragmentAdapter.removeFragment(mHomeFragmentAdapter.getItemCount() - 1);
                            }
                        } else {
                            mHomeHeadView.goneGeneChipEntrance();
                        }
                        // The popup is only created while reports are empty, so once reports exist
                        // any popup is dismissed and its runnable reference dropped.
                        if (mPopupWindow != null) {
                            mPopupWindow.setDismiss();
                            mPopupWindow = null;
                            mRunnable = null;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyTaskFinishEvent(DailyTaskFinishEvent event) {
        mHomeHeadView.goneGeneChipEntrance();
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void showError(String error, EmptyLayout.OnRetryListener onRetryListener) {
        super.showError(error, onRetryListener);
        if (mHomeRefreshSrl != null && mHomeRefreshSrl.isRefreshing()) {
            mHomeRefreshSrl.setRefreshing(false);
        }
        mHomeHeadView.startAutoPlay();
        ToastUtils.showWarnToast(error);
        showEmptyLayout(2);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();
        mHomeHeadView.stopAutoPlay();

        refreshData(true);

        if (getActivity() != null) {
            ((MainActivity) getActivity()).getReportData(false);
        }
    }

    @Override
    public void onRefresh() {
        mHomeRefreshSrl.setRefreshing(true);
        mHomeHeadView.stopAutoPlay();
        refreshData(true);
    }

    @Override
    public void onTabTitleClick(int position) {
        switch (position) {
            case 0:
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setCurrentItem(3);
                }
                break;
            case 1:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(3);
                }
                break;
            case 2:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(2);
                }
                break;
            case 19:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(4);
                }
                break;
            default:
                break;
        }
    }

    public void scrollToTop() {
        // Scrolls the current page's feed to its top and expands the app bar with animation, so
        // the whole header is visible again.
        if (mPagerFragments != null && mViewPager != null) {
            InfoFlowFragment infoFlowFragment = mPagerFragments.get(mViewPager.getCurrentItem());
            if (infoFlowFragment != null) {
                infoFlowFragment.scrollToTop();
                mAppBarLayout.setExpanded(true, true);
            }
        }
    }

    public boolean isRefreshReport() {
        // Returns true once the header holds a report name.
        if (mHomeHeadView != null && mHomeHeadView.getReportName() != null) {
            return true;
        }
        return false;
    }

    private void showPopupWindow(boolean isShow) {
        // Once the popup has been shown (SERVICE_FLAG_SHOWED) and none exists, nothing more is
        // scheduled. An existing popup can still be hidden or re-shown.
        if (StateVariate.SERVICE_FLAG_SHOWED && mPopupWindow == null) {
            return;
        }
        if (isShow) {
            // Showing applies only in service mode, or when the title view does not exist yet. A
            // hidden existing popup is made visible again. Otherwise creation is scheduled for 30
            // seconds later on mRoot.
            if (mTitleStv == null || mTitleStv.getService()) {
                if (mPopupWindow != null && mPopupWindow.getVisible() == View.INVISIBLE) {
                    mPopupWindow.setVisible(true);
                    return;
                }
                if (mRunnable == null) {
                    mRunnable = new ShowPopupWindowRunnable();
                }
                if (mRoot != null) {
                    mRoot.postDelayed(mRunnable, 30 * 1000);
                }
            }
        } else {
            // Hiding cancels any pending scheduled show, since removeCallbacks drops every queued
            // post of that runnable, and then hides a visible popup.
            if (mRunnable != null) {
                if (mRoot != null) {
                    mRoot.removeCallbacks(mRunnable);
                }
            }
            if (mPopupWindow != null && mPopupWindow.getVisible() == View.VISIBLE) {
                mPopupWindow.setVisible(false);
            }
        }
    }

    public class ShowPopupWindowRunnable implements Runnable {
        @Override
        public void run() {
            if (StateVariate.SERVICE_FLAG_SHOWED) {
                return;
            }
            showPopupWindow();
        }
    }

    private void showPopupWindow() {
        View serviceIv = mTitleStv.getServiceIv();
        // Creates the popup at most once: only while visible to the user, between onResume and
        // onPause, with no existing popup, and only while the user has no reports.
        if (serviceIv != null && getUserVisibleHint() && mPopupWindow == null && mShowing) {
            if (ReportManager.getInstance().isReportEmpty()) {
                mPopupWindow = new ServicePopupWindow(getContext(), "首页");
                mPopupWindow.showPopupWindow(serviceIv, false);
            }
        }
    }

    private void setUnbindTitle(boolean isUnbind) {
        // The unbound state blanks the title and hides divHead. That GONE state lets the offset
        // listener bring the title back after 60dp of scroll.
        if (isUnbind) {
            mTitleStv.setTitle("");
            divHead.setVisibility(View.GONE);
        } else {
            mTitleStv.setTitle(TELRIRIO);
            divHead.setVisibility(View.VISIBLE);
        }
    }

}
