/*
 * Runs the gene report home screen, which shows either a sample report or the logged-in user's
 * master report: isSample() decides which, and it is re-evaluated on every call. initView binds
 * the views and listeners, and getRequestData asks the presenter for the overview, report
 * categories, third-party tools, the unscramble list and official apps. Each answer returns
 * through updateData, which picks the section to fill by the bean's type. isGetGeneral blocks
 * repeated category requests until resetStatus clears it, so pull-to-refresh and the EventBus
 * handlers reset it before requesting again. The app bar offset listener switches the title bar
 * between its light expanded style and its dark collapsed style.
 */
package com.telririo.future.main.mvp.gene;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.DrawableUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.bean.OfficialAppBean;
import com.telririo.future.main.bean.ThirdToolBean;
import com.telririo.future.main.dagger.gene.DaggerGeneComponent;
import com.telririo.future.main.dagger.gene.GeneModule;
import com.telririo.future.main.mvp.explore.OfficialAppView;
import com.telririo.future.main.mvp.explore.ThirdToolView;
import com.telririo.future.main.mvp.explore.UnscrambleExploreView;
import com.telririo.future.main.mvp.report.SampleReportActivity;
import com.telririo.future.shop.mvp.dataupdate.DataUpdateListActivity;
import com.telririo.future.shop.mvp.dataupdate.UpdateReportListBean;
import com.telririo.future.shop.mvp.dataupdate.UpdateReportManager;
import com.telririo.report.ReportConstant;
import com.telririo.report.bean.GeneDataOverViewBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.mvp.search.SearchSampleActivity;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.SlideTitleView;
import com.telririo.user.mvp.invite.InviteHomeActivity;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报告，基因
 */
public class GeneHomeFragment extends BaseFragment<BaseBean, GenePresenter> implements SwipeRefreshLayout.OnRefreshListener {
    private NestedScrollView nsvReport;
    private SlideTitleView mSlideTitleView;
    private ReportCategoryExploreView mReportCategoryExploreView;
    private View clReportNotify;

    /**
     * Becomes true only after a successful ReportGeneralBean arrives in updateData. While it is
     * true, getReportCategory returns at once, so categories load once until resetStatus sets it
     * back to false.
     */
    private boolean isGetGeneral;

    private View mReportDaysCL;
    private TextView mReportDaysTv;
    private TextView mRSIDCountTv;
    private ThirdToolView thirdToolView;
    private UnscrambleExploreView unscrambleView;
    private OfficialAppView officialAppView;

    private UnlockFeatureListView mUnlockFeatureListView;

    /**
     * This is the report whose name titles the page outside sample mode. A SwitchReportEvent sets
     * it, and otherwise getReportCategory fills it from ReportManager's master report when it is
     * still null.
     */
    private GeneReportBean mGeneReportBean;
    /**
     * Holds the last non-null overview rsm received in updateData. While it is null,
     * updateOverview shows the compact header and setTitleName leaves the mark styling untouched.
     */
    private GeneDataOverViewBean.RsmBean mOverViewBean;

    private ConstraintLayout mOverviewExpandCL;

    /**
     * True when the host is SampleReportActivity, and set in initTitle. It picks a back icon
     * rather than a search icon on the left, and it makes the left click finish the activity.
     */
    private boolean isSampleEnter;
    /**
     * Records whether the title bar is in its collapsed, dark-icon state, so that updateStatusBar
     * can later reapply the same status-bar text colour.
     */
    private boolean isBlack;
    private ImageView mTopBgIv;

    private View mTitleLine;
    private AppBarLayout mAppBarLayout;
    private SwipeRefreshLayout mRefreshLayout;

    private TextView tvExpandTitle, tvExpandSubTitle, tvExpandMark;
    private LinearLayout mReportAppContainerLL;
    private View mSwitchSampleView;
    private MotionLayout updateMotionLayout;
    /**
     * Keeps the red-dot count from setReportUpdate. initExploreView can then apply it even when
     * the setter ran before the views were bound.
     */
    private int mReportUpdateCount;

    public static GeneHomeFragment getInstance() {
        return new GeneHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already in place when the base
        // fragment's onCreate runs.
        isLazyLoad = true;
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so the @Subscribe handlers can fire while no views
        // exist. This is why they check mRefreshLayout, mPresenter or mSwitchSampleView before
        // touching the UI.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is checked only when the fragment is visible. setUserVisibleHint covers the
        // other case, where the fragment becomes visible after it has already resumed.
        if (getUserVisibleHint()) {
            showReportNotify();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isShowBack() {
        return getActivity() instanceof SampleReportActivity;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_gene_home;
    }

    /**
     * Stores the last app bar offset seen, starting at 0. The listener uses it to ignore repeated
     * callbacks that report the same offset.
     */
    private int oldOffset;

    @Override
    protected void initView() {
        mRoot.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        nsvReport = findViewById(R.id.nsv_report);
        mSlideTitleView = findViewById(R.id.stv_report_title);
        mOverviewExpandCL = findViewById(R.id.cl_report_expand);
        mReportAppContainerLL = findViewById(R.id.ll_report_content);
        mUnlockFeatureListView = findViewById(R.id.ll_expand_unlock_list);
        mReportCategoryExploreView = findViewById(R.id.report_category_explore_view);
        unscrambleView = findViewById(R.id.unscramble_view);
        thirdToolView = findViewById(R.id.third_tool_view);
        officialAppView = findViewById(R.id.official_app_view);
        mSwitchSampleView = findViewById(com.telririo.report.R.id.view_switch_sample);

        TextView tvBuy = findViewById(R.id.tv_buy);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mTitleLine = findViewById(R.id.title_line);
        tvExpandTitle = findViewById(R.id.tv_expand_title);
        tvExpandSubTitle = findViewById(R.id.tv_expand_subtitle);
        tvExpandMark = findViewById(R.id.tv_expand_mark);
        mTopBgIv = findViewById(R.id.iv_top_img);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        tvBuy.setOnClickListener(v -> ReportUtil.gotoBuyFromDemo(getActivity()));

        // The order of these calls matters. initTitle sets isSampleEnter, which setTitleName
        // reads. initDataUpdate binds updateMotionLayout before its LiveData observer can call
        // setUpdateVisibility. initOverview binds the day and count views that updateOverview
        // writes. initReportNotify binds clReportNotify, which showReportNotify uses later.
        initAppbarListener();
        initTitle();
        setTitleName();
        initReportNotify();
        initDataUpdate();
        initExploreView();
        initOverview();
        updateOverview();

        //获取更新数据
        if (UpdateReportManager.INSTANCE.getUpdateReportListLiveData().getValue() == null) {
            UpdateReportManager.INSTANCE.getUpdateReportListByModel();
        }
        updateViewIndex();
    }

    private void initAppbarListener() {
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            // AppBarLayout offsets run from 0 when fully expanded down to minus the total scroll
            // range. Pull-to-refresh and its nested scrolling are enabled only at offset 0, so a
            // pull gesture cannot start while the header is partly collapsed.
            if (oldOffset == verticalOffset) {
                return;
            }
            oldOffset = verticalOffset;
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
                mRefreshLayout.setNestedScrollingEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
                mRefreshLayout.setNestedScrollingEnabled(false);
            }
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Worked example with totalScrollRange 300. At offset -300 the title line shows. At
            // offset -200, 200 >= 198 (0.66 × 300), so the dark style applies. At offset -150 the
            // light style is used and the title text is hidden.
            boolean visible = Math.abs(verticalOffset) >= totalScrollRange;
            mTitleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (Math.abs(verticalOffset) >= (totalScrollRange * 0.66)) {
                isBlack = true;
                // A current WGS report keeps theme_wgs2 as the right-text background in both
                // styles. Any other report turns theme_blue when collapsed and
                // report_title_right_color when expanded.
                if (ReportManager.getInstance().isCurrentWGSReport()) {
                    mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_wgs2);
                } else {
                    mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_blue);
                }
                mSlideTitleView.setLeftIvSrc(isSampleEnter
                        ? com.telririo.commonlibrary.R.drawable.ic_back
                        : com.telririo.commonlibrary.R.drawable.ic_title_search);
                mSlideTitleView.setTitleVisible(true);
                mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search);
            } else {
                isBlack = false;
                if (ReportManager.getInstance().isCurrentWGSReport()) {
                    mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_wgs2);
                } else {
                    mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
                }

                mSlideTitleView.setLeftIvSrc(isSampleEnter
                        ? com.telririo.commonlibrary.R.drawable.ic_back_white
                        : com.telririo.commonlibrary.R.drawable.ic_title_search_white);
                mSlideTitleView.setTitleVisible(false);
                mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
            }
            // The status-bar text colour follows isBlack on every offset change.
            StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
        });
    }

    private void initTitle() {
        // isSampleEnter must be computed here, before setTitleName reads it.
        isSampleEnter = getActivity() instanceof SampleReportActivity;

        mSlideTitleView.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent);
        mSlideTitleView.setLeftIvSrc(isSampleEnter
                ? com.telririo.commonlibrary.R.drawable.ic_back_white
                : com.telririo.commonlibrary.R.drawable.ic_title_search_white);
        mSlideTitleView.setTitleLineVisible(false);
        mSlideTitleView.setTitleVisible(false);

        if (ReportManager.getInstance().isCurrentWGSReport()) {
            mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_wgs);
        } else {
            mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
        }
        mSlideTitleView.setListener(new SlideTitleView.TitleClickListener() {
            @Override
            public void onLeftClick() {
                // Opened from SampleReportActivity, the left button simply closes the screen.
                // Otherwise it opens the sample search or the report search, depending on
                // isSample().
                if (isSampleEnter) {
                    getActivity().finish();
                } else {
                    if (isSample()) {
                        SearchSampleActivity.gotoSearchSample(getContext());
                    } else {
                        SearchActivity.goToSearch(getContext(), 1);
                    }
                }
            }

            @Override
            public void onRightClick() {
                // The right text toggles the drawer only when the host is a BaseSlideActivity.
                // With any other host it does nothing.
                if (getActivity() instanceof BaseSlideActivity) {
                    ((BaseSlideActivity) getActivity()).toggleDrawerLayout();
                }
            }

            @Override
            public void onRightIvClick() {
                SearchSampleActivity.gotoSearchSample(getContext());
            }
        });
    }

    private void setTitleName() {
        // Returns when the views are not bound yet, since event handlers can call this method.
        if (mSlideTitleView == null) return;
        // In sample mode the styling comes from SampleManager's type index. Otherwise it comes
        // from the overview's format, and the name comes from mGeneReportBean.
        if (isSample()) {
            findViewById(R.id.customer_service).setVisibility(View.VISIBLE);
            mSwitchSampleView.setVisibility(View.VISIBLE);

            if (isSampleEnter) {
                mSlideTitleView.setLeftIvVisible(true);
                mSlideTitleView.setRightIvVisible(true);
                mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
            } else {

                mSlideTitleView.setLeftIvVisible(true);
                mSlideTitleView.setRightIvVisible(false);
                mSlideTitleView.setLeftIvSrc(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
            }
            mSlideTitleView.setRightTvVisible(true);
            mSlideTitleView.setTitle(getResources().getString(com.telririo.commonlibrary.R.string.report_sample));
            tvExpandTitle.setText(getResources().getString(com.telririo.commonlibrary.R.string.report_sample));
            mSlideTitleView.setRightTv(SampleManager.getInstance().getSexSelect2());
            tvExpandMark.setText(SampleManager.getInstance().getTypeSelect());

            // A type index of 0 gets the "telririo_affy_2" mark and the plain top image. Any other
            // index gets the "telririo_wgs_1" mark, the WGS image and a filled mark background.
            if (SampleManager.getInstance().getTypeIndex() == 0) {
                mTopBgIv.setImageResource(R.drawable.bg_report_top);
                mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
                mSlideTitleView.setReportMark(SampleManager.getInstance().getTypeSelect(), "#4FB1F7", "telririo_affy_2");
                tvExpandMark.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getActivity(), 4), "#4FB1F7"));
            } else {
                mTopBgIv.setImageResource(R.drawable.bg_report_top_wgs);
                mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_wgs);
                mSlideTitleView.setReportMark(SampleManager.getInstance().getTypeSelect(), "#F76700", "telririo_wgs_1");
                tvExpandMark.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getActivity(), 4), "#F76700", 1, "#FFFBD7"));
            }
            tvExpandSubTitle.setVisibility(View.VISIBLE);
        } else {
            mSwitchSampleView.setVisibility(View.GONE);
            findViewById(R.id.customer_service).setVisibility(View.GONE);
            // The name defaults to empty, so with no known report the title is just the
            // report_main_title string and the right text is blank.
            String name = "";
            if (mGeneReportBean != null && mGeneReportBean.getName() != null) {
                name = mGeneReportBean.getName();
            }
            mSlideTitleView.setLeftIvVisible(true);
            mSlideTitleView.setRightTvVisible(true);
            mSlideTitleView.setRightIvVisible(false);
            mSlideTitleView.setTitle(name + getContext().getResources().getString(R.string.report_main_title));
            mSlideTitleView.setRightTv(name);
            tvExpandTitle.setText(name);
            tvExpandSubTitle.setVisibility(View.VISIBLE);

            // Until the overview arrives, the mark text and background keep their previous state.
            // updateData calls setTitleName again once mOverViewBean is set.
            if (mOverViewBean != null) {
                tvExpandMark.setText(mOverViewBean.getVersion());
                // Only an exact "telririo_wgs_1" format gets WGS styling. Any other value,
                // including null (Objects.equals tolerates it), gets the blue styling.
                if (Objects.equals(mOverViewBean.getFormat(), "telririo_wgs_1")) {
                    mTopBgIv.setImageResource(R.drawable.bg_report_top_wgs);
                    mSlideTitleView.setReportMark(mOverViewBean.getVersion(), "#F76700", "telririo_wgs_1");
                    mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_wgs);
                    tvExpandMark.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getActivity(), 4), "#F76700", 1, "#FFFBD7"));
                } else {
                    mTopBgIv.setImageResource(R.drawable.bg_report_top);
                    mSlideTitleView.setReportMark(mOverViewBean.getVersion(), "#4FB1F7", "telririo_affy_2");
                    mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
                    tvExpandMark.setBackground(DrawableUtil.getBackgroundDrawable(DensityUtil.dip2Px(getActivity(), 4), "#4FB1F7"));
                }

            }
        }
        // Re-expands the app bar every time the title is rebuilt, for example after a report or
        // sample switch.
        mAppBarLayout.setExpanded(true);
    }


    private void initReportNotify() {
        clReportNotify = findViewById(R.id.cl_report_notify);
        // Tapping anywhere on the banner only dismisses it. The button dismisses it as well and
        // also opens the invite page, passing a source label.
        clReportNotify.setOnClickListener(v -> {
            dismissReportNotify();
        });
        findViewById(R.id.tv_notify_known).setOnClickListener(v -> {
            dismissReportNotify();
            InviteHomeActivity.gotoInviteHome(getContext(), "报告首页");
        });

        TextView content = findViewById(R.id.tv_notify_content);
        String text = getString(R.string.report_notify_content);
        // Html.fromHtml is used so that markup inside the string resource is rendered rather than
        // shown as raw text.
        content.setText(Html.fromHtml(text));
    }

    /**
     * Clearing the static flag and the counter makes showReportNotify's condition false, so the
     * banner stays hidden until something sets them again. The presenter is then told about the
     * dismissal.
     */
    private void dismissReportNotify() {
        clReportNotify.setVisibility(View.GONE);
        ReportConstant.isHomeReportNotify = false;
        ReportConstant.watchReportCount = 0;
        mPresenter.setReportNotifyReddot();
    }


    //Data Update
    private void initDataUpdate() {
        updateMotionLayout = findViewById(R.id.motion_data_update);
        // The animation plays in two stages. When the first transition reaches
        // set_data_update_mid, the listener switches to the end transition and plays it.
        updateMotionLayout.addTransitionListener(new TransitionAdapter() {
            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                if (currentId == R.id.set_data_update_mid) {
                    updateMotionLayout.setTransition(R.id.transition_data_update_end);
                    updateMotionLayout.transitionToEnd();
                }
            }
        });
        findViewById(R.id.layout_data_update).setOnClickListener(v -> DataUpdateListActivity.gotoDataUpdateList(getContext()));
        findViewById(R.id.iv_data_update).setOnClickListener(v -> DataUpdateListActivity.gotoDataUpdateList(getContext()));
        // The observer is tied to this fragment's lifecycle. It receives the current list and
        // every later list, which then drive the entry's visibility.
        UpdateReportManager.INSTANCE.getUpdateReportListLiveData().observe(this, this::setUpdateVisibility);
    }

    /**
     * The entry is visible only outside sample mode, and only when some item's uniqueId equals the
     * master report id and its status is "available" or "processing". For example, a matching item
     * with status "done" hides it. A null or empty list also hides it.
     */
    private void setUpdateVisibility(List<UpdateReportListBean.ReportBean> list) {
        if (!isSample() && list != null && !list.isEmpty()) {
            for (UpdateReportListBean.ReportBean it : list) {
                if (TextUtils.equals(it.getUniqueId(), ReportManager.getInstance().getMasterReportId())
                        && (TextUtils.equals(it.getUpgradeStatus(), "available") || TextUtils.equals(it.getUpgradeStatus(), "processing"))) {
                    updateMotionLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        updateMotionLayout.setVisibility(View.GONE);
    }

    private void initExploreView() {
        // The category refresh skips the cache. Because a failed response never sets isGetGeneral,
        // this retry reaches the presenter after a failure, but it returns early once categories
        // have loaded.
        mReportCategoryExploreView.setRefresh(v -> {
            getReportCategory(false);
            mReportCategoryExploreView.showLoading();
        });
        // Applies any count that setReportUpdate cached before this view existed.
        mReportCategoryExploreView.setRedDot(mReportUpdateCount);

        officialAppView.setRefresh(v -> {
            mPresenter.getOfficialApps(5);
            officialAppView.showLoading();
        });

        unscrambleView.setRefresh(v -> {
            mPresenter.getUnscrambleList(5);
            unscrambleView.showLoading();
        });

        thirdToolView.setRefresh(v -> {
            mPresenter.getThirdTool(5);
            thirdToolView.showLoading();
        });
    }

    //初始化OverView
    private void initOverview() {
        mReportDaysCL = findViewById(R.id.cl_report_days);
        mReportDaysTv = findViewById(R.id.tv_report_days);
        mRSIDCountTv = findViewById(R.id.tv_rsid_count);
    }

    private void updateOverview() {
        // The params are changed in place and then set back on the view, so the new dimension
        // ratio takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopBgIv.getLayoutParams();
        // With no overview, or in sample mode, the header uses the shorter 75:26 ratio and hides
        // the days and unlock sections. Both type branches use a white background and differ only
        // in the image.
        if (mOverViewBean == null || isSample()) {
            mReportDaysCL.setVisibility(View.GONE);
            mUnlockFeatureListView.setVisibility(View.GONE);

            layoutParams.dimensionRatio = "75:26";
            mTopBgIv.setLayoutParams(layoutParams);
            if (SampleManager.getInstance().getTypeIndex() == 1) {
                mOverviewExpandCL.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
                mTopBgIv.setImageResource(R.drawable.bg_report_top_wgs);
            } else {
                mOverviewExpandCL.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
                mTopBgIv.setImageResource(R.drawable.bg_report_top);
            }
        } else {
            // An overview exists here, so the header uses the taller 15:8 ratio. isWGS() chooses
            // the WGS image with a theme_wgs3 background and yellow figures, or the blue theme
            // with white figures.
            layoutParams.dimensionRatio = "15:8";
            mTopBgIv.setLayoutParams(layoutParams);
            if (mOverViewBean.isWGS()) {
                mTopBgIv.setImageResource(R.drawable.bg_report_top_wgs2);
                mOverviewExpandCL.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_wgs3));
                mReportDaysTv.setTextColor(Color.parseColor("#FFEE59"));
                mRSIDCountTv.setTextColor(Color.parseColor("#FFEE59"));
            } else {
                mTopBgIv.setImageResource(R.drawable.bg_report_top2);
                mOverviewExpandCL.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
                mReportDaysTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
                mRSIDCountTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
            }

            mReportDaysCL.setVisibility(View.VISIBLE);
            // Each figure is built as transformNum(value), a space, then the unit string from
            // resources.
            mReportDaysTv.setText(MathUitl.transformNum(
                    mOverViewBean.getDataAgeDays()) + " " + getResources().getString(R.string.day));
            mRSIDCountTv.setText(MathUitl.transformNum(
                    mOverViewBean.getLocusNum()) + " " + getResources().getString(R.string.ge));

            mUnlockFeatureListView.setVisibility(View.VISIBLE);
            mUnlockFeatureListView.setOverviewData(mOverViewBean);
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected void initData() {
        // Dagger injection supplies mPresenter. getRequestData and the UnlockEvent handler check
        // it for null before use.
        DaggerGeneComponent.builder()
                .geneModule(new GeneModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);
    }

    /**
     * Only the category request honours useCache. The overview is requested only for a logged-in
     * user, and the other three sections are always requested. Each one shows loading until
     * updateData fills it with data or marks it failed.
     */
    private void getRequestData(boolean useCache) {
        if (mPresenter == null) return;
        if (UserManager.getInstance().isLogin()) {
            mPresenter.getOverviewData();
        }
        getReportCategory(useCache);

        mPresenter.getThirdTool(5);
        thirdToolView.showLoading();

        mPresenter.getUnscrambleList(5);
        unscrambleView.showLoading();

        mPresenter.getOfficialApps(5);
        officialAppView.showLoading();
    }

    private void getReportCategory(boolean useCache) {
        // Outside sample mode, when there is no master report or its uniqueId is empty, nothing is
        // requested and the category view keeps its current state.
        if (isGetGeneral) return;
        if (isSample()) {
            // Sample mode requests the report info with an empty id.
            mPresenter.getReportInfo(isSample(), "", useCache);
        } else {
            if (mGeneReportBean == null) {
                mGeneReportBean = ReportManager.getInstance().getMasterReport();
            }
            if (mGeneReportBean != null && !TextUtils.isEmpty(mGeneReportBean.getUniqueId())) {
                // The title is rebuilt here because mGeneReportBean may just have been loaded from
                // ReportManager.
                setTitleName();
                mPresenter.getReportInfo(isSample(), mGeneReportBean.getUniqueId(), useCache);
            }
        }
    }

    @Override
    protected void updateView() {
        // The WGS config fetch is started with a null callback, and then all sections are
        // requested with the cache allowed.
        WgsUpgradeManager.getInstance().getWgsConfigInfo(null);
        getRequestData(true);
    }

    @Override
    public void updateData(BaseBean data) {
        // Any response stops the refresh spinner, whatever its type.
        hideLoading();
        // Each failing branch returns before the final scrollTo, so a failure leaves the scroll
        // position alone. A successful response scrolls back to the top.
        if (data instanceof ReportGeneralBean) {
            if (data.errno != BaseBean.SUCCESS) {
                mReportCategoryExploreView.showFail();
                return;
            }
            // The guard is set only on success, which lets a later retry after a failure reach the
            // presenter.
            isGetGeneral = true;
            ReportGeneralBean reportGeneralBean = (ReportGeneralBean) data;
            mReportCategoryExploreView.refreshData(reportGeneralBean.getRsm());
            // The upgrade lookup runs only after categories have loaded, because its callback
            // inspects the category list.
            getWGSUpgradeInfo();
        }
        if (data instanceof ThirdToolBean) {
            ThirdToolBean bean = (ThirdToolBean) data;
            if (bean.errno != BaseBean.SUCCESS) {
                thirdToolView.showFail();
                return;
            }
            List<ThirdToolBean.RsmBean> list = bean.getRsm();
            thirdToolView.setDataList(list);
        }
        // The unscramble branch treats only a null rsm as a failure. It does not check errno.
        if (data instanceof UnscrambleListBean) {
            UnscrambleListBean bean = (UnscrambleListBean) data;
            if (bean.getRsm() == null) {
                unscrambleView.showFail();
                return;
            }
            UnscrambleListBean.RsmBean rsmBean = bean.getRsm();
            List<UnscrambleListBean.ListBean> list = rsmBean.getList();
            unscrambleView.setDataList(list, rsmBean.getTotalCount());
        }
        if (data instanceof OfficialAppBean) {
            OfficialAppBean bean = (OfficialAppBean) data;
            if (bean.errno != BaseBean.SUCCESS || bean.getRsm() == null) {
                officialAppView.showFail();
                return;
            }
            List<OfficialAppBean.AppInfoBean> list = bean.getRsm().getList();
            officialAppView.setDataList(list);
        }
        if (data instanceof GeneDataOverViewBean) {
            GeneDataOverViewBean bean = (GeneDataOverViewBean) data;
            // A null rsm returns early. The previous overview stays in place and the scroll is
            // skipped.
            if (bean.getRsm() == null) return;
            mOverViewBean = bean.getRsm();
            setTitleName();
            updateOverview();
        }
        nsvReport.scrollTo(0, 0);
    }

    private void showReportNotify() {
        // The banner shows only when the static flag is set, at least 3 reports have been watched,
        // and the mode is not sample. Otherwise, on API level 33 (TIRAMISU) or higher, the
        // notification permission is requested after a 1000 ms delay. The delayed task checks
        // getActivity() because the fragment may detach during that second.
        if (ReportConstant.isHomeReportNotify
                && ReportConstant.watchReportCount >= 3
                && !isSample()) {
            clReportNotify.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(getContext(), "first_report_show_tip2");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 通知权限
            clReportNotify.postDelayed(() -> {
                if (getActivity() == null) return;
                PermissionUtil.requestNotification(null, getActivity());
            }, 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Complements onResume by covering the case where the fragment becomes visible after it
        // has already resumed.
        if (isVisibleToUser && isResumed()) {
            showReportNotify();
        }
    }

    // Reorders the report category and official app views depending on sample mode
    private void updateViewIndex() {
        // Swaps the children at indices 1 and 3. Sample mode puts the category view at 1 and
        // official apps at 3, and other modes reverse this. Trace: remove both views, add one at
        // 1, then add the other at 3, so the child between them ends at 2. Checking index 1 first
        // means repeated calls change nothing.
        if (isSample()) {
            if (mReportAppContainerLL.getChildAt(1) == officialAppView) {
                mReportAppContainerLL.removeView(mReportCategoryExploreView);
                mReportAppContainerLL.removeView(officialAppView);

                mReportAppContainerLL.addView(mReportCategoryExploreView, 1);
                mReportAppContainerLL.addView(officialAppView, 3);
            }
        } else {
            if (mReportAppContainerLL.getChildAt(1) == mReportCategoryExploreView) {
                mReportAppContainerLL.removeView(officialAppView);
                mReportAppContainerLL.removeView(mReportCategoryExploreView);

                mReportAppContainerLL.addView(officialAppView, 1);
                mReportAppContainerLL.addView(mReportCategoryExploreView, 3);
            }
        }
    }

    /**
     * The count is cached so it can be set before the views exist, and it is pushed to the view
     * only when the view is bound.
     */
    public void setReportUpdate(int reportUpdate) {
        this.mReportUpdateCount = reportUpdate;
        if (mReportCategoryExploreView != null) {
            mReportCategoryExploreView.setRedDot(reportUpdate);
        }
    }

    private void getWGSUpgradeInfo() {
        WgsUpgradeManager.getInstance().getAvailableUpgradeList((code, msg) -> {
            // The callback may arrive after the fragment has detached, so it stops when there is
            // no context or the fragment is no longer added.
            if (getContext() == null || !isAdded()) return;
            if (WgsUpgradeManager.getInstance().showMasterReportWGSLock() &&
                    WgsUpgradeManager.getInstance().getWgsReportInfoBean() != null) {
                // When the loaded categories already contain the "全基因组" category id, nothing is
                // added. This keeps repeated calls from inserting duplicates.
                for (ReportGeneralBean.ReportBean reportBean : mReportCategoryExploreView.getDataList()) {
                    if (reportBean.getCategoryId().equals("全基因组")) {
                        return;
                    }
                }
                if (!isSample()) {
                    ReportGeneralBean.ReportBean wgsReportInfoBean = WgsUpgradeManager.getInstance().getWgsReportInfoBean();
                    // The inserted entry gets a red dot of 1 when the cached red-dot data reports
                    // a WGS upgrade, and 0 otherwise. It is then placed first in the list.
                    if (ReddotCacheManager.getInstance().reddotsBean != null
                            && ReddotCacheManager.getInstance().reddotsBean.getRsm().getWgsUpgrade() != null) {
                        wgsReportInfoBean.setReportUpdate(1);
                    } else {
                        wgsReportInfoBean.setReportUpdate(0);
                    }
                    mReportCategoryExploreView.addData(wgsReportInfoBean, 0);
                }
            }
        }, false);
    }

    //事件：LoginEvent
    @Override
    public void onLoginStateChange(LoginEvent event) {
        // A login change can flip isSample(), so the order, header, categories and title are all
        // recomputed. resetStatus must run before getReportCategory, or the guard would block the
        // new request. The null check skips all of this until the views are bound.
        super.onLoginStateChange(event);
        if (mRefreshLayout != null) {
            resetStatus();
            updateViewIndex();
            updateOverview();
            getReportCategory(false);
            setTitleName();

            if (event.isLogin) {
                mPresenter.getOverviewData();
            }
        }
    }

    //事件：SwitchReportEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        // The report is stored even when the views are not bound yet, and setTitleName picks it up
        // later. getReportCategory loads the master report only while this field is null.
        mGeneReportBean = event.getReportBean();
        if (mRefreshLayout != null) {
            setTitleName();
            // When StateVariate.isHomeInitReport is true, only the title changes. Otherwise the
            // update entry, the guard and every section are refreshed.
            if (!StateVariate.isHomeInitReport) {
                setUpdateVisibility(UpdateReportManager.INSTANCE.getUpdateReportListLiveData().getValue());
                resetStatus();
                getRequestData(true);
            }
        }
    }

    //事件：UnlockEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnlockEvent(UnlockEvent event) {
        // Returns when injection has not yet run. Otherwise it clears the guard and requests every
        // section again with the cache allowed.
        if (mPresenter == null) return;
        resetStatus();
        getRequestData(true);
    }

    //事件：SwitchSampleEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Reacts only in sample mode. It hides the update animation, which setUpdateVisibility
        // never shows in sample mode, and it re-requests only the categories.
        if (isSample() && mSwitchSampleView != null) {
            setTitleName();
            if (!StateVariate.isHomeInitReport) {
                updateMotionLayout.setVisibility(View.GONE);
                resetStatus();
                getReportCategory(true);
            }
        }
    }

    @Override
    public void onRetryRequest() {
        getRequestData(true);
    }

    /**
     * Sample mode applies when the host is SampleReportActivity, when the user has no reports, or
     * when the user is logged out. The value is recomputed on every call, so it follows login and
     * report changes.
     */
    private boolean isSample() {
        return getActivity() instanceof SampleReportActivity
                || ReportManager.getInstance().isReportEmpty()
                || !UserManager.getInstance().isLogin();
    }

    @Override
    public void hideLoading() {
        // mRefreshLayout is bound in initView, so this runs only after the views exist.
        mRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    private void resetStatus() {
        isGetGeneral = false;
    }

    @Override
    public void onRefresh() {
        // A manual pull clears the guard and bypasses the cache. It also asks MainActivity, when
        // that is the host, to refresh its red dots.
        resetStatus();
        getRequestData(false);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshReddot();
        }
    }

    /**
     * Reapplies the status-bar text colour chosen by the last app bar offset change.
     */
    public void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
    }
}
