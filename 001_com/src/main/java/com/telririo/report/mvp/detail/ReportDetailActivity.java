/*
 * Shows one report's detail page: a vertical pager holding a single detail fragment, a title bar
 * with a slide menu, and a bottom bar of actions. The case id comes from a gotoActivity extra or
 * from a deep-link Uri. initView wires the views in a fixed order and then builds the pager. The
 * fragment reports back through updateDetailInfo, updateCommentCount and onScrollChange, and those
 * calls fill the case, topic and favourite state that the bottom-bar clicks later read. Presenter
 * results arrive in updateData. EventBus events drive paging, preloading, switching report or
 * sample, and PDF download.
 */
package com.telririo.report.mvp.detail;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseScreenShotActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.db.PushLogDbController;
import com.telririo.commonlibrary.dialog.OpenNoticeTipDialog;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.event.DownloadPDFEvent;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.NetUtil;
import com.telririo.commonlibrary.utils.NotificationUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.UrlUtil;
import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.adapter.DetailFragmentAdapter;
import com.telririo.report.bean.ConnectedBean;
import com.telririo.report.bean.DetailInfoBean;
import com.telririo.report.bean.DisconnectBean;
import com.telririo.report.dagger.detail.DaggerDetailActComponent;
import com.telririo.report.dagger.detail.DetailActModule;
import com.telririo.report.mvp.dialog.BottomItemDialog;
import com.telririo.report.mvp.dialog.CircleListDialog;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.BottomItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseBean is the result type the presenter hands back to updateData; every branch there picks its
 * handling with an instanceof check.
 */
public class ReportDetailActivity extends BaseScreenShotActivity<BaseBean, DetailPresenter> {

    private VerticalViewPager mViewPager;
    private TextView mTitleRightTv;

    /**
     * 是不是演示模式
     */
    private boolean isShowSample;

    private DetailFragmentAdapter mAdapter;

    private BottomItemView mBottomItemView;
    /**
     * Null until updateDetailInfo first runs; until then, collect and share clicks do nothing.
     */
    private String mCurCaseId;
    private TextView mToolbarTitleTv;
    private View mTitleLine;

    /**
     * True only between onResume and onPause; PreLoadEvent is ignored while false.
     */
    private boolean isShowing = false;
    /**
     * Set by updateDetailInfo; it is the source of the circle list used by the circle button.
     */
    private DetailInfoBean.InfoBean mDetailInfoBean;
    private String mTopicId;
    private String mTopicTitle;
    private View mTitleTb;
    /**
     * Non-null only after initPageData switched the master report; the switch-report and
     * switch-sample handlers build the pager while it is set, then clear it.
     */
    private GeneReportBean mGeneReportBean;
    /**
     * Once this becomes true, updateDetailInfo stops checking whether to show the notification
     * tip; while false, it re-checks on every call.
     */
    private boolean notifiedEnable;
    private View mSwitchSampleView;
    private TextView mBuyTv;

    /**
     * Only the case id is passed, under "id", which initPageView reads.
     */
    public static void gotoActivity(Context context, String caseId) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("id", caseId);
        context.startActivity(intent);
    }

    /**
     * initInviteView reads "isShowInvite" to decide whether to slide in the invite banner.
     */
    public static void gotoActivity(Context context, String caseId,
        boolean isShowInvite) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("isShowInvite", isShowInvite);
        context.startActivity(intent);
    }

    /**
     * updateDetailInfo reads "answerId" after the data loads and opens that answer in a dialog.
     */
    public static void gotoActivity(Context context, String caseId, String answerId) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("answerId", answerId);
        context.startActivity(intent);
    }

    /**
     * topicId goes to the fragment as an int; initPageView uses -1 when this extra is absent.
     */
    public static void gotoActivity(Context context, String caseId, int topicId) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_detail;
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
        StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that isSample() already sees the flag during any setup the
        // base onCreate runs.
        this.isShowSample = ReportEnterManager.getInstance().isShowSample();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        // initTitleView must run first, because setSwitchVisible writes to mTitleRightTv, which it
        // looks up.
        initTitleView();
        setSwitchVisible();
        initBottomItemView();
        initPageData();
        initInviteView();
    }

    private void initBottomItemView() {
        mBottomItemView = findViewById(R.id.bottom_item);

        // Dispatches on the bottom-bar item constant; the fixed items are handled here, and every
        // other mode opens that item's page in a dialog.
        mBottomItemView.setOnItemClickListener(switchMode -> {
            DetailInfoBean.PageIdsBean itemPage;
            switch (switchMode) {
                // 圈子
                case BottomItemView.ITEM_CIRCLE:
                    // An empty circle list does nothing, one circle opens directly, and more
                    // circles open a picker; the circle button stays highlighted until the picker
                    // is dismissed.
                    if (!AppUtil.isCollectionEmpty(mDetailInfoBean.getCircleList())) {
                        if (mDetailInfoBean.getCircleList().size() == 1) {
                            IntentUtil.gotoCircleItemActivity(ReportDetailActivity.this,
                                    mDetailInfoBean.getCircleList().get(0).getId(), null);
                        } else {
                            CircleListDialog dialog =
                                    CircleListDialog.getInstance(new ArrayList<>(mDetailInfoBean.getCircleList()));
                            dialog.show(getSupportFragmentManager(), "CircleListDialog");
                            dialog.setOnDismissListener(dialog1 -> mBottomItemView.setCircleBtnSelectStatus(false));
                            mBottomItemView.setCircleBtnSelectStatus(true);
                        }
                    }
                    break;
                // 收藏
                case BottomItemView.ITEM_COLLECT:
                    if (mCurCaseId != null) {
                        // Chooses the request from the button's current label: if it reads as the
                        // collect text, collect; otherwise, uncollect. The response comes back to
                        // updateData as ConnectedBean or DisconnectBean.
                        if (getString(R.string.connection).equals(mBottomItemView.getCollectBtnText())) {
                            mPresenter.collected(mCurCaseId);
                        } else {
                            mPresenter.disconnect(mCurCaseId);
                        }
                    }
                    break;
                // 评论
                case BottomItemView.ITEM_COMMENT:
                    itemPage = mBottomItemView.getCommentPage();
                    if (itemPage != null) {
                        BottomItemDialog.getInstance(itemPage, isSample(), mCurCaseId, mTopicId, mTopicTitle)
                                .show(getSupportFragmentManager(), "");
                    }
                    break;
                // 分享
                case BottomItemView.ITEM_SHARE:
                    if (mCurCaseId != null) {
                        // Only an image URL is requested here; the share dialog is built in
                        // updateData when the ShareResultBean arrives.
                        mPresenter.getImgUrl(mCurCaseId, null, "report_card");
                    }
                    break;
                default:
                    // Any other mode maps to a page through getItemPage; a null page is ignored.
                    itemPage = mBottomItemView.getItemPage(switchMode);
                    if (itemPage != null) {
                        BottomItemDialog.getInstance(itemPage, isSample(), mCurCaseId, mTopicId, mTopicTitle)
                                .show(getSupportFragmentManager(), "");
                    }
                    break;
            }
        });

        if (isSample()) {
            mBottomItemView.setSampleVisible();
        }
    }

    private void initTitleView() {
        mTitleTb = findViewById(R.id.title_tb);
        StatusBarUtil.setStatusPadding(mTitleTb);
        mTitleLine = findViewById(R.id.title_line);

        mTitleRightTv = findViewById(R.id.tv_title_right);
        mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(
                getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)));

        mToolbarTitleTv = findViewById(R.id.toolbar_title);
        // The right title text toggles the slide menu; onBackPressed closes the menu before
        // leaving the page.
        mTitleRightTv.setOnClickListener(v -> mDrawerLayout.toggle());

        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());

        initSlideMenuView();
        initSlideMenuViewWithData();
    }

    private void initPageData() {
        Intent intent = getIntent();

        String uniqueId = intent.getStringExtra("uniqueId");
        // The master report is switched only when uniqueId is non-empty, longer than 2 characters
        // and differs from the current master id. For example, "abc" against a current "xyz"
        // switches, while "ab" or an equal id builds the page directly. In the switch branch the
        // pager is not built here.
        if (!TextUtils.isEmpty(uniqueId) && uniqueId.length() > 2 &&
                !TextUtils.equals(uniqueId, ReportManager.getInstance().getMasterReportId())) {
            mGeneReportBean = ReportManager.getInstance().setAndGetMasterReport(uniqueId);
            switchGeneReport(mGeneReportBean);
        } else {
            initPageView(intent);
        }
    }

    private void initPageView(Intent intent) {
        // A fresh adapter on every call, so a rebuild after a report or sample switch replaces the
        // old fragment.
        mAdapter = new DetailFragmentAdapter(getSupportFragmentManager());
        String caseId = intent.getStringExtra("id");
        Uri data = getIntent().getData();
        if (data != null) {
            String url = data.toString();
            LogUtil.d("url = " + url);
            caseId = data.getQueryParameter("caseid");
            String answerId = data.getQueryParameter("answerid");
            if (url.startsWith("https://") && TextUtils.isEmpty(caseId)) {
                caseId = data.getLastPathSegment();
            }
            intent.putExtra("answerId", answerId);
            intent.putExtra("id", caseId);
            fromPush = true;
        }
        // With no usable case id the page cannot load, so it warns, posts finish and stops before
        // any pager is built.
        if (TextUtils.isEmpty(caseId)) {
            ToastUtils.showWarnToast(getString(R.string.parse_data_error_report));
            runOnUiThread(this::finish);
            return;
        }

        mAdapter.setFragment(ReportDetailFragment.getInstance(caseId, intent.getIntExtra("topicId", -1)));

        mViewPager = findViewById(R.id.viewpager);
        // Swiping is disabled; pages only change through PreLoadEvent, via nextPage and prePage.
        mViewPager.setCanSlide(false);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(mAdapter);
        // A start index above zero lets prePage step backwards; each paging event moves one index
        // from here.
        mViewPager.setCurrentItem(128);
    }

    private void initInviteView() {
        // Shown only when requested and not in sample mode, 2000 ms later on the main thread.
        if (getIntent().getBooleanExtra("isShowInvite", false) && !isSample()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                ViewStub viewStub = findViewById(R.id.stub_invite);
                // A ViewStub leaves the hierarchy once inflated, so a null lookup means the banner
                // is already there and is not inflated twice.
                if (viewStub == null) {
                    return;
                }
                View view = viewStub.inflate();
                MobclickAgent.onEvent(ReportDetailActivity.this,
                        "report_update_push_show_tip2");
                view.findViewById(R.id.iv_cancel).setOnClickListener(v ->
                        view.setVisibility(View.GONE));
                view.findViewById(R.id.layout_report_invite).setOnClickListener(v -> {
                    view.setVisibility(View.GONE);
                    IntentUtil.gotoInvite(ReportDetailActivity.this, "报告详情页");
                });

                // Slides the banner up from the screen height to its laid-out y over 400 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                        ScreenUtils.getScreenHeight(ReportDetailActivity.this), view.getY());
                animator.setDuration(400);
                animator.start();
            }, 2000);
        }
    }

    @Override
    protected void initData() {
        // Builds the Dagger component from this activity's module and the application's report
        // component, then injects into this activity.
        DaggerDetailActComponent.builder().detailActModule(new DetailActModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build().inject(this);
    }

    @Override
    public void updateData(BaseBean bean) {
        // Each of the collect and uncollect results counts as success only when rsm is present and
        // result equals 1. On success, it updates both the bottom button and the favourite flag of
        // the fragment at the pager's current item.
        if (bean instanceof ConnectedBean) {
            ConnectedBean connectedBean = (ConnectedBean) bean;
            if (connectedBean.getRsm() != null && connectedBean.getRsm().getResult() == 1) {
                mBottomItemView.setCollectBtnSelectStatus(true);
                ((ReportDetailFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(),
                        mViewPager.getId())).setFavorite(true);
                ToastUtils.showOkToast(getString(R.string.favorite_suc));
            } else {
                ToastUtils.showWarnToast(getString(R.string.favorite_fail));
            }
        } else if (bean instanceof DisconnectBean) {
            DisconnectBean disconnectBean = (DisconnectBean) bean;
            if (disconnectBean.getRsm() != null && disconnectBean.getRsm().getResult() == 1) {
                mBottomItemView.setCollectBtnSelectStatus(false);
                ((ReportDetailFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(),
                        mViewPager.getId())).setFavorite(false);
                ToastUtils.showOkToast(getString(R.string.cancel_favorite_suc));
            } else {
                ToastUtils.showWarnToast(getString(R.string.cancel_favorite_fail));
            }
        } else if (bean instanceof ShareResultBean) {
            ShareResultBean shareResultBean = (ShareResultBean) bean;
            // A share needs an image URL. The dialog takes its title from the toolbar and its link
            // from the current case id.
            if (shareResultBean.getRsm() != null && shareResultBean.getRsm().getImageUrl() != null) {
                ShareDialog dialog =
                        ShareDialog.getInstance(getString(com.telririo.commonlibrary.R.string.share_check_result),
                                mToolbarTitleTv.getText().toString(),
                                UrlUtil.getShareUrl("report2/detail/", mCurCaseId),
                                shareResultBean.getRsm().getImageUrl(), mTopicId, mTopicTitle);
                dialog.needAddHeadView();
                dialog.show(getSupportFragmentManager(), null);
            } else {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
            }
        } else if (bean instanceof DownloadPdfBean) {
            DownloadPdfBean downloadPdfBean = (DownloadPdfBean) bean;
            // Without a PDF URL, the bean's error text is shown in a dialog with only a confirm
            // button. Otherwise, the message depends on whether the device is on Wi-Fi, and
            // confirm passes the URL to jumpExplorer.
            if (downloadPdfBean.getRsm() == null || TextUtils.isEmpty(downloadPdfBean.getRsm().getUrl())) {
                StandardDialog standardDialog = new StandardDialog(ReportDetailActivity.this);
                standardDialog.hideCancelBtn();
                standardDialog.setMessage(downloadPdfBean.getErr());
                standardDialog.show();
            } else {
                String remoteUrl = downloadPdfBean.getRsm().getUrl();
                final StandardDialog downloadPdfDialog = new StandardDialog(ReportDetailActivity.this);
                if (NetUtil.isWifiStatus(ReportDetailActivity.this)) {
                    downloadPdfDialog.setMessage(getResources().getString(
                            com.telririo.commonlibrary.R.string.download_pdf_wifi_tip));
                } else {
                    downloadPdfDialog.setMessage(getResources().getString(
                            com.telririo.commonlibrary.R.string.download_pdf_no_wifi_tip));
                }

                downloadPdfDialog.setOnDialogBtnClickListener(
                        new StandardDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onCancel() {
                                if (downloadPdfDialog != null) {
                                    downloadPdfDialog.dismiss();
                                }
                            }

                            @Override
                            public void onConfirm() {
                                if (downloadPdfDialog != null) {
                                    downloadPdfDialog.dismiss();
                                }
                                IntentUtil.jumpExplorer(remoteUrl, ReportDetailActivity.this);
                            }
                        });
                downloadPdfDialog.show();
            }
        }
    }

    /**
     * Called with the loaded detail data; it stores the case id, topic and info that the
     * bottom-bar clicks and the share dialog read later.
     */
    public void updateDetailInfo(final DetailInfoBean bean, DetailInfoBean.InfoBean infoBean) {
        mDetailInfoBean = infoBean;

        mToolbarTitleTv.setText(infoBean.getDescription());
        mCurCaseId = infoBean.getCaseId();
        mTopicId = infoBean.getTopicId();
        mTopicTitle = infoBean.getTopicTitle();
        // inFavorite equal to 1 marks the collect button as selected; any other value leaves it
        // unselected.
        mBottomItemView.setCollectBtnSelectStatus(infoBean.getInFavorite() == 1);
        List<DetailInfoBean.PageIdsBean> pageIds = infoBean.getPageIds();
        mBottomItemView.setItemPageIds(pageIds, infoBean.getShowBean(), isSample(),
                !AppUtil.isCollectionEmpty(mDetailInfoBean.getCircleList()));
        if (isSample()) {
            mBottomItemView.setSampleVisible();
        }
        // 数据加载完成后再弹出指定的回答
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String answerId = intent.getStringExtra("answerId");
        // Opens the requested answer only once all of these hold: both ids are present, info
        // exists, the activity is still alive, and the case is a case report.
        if (!TextUtils.isEmpty(id) &&
                !TextUtils.isEmpty(answerId) &&
                bean.getInfoBean() != null &&
                !isFinishing() && !isDestroyed() && mDetailInfoBean.getIsCaseReport() != 0) {
            // Blanking answerId makes later updateDetailInfo calls, such as after paging, skip
            // reopening the same answer.
            intent.putExtra("answerId", "");
            BottomItemDialog.getInstance(isSample(), id, answerId, bean.getInfoBean().getTopicId(),
                    bean.getInfoBean().getTopicTitle()).show(getSupportFragmentManager(), "dialog");
        }

        // Skipped in sample mode. The stored push log decides whether this case warrants the tip;
        // after showing it, the display is recorded and the "report" entries are deleted.
        if (!isSample() && !notifiedEnable) {
            notifiedEnable = NotificationUtil.isNotificationEnabled(this);
            PushLogDbController instance = PushLogDbController.Companion.getInstance();
            boolean needShowDialog = instance.isNeedShowDialog(this, "report",
                    mCurCaseId);
            if (needShowDialog) {
                new OpenNoticeTipDialog(this).show();
                MobclickAgent.onEvent(ReportDetailActivity.this, "report_detail_show_open_notification2");
                instance.afterShowDialog(this, "report");
                instance.deleteByType("report");
            }
        }
    }

    public void updateCommentCount(int count) {
        mBottomItemView.setCommentBtn(count);
    }

    /**
     * A scale of 0 or a first visible position of 1 or less keeps the line white; otherwise the
     * tab-line colour is used. The title alpha follows scale, so 0.5 gives a half-visible title.
     */
    public void onScrollChange(int firstViewPos, int selectPos, double scale) {
        if (firstViewPos > 1 && scale != 0) {
            mTitleLine.setBackgroundColor(getResources().getColor(
                    com.telririo.commonlibrary.R.color.color_title_tab_line));
        } else {
            mTitleLine.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        }
        mToolbarTitleTv.setAlpha((float) scale);
    }

    @Subscribe
    public void messageEvent(PreLoadEvent event) {
        // Ignored while paused or when opened from a deep link. A pre or next case id means
        // neighbours should be preloaded; otherwise the event moves one page.
        if (isShowing && !fromPush) {
            if (!TextUtils.isEmpty(event.preCaseId) || !TextUtils.isEmpty(event.nextCaseId)) {
                handlePreLoading(event.preCaseId, event.nextCaseId, event.topicId, event.isRefresh);
                return;
            }

            if (event.isNextPage) {
                nextPage();
                // A newly entered page starts scrolled to the top, so the title is hidden.
                mToolbarTitleTv.setAlpha(0);
            } else {
                prePage();
                // Going back restores the title alpha that the revealed fragment last had.
                ReportDetailFragment itemFragment =
                        (ReportDetailFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(),
                                mViewPager.getId());
                mToolbarTitleTv.setAlpha((float) itemFragment.getTitleAlpha());
            }
        }
    }

    private void handlePreLoading(String preCaseId, String nextCaseId, int topicId, boolean isRefresh) {
        // isRefresh selects the adapter's refresh variant; both variants work relative to the
        // current item.
        if (!isRefresh) {
            mAdapter.handlePreLoading(mViewPager.getCurrentItem(), mViewPager.getId(),
                    preCaseId, nextCaseId, topicId);
        } else {
            mAdapter.handlePreLoadingRefresh(mViewPager.getCurrentItem(), mViewPager.getId(),
                    preCaseId, nextCaseId, topicId);
        }
    }

    private void nextPage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void prePage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

    /**
     * Request 1000 with RESULT_OK reloads the current fragment's web view. Any other result is
     * read as a share result code: 0, 1 and 2 show success, failure and cancel; the default -1 and
     * other codes show nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000
                && resultCode == RESULT_OK) {
            ((ReportDetailFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(),
                    mViewPager.getId()))
                    .loadWebView();
        } else {
            if (data != null && data.getExtras() != null) {
                // 微博分享结果
                int errCode = data.getExtras().getInt("_weibo_resp_errcode", -1);
                switch (errCode) {
                    case 0:
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_success));
                        break;
                    case 1:
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_fail));
                        break;
                    case 2:
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.cancel_share));
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean reportBean = event.getReportBean();
        if (mTitleRightTv != null) {
            mTitleRightTv.setText((reportBean.getName()));
        }
        if (mGeneReportBean != null) {
            mGeneReportBean = null;
            initPageView(getIntent());
        }
        setSlideMenuViewReport(reportBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchSampleEvent(SwitchSampleEvent event) {
        // Reacts only in sample mode; the right title then shows the current sample selection.
        if (isSample()) {
            if (mGeneReportBean != null) {
                mGeneReportBean = null;
                initPageView(getIntent());
            }
            if (mTitleRightTv != null) {
                mTitleRightTv.setText(SampleManager.getInstance().getSexSelect2());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DownloadPDFEvent(DownloadPDFEvent event) {
        // Every open instance receives this event, but only the one whose toString matches acts on
        // it; the PDF result returns to updateData as DownloadPdfBean.
        if (TextUtils.equals(this.toString(), event.activityString)) {
            mPresenter.downloadPdf(event.caseId);
        }
    }

    private void setSwitchVisible() {
        mSwitchSampleView = findViewById(R.id.view_switch_sample);

        // In sample mode it shows customer service, the switch bar and a buy button, and applies
        // an optional "sampleType" extra before reading the selection. Otherwise the right title
        // shows the master report's name.
        if (isSample()) {
            findViewById(R.id.customer_service).setVisibility(View.VISIBLE);
            String sampleType = getIntent().getStringExtra("sampleType");
            if (!TextUtils.isEmpty(sampleType)) {
                SampleManager.getInstance().setSexParam(sampleType);
            }
            mSwitchSampleView.setVisibility(View.VISIBLE);
            mBuyTv = findViewById(R.id.tv_buy);
            mBuyTv.setOnClickListener(v -> ReportUtil.gotoBuyFromDemo(ReportDetailActivity.this));
            mTitleRightTv.setVisibility(View.VISIBLE);
            mTitleRightTv.setText(SampleManager.getInstance().getSexSelect2());
        } else {
            if (mSwitchSampleView != null) {
                mSwitchSampleView.setVisibility(View.GONE);
            }
            findViewById(R.id.customer_service).setVisibility(View.GONE);
            mTitleRightTv.setVisibility(View.VISIBLE);
            mTitleRightTv.setText(ReportManager.getInstance().getUserBean().getRsm().getMasterName());
        }
    }

    @Override
    public boolean isSample() {
        // Re-evaluated on every call: sample mode holds if it was set at creation, if there are no
        // reports, or if the user is not logged in.
        return isShowSample
                || ReportManager.getInstance().isReportEmpty()
                || !UserManager.getInstance().isLogin();
    }

    /**
     * Set only by a deep-link Uri in initPageView; it blocks paging events and changes how finish
     * behaves.
     */
    boolean fromPush = false;

    @Override
    public boolean isHasDemoSampleActivity() {
        return true;
    }

    @Override
    public void finish() {
        // When opened from a link as the only alive activity, it opens the main activity first, so
        // finishing does not leave the app with no screen.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // An open slide menu is closed first, and that back press stops there.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears what the base classes saved, so a recreated instance restores no saved fragments
        // and rebuilds its page from the intent.
        if (outState != null) {
            outState.clear();
        }
    }
}
