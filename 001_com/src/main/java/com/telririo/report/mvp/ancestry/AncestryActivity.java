/*
 * Shows ancestry report pages (ancestry, Y haplogroup, mt haplogroup, neandertal) in a vertical
 * pager, or a single tree page loaded from a url, with a slide menu and a bottom action bar.
 * initData injects the presenter, works out the starting page from intent extras or a deep-link
 * Uri, builds the fragments, then asks the presenter for topic info. Presenter results come back
 * through updateData and are handled by bean type. Fragments call updateDetailInfo,
 * updateCommentCount and onScrollChange to keep the title and bottom bar in step with the page on
 * screen. EventBus events switch report or sample, move between pages and start PDF downloads.
 */
package com.telririo.report.mvp.ancestry;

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

import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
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
import com.telririo.report.bean.AncestryInfoBean;
import com.telririo.report.bean.AncestryTopicInfoBean;
import com.telririo.report.bean.ConnectedBean;
import com.telririo.report.bean.DisconnectBean;
import com.telririo.report.dagger.ancestry.AncestryActModule;
import com.telririo.report.dagger.ancestry.DaggerAncestryActComPonent;
import com.telririo.report.mvp.dialog.BottomItemDialog;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.BottomItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AncestryActivity extends BaseScreenShotActivity<BaseBean, AncestryPresenter> {

  private TextView mBuyTv;
  private TextView mTitleRightTv;
  private BottomItemView mBottomItemView;

  private VerticalViewPager mViewPager;
  private DetailFragmentAdapter mAdapter;

  /**
   * Page key of the page last reported through updateDetailInfo, and 0 before that. The collect,
   * topic and share actions and the share url all read it.
   */
  private int mCurIndex;
  private View mTitleLine;
  private TextView mToolbarTitleTv;
  private View mTitleTb;
  /**
   * Captured in onCreate before super.onCreate runs. It is one of the three conditions that
   * isSample checks.
   */
  private boolean isShowSample;
  /**
   * Set only when initPageData switched the master report from a uniqueId extra and skipped
   * building pages. While it is non-null, the next SwitchReportEvent or SwitchSampleEvent clears
   * it and builds the pages once.
   */
  private GeneReportBean mGeneReportBean;
  private View mSwitchSampleView;
  /**
   * Once notifications are found enabled, updateDetailInfo stops checking whether to show the
   * open-notification dialog.
   */
  private boolean notifiedEnable;
  /**
   * Null until the presenter's AncestryTopicInfoBean arrives. Until then the topic button does
   * nothing and a share carries no topic id or title.
   */
  private AncestryTopicInfoBean.RsmBean mTopicInfoBean;

  /**
   * 直接加载指定 url 和标题的页面
   */
  public static void goToAncestry(String url, String title, Context context) {
    // No index extra is set, so initPageView reads 0 and shows one HaplogroupTreeFragment. It also
    // hides the bottom bar and the menu button and puts the title in the toolbar.
    Intent intent = new Intent(context, AncestryActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  /**
   * 一般的页面进入
   */
  public static void goToAncestry(Context context, int index) {
    // Index 1 to 4 chooses the starting page among the four report pages. For example, index 3
    // becomes pager position 2, the mt haplogroup page.
    Intent intent = new Intent(context, AncestryActivity.class);
    intent.putExtra("index", index);
    context.startActivity(intent);
  }

  /**
   * 一般的页面进入
   */
  public static void goToAncestry(Context context, int index, boolean isShowInvite) {
    // When isShowInvite is true, initInviteView shows the invite banner two seconds after the
    // views are set up.
    Intent intent = new Intent(context, AncestryActivity.class);
    intent.putExtra("index", index);
    intent.putExtra("isShowInvite", isShowInvite);
    context.startActivity(intent);
  }

  public static void goToAncestry(Context context, int index, String answerId) {
    // The answerId is used once topic info arrives: updateData opens the topic dialog at that
    // answer and then blanks the extra.
    Intent intent = new Intent(context, AncestryActivity.class);
    intent.putExtra("index", index);
    intent.putExtra("answerId", answerId);
    context.startActivity(intent);
  }

  public static void gotoAncestryFromTopic(Context context, int index, int topicId) {
    // With index 1 or 4, initPageView builds only the ancestry and neandertal pages, each carrying
    // this topic id. With index 2 or 3 the topic id is ignored.
    Intent intent = new Intent(context, AncestryActivity.class);
    intent.putExtra("index", index);
    intent.putExtra("topicId", topicId);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_detail;
  }

  @Override
  protected void initView() {
    super.initView();
    initTitleView();
    setSwitchVisible();
    initBottomItemView();
    initInviteView();
  }

  private void initBottomItemView() {
    mBottomItemView = findViewById(R.id.bottom_item);
    // The result of collect or disconnect comes back in updateData as a ConnectedBean or a
    // DisconnectBean.
    mBottomItemView.setOnItemClickListener(type -> {
      switch (type) {
        // 收藏 / 取消收藏
        case BottomItemView.ITEM_COLLECT:
          // The collect state is read from the button text. If it shows the "connection" string,
          // the page is collected; any other text means uncollect.
          if (getString(R.string.connection).equals(mBottomItemView.getCollectBtnText())) {
            mPresenter.collected(ReportUtil.getAncestryType(mCurIndex));
          } else {
            mPresenter.disconnect(ReportUtil.getAncestryType(mCurIndex));
          }
          break;
        // 科学依据
        default:
          String url = mBottomItemView.getAncestryItemUrl();
          if (url != null) {
            BottomItemDialog.getInstance(getResources().getString(R.string.scientific_basis), url)
                .show(getSupportFragmentManager(), "");
          }
          break;
        // 话题
        case BottomItemView.ITEM_COMMENT:
          // Needs topic info to be loaded and a non-empty report type for the current page key.
          // Otherwise the tap is ignored.
          if (mTopicInfoBean != null) {
            AncestryTopicInfoBean.TopicInfoBean infoBean = ReportUtil
                .getAncestryTopicInfo(mCurIndex, mTopicInfoBean);
            String reportType = ReportUtil.getAncestryType(mCurIndex);
            if (infoBean != null && !TextUtils.isEmpty(reportType)) {
              BottomItemDialog.getInstance(isSample(), reportType,
                  infoBean.getTopicId(), infoBean.getTopicTitle())
                  .show(getSupportFragmentManager(), "");
            }
          }
          break;

        // 分享
        case BottomItemView.ITEM_SHARE:
          // The page key picks the share-image request: 1 is ancestry, 2 is Y, 3 is MT, and
          // anything else, including 4 or 0, is neandertal. The image url comes back as a
          // ShareResultBean.
          if (mCurIndex == 1) {
            mPresenter.getImgUrl("ancestry", null, "ancestry_share");
          } else if (mCurIndex == 2) {
            mPresenter.getImgUrl("ancestry", "Y", "haplogroup_share");
          } else if (mCurIndex == 3) {
            mPresenter.getImgUrl("ancestry", "MT", "haplogroup_share");
          } else {
            mPresenter.getImgUrl("ancestry", null, "neandertal_share");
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
    // The right text button opens or closes the slide drawer. The left icon calls finish, which
    // may open the main activity first.
    StatusBarUtil.setStatusPadding(mTitleTb);
    mTitleLine = findViewById(R.id.title_line);
    mTitleRightTv = findViewById(R.id.tv_title_right);
    mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(
        getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)));
    mToolbarTitleTv = findViewById(R.id.toolbar_title);
    mTitleRightTv.setOnClickListener(view -> mDrawerLayout.toggle());
    findViewById(R.id.iv_title_left).setOnClickListener(view -> finish());
    initSlideMenuView();
    initSlideMenuViewWithData();
  }

  /**
   * A uniqueId extra that differs from the current master report takes priority. The master report
   * is switched and page building is left to the switch events. Otherwise a deep-link Uri can set
   * answerId and index before the pages are built.
   */
  private void initPageData() {
    final Intent intent = getIntent();
    if (!TextUtils.isEmpty(intent.getStringExtra("uniqueId"))) {
      final String uniqueId = intent.getStringExtra("uniqueId");
      // If the uniqueId already is the master report, nothing switches and the normal page build
      // follows.
      if (!TextUtils.equals(uniqueId, ReportManager.getInstance().getMasterReportId())) {
        GeneReportBean reportBean = ReportManager.getInstance().setAndGetMasterReport(uniqueId);
        switchGeneReport(mGeneReportBean = reportBean);
        return;
      }
    }
    final Uri uri = intent.getData();
    if (uri != null) {
      String url = uri.toString();
      LogUtil.d("url = " + url);
      String caseId = uri.getQueryParameter("caseid");
      String answerId = uri.getQueryParameter("answerid");
      if (!TextUtils.isEmpty(answerId)) {
        // Stored in the intent so the topic branch of updateData can find it when the topic info
        // response arrives.
        intent.putExtra("answerId", answerId);
      }
      // A caseid query wins over the url text. ReportUtil maps it to a page key.
      if (!TextUtils.isEmpty(caseId)) {
        int index = ReportUtil.getIndexByCaseId(caseId);
        intent.putExtra("index", index);
      } else if (url.startsWith("https://")) {
        if (url.contains("ancestry")) {
          intent.putExtra("index", 1);
        } else if (url.contains("haplogroup/y")) {
          intent.putExtra("index", 2);
        } else if (url.contains("haplogroup/mt")) {
          intent.putExtra("index", 3);
        } else if (url.contains("neandertal")) {
          intent.putExtra("index", 4);
        }
      }
    }
    initPageView(intent);
  }

  /**
   * Runs at start-up and again from the switch events, each time with a new adapter. Every
   * AncestryFragment receives its page key, whether it is the starting page, and a ReportUtil url
   * that depends on the sample flag.
   */
  private void initPageView(final Intent intent) {
    List<BaseFragment> fragments = new ArrayList<>();
    final int index = intent.getIntExtra("index", 0);
    if (index != 0) {
      int topicId = intent.getIntExtra("topicId", -1);
      // Only ancestry and neandertal pages are built for a topic entry, so the pager has two pages
      // in that case.
      if (topicId != -1 && (index == 1 || index == 4)) {
        fragments
            .add(AncestryFragment
                .getInstance(1, index == 1,
                    ReportUtil.getAncestryUrl("ancestry/", isSample()), Integer.toString(topicId)));
        fragments.add(
            AncestryFragment
                .getInstance(4, index == 4,
                    ReportUtil.getAncestryUrl("neandertal/", isSample()), Integer.toString(topicId)));
      } else {
        fragments
            .add(AncestryFragment
                .getInstance(1, index == 1,
                    ReportUtil.getAncestryUrl("ancestry/", isSample())));
        fragments
            .add(AncestryFragment
                .getInstance(2, index == 2,
                    ReportUtil.getAncestryUrl("haplogroup/y", isSample())));
        fragments
            .add(AncestryFragment
                .getInstance(3, index == 3,
                    ReportUtil.getAncestryUrl("haplogroup/mt", isSample())));
        fragments
            .add(AncestryFragment
                .getInstance(4, index == 4,
                    ReportUtil.getAncestryUrl("neandertal/", isSample())));
      }
    } else {
      fragments
          .add(HaplogroupTreeFragment.getInstance(0, intent.getStringExtra("url"), intent.getStringExtra("title")));
      mBottomItemView.setVisibility(View.GONE);
      mTitleRightTv.setVisibility(View.GONE);
      mToolbarTitleTv.setText(intent.getStringExtra("title"));
      mToolbarTitleTv.setAlpha(1.0F);
    }
    mAdapter = new DetailFragmentAdapter(getSupportFragmentManager());
    mAdapter.setFragments(fragments);
    mViewPager = findViewById(R.id.viewpager);
    // Swiping is turned off, so pages change only through nextPage and lastPage, which
    // PreLoadEvent triggers. An offscreen limit of 1 keeps the neighbouring page loaded.
    mViewPager.setCanSlide(false);
    mViewPager.setOffscreenPageLimit(1);
    mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mViewPager.setAdapter(mAdapter);
    // Page keys start at 1 and pager positions at 0. For example, index 2 becomes position 1.
    mViewPager.setCurrentItem(index - 1);
  }

  private void initInviteView() {
    boolean isShowInvite = getIntent().getBooleanExtra("isShowInvite", false);
    if (!isShowInvite) {
      return;
    }
    final Handler handler = new Handler(Looper.getMainLooper());
    // The banner comes from a ViewStub, inflated 2000 ms later on the main looper. The close icon
    // only hides it; tapping the banner hides it and opens the invite screen.
    handler.postDelayed(() -> {
      View view = ((ViewStub) findViewById(R.id.stub_invite)).inflate();
      view.findViewById(R.id.iv_cancel).setOnClickListener(view1 -> view.setVisibility(View.GONE));
      view.findViewById(R.id.layout_report_invite).setOnClickListener(view1 -> {
        view.setVisibility(View.GONE);
        IntentUtil.gotoInvite(AncestryActivity.this, "报告详情页");
      });
    }, 2000);
  }

  @Override
  protected void initData() {
    // mPresenter is injected here, so this must run before initPageData and before the topic
    // request.
    DaggerAncestryActComPonent.builder().ancestryActModule(new
        AncestryActModule(this)).reportComponent(ReportApplication.getComponent()).build().inject(this);
    initPageData();
    // The response arrives in updateData as an AncestryTopicInfoBean.
    mPresenter.getAncestryTopicId(isSample());
  }

  @Override
  public void updateData(BaseBean data) {
    //获取数据不对
    if (data.errno != BaseBean.SUCCESS && !(data instanceof DownloadPdfBean)) {
      ToastUtils.showWarnToast(data.err);
      return;
    }
    if (data instanceof ConnectedBean) {
      ConnectedBean connectedBean = (ConnectedBean) data;
      if (connectedBean.getRsm() != null && connectedBean.getRsm().getResult() == 1) {
        mBottomItemView.setCollectBtnSelectStatus(true);
        ((AncestryFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(), mViewPager.getId()))
            .setFavorite(true);
        ToastUtils.showOkToast(getString(R.string.favorite_suc));
      } else {
        ToastUtils.showWarnToast(getString(R.string.favorite_fail));
      }
    } else if (data instanceof DisconnectBean) {
      DisconnectBean disconnectBean = (DisconnectBean) data;
      if (disconnectBean.getRsm() != null && disconnectBean.getRsm().getResult() == 1) {
        mBottomItemView.setCollectBtnSelectStatus(false);
        ((AncestryFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(), mViewPager.getId()))
            .setFavorite(false);
        ToastUtils.showOkToast(getString(R.string.cancel_favorite_suc));
      } else {
        ToastUtils.showWarnToast(getString(R.string.cancel_favorite_fail));
      }
    } else if (data instanceof ShareResultBean) {
      ShareResultBean shareResultBean = (ShareResultBean) data;
      //获取到分享图片后弹出分享框
      if (shareResultBean.getRsm() != null && shareResultBean.getRsm().getImageUrl() != null) {
        // The topic id and title stay null when topic info has not loaded or has no entry for this
        // page.
        String topicId = null;
        String topicTitle = null;
        if (mTopicInfoBean != null) {
          AncestryTopicInfoBean.TopicInfoBean infoBean = ReportUtil.getAncestryTopicInfo(mCurIndex, mTopicInfoBean);
          if (infoBean != null) {
            topicId = infoBean.getTopicId();
            topicTitle = infoBean.getTopicTitle();
          }
        }
        // The share uses the current toolbar title and a share url built from the current page
        // key.
        ShareDialog shareDialog = ShareDialog.getInstance(
            getString(com.telririo.commonlibrary.R.string.share_check_result),
            mToolbarTitleTv.getText().toString(),
            UrlUtil.getShareUrl("report2/", ReportUtil.getAncestryUrlType(mCurIndex)),
            shareResultBean.getRsm().getImageUrl(), topicId, topicTitle);
        shareDialog.needAddHeadView();
        shareDialog.show(getSupportFragmentManager(), null);
      } else {
        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
      }
    } else if (data instanceof DownloadPdfBean) {
      DownloadPdfBean downloadPdfBean = (DownloadPdfBean) data;
      if (downloadPdfBean.getRsm() != null && !TextUtils.isEmpty(downloadPdfBean.getRsm().getUrl())) {
        final String url = downloadPdfBean.getRsm().getUrl();
        final StandardDialog downloadPdfDialog = new StandardDialog(AncestryActivity.this);
        // Only the dialog message depends on wifi. Confirm dismisses the dialog and passes the url
        // to IntentUtil.jumpExplorer.
        if (NetUtil.isWifiStatus(AncestryActivity.this)) {
          downloadPdfDialog.setMessage(getResources()
              .getString(com.telririo.commonlibrary.R.string.download_pdf_wifi_tip));
        } else {
          downloadPdfDialog.setMessage(getResources()
              .getString(com.telririo.commonlibrary.R.string.download_pdf_no_wifi_tip));
        }
        downloadPdfDialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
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
            IntentUtil.jumpExplorer(url, AncestryActivity.this);
          }
        });
        downloadPdfDialog.show();
      } else {
        StandardDialog downloadFailedDialog = new StandardDialog(AncestryActivity.this);
        downloadFailedDialog.hideCancelBtn();
        downloadFailedDialog.setMessage(downloadPdfBean.getErr());
        downloadFailedDialog.show();
      }
    } else if (data instanceof AncestryTopicInfoBean) {
      // This is an async response, so the activity may already be closing. That is why the
      // finishing and destroyed checks guard the dialog.
      mTopicInfoBean = ((AncestryTopicInfoBean) data).getRsm();
      final Intent intent = getIntent();
      String answerId = intent.getStringExtra("answerId");
      if (!TextUtils.isEmpty(answerId)) {
        // Blanking the extra means a later topic response will not open the answer dialog again.
        intent.putExtra("answerId", "");
        if (!isFinishing() && !isDestroyed()) {
          // The index comes from the intent, not mCurIndex, because this response can arrive
          // before any fragment has called updateDetailInfo.
          int index = intent.getIntExtra("index", 0);
          final String reportType = ReportUtil.getAncestryType(index);
          AncestryTopicInfoBean.TopicInfoBean infoBean = ReportUtil.getAncestryTopicInfo(index, mTopicInfoBean);
          if (infoBean != null) {
            BottomItemDialog.getInstance(isSample(), reportType, answerId,
                infoBean.getTopicId(), infoBean.getTopicTitle()).show(getSupportFragmentManager(), "dialog");
          }
        }
      }
    }
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read ahead of super.onCreate so isShowSample is already set while the base class sets up the
    // activity.
    isShowSample = ReportEnterManager.getInstance().isShowSample();
    super.onCreate(savedInstanceState);
  }

  private void handlePreLoading(String preID, String nextID) {
    // Passes the neighbouring case ids to the adapter for the current pager position.
    mAdapter.handlePreLoading(mViewPager.getCurrentItem(), mViewPager.getId(),
        preID, nextID, 0);
  }

  public void nextPage() {
    // Animated move. The fragments trigger it through PreLoadEvent, since swiping is off.
    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
  }

  public void lastPage() {
    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null && data.getExtras() != null) {
      int errCode = data.getExtras().getInt("_weibo_resp_errcode", -1);
      if (errCode == 0) {
        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_success));
      } else if (errCode == 1) {
        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_fail));
      } else if (errCode == 2) {
        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.cancel_share));
      }
    } else {
      if (requestCode == 1000 && resultCode == RESULT_OK) {
        ((AncestryFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(), mViewPager.getId())).loadWebView();
      }
    }
  }


  @Subscribe
  public void messageEvent(PreLoadEvent event) {
    // With both case ids empty the event is a page move. Moving back also restores the toolbar
    // title alpha from the page that is now current. Otherwise the case ids are preloaded.
    if (TextUtils.isEmpty(event.preCaseId) && TextUtils.isEmpty(event.nextCaseId)) {
      if (event.isNextPage) {
        nextPage();
      } else {
        lastPage();
        final AncestryFragment fragment =
            (AncestryFragment) mAdapter.getItemFragment(mViewPager.getCurrentItem(), mViewPager.getId());
        mToolbarTitleTv.setAlpha((float) fragment.getTitleAlpha());
      }
    } else {
      handlePreLoading(event.preCaseId, event.nextCaseId);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchReportEvent(SwitchReportEvent event) {
    final GeneReportBean data = event.getReportBean();
    if (mTitleRightTv != null) {
      mTitleRightTv.setText(data.getName());
    }
    // A non-null mGeneReportBean means initPageData skipped building pages. They are built here
    // once, and the field is cleared so later switches do not rebuild them.
    if (mGeneReportBean != null) {
      mGeneReportBean = null;
      initPageView(getIntent());
    }
    setSlideMenuViewReport(data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchSampleEvent(SwitchSampleEvent event) {
    // Acts only in sample mode. The right title then shows the current sex selection.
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
    // The event carries the posting activity's toString. Activity does not override toString, so
    // only the instance that asked for the PDF starts the download.
    if (TextUtils.equals(toString(), event.activityString)) {
      mPresenter.downloadPdf(event.caseId);
    }
  }

  private void setSwitchVisible() {
    mSwitchSampleView = findViewById(R.id.view_switch_sample);
    // In sample mode: customer service, the switch bar and the buy button are shown, a sampleType
    // extra sets the sex parameter, and the right title shows the sex selection. Otherwise the
    // right title shows the master report's name.
    if (isSample()) {
      findViewById(R.id.customer_service).setVisibility(View.VISIBLE);
      final String sampleType = getIntent().getStringExtra("sampleType");
      if (!TextUtils.isEmpty(sampleType)) {
        SampleManager.getInstance().setSexParam(sampleType);
      }
      mSwitchSampleView.setVisibility(View.VISIBLE);
      mBuyTv = findViewById(R.id.tv_buy);
      mBuyTv.setOnClickListener(view -> {
        ReportUtil.gotoBuyFromDemo(AncestryActivity.this);
      });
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
    // True if the user entered in sample mode, has no reports, or is not logged in.
    return isShowSample || ReportManager.getInstance().isReportEmpty() || !UserManager.getInstance().isLogin();
  }

  public void updateCollectStatus(boolean isCollect) {
    mBottomItemView.setCollectBtnSelectStatus(isCollect);
  }

  public void updateDetailInfo(AncestryInfoBean articleInfo) {
    // Fragments call this when their page is shown. It sets the shared page key and refreshes the
    // title and bottom bar for that page.
    mCurIndex = articleInfo.index;
    mToolbarTitleTv.setText(articleInfo.title);
    mBottomItemView.setAncestryItem(getString(R.string.scientific_basis),
        articleInfo.scientificUrl);
    mBottomItemView.setShareBtnVisible(true);
    mBottomItemView.setCollectBtnSelectStatus(articleInfo.favorite == 1);
    if (isSample()) {
      mBottomItemView.setSampleVisible();
    }

    // Only for real reports, and only while notifications are not known to be enabled.
    // PushLogDbController decides per page key whether to show the dialog. After showing it, the
    // controller records the showing and deletes the stored "report" entries.
    if (!isSample() && !notifiedEnable) {
      notifiedEnable = NotificationUtil.isNotificationEnabled(this);
      final PushLogDbController dbController = PushLogDbController.Companion.getInstance();
      if (dbController.isNeedShowDialog(this, "report", Integer.toString(mCurIndex))) {
        new OpenNoticeTipDialog(this).show();
        MobclickAgent.onEvent(this, "report_detail_show_open_notification2");
        dbController.afterShowDialog(this, "report");
        dbController.deleteByType("report");
      }
    }
  }

  public void updateCommentCount(int commentCount) {
    mBottomItemView.setCommentBtn(commentCount);
  }

  @Override
  public boolean isHasDemoSampleActivity() {
    return true;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  public void onScrollChange(int index, double alpha) {
    // The divider takes the tab-line color only when index is above 1 and alpha is non-zero. For
    // example, index 1 with alpha 0.5 gives a white line and a half-visible title.
    if (index > 1 && alpha != 0.0) {
      mTitleLine.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_title_tab_line));
    } else {
      mTitleLine.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
    }
    mToolbarTitleTv.setAlpha((float) alpha);
  }

  @Override
  public void onBackPressed() {
    // Back closes an open drawer first and leaves the activity only when the drawer is closed.
    if (mDrawerLayout.isShowDrawer()) {
      mDrawerLayout.toggle();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void finish() {
    // If this is the only live activity, the main activity is opened first. Back then lands on the
    // main screen instead of leaving the app.
    if (BaseApplication.getInstance().getAliveActivities() <= 1) {
      IntentUtil.gotoMainActivity(AncestryActivity.this);
    }
    super.finish();
  }
}
