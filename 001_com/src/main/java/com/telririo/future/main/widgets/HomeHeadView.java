/*
 * Builds the home screen header: a vertical list of shortcut entries plus three data-driven
 * sections (an unbind placeholder, a sample carousel and a report item) and a promotion banner.
 * Callers push data through addHomeBanner, addSampleItem, addReportItem or addUnbindData. Each of
 * these stores its field and calls showViewByData, which recomputes the visibility of every
 * section from all stored state, so the calls may arrive in any order. releaseData clears that
 * state and hides everything. While attached to a window the view listens on EventBus for sticky
 * ReddotEvent posts to refresh its badges, and it reports height changes and daily-task requests
 * back through two callback interfaces.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.circle.mvp.select.CircleSelectActivity;
import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.event.ReddotEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;
import com.telririo.explore.mvp.relation.RelationActivity;
import com.telririo.explore.mvp.research.ResearchListActivity;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.R;
import com.telririo.future.main.event.BuyTelririoTestSuiteEvent;
import com.telririo.future.main.mvp.home.sample.SampleActivity;
import com.telririo.future.main.mvp.task.DailyTaskActivity;
import com.telririo.future.main.mvp.task.OpenTaskActivity;
import com.telririo.report.mvp.gnc.GNCActivity;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeCheckingActivity;
import com.telririo.report.widgets.SampleItemView;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;
import com.telririo.user.mvp.invite.InviteHomeActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the shared click handler for the fixed shortcuts and the sample carousel; the other
 * shortcuts get their own lambdas in initView.
 */
public class HomeHeadView extends LinearLayout implements View.OnClickListener {
  private UnBindDataView mUnbindView;
  private BannerView mBannerView;
  private SampleItemView mSampleView;
  private View mReportView;
  private TextView mRelationDotTv, mResearchDotTv;
  /**
   * Samples in the carousel. onClick indexes this list by the carousel's current banner position,
   * so it must match the list last passed to mSampleView.
   */
  private List<SampleBean> mSampleList;

  private TextView tvExam, tvNutrition, tvShop, tvRebate, tvGeneChip, tvCommunity;
  private TextView tvRebateReddot;

  private ViewHeightChangeCallBack mCallBack;
  /**
   * When true, showViewByData shows the unbind placeholder instead of the sample and report
   * sections. Only setUnbind, addUnbindData and releaseData change it.
   */
  private boolean isUnbind;
  /**
   * A non-empty name makes the report item visible. Apart from that it is used only by isEmpty and
   * getReportName.
   */
  private String mReportName;
  private BannerBean mBannerBean;
  /**
   * Computed in handleTitleFlagShow. mShowCheck keeps its previous value when no user info is
   * available.
   */
  private boolean mShowCheck;
  private boolean mShowGnc;

  /**
   * Must be set before checkGeneChipEntrance is called, because that method calls it directly.
   */
  private ReqDailyTaskOpenCallBack mTaskCallBack;

  public HomeHeadView(Context context) {
    this(context, null);
  }

  public HomeHeadView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Inflates the header into this LinearLayout and wires every shortcut; the layout must contain
   * each id looked up here.
   */
  private void initView(Context context) {
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_home_head, this);
    mUnbindView = findViewById(R.id.view_unbind_data);
    mBannerView = findViewById(R.id.view_banner);
    mSampleView = findViewById(R.id.view_item_sample);
    mReportView = findViewById(R.id.view_item_report);
    mRelationDotTv = findViewById(R.id.tv_relation_dot);
    mResearchDotTv = findViewById(R.id.tv_research_dot);

    findViewById(R.id.tv_relation).setOnClickListener(this);

    // For a channel under review, the circle shortcut gets a different label and opens
    // ReckoningActivity instead of the circle selector.
    if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
      TextView tvCircle = findViewById(R.id.tv_circle);
      tvCircle.setText(com.telririo.explore.R.string.genes_determine);
      tvCircle.setOnClickListener(view1 -> ReckoningActivity.gotoReckoningActivity(context));
    } else {
      findViewById(R.id.tv_circle)
          .setOnClickListener(view1 -> CircleSelectActivity.gotoCircleSelect(getContext()));
    }

    findViewById(R.id.tv_surname).setOnClickListener(this);
    findViewById(R.id.tv_research).setOnClickListener(this);
    findViewById(R.id.tv_unscramble).setOnClickListener(this);
    findViewById(R.id.tv_insurance).setOnClickListener(this);
    tvExam = findViewById(R.id.tv_exam);
    tvNutrition = findViewById(R.id.tv_nutrition);
    tvShop = findViewById(R.id.tv_shop);
    tvRebate = findViewById(R.id.tv_rebate);
    tvCommunity = findViewById(R.id.tv_community);
    tvGeneChip = findViewById(R.id.tv_gene_chip);
    tvRebateReddot = findViewById(R.id.tv_rebate_reddot);
    // Opens the report list with a fixed title string and the gender string "male".
    tvExam.setOnClickListener(v -> IntentUtil.gotoReportList("体检分析助手", "male", getContext()));
    tvNutrition.setOnClickListener(v -> {
      GNCActivity.gotoGNC(getContext());
    });
    tvShop.setOnClickListener(v -> {
      // Nothing is started here; the event is posted for whichever subscriber handles the
      // purchase.
      EventBus.getDefault().post(new BuyTelririoTestSuiteEvent());
    });
    tvRebate.setOnClickListener(v -> InviteHomeActivity.gotoInviteHome(getContext(), "首页"));
    tvCommunity.setOnClickListener(v -> {
      // Acts only when the context is MainActivity itself, switching it to page index 3; in any
      // other host the tap does nothing.
      if (getContext() instanceof MainActivity) {
        ((MainActivity) (getContext())).setCurrentItem(3);
      }
    });
    // Users whose per-uid shared-preference flag is set (default false) go to the task list.
    // Everyone else, including anyone with no user info, goes to the opening screen.
    tvGeneChip.setOnClickListener(v -> {
      //检测之前是否开启过task
      if (UserManager.getInstance().getUserInfo() != null && (Boolean)
          SharedPreferencesUtil.getParam(getContext(),
          "openDailyTask" + UserManager.getInstance().getUserInfo().getUid(),
          false)) {
        DailyTaskActivity.goToDailyTask(getContext());
      } else {
        OpenTaskActivity.goToOpenTask(getContext());
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Pairs with unregister in onDetachedFromWindow. Because the subscriber is sticky, EventBus
    // delivers the latest ReddotEvent immediately on register.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_relation) {
      RelationActivity.gotoRelation(getContext());
    } else if (id == R.id.tv_surname) {
      AncestryMainActivity.gotoAncestry(getContext());
    } else if (id == R.id.tv_research) {
      ResearchListActivity.goToResearchList(getContext());
    } else if (id == R.id.tv_unscramble) {
      UnscrambleListActivity.goToUnscrambleList(getContext());
    } else if (id == R.id.view_item_sample) {
      // If the banner position is past the end of the list, the tap is dropped and only a stack
      // trace is logged.
      try {
        SampleBean sampleBean = mSampleList.get(mSampleView.getBannerPosition());
        // A sample with an upgrade in progress opens the upgrade progress screen; any other sample
        // opens its details with its barcode and getIs_methy value.
        if (sampleBean.getWgsUpgradeProgressBean() != null) {
          WgsUpgradeCheckingActivity.gotoWgsUpgradeChecking(getContext(),
              sampleBean.getWgsUpgradeProgressBean());
        } else {
          SampleActivity.gotoShowSample(getContext(), sampleBean.getBarcode(),
              sampleBean.getIs_methy());
        }
      } catch (IndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    } else if (id == R.id.tv_insurance) {
      IntentUtil.gotoInsurance(getContext());
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Passes the new height to the host, for example when sections are shown or hidden and the
    // header grows or shrinks.
    if (mCallBack != null) {
      mCallBack.heightChanged(h);
    }
  }

  public void setViewHeightChangedCallBack(ViewHeightChangeCallBack callBack) {
    mCallBack = callBack;
  }

  public void setReqDailyTaskOpenCallBack(ReqDailyTaskOpenCallBack callBack) {
    mTaskCallBack = callBack;
  }

  public void setUnbind(boolean unbind) {
    isUnbind = unbind;
  }

  public void addHomeBanner(BannerBean bean) {
    mBannerBean = bean;
    showViewByData();
  }

  /**
   * This is the only path that calls handleTitleFlagShow, so the shortcut row refreshes only when
   * a report item is set.
   */
  public void addReportItem(String name) {
    mReportName = name;
    showViewByData();
    handleTitleFlagShow();
  }

  public void addSampleItem(List<SampleBean> list) {
    mSampleList = list;
    showViewByData();
  }

  /**
   * Asks the host for either the task list (daily task already opened for this uid) or the
   * check-in status; it calls exactly one of the two each time.
   */
  public void checkGeneChipEntrance() {
    //检测之前是否开启过task
    if (UserManager.getInstance().getUserInfo() != null && (Boolean)
        SharedPreferencesUtil.getParam(getContext(),
            "openDailyTask" + UserManager.getInstance().getUserInfo().getUid(),
            false)) {

      mTaskCallBack.getTaskList();
    } else {
      mTaskCallBack.getCheckinStatus();
    }
  }

  /**
   * 展示基因芯片入口
   */
  public void showGeneChipEntrance() {
    // The entrance lives as the child just before the sample carousel. If one is already there it
    // is shown again. Otherwise a new view, 34dp high with 15dp side margins, is inserted at the
    // carousel's index, which moves the carousel down one slot.
    int sampleViewIndex = indexOfChild(mSampleView);
    View geneChip = getChildAt(sampleViewIndex - 1);
    if (geneChip instanceof GeneChipEntranceView) {
      geneChip.setVisibility(VISIBLE);
    } else {
      GeneChipEntranceView view = new GeneChipEntranceView(getContext());
      LayoutParams params =
          new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 34));
      params.leftMargin = DensityUtil.dip2px(getContext(), 15);
      params.rightMargin = DensityUtil.dip2px(getContext(), 15);
      view.setLayoutParams(params);
      addView(view, sampleViewIndex);
      view.initView();
    }
  }

  /**
   * 隐藏基因芯片入口
   */
  public void goneGeneChipEntrance() {
    // Only hides the entrance and leaves it in place, so a later showGeneChipEntrance finds it and
    // reuses it.
    int sampleViewIndex = indexOfChild(mSampleView);
    View geneChip = getChildAt(sampleViewIndex - 1);
    if (geneChip instanceof GeneChipEntranceView) {
      geneChip.setVisibility(GONE);
    }
  }

  /**
   * Drops the sample and report data but keeps mBannerBean, so the banner can still appear next to
   * the unbind placeholder.
   */
  public void addUnbindData() {
    mSampleList = null;
    mReportName = null;
    setUnbind(true);
    goneGeneChipEntrance();
    showViewByData();
  }

  /**
   * Releases only the carousels that are currently visible, then clears all data and the unbind
   * flag and hides every section. The shortcut row and the red dots are left as they are.
   */
  public void releaseData() {
    if (isShowView(mBannerView)) {
      mBannerView.releaseBanner();
      mBannerView.setLineVisible(false);
    }
    if (isShowView(mSampleView)) {
      mSampleView.releaseBanner();
    }
    if (isShowView(mUnbindView)) {
      mUnbindView.releaseBanner();
    }
    mBannerBean = null;
    mSampleList = null;
    mReportName = null;
    setUnbind(false);
    goneGeneChipEntrance();
    resetView();
  }

  /**
   * Acts only on visible sections, so hidden carousels are left alone.
   */
  public void stopAutoPlay() {
    if (isShowView(mBannerView)) {
      mBannerView.stopPlay();
    }
    if (isShowView(mSampleView)) {
      mSampleView.stopPlay();
    }
    if (isShowView(mUnbindView)) {
      mUnbindView.stopPlay();
    }
  }

  /**
   * Visibility is checked here as well, so a hidden carousel is never restarted.
   */
  public void startAutoPlay() {
    if (isShowView(mBannerView)) {
      mBannerView.startPlay();
    }
    if (isShowView(mSampleView)) {
      mSampleView.startPlay();
    }
    if (isShowView(mUnbindView)) {
      mUnbindView.startPlay();
    }
  }

  /**
   * Returns true only when there are no samples, no report name and no banner bean. isUnbind is
   * not checked, so a header that shows only the unbind placeholder counts as empty.
   */
  public boolean isEmpty() {
    if (!AppUtil.isCollectionEmpty(mSampleList)) {
      return false;
    }
    if (!TextUtils.isEmpty(mReportName)) {
      return false;
    }
    if (mBannerBean != null) {
      return false;
    }
    return true;
  }

  private boolean isShowView(View view) {
    if (view != null && view.getVisibility() == View.VISIBLE) {
      return true;
    }
    return false;
  }

  private void resetView() {
    mUnbindView.setVisibility(GONE);
    mBannerView.setVisibility(GONE);
    mSampleView.setVisibility(GONE);
    mReportView.setVisibility(GONE);
  }

  /**
   * Returns without changing anything if the unbind view was not found during inflation.
   */
  private void showViewByData() {
    if (mUnbindView == null) {
      return;
    }
    // Unbind mode hides the samples and the report whatever data they hold. The banner is decided
    // below, the same way in both modes.
    if (isUnbind) {
      mUnbindView.setVisibility(VISIBLE);
      mSampleView.setVisibility(GONE);
      mReportView.setVisibility(GONE);
      mUnbindView.startPlay();
    } else {
      mUnbindView.setVisibility(GONE);
      if (!AppUtil.isCollectionEmpty(mSampleList)) {
        mSampleView.setVisibility(VISIBLE);
        // A carousel that is not looping yet is initialised; otherwise its data is swapped in
        // place.
        if (!mSampleView.isLoop()) {
          mSampleView.initSampleBanner(mSampleList);
        } else {
          mSampleView.resetSampleBanner(mSampleList);
        }
        mSampleView.setOnClickListener(this);
      } else {
        mSampleView.setVisibility(GONE);
      }
      if (!TextUtils.isEmpty(mReportName)) {
        mReportView.setVisibility(VISIBLE);
      } else {
        mReportView.setVisibility(GONE);
      }
    }

    // The banner needs both a bean and a non-empty image list. Its bottom line shows only when the
    // report item is hidden, so this step must run after the report visibility is set above.
    if (mBannerBean != null && !AppUtil.isCollectionEmpty(mBannerBean.getRsm())) {
      mBannerView.setVisibility(VISIBLE);
      List<BannerBean.ImageBean> images = mBannerBean.getRsm();
      mBannerView.initBanner(images);
      mBannerView.setBottomLineVisible(!isShowView(mReportView));
    } else {
      mBannerView.setVisibility(GONE);
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void ReddotEvent(ReddotEvent event) {
    ReddotsBean.RsmBean bean = event.getBean();
    if (mResearchDotTv != null) {
      ViewUtil.setReddot(mResearchDotTv, ReddotEvent.getReddot(bean.getHomeLab()));
    }
    if (mRelationDotTv != null) {
      ViewUtil.setReddot(mRelationDotTv,
          ReddotEvent.getReddot(bean.getHomeRelationship()) + ReddotEvent.getReddot(
              bean.getDnaFamilyRelationship()));
    }
    if (tvRebateReddot != null) {
      if (bean.getHomeRebate() == null || TextUtils.isEmpty(bean.getHomeRebate().getText())) {
        tvRebateReddot.setVisibility(GONE);
      } else {
        tvRebateReddot.setVisibility(VISIBLE);
        tvRebateReddot.setText(bean.getHomeRebate().getText());
      }
    }
  }

  public String getReportName() {
    return mReportName;
  }

  /**
   * Shows exactly two of the four optional shortcuts: exam and nutrition when both flags are on,
   * exam and community for the exam test alone, nutrition and community for the GNC flag alone,
   * and community and gene chip otherwise.
   */
  private void handleTitleFlagShow() {
    if (UserManager.getInstance().getUserInfo() != null) {
      mShowCheck = UserManager.getInstance().getUserInfo().isInExamReportAbTest();
    }
    mShowGnc = AppConfigManager.getInstance().getAppConfig().getGncProductRecommend();
    tvExam.setVisibility(GONE);
    tvNutrition.setVisibility(GONE);
    tvCommunity.setVisibility(GONE);
    tvGeneChip.setVisibility(GONE);
    if (mShowCheck && mShowGnc) {
      tvExam.setVisibility(VISIBLE);
      tvNutrition.setVisibility(VISIBLE);
    } else if (mShowCheck) {
      tvExam.setVisibility(VISIBLE);
      tvCommunity.setVisibility(VISIBLE);
    } else if (mShowGnc) {
      tvNutrition.setVisibility(VISIBLE);
      tvCommunity.setVisibility(VISIBLE);
    } else {
      tvCommunity.setVisibility(VISIBLE);
      tvGeneChip.setVisibility(VISIBLE);
    }
  }

  /**
   * Implemented by the host to receive the new height from onSizeChanged.
   */
  public interface ViewHeightChangeCallBack {
    public void heightChanged(int height);
  }

  /**
   * Implemented by the host; each checkGeneChipEntrance call invokes exactly one of these methods.
   */
  public interface ReqDailyTaskOpenCallBack {

    void getTaskList();

    void getCheckinStatus();
  }
}
