/*
 * Renders the signed-in user's personal page. initView binds the views and wires the click and
 * scroll listeners, and initData injects the presenter through Dagger before applying the current
 * login state via onLoginStateChange. When logged in, that state change shows the member sections
 * and asks the presenter for user info and the medal count. updateData branches on the bean type:
 * a UserBean fills the profile and rebuilds the report list, a MedalCountBean updates the medal
 * row, and a MetyReportInfoBean opens a methylation report for the barcode saved by the earlier
 * click. The fragment is registered on the default EventBus from onCreate until onDestroy so it
 * can receive IntegralChangedEvent.
 */
package com.telririo.future.main.mvp.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.circle.mvp.select.CircleSelectActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.dagger.user.DaggerUserComponent;
import com.telririo.future.main.dagger.user.UserModule;
import com.telririo.future.main.event.BuyTelririoTestSuiteEvent;
import com.telririo.future.main.mvp.home.sample.SampleActivity;
import com.telririo.future.main.mvp.report.SampleReportActivity;
import com.telririo.future.main.mvp.task.DailyTaskActivity;
import com.telririo.future.main.mvp.task.OpenTaskActivity;
import com.telririo.future.main.widgets.OnboardingDialog;
import com.telririo.future.main.widgets.UserItemView;
import com.telririo.future.wxapi.WXEntryActivity;
import com.telririo.user.UserConstant;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.event.IntegralChangedEvent;
import com.telririo.user.mvp.about.AboutActivity;
import com.telririo.user.mvp.binding.ScanActivity;
import com.telririo.user.mvp.feedback.UserFeedbackActivity;
import com.telririo.user.mvp.genedata.AddGeneActivity;
import com.telririo.user.mvp.genedata.GeneDataActivity;
import com.telririo.user.mvp.genedata.MethyGeneDataActivity;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;
import com.telririo.user.mvp.help.HelpActivity;
import com.telririo.user.mvp.integral.ExchangeActivity;
import com.telririo.user.mvp.invite.InviteHomeActivity;
import com.telririo.user.mvp.letter.PrivateLetterActivity;
import com.telririo.user.mvp.medal.MedalCountBean;
import com.telririo.user.mvp.medal.MedalListActivity;
import com.telririo.user.mvp.personal.CollectionActivity;
import com.telririo.user.mvp.personal.SettingActivity;
import com.telririo.user.mvp.setting.PrivacySettingActivity;
import com.telririo.user.mvp.verify.AccountVerifyActivity;
import com.telririo.user.mvp.wallet.WalletActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for almost every row, dispatching on view id in onClick, and as
 * the swipe-refresh listener that re-requests user data.
 */
public class UserFragment extends BaseFragment<BaseBean, UserPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private TextView mDrawGeneChipTv;
    private Group mEntranceDailyTaskView;
    private View mDivOrderService;
    private View mDivUserLogout;
    /**
     * Barcode of the last methylation report row clicked with process status 6; the
     * MetyReportInfoBean branch of updateData reads it when the presenter's answer arrives, so it
     * must be set before getMetyReportInfo is called.
     */
    private String barcode;

    /**
     * Creates a new fragment on every call; no instance is cached.
     */
    public static BaseFragment getInstance() {
        return new UserFragment();
    }

    private SwipeRefreshLayout mUserCsrl;
    private NestedScrollView mScrollView;
    private View mUserLayout;
    private Group mUserLogoutGroup;
    private View mUserLoginLayout;
    private ImageView mUserIv;
    private ImageView mUserVipIv;
    private TextView mUserNameTv;
    private TextView mUserDescTv;
    private ImageView mUserSexIv;
    private TextView mUserLvTv;

    private UserItemView mMedalView;

    private UserInfoBean mUserInfoBean;

    private UserItemView mIntegralView;
    private UserItemView mInviteView;
    private UserItemView mWalletView;
    private UserItemView mCollectionView;

    private UserItemView mSampleView;
    private UserItemView mLetterView;
    private UserItemView mBuyView;

    private UserItemView mOrderView;
    private UserItemView mServiceView;

    private UserItemView mHelpView;
    private UserItemView mAboutView;
    private LinearLayout mReportLl;
    private View mLoginOutIv;

    private ConstraintLayout clTitle;
    private TextView tvTitle;
    private ImageView ivScan, ivSetting;
    private View mUserTopBg;
    /**
     * Starts as a zero-count bean so updateMedalCount always has an Rsm to read before the first
     * server reply.
     */
    private MedalCountBean medalCountBean = new MedalCountBean(new MedalCountBean.Rsm(0, 0));
    /**
     * True once the page is scrolled past the 60dp threshold and the title bar is opaque;
     * updateStatusBar reuses it to restore the matching status bar text color.
     */
    private boolean isBlack;

    private UserItemView mFeedbackView;

    private UserItemView mOnBoardView;

    private View mOnBoardLineView;

    private View mOnBoardLineView_2;

    private View lineTitle;
    private View tvNew;

    /**
     * SharedPreferences key whose true value means the user has already opened the person center,
     * which keeps the "new" label hidden.
     */
    private static final String PERSON_CENTER_NEW = "person_center_new";


    private UserItemView addReport;

    private UserItemView mCircleView;

    private UserItemView mPrivacySetting;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the flag already holds when the base class's onCreate
        // runs.
        isLazyLoad = true;
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so integralChangedMessage only
        // receives events while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 私信 红点 更新
     */
    public void updateLetterRedDotCount(int count) {
        // The red-dot setters can be called before initView has bound the rows; the null check
        // makes such early calls no-ops.
        if (mLetterView == null) {
            return;
        }
        mLetterView.setReddot(count);
    }

    /**
     * 邀请有礼 红点 更新
     */
    public void updateInviteRedDotCount(int count) {
        if (mInviteView == null) {
            return;
        }
        mInviteView.setReddot(count);
    }

    public void updateUserInfo() {
        // Refreshes silently, without the loading view, and only when the presenter has been
        // injected and a user is logged in.
        if (mPresenter != null && UserManager.getInstance().isLogin()) {
            getRequestData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mUserInfoBean is non-null only after a UserBean has been shown and while logged in, so
        // resuming before the first load or after logout does not trigger a request.
        if (mUserInfoBean != null && getUserVisibleHint()) {
            updateUserInfo();
            return;
        }
    }

    public void refUserInfo() {
        // Same guard as onResume, for callers that want to refresh the profile outside the
        // lifecycle.
        if (mUserInfoBean != null && getUserVisibleHint()) {
            updateUserInfo();
            return;
        }
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void initView() {
        LogUtil.d("UserFragment initView");

        mUserCsrl = findViewById(R.id.csrl_user);
        // The swipe gesture is enabled or disabled later by onLoginStateChange, so pulling to
        // refresh only works while logged in.
        mUserCsrl.setOnRefreshListener(this);
        mUserCsrl.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        mScrollView = findViewById(R.id.nsv_user);
        mUserLayout = findViewById(R.id.layout_user);
        mUserLogoutGroup = findViewById(R.id.group_user_logout);
        mUserLoginLayout = findViewById(R.id.layout_user_login);
        mUserIv = findViewById(R.id.iv_user);
        mUserVipIv = findViewById(R.id.iv_vip);
        mUserNameTv = findViewById(R.id.tv_name);
        mUserDescTv = findViewById(R.id.tv_description);
        mUserSexIv = findViewById(R.id.iv_sex);
        mUserLvTv = findViewById(R.id.tv_lv);
        mDivUserLogout = findViewById(R.id.div_user_logout);
        clTitle = findViewById(R.id.cl_title);
        tvTitle = findViewById(R.id.tv_title);
        ivScan = findViewById(R.id.iv_scan);
        ivSetting = findViewById(R.id.iv_setting);
        lineTitle = findViewById(R.id.line_title);

        mMedalView = findViewById(R.id.uiv_medal);
        mIntegralView = findViewById(R.id.uiv_integral);
        mInviteView = findViewById(R.id.uiv_invite);
        mWalletView = findViewById(R.id.uiv_wallet);
        mLetterView = findViewById(R.id.uiv_letter);
        mCollectionView = findViewById(R.id.uiv_collection);
        mBuyView = findViewById(R.id.uiv_buy);

        mSampleView = findViewById(R.id.uiv_report_sample);
        mOrderView = findViewById(R.id.uiv_order_query);
        mServiceView = findViewById(R.id.uiv_contact_service);
        mHelpView = findViewById(R.id.uiv_help_center);
        mFeedbackView = findViewById(R.id.uiv_user_feedback);
        mAboutView = findViewById(R.id.uiv_about);

        mCircleView = findViewById(R.id.uiv_circle);

        mDivOrderService = findViewById(R.id.div_order_service);

        mDrawGeneChipTv = findViewById(R.id.tv_draw_gene_chip);
        mEntranceDailyTaskView = findViewById(R.id.group_entrance_daily_task);

        mReportLl = findViewById(R.id.ll_user_report);

        addReport = findViewById(R.id.add_report);
        addReport.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            AddGeneActivity.goToAddGene(getActivity());
        });
        mOnBoardLineView = findViewById(R.id.div_onboard);
        mOnBoardLineView_2 = findViewById(R.id.div_onboard);
        mOnBoardView = findViewById(R.id.uiv_onboard);

        mLoginOutIv = findViewById(R.id.iv_user_logout);

        mUserTopBg = findViewById(R.id.bg_user_top);

        tvNew = findViewById(R.id.tv_new);

        // Reads the person-center flag written in onClick; with no stored value it defaults to
        // false and the "new" label is shown.
        boolean newPerson = (boolean) SharedPreferencesUtil.getParam(getActivity(),
                PERSON_CENTER_NEW, false);
        if (newPerson) {
            tvNew.setVisibility(View.GONE);
        } else {
            tvNew.setVisibility(View.VISIBLE);
        }

        View statusSpaceView = findViewById(R.id.space_title);
        // Pads both the title bar and the spacer below it by the status bar height so content
        // starts under a translucent status bar.
        StatusBarUtil.setStatusPadding(clTitle);
        StatusBarUtil.setStatusPadding(statusSpaceView);

        // The About row shows the version string resource followed by the app's version name.
        mAboutView.setItemResult(getString(R.string.version)
                + AppUtil.versionName(), com.telririo.commonlibrary.R.color.theme_grey_1);

        mPrivacySetting = findViewById(R.id.uiv_privacy_setting);
        initListener();

        // The tag marks the logout icon as having gone through the cutout handling. The adjustment
        // itself is posted so it runs after the view has been attached and laid out, when its
        // layout params are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mLoginOutIv.setTag(true);
            // Only for screens that StatusBarUtil reports as special cutout screens, both the
            // logout icon's top margin and the top background's height grow by half the status bar
            // height; for example, a 96px status bar adds 48px to each.
            mLoginOutIv.post(() -> {
                if (StatusBarUtil.isSpecialCutoutScreen(getActivity())) {
                    ViewGroup.LayoutParams lp = mLoginOutIv.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) lp).topMargin +=
                                StatusBarUtil.getStatusBarHeight(getContext()) / 2;
                        mLoginOutIv.setLayoutParams(lp);
                    }
                    lp = mUserTopBg.getLayoutParams();
                    // The background height grows by the same amount as the icon margin so the
                    // icon stays at the same position within the background.
                    lp.height += StatusBarUtil.getStatusBarHeight(getContext()) / 2;
                    mUserTopBg.setLayoutParams(lp);
                }
            });
        }
    }

    private void initListener() {
        mScrollView.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    // The 60dp threshold is converted to pixels once, when the listener is
                    // created; at a density of 3 it is 180px.
                    int dpValue = DensityUtil.dip2px(getContext(), 60);
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // At or above the threshold, for example scrollY 120 with the 180px
                        // threshold, the bar turns transparent with untinted icons, white title
                        // text and no divider line.
                        if (scrollY <= dpValue) { //重置透明度
                            isBlack = false;
                            clTitle.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent);

                            ivScan.setImageTintList(null);
                            ivSetting.setImageTintList(null);
                            tvTitle.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
                            lineTitle.setVisibility(View.GONE);
                        } else {
                            // Past the threshold the bar becomes white with grey icon tint, dark
                            // title text and a visible divider, so it stays readable over the
                            // scrolled content.
                            isBlack = true;
                            clTitle.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

                            ivScan.setImageTintList(getResources().getColorStateList(com.telririo.commonlibrary.R.color.theme_grey_1));
                            ivSetting.setImageTintList(getResources().getColorStateList(com.telririo.commonlibrary.R.color.theme_grey_1));
                            tvTitle.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                            lineTitle.setVisibility(View.VISIBLE);
                        }
                        // Called on every scroll event, not only when the threshold is crossed, so
                        // the status bar text always matches the current bar style.
                        StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
                    }
                });
        mUserLoginLayout.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        ivScan.setOnClickListener(this);

        mUserLayout.setOnClickListener(this);
        mCollectionView.setOnClickListener(this);
        mSampleView.setOnClickListener(this);
        mLetterView.setOnClickListener(this);
        mBuyView.setOnClickListener(this);

        mOrderView.setOnClickListener(this);
        mServiceView.setOnClickListener(this);
        mHelpView.setOnClickListener(this);
        mAboutView.setOnClickListener(this);
        mFeedbackView.setOnClickListener(this);

        mMedalView.setOnClickListener(this);
        mIntegralView.setOnClickListener(this);
        mWalletView.setOnClickListener(this);
        mInviteView.setOnClickListener(this);

        mOnBoardView.setOnClickListener(this);

        mCircleView.setOnClickListener(this);

        mPrivacySetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_user_login) {
            // Clicking the profile header permanently clears the "new" label by storing the flag
            // that initView reads.
            SharedPreferencesUtil.setParam(getActivity(), PERSON_CENTER_NEW, true);
            tvNew.setVisibility(View.GONE);

            PersonCenterActivity.goToPersonCenter(getActivity(), 0);
        }
        //跳转到登录
        else if (id == R.id.layout_user) {
            // The header acts as a login entry only while the logged-out group is visible; when
            // logged in, a click here does nothing.
            if (mUserLogoutGroup.getVisibility() == View.VISIBLE) {
                getActivity().startActivity(new Intent(getActivity(), WXEntryActivity.class));
                getActivity().overridePendingTransition(com.telririo.commonlibrary.R.anim.slide_in_from_bottom, com.telririo.commonlibrary.R.anim.slide_out_to_top);
            }
        } else if (id == R.id.uiv_letter) {
            PrivateLetterActivity.gotoPrivateLetter(getContext());
        } else if (id == R.id.uiv_collection) {
            CollectionActivity.gotoCollection(getContext());
        } else if (id == R.id.uiv_integral) {
            ExchangeActivity.Companion.gotoExchangeActivity(getContext(), 0);
        } else if (id == R.id.uiv_invite) {
            InviteHomeActivity.gotoInviteHome(getActivity(), "我");
        } else if (id == R.id.uiv_wallet) {
            WalletActivity.gotoWallet(getActivity(), mUserInfoBean.getUserWalletBalance());
        } else if (id == R.id.uiv_buy) {
            // Purchasing is not handled here; the event is posted for whichever subscriber handles
            // BuyTelririoTestSuiteEvent.
            EventBus.getDefault().post(new BuyTelririoTestSuiteEvent());
        } else if (id == R.id.uiv_report_sample) {
            // With at least one report, the sample report screen opens. With none and a
            // MainActivity host, the user is switched to page index 1 of the main pager instead.
            if (!ReportManager.getInstance().isReportEmpty()) {
                SampleReportActivity.goToSampleReport(getActivity());
            } else if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setCurrentItem(1);
            }
        } else if (id == R.id.uiv_order_query) {
            // Order lookup needs an account, so a logged-out user gets the login screen with the
            // same slide animation as the header login.
            if (UserManager.getInstance().isLogin()) {
                AccountVerifyActivity.goToAccountVerify(getActivity());
            } else {
                Intent intent = new Intent(getActivity(), WXEntryActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(com.telririo.commonlibrary.R.anim.slide_in_from_bottom, com.telririo.commonlibrary.R.anim.slide_out_to_top);
            }
        } else if (id == R.id.uiv_contact_service) {
            ServiceUtil.openServiceActivity(getActivity(), UserFragment.class.getName(), "我的首页");
        } else if (id == R.id.uiv_help_center) {
            HelpActivity.goToHelp(getActivity());

        } else if (id == R.id.uiv_user_feedback) {
            UserFeedbackActivity.gotoUserFeedback(getActivity());

        } else if (id == R.id.uiv_about) {
            AboutActivity.goToAbout(getActivity());
        } else if (id == R.id.iv_setting) {
            SettingActivity.goToSetting(mUserInfoBean, getActivity());
        } else if (id == R.id.v_gene_chip_bg) {
            // The per-user preference key is "openDailyTask" followed by the uid. A stored true
            // opens the daily task screen; otherwise the screen for opening tasks is shown. This
            // id only receives clicks after openDailyTaskEntrance has attached the listener.
            if ((Boolean) SharedPreferencesUtil.getParam(getContext(), "openDailyTask" + UserManager.getInstance().getUserInfo().getUid(), false)) {
                DailyTaskActivity.Companion.goToDailyTask(getContext());
            } else {
                OpenTaskActivity.Companion.goToOpenTask(getContext());
            }
        } else if (id == R.id.uiv_onboard) {
            OnboardingDialog dialog = new OnboardingDialog(getActivity());
            // A new dialog is created on every click, so the isShowing check is made on that fresh
            // instance.
            if (!dialog.isShowing()) dialog.show();
        } else if (id == R.id.uiv_circle) {
            CircleSelectActivity.gotoCircleSelect(getActivity());
        } else if (id == R.id.iv_scan) {
            // The scanner opens only after camera permission is granted; a refusal shows a dialog
            // that points the user to the permission settings.
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    ScanActivity.gotoScanActivity(getContext());
                }

                @Override
                public void onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(getActivity(), getString(com.telririo.commonlibrary.R.string.start_camera_permission_to_scan));
                }
            }, getActivity());
        } else if (id == R.id.uiv_medal) {
            MedalListActivity.gotoMedalList(getActivity());
            // Writing this preference after the medal list is opened stops updateMedalCount from
            // showing the "new" mark when no medals are pending.
            SharedPreferencesUtil.setParam(getContext(), "FIRST_SHOW_MEDAL", "NO");
        } else if (id == R.id.uiv_privacy_setting) {
            PrivacySettingActivity.gotoPrivacySettingActivity(getActivity());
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
        // Injection must happen here, before onLoginStateChange, because the logged-in branch
        // calls methods on mPresenter through getRequestData.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);
        // A fresh timestamp becomes the Glide signature in setUserData, so the first avatar load
        // after initData does not reuse an image cached under an older signature.
        UserConstant.mSignatureTime = System.currentTimeMillis();
        // Applies the current login state once at startup through the same method used for later
        // login changes, so both paths build the page in the same way.
        onLoginStateChange(new LoginEvent(UserManager.getInstance().isLogin()));
    }

    @Override
    public void onLoginStateChange(LoginEvent event) {
        // Returns when the views are not yet bound, since every following line touches a view
        // found in initView.
        if (mUserCsrl == null) {
            return;
        }
        // Pull-to-refresh is only enabled while logged in; a logged-out page has nothing to
        // reload.
        mUserCsrl.setEnabled(event.isLogin);
        // Jumping back to the top also returns the title bar to its transparent style the next
        // time the scroll listener runs.
        mScrollView.scrollTo(0, 0);

        if (event.isLogin) {
            mOrderView.isLast(true);
            mServiceView.isFirst(true);
            mBuyView.isFirst(true);
            mDivOrderService.setVisibility(View.VISIBLE);
            mDivUserLogout.setVisibility(View.GONE);
            clTitle.setVisibility(View.VISIBLE);
            // While the current channel is in review, the circle and private-letter rows stay
            // hidden even for a logged-in user.
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                mCircleView.setVisibility(View.GONE);
                mLetterView.setVisibility(View.GONE);
            } else {
                mCircleView.setVisibility(View.VISIBLE);
                mLetterView.setVisibility(View.VISIBLE);
            }
            mUserLoginLayout.setVisibility(View.VISIBLE);
            mUserLogoutGroup.setVisibility(View.GONE);

            mMedalView.setVisibility(View.VISIBLE);
            mIntegralView.setVisibility(View.VISIBLE);
            mInviteView.setVisibility(View.VISIBLE);
            mWalletView.setVisibility(View.VISIBLE);
            mCollectionView.setVisibility(View.VISIBLE);
            mReportLl.setVisibility(View.VISIBLE);
            addReport.setVisibility(View.VISIBLE);
            mFeedbackView.setVisibility(View.VISIBLE);

            openDailyTaskEntrance();

            mOnBoardView.setVisibility(View.VISIBLE);

            mOnBoardLineView.setVisibility(View.VISIBLE);
            mOnBoardLineView_2.setVisibility(View.VISIBLE);

            mPrivacySetting.setVisibility(View.GONE);

            // Requests user info with the loading view shown, plus the medal count; their results
            // fill the page through updateData.
            getRequestData(true);

        } else {
            mOrderView.isLast(false);
            mServiceView.isFirst(false);
            mBuyView.isFirst(false);
            mDivOrderService.setVisibility(View.GONE);
            mDivUserLogout.setVisibility(View.VISIBLE);
            clTitle.setVisibility(View.GONE);
            mUserLoginLayout.setVisibility(View.GONE);
            mUserLogoutGroup.setVisibility(View.VISIBLE);

            mMedalView.setVisibility(View.GONE);
            mIntegralView.setVisibility(View.GONE);
            mInviteView.setVisibility(View.GONE);
            mWalletView.setVisibility(View.GONE);
            mLetterView.setVisibility(View.GONE);
            mCollectionView.setVisibility(View.GONE);
            mCircleView.setVisibility(View.GONE);
            mReportLl.setVisibility(View.GONE);
            addReport.setVisibility(View.GONE);
            mFeedbackView.setVisibility(View.GONE);
            // Called with false to change the page's content display when logging out; the
            // logged-in counterpart is the setShowData(true) call at the end of the UserBean
            // branch of updateData.
            setShowData(false);

            mEntranceDailyTaskView.setVisibility(View.GONE);

            mOnBoardView.setVisibility(View.GONE);

            mOnBoardLineView.setVisibility(View.GONE);
            mOnBoardLineView_2.setVisibility(View.GONE);

            mPrivacySetting.setVisibility(View.VISIBLE);

            // Clearing the cached profile makes onResume and refUserInfo skip refreshing until a
            // new UserBean arrives.
            mUserInfoBean = null;
        }
    }

    @Override
    public void updateData(BaseBean data) {
        // A UserBean is the answer to getUserInfo, so the refresh spinner started by onRefresh is
        // stopped here.
        if (data instanceof UserBean) {
            mUserCsrl.setRefreshing(false);
            UserBean.RsmBean rsm = ((UserBean) data).getRsm();

            setUserData(rsm.getUserInfo());

            List<GeneReportBean> geneList = rsm.getGenomesList();
            List<GeneReportBean> methyList = rsm.getMethyList();
            List<SampleBean> sampleBeans = rsm.getInprocessSamples();
            List<SampleBean> methyBeans = rsm.getMethyinprocessSamples();
            // Samples from the methylation in-process list are flagged with is_methy 1, so
            // clicking them passes that flag to SampleActivity.
            if (methyBeans != null) {
                methyBeans.forEach(sampleBean -> sampleBean.setIs_methy(1));
            }
            // The report list is rebuilt from scratch each time. It is hidden only when all four
            // lists are empty; for example, one methylation report with all other lists empty
            // keeps it visible. The gene, in-process sample and methylation report lists are
            // dereferenced directly, while the methylation sample list is also tested for null.
            mReportLl.removeAllViews();
            //全空隐藏
            if (geneList.isEmpty() && sampleBeans.isEmpty() && methyList.isEmpty() && AppUtil.isCollectionEmpty(methyBeans)) {
                mReportLl.setVisibility(View.GONE);
            } else {
                mReportLl.setVisibility(View.VISIBLE);
            }
            // Builds the gene section first. addReportView always adds its header, even when both
            // lists are empty, so both headers appear whenever the container is visible.
            addReportView(geneList, sampleBeans, false);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(getContext(), 10f)
            );
            // An empty 10dp-high view separates the gene section from the methylation section.
            View view = new View(getActivity());
            mReportLl.addView(view, layoutParams);
            // The methylation section uses the same builder with isMethy true, which changes its
            // header and what a report row opens.
            addReportView(methyList, methyBeans, true);

            // Switches the page's content display on once the profile and report list have been
            // filled in.
            setShowData(true);
        } else if (data instanceof MedalCountBean) {
            medalCountBean = (MedalCountBean) data;
            updateMedalCount();
        } else if (data instanceof MetyReportInfoBean) {
            // Answer to getMetyReportInfo, requested from a methylation report row with process
            // status 6. Nothing happens if the bean has no rsm.
            MetyReportInfoBean reportBean = (MetyReportInfoBean) data;
            if (reportBean.getRsm() != null) {
                // With a birthday on file, a non-empty PDF URL opens in an external browser;
                // without a URL, MethyReportShowActivity shows the report using the barcode saved
                // at click time. Without a birthday, the user goes to the methylation data screen
                // instead.
                if (reportBean.getRsm().getHas_birthday()) {
                    String url = reportBean.getRsm().getPdf_url();
                    if (!TextUtils.isEmpty(url)) {
                        IntentUtil.jumpExplorer(url, getContext());
                    } else {
                        Intent intent = new Intent(getContext(), MethyReportShowActivity.class);
                        intent.putExtra("name", reportBean.getRsm().getMethy_link_name());
                        intent.putExtra("barcode", barcode);
                        startActivity(intent);
                    }
                } else {
                    //跳转页面
                    MethyGeneDataActivity.goToGeneData(getActivity(), barcode, reportBean.getRsm().getMethy_link_name());
                }
            }
        }
    }

    /**
     * Sends two independent requests; updateData handles their results in its UserBean and
     * MedalCountBean branches, in whichever order they arrive.
     */
    private void getRequestData(boolean isshowLoading) {
        mPresenter.getUserInfo(isshowLoading);
        mPresenter.getMedalCount();
    }


    /**
     * Appends one section to mReportLl: a header row without an arrow, one row per report, then
     * one row per in-process sample. The isLast styling goes to the last row of the section.
     */
    private void addReportView(List<GeneReportBean> geneList, List<SampleBean> sampleList, Boolean isMethy) {
        UserItemView headView = new UserItemView(getActivity());

        // Gene sections use the gene header drawable and title; methylation sections switch both.
        int res = R.drawable.report_gene_head;

        if (isMethy) {
            res = R.drawable.report_methy_head;
        }
        headView.setItemData(res, isMethy ? getResources().getString(com.telririo.user.R.string.methy_data) : getResources().getString(com.telririo.user.R.string.gene_data));
        headView.hiddenArrow();
        mReportLl.addView(headView);

        // A null or empty list adds no report rows, leaving only the header.
        if (!AppUtil.isCollectionEmpty(geneList)) {
            for (int i = 0; i < geneList.size(); i++) {
                GeneReportBean geneBean = geneList.get(i);

                int resour = getDrawableResId(geneBean.getSex());

                UserItemView geneItemV = new UserItemView(getActivity());
                // Each report row shows the default head drawable, the report's head image URL,
                // the data label, the name and the unique id.
                geneItemV.setItemHead(resour, geneBean.getGeneHeadUrl(), getResources().getString(R.string.user_data), geneBean.getName(), geneBean.getUniqueId());

                geneItemV.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // Gene report rows open GeneDataActivity by unique id. Methylation report rows
                    // first check the process status.
                    if (!isMethy) {
                        GeneDataActivity.goToGeneData(getActivity(), geneBean.getUniqueId());
                    } else {
                        // Any status other than 6 opens the methylation data screen directly with
                        // the barcode and name, without a request.
                        if (geneBean.getProcess_status() != 6) {
                            MethyGeneDataActivity.goToGeneData(getActivity(), geneBean.getBarcode(), geneBean.getName());
                        } else {
                            // The barcode is stored before the request because the
                            // MetyReportInfoBean reply carries no barcode of its own.
                            barcode = geneBean.getBarcode();
                            InspectBarCodeParams inspectBarCodeParams = new InspectBarCodeParams();
                            inspectBarCodeParams.barcode = geneBean.getBarcode();
                            if (mPresenter != null) {
                                mPresenter.getMetyReportInfo(true, inspectBarCodeParams);
                            }
                        }
                    }
                });

                // The last report row gets the bottom styling only when no sample rows follow. For
                // example, with 2 reports and 1 sample, only the sample row is marked last.
                if (i == geneList.size() - 1 && AppUtil.isCollectionEmpty(sampleList)) {
                    geneItemV.isLast(true);
                }
                mReportLl.addView(geneItemV);
            }
        }

        // In-process samples are listed after the reports, with their name prefixed by the sample
        // label string.
        if (!AppUtil.isCollectionEmpty(sampleList)) {
            for (int j = 0; j < sampleList.size(); j++) {
                SampleBean sample = sampleList.get(j);
                int resour = getDrawableResId(sample.getSex());

                UserItemView sampleItemV = new UserItemView(getActivity());
                sampleItemV.setItemHead(resour, getResources().getString(R.string.user_sample) + sample.getName());
                // The sample bean is passed as a whole to the row, which decides what to show as
                // its result.
                sampleItemV.setItemResult(sample);

                sampleItemV.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // The is_methy flag set in updateData tells SampleActivity whether the barcode
                    // belongs to a methylation sample.
                    SampleActivity.gotoShowSample(getContext(), sample.getBarcode(), sample.getIs_methy());
                });

                // The final sample row always closes the section, whatever the report list held.
                if (j == sampleList.size() - 1) {
                    sampleItemV.isLast(true);
                }
                mReportLl.addView(sampleItemV);
            }
        }
    }

    /**
     * Shown only on login. The click listener for the entrance background is attached here, so
     * before the first login that view does not route to onClick.
     */
    private void openDailyTaskEntrance() {
        mEntranceDailyTaskView.setVisibility(View.VISIBLE);
        mDrawGeneChipTv.setText(getString(R.string.daily_task_title));
        // The background is looked up on each call and the same listener is set again, which has
        // no further effect.
        findViewById(R.id.v_gene_chip_bg).setOnClickListener(this);
    }

    /**
     * Every sex value maps to the same default 50dp head drawable.
     */
    private int getDrawableResId(int sex) {
        return com.telririo.commonlibrary.R.drawable.ic_default_head_50;
    }

    /**
     * Caches the profile for later clicks, such as the wallet and settings rows, and for the
     * onResume refresh guard, then fills the header rows. The bean must be non-null.
     */
    private void setUserData(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;

        // When the avatar path is empty, no load is started and the ImageView keeps whatever it
        // showed before. Loading uses a 150x150 size, no disk cache, and the signature timestamp
        // set in initData.
        if (!TextUtils.isEmpty(mUserInfoBean.getAvatarFile())) {
            RequestOptions options = new RequestOptions()
                    .error(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .placeholder(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .override(150, 150)
                    .signature(new ObjectKey(UserConstant.mSignatureTime))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(mUserInfoBean.getAvatarFile()).apply(options).into(mUserIv);
        }
        mUserNameTv.setText(mUserInfoBean.getUserName());

        if (!TextUtils.isEmpty(mUserInfoBean.getDescription())) {
            mUserDescTv.setVisibility(View.VISIBLE);
            mUserDescTv.setText(mUserInfoBean.getDescription());
        } else {
            mUserDescTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mUserInfoBean.getVerified())) {
            mUserVipIv.setVisibility(View.VISIBLE);
        } else {
            mUserVipIv.setVisibility(View.GONE);
        }

        // Sex 1 shows the male icon, 2 the female icon, and any other value hides the icon.
        if (mUserInfoBean.getSex() == 1) {
            mUserSexIv.setVisibility(View.VISIBLE);
            mUserSexIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_sex_male);
        } else if (mUserInfoBean.getSex() == 2) {
            mUserSexIv.setVisibility(View.VISIBLE);
            mUserSexIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_sex_female);
        } else {
            mUserSexIv.setVisibility(View.GONE);
        }

        // The level label is "Lv." followed by the rank; rank 3 displays as "Lv.3".
        mUserLvTv.setText("Lv." + mUserInfoBean.getUserRank());

        // The points row shows a fixed string resource rather than a count from the bean.
        mIntegralView.setItemResult(getString(R.string.user_integral_suipian), com.telririo.commonlibrary.R.color.theme_grey_1);
        // The wallet balance is inserted into the user_wallet_value format string.
        mWalletView.setItemResult(getString(R.string.user_wallet_value, userInfoBean.getUserWalletBalance()), com.telririo.commonlibrary.R.color.theme_grey_1);
    }

    /**
     * Writes the obtained-medal count into the medal row, then chooses its badge from the count of
     * medals not yet obtained. A missing rsm counts as 0 for both.
     */
    private void updateMedalCount() {
        int count = 0;
        int un_count = 0;
        // The rsm is null-checked separately for each of the two counts, so a bean without rsm
        // shows 0 and falls through to the preference check.
        if (medalCountBean.getRsm() != null) {
            count = medalCountBean.getRsm().getMedalsCount();
        }
        mMedalView.setItemResult(getString(com.telririo.user.R.string.medal_get_count, count), com.telririo.commonlibrary.R.color.theme_grey_1);
        if (medalCountBean.getRsm() != null) {
            un_count = medalCountBean.getRsm().getUngetCount();
        }
        // Pending medals show a red dot with their number; for example, 2 unobtained medals give a
        // dot showing 2.
        if (un_count > 0) {
            mMedalView.setReddot(un_count);
        } else {
            // With no pending medals, the FIRST_SHOW_MEDAL preference, written as "NO" when the
            // medal list is opened, decides between clearing the dot and showing the "new" mark.
            if (SharedPreferencesUtil.getParam(getContext(), "FIRST_SHOW_MEDAL", "") != "") {
                mMedalView.setReddot(0);
            } else {
                mMedalView.setNewMark();
            }
        }

    }

    @Override
    public void onRetryRequest() {
        // The retry button in the empty layout repeats both requests with the loading view shown.
        getRequestData(true);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // Stops the spinner first so a failed pull-to-refresh does not keep spinning behind the
        // error layout.
        mUserCsrl.setRefreshing(false);
        super.showError(msg, listener);
        // When the error comes with the user logged out, the logged-out layout is applied again
        // and the cached profile is cleared.
        if (!UserManager.getInstance().isLogin()) {
            onLoginStateChange(new LoginEvent(false));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared again by the UserBean branch of updateData or by showError.
        mUserCsrl.setRefreshing(true);
        getRequestData(false);
        // A swipe also asks the hosting MainActivity to refresh its red dots; other hosts skip
        // this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshReddot();
        }
    }

    @Subscribe
    public void integralChangedMessage(IntegralChangedEvent integralChangedEvent) {
        // The points row is only rewritten with its fixed label; no new data is requested. The
        // null check covers events that arrive before initView.
        if (mIntegralView != null) {
            mIntegralView.setItemResult(getString(R.string.user_integral_suipian), com.telririo.commonlibrary.R.color.theme_grey_1);
        }
    }

    public void updateStatusBar() {
        // Reapplies the status bar text color chosen by the last scroll event, using the stored
        // isBlack value.
        StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
    }
}
