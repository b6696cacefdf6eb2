/*
 * Hosts the main screen: a ViewPager of four or five fragments driven by a bottom TabLayout with
 * custom tab views, inside the slide-drawer base activity. Presenter results all return through
 * updateData, which branches on the bean type to handle red dots, skins, version checks,
 * announcements, onboarding, the privacy-policy prompt and methylation report navigation. EventBus
 * subscribers react to login changes, report and sample switches and step-service toggles, and
 * update tab titles, red dots, the drawer and the fragments. Startup chains its dialogs: the
 * version check leads to the privacy prompt or to update content, and announcements lead to
 * onboarding. Step counting runs either through a started service or through a sensor listener
 * registered here; turning one on turns the other off.
 */
package com.telririo.future.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.dialog.AnnouncementNoticeDialog;
import com.telririo.commonlibrary.dialog.PermissionExplainDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.manager.XGPushTags;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.slide.MethyReportEvent;
import com.telririo.commonlibrary.slide.ReportListUpdateEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.AppMarketUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.TimeStatUtils;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.utils.TelriRioSDCardLoader;
import com.telririo.commonlibrary.view.NoAnimationViewPager;
import com.telririo.future.main.bean.AnnouncementNoticeBean;
import com.telririo.future.main.bean.BoardingStatusBean;
import com.telririo.future.main.bean.CheckVersionBean;
import com.telririo.future.main.bean.NotificationsBean;
import com.telririo.future.main.bean.SkinBean;
import com.telririo.future.main.dagger.main.DaggerMainComponent;
import com.telririo.future.main.dagger.main.MainModule;
import com.telririo.future.main.event.BuyTelririoTestSuiteEvent;
import com.telririo.future.main.mvp.community.CommunityFragment;
import com.telririo.future.main.mvp.gene.GeneHomeFragment;
import com.telririo.future.main.mvp.home.HomeFragment;
import com.telririo.future.main.mvp.shop.ShopFragment;
import com.telririo.future.main.mvp.task.StepService;
import com.telririo.future.main.mvp.task.StepUtil;
import com.telririo.future.main.mvp.task.TodayStepCounter;
import com.telririo.future.main.mvp.user.UserFragment;
import com.telririo.future.main.mvp.video.ListPlayerManager;
import com.telririo.future.main.widgets.OnboardingDialog;
import com.telririo.future.shop.mvp.dataupdate.UpdateReportManager;
import com.telririo.report.ReportConstant;
import com.telririo.report.event.SeeReportEvent;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.util.ReportUtil;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.LogoutBean;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.event.SampleBindedEvent;
import com.telririo.user.event.StepServiceEvent;
import com.telririo.user.mvp.genedata.MethyGeneDataActivity;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;
import com.telririo.user.mvp.personal.PersonalPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

/**
 * @description 首页主容器
 */
public class MainActivity extends BaseSlideActivity<BaseBean, MainPresenter>
        implements ViewPager.OnPageChangeListener {

    // 记录当前index
    public int curIndex = 0;
    /*
     * 底部切换菜单
     * */
    NoAnimationViewPager mVpFragmentMain;
    /**
     * Bottom tab bar; tab positions match ViewPager page indexes one to one, and each tab carries
     * the custom view built by getTabView.
     */
    TabLayout mTbMenuMain;
    /**
     * Kept the same length as mTitles and paired with it by index; both lists lose index 3
     * together in review channels.
     */
    private List<Integer> mTitleIcons;
    private List<String> mTitles;
    /**
     * Pages in tab order. The last entry is always the UserFragment, which the tab listener,
     * onPageSelected and setUserDots rely on when they cast mList.get(size - 1).
     */
    private List<BaseFragment> mList;
    private ViewPagerAdapter mViewPagerAdapter;
    private HomeFragment mHomeFragment;
    private BaseFragment mShopFragment;
    /**
     * Stays null in review channels, where the community page is never created, so every use
     * checks it first.
     */
    private CommunityFragment mCommunityFragment;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms
     * finishes the activity.
     */
    private long mClickTime;
    /**
     * Main-looper handler for all delayed work here; onDestroy clears its queue and nulls it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Intent of the step service last started from here, or null when none is pending. A deferred
     * stop compares against it by identity, so a newer start cancels that stop.
     */
    private Intent stepService;
    /**
     * Start time of the step service in epoch seconds, used to decide whether a stop request must
     * be deferred.
     */
    private long mServiceStartTS = 0;
    /**
     * Barcode from the last MethyReportEvent; updateData reads it when the matching
     * MetyReportInfoBean arrives.
     */
    private String mainBarcode;
    /**
     * When true, the next onTabReselected callback is swallowed instead of refreshing or
     * scrolling.
     */
    private boolean mTabReselected = true;
    private AnnouncementNoticeDialog mNoticeDialog;
    /**
     * True between onResume and onStop; the delayed startup step check reads it.
     */
    private boolean isActive;
    /**
     * Privacy-policy dialog while it is open; it is cleared when the acknowledgment result arrives
     * or when the activity stops for a logged-out user.
     */
    private Dialog mPrivacyDialog;
    private SensorManager mSensorManager;
    /**
     * Sensor listener used when the step service is off; it is unregistered whenever the service
     * starts and in onDestroy.
     */
    private TodayStepCounter mStepCounter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate so the measurement covers view and data setup;
        // onWindowFocusChanged reads it each time the window gains focus.
        TimeStatUtils.beginTimeCalculate("hot_start");
        super.onCreate(savedInstanceState);
        // Stores today's date as a yyyy-MM-dd string and the current time in millis into shared
        // static state.
        StateVariate.mSignatureDate = DateUtil.getStrTime(System.currentTimeMillis(), "yyyy-MM-dd");

        StateVariate.geneSignatureDate = System.currentTimeMillis();
        //皮肤刷新
        mPresenter.getActiveSkin();

        // Step setup waits three seconds and does nothing if the activity has stopped by then. For
        // a logged-in user, the per-uid serviceSwitch value in the stepFile preferences decides: 1
        // starts the service, while the default -1 or any other value uses the sensor path.
        // Logged-out users always get the sensor path.
        mHandler.postDelayed(() -> {
            // in a state of activity
            if (!isActive) return;
            switchRecognitionOnBackground();
            if (!PermissionUtil.isNeedRecognition(MainActivity.this)) {
                if (UserManager.getInstance().isLogin()) {
                    Integer status = (Integer) SharedPreferencesUtil.getParam(MainActivity.this, "serviceSwitch" + UserManager.getInstance().getUserInfo().getUid(), -1, "stepFile");
                    startStep(status == 1);
                } else {
                    startStep(false);
                }
            }
        }, 3000);
        // The launch intent gets the same deep-link and tab handling that onNewIntent gives later
        // intents.
        handleIntent(getIntent());
    }

    private void switchRecognitionOnBackground() {
        // Only logged-out users get the visitor push tag; nothing is removed for logged-in users
        // here.
        if (!UserManager.getInstance().isLogin()) {
            // 未登录时添加游客tag
            XGPushTags.addVisitorTag();
        }
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop so that delayed startup work already queued sees the
        // activity as inactive.
        isActive = false;
        super.onStop();
        // The prompt is closed on stop only for logged-out users; a logged-in user finds it still
        // open on return.
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing() && !UserManager.getInstance().isLogin()) {
            mPrivacyDialog.dismiss();
            mPrivacyDialog = null;
        }
    }

    @Override
    protected void onResume() {
        isActive = true;
        // Reset before super.onResume so that fragments resuming inside it see the sample state
        // already cleared.
        ReportEnterManager.getInstance().resetSample();
        super.onResume();
        // Cached red-dot counts are drawn right away while a fresh request runs, so the tabs show
        // the last known values. Users with no reports skip both steps and only fetch
        // notifications.
        if (UserManager.getInstance().isLogin()) {
            if (!ReportManager.getInstance().isReportEmpty()) {
                mPresenter.getRedDotsByUid();
                JsonObject reddots = ReddotCacheManager.getInstance().getReddotsObject();
                if (reddots != null) {
                    setReportDots(reddots);
                }
            }
            mPresenter.getNotifications();
        }
    }

    /**
     * mVpFragmentMain 没有分页效果
     */
    @Override
    protected void initView() {
        super.initView();
        mVpFragmentMain = (NoAnimationViewPager) findViewById(R.id.vp_fragment_main);
        mTbMenuMain = (TabLayout) findViewById(R.id.tb_menu_main);
        // The slide menu is built only after both views are found, in the order the base class
        // expects: the structure first, then its data.
        initSlideMenuView();
        initSlideMenuViewWithData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // Runs after handleIntent so a notification intent can both switch the tab and open its
        // service.
        ServiceUtil.openServiceByNotify(intent, this, MainActivity.class.getName());
    }

    /**
     * Routes an incoming intent. A data URI is checked in this order: an index query parameter
     * moves the pager without animation (?index=2 selects page 2); otherwise an https URL goes to
     * InterceptUrlUtil; otherwise a path parameter goes to IntentUtil.handlePath, with a warning
     * toast when that returns false. Without a URI, the tabIndex extra (default 0) picks the page,
     * and one specific from label triggers a uid check against the logged-in user.
     */
    private void handleIntent(Intent intent) {
        Uri uri = intent.getData();// scheme 的方式需要
        if (uri != null) {
            String url = uri.toString();
            // 指定要切换的tab index
            String curIndex = uri.getQueryParameter("index");
            if (curIndex != null) {
                this.curIndex = MathUitl.stringToInt(curIndex);
                mVpFragmentMain.setCurrentItem(this.curIndex, false);
            } else if (url.startsWith("https")) {
                InterceptUrlUtil.handleUrlLoading(url, this);
            } else {
                String path = uri.getQueryParameter("path");
                if (!TextUtils.isEmpty(path)) {
                    //处理链接中的path参数
                    if (!IntentUtil.handlePath(path, uri, this)) {
                        //版本过低提示
                        ToastUtils.showWarnToast(getString(R.string.app_version_too_low_notice));
                        return;
                    }
                }
            }
        } else {

            //设置原生页面跳转切换页面
            curIndex = intent.getIntExtra("tabIndex", 0);
            String fromLabel = intent.getStringExtra("from");
            String uid = intent.getStringExtra("telririoUid");
            // Logged in: a missing uid shows the unauthorized dialog, a different uid shows the
            // mismatch dialog, and a matching uid does nothing. Logged out: the isLaunch
            // preference decides between the login screen and the guide screen.
            if ("记因".equals(fromLabel)) {
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(uid)) {
                        showJiyinDialog(getString(R.string.jiyin_unauthor));
                    } else if (!TextUtils.equals(uid, String.valueOf(UserManager.getInstance().getUserInfo().getUid()))) {
                        showJiyinDialog(getString(R.string.jiyin_uid_diff));
                    }
                } else {
                    boolean mIsLaunch = (boolean) SharedPreferencesUtil.getParam(this, "isLaunch", false);
                    if (mIsLaunch) {
                        IntentUtil.gotoLogin(this);
                    } else {
                        Intent guideIntent = new Intent();
                        // The guide screen is reached through an implicit action string, not a
                        // class reference.
                        guideIntent.setAction("guide.GuideActivity");
                        startActivity(guideIntent);
                    }
                }

            }
            // Only a nonzero index moves the pager, so an intent that asks for tab 0 leaves the
            // current page where it is.
            if (this.curIndex != 0) {
                mVpFragmentMain.setCurrentItem(this.curIndex, false);
            }

        }
    }

    /**
     * The confirm button, labelled log out, builds a one-off PersonalPresenter from the user
     * component's repository manager, calls logout on it, then closes the dialog.
     */
    private void showJiyinDialog(String msg) {
        StandardDialog dialog = new StandardDialog(this);
        dialog.setMessage(msg);
        dialog.setConfirmMessage(getString(com.telririo.user.R.string.log_out));
        dialog.setConfirmClickListener(v -> {
            new PersonalPresenter(this, new UserModel(UserApplication.getComponent().getRepositoryManager())).logout();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Same refresh as onResume, but without first drawing the cached counts.
     */
    public void refreshReddot() {
        if (UserManager.getInstance().isLogin()) {
            // 获取除示例外用户全部解读报告
            if (!ReportManager.getInstance().isReportEmpty()) {
                mPresenter.getRedDotsByUid();
            }
            mPresenter.getNotifications();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Injection comes first because later steps in this method call mPresenter.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);

        String defaultNavigationList[] = getResources().getStringArray(R.array.navigationName);
        mTitles = new ArrayList<>(Arrays.asList(defaultNavigationList));
        // Five icons in the same order as the default title array; they are paired by index in
        // getTabView.
        mTitleIcons = new ArrayList<>(Arrays.asList(
                R.drawable.select_tb_ic_home_main,
                R.drawable.select_tb_ic_explore_main,
                R.drawable.select_tb_ic_cart_main,
                R.drawable.select_tb_ic_community_main,
                R.drawable.select_tb_ic_user_main));
        mList = new ArrayList<>();

        // 若是审核环境则去掉社区模块
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mTitles.remove(3);
            mTitleIcons.remove(3);
        }

        mHomeFragment = (HomeFragment) HomeFragment.getInstance();
        mList.add(mHomeFragment);
        mList.add(GeneHomeFragment.getInstance());
        mShopFragment = ShopFragment.getInstance();
        mList.add(mShopFragment);
        if (!AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mCommunityFragment = (CommunityFragment) CommunityFragment.getInstance();
            mList.add(mCommunityFragment);
        }
        // Added last in every case, so UserFragment is always at mList.size() - 1.
        mList.add(UserFragment.getInstance());

        // With five pages, a limit of 4 keeps every page alive, so fragment state and the red-dot
        // views survive tab switches.
        mVpFragmentMain.setOffscreenPageLimit(4);
        mVpFragmentMain.setSlide(false);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setTitleAndFragments(mTitles.toArray(new String[0]), mList);
        mVpFragmentMain.setAdapter(mViewPagerAdapter);

        // One tab per title, so the tab count equals the page count in both the normal and the
        // review layout.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = mTbMenuMain.newTab();
            tab.setCustomView(getTabView(i));
            mTbMenuMain.addTab(tab);
        }

        // 去除水波纹效果
        mTbMenuMain.setTabRippleColor(null);
        mTbMenuMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // onPageSelected selects the tab that was just tapped a second time, and TabLayout
                // reports that as a reselect. This flag swallows that one echo, so only a real
                // second tap on the current tab refreshes or scrolls.
                mTabReselected = true;
                curIndex = tab.getPosition();
                mVpFragmentMain.setCurrentItem(tab.getPosition());

                // Home and the user page reload user info each time they are selected; the last
                // index is used because the user page's position depends on the review channel.
                if (curIndex == 0) {
                    mHomeFragment.refUserInfo();
                } else if (curIndex == mList.size() - 1) {
                    UserFragment userFragment = (UserFragment) mList.get(mList.size() - 1);
                    userFragment.refUserInfo();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (mTabReselected) {
                    mTabReselected = false;
                    return;
                }
                // 社区刷新
                if (tab.getPosition() == 3 && mCommunityFragment != null) {
                    mCommunityFragment.autoRefresh();
                } else if (tab.getPosition() == 0 && mHomeFragment != null) {
                    mHomeFragment.scrollToTop();
                }

            }
        });

        // Registered after the tabs exist, because onPageSelected reads tabs by position.
        mVpFragmentMain.addOnPageChangeListener(this);
        mTbMenuMain.getTabAt(curIndex).select();

        // Logged-in users fetch an auth token and the update report list; otherwise ServiceUtil is
        // put into its logged-out state.
        if (UserManager.getInstance().isLogin()) {
            ServiceUtil.getAuthToken();
            UpdateReportManager.INSTANCE.getUpdateReportListByModel();
        } else {
            ServiceUtil.logout();
        }
        getReportData(true);
        // Starts the startup chain, whose result arrives in updateData as a CheckVersionBean.
        mPresenter.checkNewVersion();

        initDataInThread();
    }


    /**
     * bottom bar
     *
     * @param position
     * @return
     */
    public View getTabView(int position) {
        // The position must be valid in both mTitles and mTitleIcons, which initData keeps the
        // same length.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
        ImageView mIvTabIcon = (ImageView) view.findViewById(R.id.tab_main_iv);
        TextView mTvTabTitle = (TextView) view.findViewById(R.id.tab_main_tv);
        mIvTabIcon.setImageResource(mTitleIcons.get(position));
        mTvTabTitle.setText(mTitles.get(position));
        return view;
    }


    /**
     * Logged in: the current master report id is cleared first so the refresh picks the leading
     * report again. Logged out: a SwitchSampleEvent is posted, and this activity's own subscriber
     * then switches to the demo state.
     */
    public void getReportData(boolean needUpdate) {

        if (UserManager.getInstance().isLogin()) {
            //清掉当前处于首位的报告信息
            ReportManager.getInstance().clearMasterReportId();
            ReportManager.getInstance().refreshUserData(needUpdate, null);
        } else {
            EventBus.getDefault().post(new SwitchSampleEvent());
        }
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof ReddotsBean) {
            // 刷新红点
            updateRedDots((ReddotsBean) data);
        } else if (data instanceof MetyReportInfoBean) {
            // With a birthday on file, a PDF URL opens in the external browser, and without one
            // the report-show screen opens with the link name and mainBarcode. Without a birthday,
            // the gene-data screen opens instead. A null rsm does nothing.
            MetyReportInfoBean metyInfo = (MetyReportInfoBean) data;
            if (metyInfo.getRsm() != null) {
                if (metyInfo.getRsm().getHas_birthday()) {
                    String pdfUrl = metyInfo.getRsm().getPdf_url();
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        IntentUtil.jumpExplorer(pdfUrl, this);
                    } else {
                        Intent intent = new Intent(this, MethyReportShowActivity.class);
                        intent.putExtra("name", metyInfo.getRsm().getMethy_link_name());
                        intent.putExtra("barcode", mainBarcode);
                        startActivity(intent);
                    }
                } else {
                    MethyGeneDataActivity.goToGeneData(MainActivity.this, mainBarcode, metyInfo.getRsm().getMethy_link_name());
                }
            }
        } else if (data instanceof NotificationsBean) {
            // 设置通知红点
            setUserDots(((NotificationsBean) data).getRsm());
        } else if (data instanceof SkinBean) {
            //皮肤刷新
            SkinBean.RsmBean rsmBean = ((SkinBean) data).getRsm();
            String skinName = rsmBean.getName();
            if (rsmBean.getId() == 0) {
                SkinCompatManager.getInstance().restoreDefaultTheme();
                return;
            }
            String skinPackageName = skinName + ".zip";
            String skinPkgPath = new File(SkinFileUtils.getSkinDir(this), skinPackageName).getAbsolutePath();
            if (SkinFileUtils.isFileExists(skinPkgPath)) {
                TelriRioSDCardLoader.loadSDCardSkin(skinPackageName);
            } else {
                // skin package not cached yet, download it
                mPresenter.downloadSkin(rsmBean.getAndroidUrl(), skinPkgPath, skinPackageName);
            }
        } else if (data instanceof CommonBean) {
            // A CommonBean result is treated as the privacy-policy acknowledgment. On success the
            // local user's accepted time becomes now in epoch seconds, so
            // handleShowPrivacyDialog's comparison passes next time; on failure the server error
            // is toasted. In both cases the dialog closes and the chain continues with
            // getUpdateContent.
            CommonBean commonBean = (CommonBean) data;
            if (commonBean.getRsm() != null) {
                UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                userInfoBean.setPrivacyPolicyUpdate(String.valueOf(System.currentTimeMillis() / 1000));
            } else {
                ToastUtils.showWarnToast(commonBean.err);
            }
            if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
                mPrivacyDialog.dismiss();
                mPrivacyDialog = null;
            }
            //进行版本更新
            mPresenter.getUpdateContent();
        } else if (data instanceof AnnouncementNoticeBean) {
            // Only the first announcement counts. If its id differs from the cached noticeId
            // (default 0), for example cached 5 and server 6, the dialog is shown after 100 ms and
            // 6 is cached right away. A matching id, a null entry or an empty list skips straight
            // to onboarding for logged-in users.
            AnnouncementNoticeBean bean = (AnnouncementNoticeBean) data;
            if (bean.getRsm() != null && bean.getRsm().size() > 0) {
                AnnouncementNoticeBean.RsmBean rsmBean = bean.getRsm().get(0);
                if (rsmBean != null) {
                    //之前没有显示过公告,前段显示公告
                    int cacheNoticeId = (int) SharedPreferencesUtil.getParam(this, "noticeId", 0);//默认为0
                    if (rsmBean.getId() != cacheNoticeId) {
                        mNoticeDialog = new AnnouncementNoticeDialog(this);
                        mNoticeDialog.setHeadIv(rsmBean.getImage());
                        mNoticeDialog.setNoticeMessage(rsmBean.getContent());
                        mNoticeDialog.setCanceledOnTouchOutside(false);
                        mHandler.postDelayed(() -> {
                            // The 100 ms delay can outlast the activity, so a finishing activity
                            // never shows the dialog.
                            if (isFinishing()) return;
                            mNoticeDialog.show();
                            //如果显示公告，当公告消失后再进行显示首页弹窗
                            mNoticeDialog.setOnDismissListener(dialogInterface -> {
                                if (mNoticeDialog != null) {
                                    mNoticeDialog = null;
                                }
                                //展示首页弹窗
                                if (UserManager.getInstance().isLogin()) {
                                    mPresenter.getOnBoardingStatus();
                                }
                            });
                        }, 100);
                        //缓存公告ID
                        SharedPreferencesUtil.setParam(this, "noticeId", rsmBean.getId());
                    } else {
                        if (UserManager.getInstance().isLogin()) {
                            //展示首页弹窗
                            mPresenter.getOnBoardingStatus();
                        }
                    }
                } else if (UserManager.getInstance().isLogin()) {
                    //展示首页弹窗
                    mPresenter.getOnBoardingStatus();
                }
            } else if (UserManager.getInstance().isLogin()) {
                //展示首页弹窗
                mPresenter.getOnBoardingStatus();
            }
        } else if (data instanceof BoardingStatusBean.RsmBean) {
            BoardingStatusBean.RsmBean rsmBean = (BoardingStatusBean.RsmBean) data;
            //如果没有设置过首页弹窗,显示出来
            if (rsmBean.getHas_onboarding() == 0) {
                OnboardingDialog onboardingDialog = new OnboardingDialog(this, rsmBean.getFocus_category(), rsmBean.getFocus_topic(),
                        rsmBean.getFocus_user());
                onboardingDialog.setCanceledOnTouchOutside(false);
                onboardingDialog.setCancelable(false);
                onboardingDialog.show();
            }
        } else if (data instanceof CheckVersionBean) {
            CheckVersionBean bean = (CheckVersionBean) data;
            // Forced update shows a dialog with no cancel button that cannot be dismissed, so the
            // chain stops there. An optional update shows a dialog unless it was postponed within
            // the last 7 days. No update continues the chain: the privacy check for logged-in
            // users, update content otherwise.
            if ((bean.getRsm() != null && bean.getRsm().hasUpdate())) {
                if (bean.getRsm().getForceUpdate() == 1) {
                    StandardDialog dialog = new StandardDialog(this);
                    dialog.setMessage(getString(R.string.app_version_too_low_update))
                            .hideCancelBtn()
                            .setConfirmMessage(getString(R.string.update_now))
                            .setConfirmClickListener(v -> AppMarketUtil.gotoMarket(this));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else if (bean.getRsm().getHasNewVersion() == 1) {
                    long lastTime = (long) SharedPreferencesUtil.getParam(this, "newVersion", 0L);
                    // 1000L * 60 * 60 * 24 * 7 = 604,800,000 ms. A postponement 3 days ago is
                    // still inside that window, so the dialog is skipped and the chain goes on.
                    if ((System.currentTimeMillis() - lastTime) < (1000L * 60 * 60 * 24 * 7)) {
                        if (UserManager.getInstance().isLogin()) {
                            handleShowPrivacyDialog();
                        } else {
                            mPresenter.getUpdateContent();
                        }
                        return;
                    }
                    StandardDialog dialog = new StandardDialog(this);
                    dialog.setMessage(getString(R.string.app_version_too_low_update))
                            .setCancelMessage(getString(R.string.not_update_now))
                            .setConfirmMessage(getString(R.string.update_now))
                            .setCancelClickListener(v -> {
                                if (UserManager.getInstance().isLogin()) {
                                    handleShowPrivacyDialog();
                                } else {
                                    mPresenter.getUpdateContent();
                                }
                                // Pressing not-now records the time, which starts the 7-day quiet
                                // period checked above.
                                SharedPreferencesUtil.setParam(this, "newVersion", System.currentTimeMillis());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            })
                            .setConfirmClickListener(v -> AppMarketUtil.gotoMarket(this));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            } else if (UserManager.getInstance().isLogin()) {
                handleShowPrivacyDialog();
            } else {
                mPresenter.getUpdateContent();
            }
        } else if (data instanceof LogoutBean) {
            // The local user is cleared before moving to the login screen.
            UserManager.getInstance().setUserInfo(null);
            IntentUtil.gotoLogin(MainActivity.this);
        }
    }

    /**
     * A missing reportUpdate object is replaced by an empty one, which brings the report dot count
     * down to 0 rather than leaving stale counts on screen.
     */
    private void updateRedDots(ReddotsBean data) {
        JsonObject reportUpdate = data.getRsm().getReportUpdate();
        if (reportUpdate != null) {
            setReportDots(reportUpdate);
        } else {
            setReportDots(new JsonObject());
        }

        // The flag is set only from whether the home notify field is present, not from its value.
        ReportConstant.isHomeReportNotify = data.getRsm().getHomeReportNotify() != null;
    }

    /**
     * The letter dot shows inbox plus notifications, and the user tab adds the rebate count. For
     * example inbox 2, notifications 1 and rebate 1 give a letter count of 3 and a tab count of 4.
     */
    private void setUserDots(NotificationsBean.RsmBean rsmBean) {
        UserFragment fragment = (UserFragment) mList.get(mList.size() - 1);
        fragment.updateLetterRedDotCount(rsmBean.getInboxNum() + rsmBean.getNotificationsNum());
        fragment.updateInviteRedDotCount(rsmBean.getBubbleRebateFunc());
        int sum = rsmBean.getInboxNum() + rsmBean.getBubbleRebateFunc() + rsmBean.getNotificationsNum();
        showTabReddot(mList.size() - 1, sum);
    }

    // 设置解读红点数值
    private void setReportDots(JsonObject reportUpdate) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> entry : reportUpdate.entrySet()) {
            JsonElement jsonElement = entry.getValue();
            try {
                sum += ReportUtil.getReddotNum(jsonElement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Copied into an effectively final local so the delayed lambda can capture it.
        int reportSum = sum;
        // The gene page gets its count after 200 ms and only when at least two pages exist, while
        // the tab dot is updated at once.
        mHandler.postDelayed(() -> {
            if (mList.size() >= 2) {
                GeneHomeFragment homeFragment = (GeneHomeFragment) mList.get(1);
                homeFragment.setReportUpdate(reportSum);
            }
        }, 200);
        showTabReddot(1, reportSum);
    }

    /**
     * Does nothing when the tab or its custom view is missing. Tab 1 with a positive sum hides the
     * numbered dot and shows the small plain dot; every other case keeps ViewUtil's numbered dot
     * and hides the small one.
     */
    private void showTabReddot(int index, int sum) {
        if (mTbMenuMain.getTabAt(index) != null && mTbMenuMain.getTabAt(index).getCustomView() != null) {
            TextView tvRed = mTbMenuMain.getTabAt(index).getCustomView().findViewById(R.id.tv_tab_reddots);
            ViewUtil.setReddot(tvRed, sum);
            if (index == 1 && sum > 0) {
                tvRed.setVisibility(View.GONE);
                mTbMenuMain.getTabAt(index).getCustomView().findViewById(R.id.tv_tab_reddots_small).setVisibility(View.VISIBLE);
            } else {
                mTbMenuMain.getTabAt(index).getCustomView().findViewById(R.id.tv_tab_reddots_small).setVisibility(View.GONE);
            }
        }
    }


    /*
     * 购买Wegene检测活动事件
     * */
    @Subscribe
    public void messageEvent(BuyTelririoTestSuiteEvent event) {
        // Tab 2 is the shop page in both the normal and the review layout.
        mTbMenuMain.getTabAt(2).select();
    }

    // 进入报告
    @Subscribe
    public void messageEvent(SeeReportEvent event) {
        mTbMenuMain.getTabAt(1).select();
    }

    /**
     * On login: reports and the update list refresh, the privacy check runs after 1 s if the user
     * is still logged in, and the stored step switch is read. On logout: every report and sample
     * manager is cleared, demo mode is posted and all dots go to zero, so the step path falls back
     * to the sensor. Then each fragment and the slide menu learn of the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(LoginEvent event) {
        boolean serviceStatus = false;
        if (event.isLogin) {
            // 获取报告
            ReportManager.getInstance().refreshUserData(null);
            UpdateReportManager.INSTANCE.getUpdateReportListByModel();
            // 隐私弹窗显示
            mHandler.postDelayed(() -> {
                if (!UserManager.getInstance().isLogin()) return;
                handleShowPrivacyDialog();
            }, 1000);

            // get the status of serviceSwitch
            Integer status = (Integer) SharedPreferencesUtil.getParam(this, "serviceSwitch" + UserManager.getInstance().getUserInfo().getUid(), -1, "stepFile");
            serviceStatus = status == 1;
        } else {
            // 用户注销时，注销联系人
            SampleManager.getInstance().logout();
            ReportManager.getInstance().logout();
            UpdateReportManager.INSTANCE.logout();
            //切换主联系人
            EventBus.getDefault().post(new SwitchSampleEvent());
            //置空通知红点
            setUserDots(new NotificationsBean.RsmBean());
            //WGS更新清除用户数据
            WgsUpgradeManager.getInstance().logout();
            // gene home report update, reset to ZERO
            ReportConstant.watchReportCount = 0;
        }
        // 记步服务开关
        startStep(serviceStatus);
        // 通知所有Fragment状态改变
        for (int posotion = 0; posotion < mViewPagerAdapter.getCount(); posotion++) {
            // Every adapter page is cast to BaseFragment, so every page added in initData must
            // extend it.
            BaseFragment fragment = (BaseFragment) mViewPagerAdapter.getItem(posotion);
            fragment.onLoginStateChange(event);
        }

        refreshSlideMenuData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportListUpdate(ReportListUpdateEvent event) {
        //WGS升级刷新用户报告数据
        WgsUpgradeManager.getInstance().getAvailableUpgradeList(null, true);

        // 侧边栏根据报告更新
        UserBean userBean = ReportManager.getInstance().getUserBean();

        // If home has not finished initializing, one retry is made 200 ms later without checking
        // again.
        if (mHomeFragment != null) {
            if (mHomeFragment.isHasInit()) {
                mHomeFragment.onReportListUpdate();
            } else {
                mHandler.postDelayed(() -> {
                    mHomeFragment.onReportListUpdate();
                }, 200);
            }
        }

        initSlideMenuViewWithData(userBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent reportEvent) {
        // 更新RD红点报告ID
        ReddotCacheManager.getInstance().switchReport(reportEvent.getReportBean().getUniqueId());
        if (!StateVariate.isHomeInitReport) {
            mPresenter.getRedDotsByUid();
        }

        ReportEnterManager.getInstance().resetSample();

        // The 1200 ms delay lets home finish any report refresh in progress; the switch is skipped
        // entirely if home is still refreshing then.
        mHandler.postDelayed(() -> {
            //Home内部正在刷新报告时,不刷新解读
            if (!mHomeFragment.isRefreshReport()) {
                mHomeFragment.SwitchReportEvent(reportEvent);
            }
        }, 1200);

        // 侧边栏折叠面板取消展开
        setSlideMenuViewReport(reportEvent.getReportBean());
        // Tab 1 shows the gene title while a real report is selected and the demo title in sample
        // mode.
        changeTabTitle(1, getResources().getString(R.string.gene));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {

        //存在ReportItem的时候就不用再去拿示例报告了
        if (!ReportManager.getInstance().isReportEmpty() && UserManager.getInstance().isLogin()) {
            return;
        } else {
            // 更新Report相关信息
            setReportDots(new JsonObject());
        }

        changeTabTitle(1, getResources().getString(R.string.demo));
        ReportEnterManager.getInstance().setShowSample(true);
        initSlideMenuViewWithData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MethyReportEvent(MethyReportEvent event) {
        // Stored before the request so updateData can open screens with this barcode when the
        // result arrives.
        mainBarcode = event.getBarcode();
        InspectBarCodeParams params = new InspectBarCodeParams();
        params.barcode = mainBarcode;
        if (mPresenter != null)
            mPresenter.getMetyReportInfo(true, params);
    }

    @Subscribe
    public void messageEvent(SampleBindedEvent event) {
        ReportManager.getInstance().refreshUserData(null);
    }


    /*
     * 根据index修改tab中的标题
     * */
    private void changeTabTitle(int index, String newTitle) {
        // An icon of 0 tells changeTab to leave the icon unchanged.
        changeTab(index, newTitle, 0);
    }

    /**
     * 修改底部tab的文字和图片
     *
     * @param index
     * @param newTitle
     */
    private void changeTab(int index, String newTitle, int newIcon) {
        // Does nothing for an index beyond mTitles or a tab without a custom view. An empty title
        // or a zero icon leaves that part as it is. The lists are updated too, so a later
        // getTabView call rebuilds the new values.
        if (mTitles.size() > index && mTbMenuMain.getTabAt(index) != null && mTbMenuMain.getTabAt(index).getCustomView() != null) {
            View tabView = mTbMenuMain.getTabAt(index).getCustomView();
            if (!TextUtils.isEmpty(newTitle)) {
                mTitles.set(index, newTitle);
                TextView tvTab = (TextView) tabView.findViewById(R.id.tab_main_tv);
                tvTab.setText(newTitle);
            }
            if (newIcon != 0) {
                mTitleIcons.set(index, newIcon);
                ImageView ivTab = (ImageView) tabView.findViewById(R.id.tab_main_iv);
                ivTab.setImageResource(newIcon);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued delayed work (the step setup, notice display, deferred service stop) is dropped
        // before the handler is nulled, so none of it runs on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (null != mVpFragmentMain) {
            mVpFragmentMain.removeOnPageChangeListener(this);
        }

        // The listener holds a reference to this activity, so it is unregistered here.
        if (mSensorManager != null && mStepCounter != null) {
            mSensorManager.unregisterListener(mStepCounter);
            mStepCounter = null;
        }
        ListPlayerManager.getINSTANCE().release();
        ReportManager.getInstance().clearMasterReportId();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then returns to the home page, then needs two presses
        // within 2000 ms to exit. For example, presses at 0 ms and 1500 ms exit, while a press at
        // 2500 ms shows the toast again.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
            return;
        }

        if (mVpFragmentMain.getCurrentItem() != 0) {
            curIndex = 0;
            mVpFragmentMain.setCurrentItem(curIndex);
            return;
        }

        if (System.currentTimeMillis() - mClickTime > 2000) {
            mClickTime = System.currentTimeMillis();
            ToastUtils.showNormalToast(getString(R.string.exit_app_tip));
        } else {
            finish();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar in step when the page changes from code or from a deep link.
        mTbMenuMain.setScrollPosition(position, 0, true);
        mTbMenuMain.getTabAt(position).select();
        // The drawer is available on pages 0 and 1, and on page 2 only for logged-in users.
        if (position == 0 || position == 1 || (UserManager.getInstance().isLogin() && position == 2)) {
            mDrawerLayout.setVisibility(View.VISIBLE);
        } else {
            mDrawerLayout.setVisibility(View.GONE);
        }
        // The user and gene pages set their own status bar style; every other page uses the shared
        // full-screen setting.
        if (position == mList.size() - 1) {
            UserFragment userFragment = (UserFragment) mList.get(position);
            userFragment.updateStatusBar();
        } else if (position == 1) {
            ((GeneHomeFragment) mList.get(position)).updateStatusBar();
        } else {
            StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
        }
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
    protected void updateStatusBar() {
        // The layout extends under the status bar, and the light-status-bar flag gives dark status
        // icons.
        StatusBarUtil.setFullScreen(MainActivity.this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The report home hides the drawer (the sample menu) while it lists the user's own people and
     * reports, and shows it again for the sample reports.
     */
    public void setDrawerVisible(boolean visible) {
        mDrawerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCurrentItem(int index) {
        // No animation; onPageSelected still syncs the tab and the drawer.
        mVpFragmentMain.setCurrentItem(index, false);
    }


    @Override
    public boolean isHasDemoSampleActivity() {
        return true;
    }

    private void initDataInThread() {
        // Notification service handling and the address and nation singletons load on a background
        // thread; the security update runs on the calling thread.
        AsyncTask.execute(() -> {
            ServiceUtil.openServiceByNotify(getIntent(), MainActivity.this, MainActivity.class.getName());
            AddressManager.getInstance(); // init address
            NationManager.getInstance(); // init nation
        });
        SecurityConfig.updateBlackBox();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The community list reloads only when a discussion returns RESULT_OK and the community
        // page exists.
        if (requestCode == CommentConstant.START_DISCUSS_REQUEST_CODE && resultCode == RESULT_OK) {
            if (mCommunityFragment != null) {
                mCommunityFragment.onRefresh();
            }
        }
        System.gc();
    }

    /**
     * Compares the user's accepted privacy time with the config's update time, both parsed from
     * strings as epoch seconds. User 1000 against config 2000 shows the dialog, and equal or newer
     * values go on to getUpdateContent. Agree reports acceptance to the presenter, whose
     * CommonBean result closes the dialog in updateData. Refuse closes the activity.
     */
    private void handleShowPrivacyDialog() {
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        long timestamp = MathUitl.stringToLong(AppConfigManager.getInstance().getAppConfig().getPrivacyPolicyUpdate());// 隐私条例最近的更新时间戳

        if (MathUitl.stringToLong(user.getPrivacyPolicyUpdate()) < timestamp) {
            // if notice dialog is showing, dismiss;
            if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                mNoticeDialog.dismiss();
                mNoticeDialog = null;
                // reset state
                SharedPreferencesUtil.setParam(this, "noticeId", 0);
            }

            PermissionExplainDialog dialog = new PermissionExplainDialog(MainActivity.this);
            mPrivacyDialog = dialog;
            dialog.setTitle(getString(R.string.privacy_policy_update));
            // The config time is in seconds, so it is multiplied by 1000 before formatting as a
            // date.
            dialog.setExplainMessage(getString(R.string.privacy_policy_update_content, DateUtil.getStrTime(timestamp * 1000, "yyyy-MM-dd")));
            dialog.setOK(getString(com.telririo.commonlibrary.R.string.read_and_agree), v -> mPresenter.reportPrivacyPolicyUpdate(MainActivity.this));
            dialog.setRefuse(getString(com.telririo.commonlibrary.R.string.refuse), v -> {
                dialog.dismiss();
                finish();
            });
            // The current millis are appended as a time parameter, so each open requests a
            // distinct URL.
            dialog.setLink(getString(com.telririo.commonlibrary.R.string.click_to_view), v -> WebViewActivity.goToWeb(MainActivity.this, ConstantUtil.BASE_URL + "page/privacy?_x_ui=app&time=" + System.currentTimeMillis(), getString(com.telririo.commonlibrary.R.string.privacy_policy), false));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            //进行版本更新
            mPresenter.getUpdateContent();
        }
    }

    /**
     * Sets the step source from hardware: no step-counter sensor means accelerator. Starting the
     * service removes the sensor listener first. Stopping it is immediate if it started more than
     * 3 s ago; otherwise the stop is deferred 3 s and happens only if stepService is still the
     * same intent. Example: a start at 100 s and a stop request at 102 s stop it at about 105 s.
     */
    private void startStep(boolean serviceStart) {
        // 页面退出后无需执行后续逻辑，避免后续逻辑中 mHandler 为 null 出现空指针的情况
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounterSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        StepUtil.Companion.setSStepSource(stepCounterSensor == null ? "accelerator" : "system");

        if (serviceStart) {
            // close step counter listener
            if (mStepCounter != null) {
                mSensorManager.unregisterListener(mStepCounter);
                mStepCounter = null;
            }
            stepService = new Intent(this, StepService.class);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(stepService);
                } else {
                    startService(stepService);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mServiceStartTS = System.currentTimeMillis() / 1000;

        } else {
            if (stepService != null) {
                if (System.currentTimeMillis() / 1000 - mServiceStartTS > 3) {
                    stopService(stepService);
                    stepService = null;
                } else {
                    Intent pendingStop = stepService;
                    mHandler.postDelayed(() -> {
                        if (stepService == pendingStop) {
                            stopService(pendingStop);
                            stepService = null;
                        }
                    }, 1000 * 3);
                }
            }
            // add step counter listener
            if (stepCounterSensor != null) {
                if (mStepCounter != null) {
                    mSensorManager.unregisterListener(mStepCounter);
                }
                mStepCounter = new TodayStepCounter(this);
                mSensorManager.registerListener(mStepCounter, stepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
            }
        }
    }

    @Subscribe
    public void StepServiceEvent(StepServiceEvent event) {
        // Lets other screens switch between the service and the sensor listener.
        startStep(event.isOpenService);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            TimeStatUtils.getTimeCalculate("hot_start");
        }
    }
}
