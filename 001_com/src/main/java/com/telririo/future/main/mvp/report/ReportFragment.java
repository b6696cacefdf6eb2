/*
 * Builds a gene report home screen: a title bar that restyles as the app bar collapses, a
 * horizontal topic list, two-column grids for general and recommended reports, an optional
 * insurance entry in the recommended grid, a partner summary card, a one-time tip and a
 * data-update banner. Loads start from updateView, onRefresh, onRetryRequest and the EventBus
 * handlers, which call getRequestData and getInsuranceScope. The presenter answers through
 * updateData, which sets the isGetGeneral, isGetTopics and isGetPartner flags and insuranceStatus.
 * Loading ends only when all four are ready. resetStatus clears that shared state before each full
 * reload, and isSample decides which requests go out and which views show.
 */
package com.telririo.future.main.mvp.report;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScopeBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.adapter.ReportGeneralAdapter;
import com.telririo.future.main.adapter.ReportTopicsAdapter;
import com.telririo.future.main.dagger.report.DaggerReportComponent;
import com.telririo.future.main.dagger.report.ReportModule;
import com.telririo.future.shop.mvp.dataupdate.DataUpdateListActivity;
import com.telririo.future.shop.mvp.dataupdate.UpdateReportListBean;
import com.telririo.future.shop.mvp.dataupdate.UpdateReportManager;
import com.telririo.report.ReportConstant;
import com.telririo.report.bean.InsuranceUserTagBean;
import com.telririo.report.bean.PartnerConfigBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.bean.ReportTopicsBean;
import com.telririo.report.event.MatchInsuranceEvent;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.explain.ExplainGeneActivity;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.mvp.search.SearchSampleActivity;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.SlideTitleView;
import com.telririo.user.mvp.invite.InviteHomeActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds insuranceStatus, which is -1 until known. updateData sets it to 0, 1, 2 or 3 from the
 * server answers, and MatchInsuranceEvent sets it to 2. addInsuranceItem removes the insurance
 * entry on 0 and adds or updates it on any value above 0.
 */
@Deprecated
public class ReportFragment extends BaseFragment<BaseBean, ReportPresenter> implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * 推荐  认购    默认
   */
  private int insuranceStatus = -1;
  private Group groupRecommend;
  private Group groupGene;
  /**
   * Set once the general report response has been handled; until then, addInsuranceItem and the
   * partner merge in updateData skip the general grid.
   */
  private boolean isGetGeneral;
  private boolean isGetTopics;
  private SwipeRefreshLayout mRefreshLayout;
  private RecyclerView mTopicsRv;
  private RecyclerView mGeneralRv;
  private RecyclerView mRecommendRv;
  private ReportTopicsAdapter mReportTopicsAdapter;
  private ReportGeneralAdapter mReportGeneralAdapter, mReportRecommendAdapter;
  private AppBarLayout mAppBarLayout;
  private SlideTitleView mSlideTitleView;
  private View mTitleLine;
  private boolean isSampleEnter;
  private TextView tvExpandTitle;
  private TextView tvExpandSubTitle;

  private GeneReportBean mGeneReportBean;
  /**
   * Also set to true in sample mode without a request, so the all-loaded check in updateData can
   * still pass there.
   */
  private boolean isGetPartner;
  private View layoutSummaryInfo;
  private TextView tvSummaryInfo;

  /**
   * Partner config turned into a grid item; it is appended to the general list by whichever of the
   * general or partner responses arrives second.
   */
  private ReportGeneralBean.ReportBean partnerConfigData;
  /**
   * Red-dot data keyed by category id; setReddots does nothing while this is null.
   */
  private JsonObject mReportUpdate;
  /**
   * Report lists grouped under the general_report and recommend_report string keys, built by the
   * presenter from the general response.
   */
  private HashMap<String, List<ReportGeneralBean.ReportBean>> reportMap;
  private View mSwitchSampleView;
  private TextView mSexParamTv;
  /**
   * Created on the first positive insurance status and reused afterwards, so later status changes
   * update the same item instead of adding a second one.
   */
  private ReportGeneralBean.ReportBean insuranceData;
  private View clReportNotify;

  /**
   * Last app bar offset seen, used to skip listener calls where nothing moved.
   */
  private int oldOffset;
  /**
   * True when the title bar uses its dark style; updateStatusBar reapplies it to the status bar
   * text.
   */
  private boolean isBlack;
  private MotionLayout updateMotionLayout;
  private NestedScrollView nsvReport;

  public static BaseFragment getInstance() {
    return new ReportFragment();
  }

  /**
   * Registering here and unregistering in onDestroy keeps the event handlers live even before
   * initView, which is why some handlers check groupGene for null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    isLazyLoad = true;
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The back control shows only when the host is SampleReportActivity.
   */
  @Override
  protected boolean isShowBack() {
    return getActivity() instanceof SampleReportActivity;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.fragment_report;
  }

  /**
   * Views are looked up first because initAppbarListener, initTitle, setTitleName and the init
   * helpers below all use the fields assigned here.
   */
  @Override
  protected void initView() {
    LogUtil.d("ReportFragment initView");
    mRoot.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    mRefreshLayout = findViewById(R.id.refresh_layout);
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
    nsvReport = findViewById(R.id.nsv_report);
    mSlideTitleView = findViewById(R.id.stv_report_title);
    mTopicsRv = findViewById(R.id.rv_topics_report);
    mGeneralRv = findViewById(R.id.rv_general_report);
    mRecommendRv = findViewById(R.id.rv_recommend_report);
    mSwitchSampleView = findViewById(com.telririo.report.R.id.view_switch_sample);
    mSexParamTv.setOnClickListener(v -> {
      ReportUtil.showSamplePicker(getActivity());
    });
    mAppBarLayout = findViewById(R.id.app_bar_layout);
    mTitleLine = findViewById(R.id.title_line);
    tvExpandTitle = findViewById(R.id.tv_expand_title);
    tvExpandSubTitle = findViewById(R.id.tv_expand_subtitle);
    groupRecommend = findViewById(R.id.group_recommend);
    layoutSummaryInfo = findViewById(R.id.layout_summary_info);
    tvSummaryInfo = layoutSummaryInfo.findViewById(R.id.tv_desc);
    initAppbarListener();
    initTitle();
    setTitleName();
    initRecyclerView();
    initGeneView();
    initReportNotify();
    initDataUpdate();
    // Fetches the update list only if nothing is cached yet; the observer set in initDataUpdate
    // receives the result either way.
    if (UpdateReportManager.INSTANCE.getUpdateReportListLiveData().getValue() == null) {
      UpdateReportManager.INSTANCE.getUpdateReportListByModel();
    }
  }

  /**
   * The banner animation plays in two legs: when the first transition reaches the middle state,
   * the listener switches to the end transition and runs it.
   */
  private void initDataUpdate() {
    updateMotionLayout = findViewById(R.id.motion_data_update);
    updateMotionLayout.addTransitionListener(new TransitionAdapter() {
      @Override
      public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        if (currentId == R.id.set_data_update_mid) {
          updateMotionLayout.setTransition(R.id.transition_data_update_end);
          updateMotionLayout.transitionToEnd();
        }
      }
    });
    findViewById(R.id.layout_data_update).setOnClickListener(v ->
        DataUpdateListActivity.gotoDataUpdateList(getContext()));
    findViewById(R.id.iv_data_update).setOnClickListener(v ->
        DataUpdateListActivity.gotoDataUpdateList(getContext()));
    // Observing with the fragment as lifecycle owner delivers the current list and every later
    // change to setUpdateVisibility.
    UpdateReportManager.INSTANCE.getUpdateReportListLiveData().observe(this, this::setUpdateVisibility);
  }

  /**
   * Shows the banner only outside sample mode and only when some entry has the master report's
   * unique id and a status of available or processing. A null list, an empty list or no such entry
   * hides it. Example: a matching entry whose status is anything else leaves the loop, and the
   * banner is hidden.
   */
  private void setUpdateVisibility(List<UpdateReportListBean.ReportBean> updateList) {
    if (!isSample() && updateList != null && !updateList.isEmpty()) {
      for (UpdateReportListBean.ReportBean bean : updateList) {
        if (TextUtils.equals(bean.getUniqueId(), ReportManager.getInstance().getMasterReportId()) && (
            TextUtils.equals(bean.getUpgradeStatus(), "available")
                || TextUtils.equals(bean.getUpgradeStatus(), "processing"))) {
          updateMotionLayout.setVisibility(View.VISIBLE);
          return;
        }
      }
    }
    updateMotionLayout.setVisibility(View.GONE);
  }

  /**
   * Tapping the overlay and tapping the acknowledge button both dismiss the tip; the button also
   * opens the invite screen with a source label.
   */
  private void initReportNotify() {
    clReportNotify = findViewById(R.id.cl_report_notify);
    clReportNotify.setOnClickListener(v -> {
      dismissReportNotify();
    });
    findViewById(R.id.tv_notify_known).setOnClickListener(v -> {
      dismissReportNotify();
      InviteHomeActivity.gotoInviteHome(getContext(), "报告首页");
    });
    TextView tvContent = findViewById(R.id.tv_notify_content);
    tvContent.setText(Html.fromHtml(getString(R.string.report_notify_content)));
  }

  /**
   * Clears the static flag and resets the view count to 0, so showReportNotify fails its
   * conditions until both are raised again. The presenter then records the dismissal.
   */
  private void dismissReportNotify() {
    clReportNotify.setVisibility(View.GONE);
    ReportConstant.isHomeReportNotify = false;
    ReportConstant.watchReportCount = 0;
    mPresenter.setReportNotifyReddot();
  }

  /**
   * Together with setUserVisibleHint this covers both orders: resumed while already visible, and
   * made visible while already resumed.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (getUserVisibleHint()) {
      showReportNotify();
    }
  }

  /**
   * 检查是否显示解读弹窗
   */
  private void showReportNotify() {
    // All three conditions must hold. Example: with the flag set but a view count of 2, the tip
    // stays hidden and the permission branch runs.
    if (ReportConstant.isHomeReportNotify
        && ReportConstant.watchReportCount >= 3
        && !isSample()) {
      clReportNotify.setVisibility(View.VISIBLE);
      MobclickAgent.onEvent(getContext(), "first_report_show_tip2");
    } else {
      // On Android 13 and up, the notification permission request is delayed by 1 s. The activity
      // check inside drops it if the fragment has been detached by then.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        clReportNotify.postDelayed(() -> {
          if (getActivity() == null) {
            return;
          }
          PermissionUtil.requestNotification(null, getActivity());
        }, 1000);
      }
    }

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (isResumed()) {
        showReportNotify();
      }
    }
  }

  /**
   * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
   * collapses. Pull-to-refresh is enabled only at offset 0 or above, so the refresh gesture does
   * not compete with collapsing.
   */
  private void initAppbarListener() {
    mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      if (oldOffset == verticalOffset) {//没有位移变化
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
      // The divider shows only when fully collapsed. The dark style starts at 66% of the scroll
      // range. Example: with a range of 300, offset -198 gives 198 >= 198 and the style turns
      // dark, while -197 stays light.
      int height = appBarLayout.getTotalScrollRange();
      boolean showTitle = Math.abs(verticalOffset) >= height;
      mTitleLine.setVisibility(showTitle ? View.VISIBLE : View.GONE);
      if (Math.abs(verticalOffset) >= height * 0.66) {//透明变不透明时
        isBlack = true;
        mSlideTitleView.setRightTvBgColor(com.telririo.commonlibrary.R.color.theme_blue);
        mSlideTitleView.setLeftIvSrc(isSampleEnter ? com.telririo.commonlibrary.R.drawable.ic_back
            : com.telririo.commonlibrary.R.drawable.ic_title_search);
        mSlideTitleView.setTitleVisible(true);
        mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search);
      } else {
        isBlack = false;
        mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
        mSlideTitleView.setLeftIvSrc(
            isSampleEnter ? com.telririo.commonlibrary.R.drawable.ic_back_white
                : com.telririo.commonlibrary.R.drawable.ic_title_search_white);
        mSlideTitleView.setTitleVisible(false);
        mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
      }
      // Status bar text colour follows the same dark/light decision and is cached in isBlack.
      StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
    });
  }

  /**
   * isSampleEnter must be set before the listener and the offset listener read it. The left icon
   * is a back arrow for sample entry and a search icon otherwise.
   */
  private void initTitle() {
    isSampleEnter = getActivity() instanceof SampleReportActivity;
    mSlideTitleView.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent);
    mSlideTitleView.setLeftIvSrc(
        isSampleEnter ? com.telririo.commonlibrary.R.drawable.ic_back_white
            : com.telririo.commonlibrary.R.drawable.ic_title_search_white);
    mSlideTitleView.setTitleLineVisible(false);
    mSlideTitleView.setTitleVisible(false);
    mSlideTitleView.setRightTvBgColor(R.color.report_title_right_color);
    mSlideTitleView.setListener(new SlideTitleView.TitleClickListener() {
      @Override
      public void onLeftClick() {
        // Finishes the host in sample entry; otherwise opens search with mode argument 1.
        if (isSampleEnter) {
          getActivity().finish();
        } else {
          //跳往搜索界面
          SearchActivity.goToSearch(getContext(), 1);
        }
      }

      @Override
      public void onRightClick() {
        // The drawer toggle only works when the host is MainActivity; any other host ignores the
        // click.
        if (getActivity() instanceof MainActivity) {
          ((MainActivity) getActivity()).toggleDrawerLayout();
        }
      }

      @Override
      public void onRightIvClick() {
        SearchSampleActivity.gotoSearchSample(getContext());
      }
    });
  }

  /**
   * Sets up the single explain-gene card and hides its group in sample mode; SwitchReportEvent and
   * SwitchSampleEvent toggle it again later.
   */
  private void initGeneView() {
    groupGene = findViewById(R.id.group_gene);
    setGeneView(findViewById(R.id.view_gene_know), getString(R.string.report_gene_know_title),
        getString(R.string.report_gene_know_desc), R.drawable.ic_report_explain,
        v -> {
          //解读基因
          ExplainGeneActivity.goToExplainGene(getContext());
        });
    groupGene.setVisibility(isSample() ? View.GONE : View.VISIBLE);
  }

  /**
   * The given view must contain tv_title, tv_desc and iv_img children.
   */
  private void setGeneView(View view, String title, String desc, int resId, View.OnClickListener listener) {
    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvDesc = view.findViewById(R.id.tv_desc);
    ImageView ivImg = view.findViewById(R.id.iv_img);
    tvTitle.setText(title);
    tvDesc.setText(desc);
    ivImg.setImageResource(resId);
    view.setOnClickListener(listener);
  }

  /**
   * Topics scroll horizontally with 8dp spacing. Both report grids go through forbidRvScroll so
   * that they lay out inside the page scroll.
   */
  private void initRecyclerView() {
    mTopicsRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    mReportTopicsAdapter = new ReportTopicsAdapter();
    SpaceItemDecoration decoration = new SpaceItemDecoration(getContext(), RecyclerView.HORIZONTAL);
    decoration.setDis(DensityUtil.dip2px(getContext(), 8), 0, DensityUtil.dip2px(getContext(), 8));
    mTopicsRv.addItemDecoration(decoration);
    mTopicsRv.setAdapter(mReportTopicsAdapter);
    mTopicsRv.setFocusable(false);

    mReportGeneralAdapter = new ReportGeneralAdapter();
    mGeneralRv.setAdapter(mReportGeneralAdapter);
    forbidRvScroll(mGeneralRv);

    mReportRecommendAdapter = new ReportGeneralAdapter();
    mRecommendRv.setAdapter(mReportRecommendAdapter);
    forbidRvScroll(mRecommendRv);
  }

  /**
   * Two-column grids with vertical scrolling and nested scrolling turned off, so the outer
   * NestedScrollView moves the whole page and each grid shows all its rows.
   */
  private void forbidRvScroll(RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
      @Override
      public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return false;
      }
    });
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setFocusable(false);
  }

  /**
   * Repeating the current status is ignored, so addInsuranceItem runs only when the status
   * actually changes.
   */
  private void showInsurance(int isScope) {
    if (insuranceStatus == isScope) { //相同
      return;
    }
    insuranceStatus = isScope;
    addInsuranceItem();
  }


  /**
   * Dagger injection supplies mPresenter. The request methods and UnlockEvent return early while
   * it is still null.
   */
  @Override
  protected void initData() {
    DaggerReportComponent.builder()
        .reportModule(new ReportModule(this))
        .mainPageComponent(MainPageApplication.getComponent())
        .build().inject(this);
  }


  /**
   * Refreshes the WGS config, then loads all sections with the loading indicator and works out the
   * insurance status.
   */
  @Override
  protected void updateView() {
    //更新WGS配置
    WgsUpgradeManager.getInstance().getWgsConfigInfo(null);
    getRequestData(true);
    getInsuranceScope();
  }

  /**
   * 获取是否能购买保险
   */
  private void getInsuranceScope() {
    if (mPresenter == null) {
      return;
    }
    if (insuranceStatus >= 0) {
      return;
    }
    if (!isSample()) {
      // Only TelriRio-format data asks the server for the insurance scope. Everything else goes
      // straight to status 0.
      if (ReportManager.getInstance().getUserBean().getRsm().isTelriRioFormat) {
        mPresenter.getScopeByChannelId();
      } else {
        showInsurance(0);
      }
    } else {
      // Sample mode never asks for a scope and goes straight to status 0, which removes the
      // insurance entry.
      showInsurance(0);
    }
  }


  /**
   * Each section is requested only while its flag is false, so a retry refetches only what has not
   * arrived. The loading argument is passed to the presenter: true from updateView and events,
   * false from pull-to-refresh.
   */
  private void getRequestData(boolean loading) {
    if (mPresenter == null) {
      return;
    }
    if (!isGetGeneral) {
      if (isSample()) {
        mPresenter.getReportInfo(isSample(), "", loading);
      } else {
        // Keeps a report set by SwitchReportEvent and falls back to the master report only when
        // none is set. Without a non-empty unique id, no general request is made and isGetGeneral
        // stays false.
        if (mGeneReportBean == null) {
          mGeneReportBean = ReportManager.getInstance().getMasterReport();
        }
        if (mGeneReportBean != null && !TextUtils.isEmpty(mGeneReportBean.getUniqueId())) {
          setTitleName();
          mPresenter.getReportInfo(isSample(), mGeneReportBean.getUniqueId(), loading);
        }
      }
    }
    if (!isGetTopics) {
      mPresenter.getReportTopicsLists(isSample(), loading);
    }
    // Sample mode never requests partner config, so it is marked done here and its summary card is
    // hidden.
    if (isSample()) {
      isGetPartner = true;
      layoutSummaryInfo.setVisibility(View.GONE);
    } else {
      if (!isGetPartner) {
        mPresenter.getPartnerConfig();
      }
    }
  }

  /**
   * 更新数据
   */
  @Override
  public void updateData(BaseBean bean) {
    if (bean instanceof ReportGeneralBean) {
      isGetGeneral = true;
      ReportGeneralBean reportGeneralBean = (ReportGeneralBean) bean;
      reportMap = mPresenter.getReportMap(getContext(), reportGeneralBean.getRsm());
      List<ReportGeneralBean.ReportBean> generalList = reportMap.get(getString(R.string.general_report));
      // Covers the case where partner config came first; the branch at 556 covers the case where
      // the general report came first.
      if (isGetPartner && partnerConfigData != null) {
        generalList.add(partnerConfigData);
      }
      mReportGeneralAdapter.refreshData(generalList);
      setReddots(mReportGeneralAdapter);
      addInsuranceItem();
      // Adds the WGS upgrade entry asynchronously after the general grid is filled.
      getWGSUpgradeInfo();
    }
    if (bean instanceof ReportTopicsBean) {
      isGetTopics = true;
      ReportTopicsBean topicsBean = (ReportTopicsBean) bean;
      mReportTopicsAdapter.refreshData(topicsBean.getRsm());
    }
    // Maps the tag answer to a status: errno -2 gives 0, a null rsm gives 2, a null tag result
    // gives 1, and any tag result gives 2.
    if (bean instanceof InsuranceUserTagBean) {
      InsuranceUserTagBean insuranceUserTagBean = (InsuranceUserTagBean) bean;
      //服务器异常，走兜底逻辑   不显示推荐
      if (insuranceUserTagBean.getErrno() == -2) {
        showInsurance(0);
      } else {
        if (insuranceUserTagBean.getRsm() == null) {
          //服务器数据没有准备好，一定时间去重新请求
          showInsurance(2);
        } else {
          if (insuranceUserTagBean.getRsm().getUserTagResult() == null) {
            //没有匹配
            showInsurance(1);
          } else {  //已经匹配
            //不能重新匹配
            showInsurance(2);
          }
        }
      }
    }
    // A scope hit leaves the status at -1 and requests the tag result, which then sets the status
    // through the branch above. A miss gives 3, and a missing rsm gives 2.
    if (bean instanceof ScopeBean) {
      ScopeBean scopeBean = (ScopeBean) bean;
      if (scopeBean != null && scopeBean.getRsm() != null) {
        if (scopeBean.getRsm().isScopeResult()) {  //命中专案
          //匹配标签结果
          mPresenter.getUserTagResult();
        } else {
          //没有命中，不显示保险
          showInsurance(3);
        }
      } else {
        //获取保险专案得不到结果 不能重新匹配
        showInsurance(2);
      }
    }
    // A null configData clears the partner item and hides the summary. Otherwise the config
    // becomes a grid item, and the summary card shows only when its text is non-empty.
    if (bean instanceof PartnerConfigBean) {
      isGetPartner = true;
      PartnerConfigBean configBean = (PartnerConfigBean) bean;
      PartnerConfigBean.ConfigData configData = configBean.getRsm().getConfigData();
      if (configData == null) {
        partnerConfigData = null;
        layoutSummaryInfo.setVisibility(View.GONE);
      } else {
        partnerConfigData = new ReportGeneralBean.ReportBean(configData);
        String summary = configData.getSummaryInfo();
        if (TextUtils.isEmpty(summary)) {
          layoutSummaryInfo.setVisibility(View.GONE);
        } else {
          layoutSummaryInfo.setVisibility(View.VISIBLE);
          tvSummaryInfo.setText(summary);
        }
        if (isGetGeneral) {
          List<ReportGeneralBean.ReportBean> generalList = reportMap.get(getString(R.string.general_report));
          generalList.add(partnerConfigData);
          mReportGeneralAdapter.refreshData(generalList);
        }
      }
    }
    // Loading ends and the page returns to the top only once topics, general, partner and a known
    // insurance status are all in place.
    if (isGetTopics && isGetGeneral && insuranceStatus >= 0 && isGetPartner) {
      hideLoading();
      nsvReport.scrollTo(0,0);
    }

  }

  /**
   * 添加购买保险
   */
  private void addInsuranceItem() {
    // The recommended list is reloaded from reportMap on every call. For a positive status, the
    // insurance item is created once and only its status is updated after that; it is added if
    // missing, otherwise the grid is just redrawn. Status 0 removes it.
    if (isGetGeneral && insuranceStatus >= 0) {
      mReportRecommendAdapter
          .refreshData(reportMap.get(getString(R.string.recommend_report)));
      setReddots(mReportRecommendAdapter);

      if (insuranceStatus > 0) {
        if (insuranceData == null) {
          insuranceData = mPresenter
              .getInsuranceBean(getContext(), insuranceStatus);
        } else {
          //显示具体状态   未认购还是已认购
          mPresenter.setInsuranceStatus(insuranceData, insuranceStatus);
        }
        if (mReportRecommendAdapter.getData().contains(insuranceData)) {
          mReportRecommendAdapter.notifyDataSetChanged();
        } else {
          mReportRecommendAdapter.addData(insuranceData);
        }
      } else if (insuranceStatus == 0) {
        if (insuranceData != null) {
          mReportRecommendAdapter.removeData(insuranceData);
        }
      }
    }
    // The recommended section is hidden whenever its adapter holds no items, including before
    // general data arrives.
    if (AppUtil.isCollectionEmpty(mReportRecommendAdapter.getData())) {
      groupRecommend.setVisibility(View.GONE);
    } else {
      groupRecommend.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets each item's red-dot count. The insurance assistant item gets 1 only at status 1. A locked
   * item with the fixed whole-genome category id gets 1 when cached red dots carry a WGS upgrade.
   * Every other item takes its count from mReportUpdate under its category id, or 0 when the id is
   * absent.
   */
  private void setReddots(ReportGeneralAdapter adapter) {
    if (adapter == null || AppUtil.isCollectionEmpty(adapter.getData()) || mReportUpdate == null) {
      return;
    }
    for (ReportGeneralBean.ReportBean reportBean : adapter.getData()) {
      if (TextUtils.equals(reportBean.getCategoryId(),
          getString(com.telririo.report.R.string.gene_insurance_assistant))) {
        reportBean.setReportUpdate(insuranceStatus == 1 ? 1 : 0);
      } else if (TextUtils.equals(reportBean.getCategoryId(), "全基因组") && reportBean.isLocked()) {
        if (ReddotCacheManager.getInstance().reddotsBean != null
            && ReddotCacheManager.getInstance().reddotsBean.getRsm().getWgsUpgrade() != null) {
          reportBean.setReportUpdate(1);
        } else {
          reportBean.setReportUpdate(0);
        }
      } else {
        reportBean.setReportUpdate(0);
        JsonElement jsonElement = mReportUpdate.get(reportBean.getCategoryId());
        if (jsonElement != null) {
          reportBean.setReportUpdate(ReportUtil.getReddotNum(jsonElement));
          if (jsonElement.isJsonObject()) {
            //报告模块id
          }
        }
      }
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Public entry for new red-dot data; it is applied to both grids right away.
   */
  public void setReportUpdate(JsonObject reportUpdate) {
    mReportUpdate = reportUpdate;
    setReddots(mReportGeneralAdapter);
    setReddots(mReportRecommendAdapter);
  }

  /**
   * Runs after the general grid is filled. The callback returns early if the fragment is detached,
   * the lock entry should not show, or there is no WGS info.
   */
  private void getWGSUpgradeInfo() {
    /*
     * 获取可用的WGS升级信息列表并添加红点
     */
    WgsUpgradeManager.getInstance().getAvailableUpgradeList(new WgsUpgradeManager.CallbackListener() {
      @Override
      public void onResult(int resultCode, String desc) {
        if (getContext() == null || !isAdded()) { //避免fragment替换导致context=null
          return;
        }
        if (!WgsUpgradeManager.getInstance().showMasterReportWGSLock()) { //不显示
          return;
        }
        if (WgsUpgradeManager.getInstance().getWgsReportInfoBean() == null) { //数据出错
          return;
        }
        List<ReportGeneralBean.ReportBean> generalList = reportMap.get(getString(R.string.general_report));
        if (generalList != null) {
          // Stops if an item with the whole-genome category id is already in the list, so repeated
          // general loads do not insert it twice.
          for (ReportGeneralBean.ReportBean bean:generalList) {
            if(bean.getCategoryId().equals("全基因组")){
              return;
            }
          }
          if (isSample()) { //为样本报告
            return;
          }
          ReportGeneralBean.ReportBean reportBean = WgsUpgradeManager.getInstance().getWgsReportInfoBean();
          //设置红点
          if(ReddotCacheManager.getInstance().reddotsBean != null &&
              ReddotCacheManager.getInstance().reddotsBean.getRsm().getWgsUpgrade() != null){
            reportBean.setReportUpdate(1);
          }else{
            reportBean.setReportUpdate(0);
          }

          // Inserts at index 0 with its red dot set from the cached upgrade data, then redraws the
          // grid.
          generalList.add(0,reportBean); //添加到首部
          mReportGeneralAdapter.refreshData(generalList);
          mReportGeneralAdapter.notifyDataSetChanged();
        }

      }
    },false);
  }

  /**
   * The report is stored even before the view exists, so a later getRequestData uses it. When
   * StateVariate.isHomeInitReport is set, only the title changes. Otherwise every section is reset
   * and reloaded.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchReportEvent(SwitchReportEvent switchReportEvent) {
    mGeneReportBean = switchReportEvent.getReportBean();
    if (groupGene == null) {
      return;
    }
    setTitleName();
    if (StateVariate.isHomeInitReport) {
      return;
    }
    setUpdateVisibility(UpdateReportManager.INSTANCE.getUpdateReportListLiveData().getValue());
    resetStatus();
    getRequestData(true);
    getInsuranceScope();
    groupGene.setVisibility(View.VISIBLE);
  }


  /**
   * 重置拉取报告、推荐数据
   */
  private void resetStatus() {
    isGetGeneral = false;
    isGetTopics = false;
    isGetPartner = false;
    partnerConfigData = null;
    insuranceStatus = -1;
  }

  /**
   * Acts only in sample mode. Status 0 is set right after the reset because sample mode never
   * looks up the insurance scope.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchSampleEvent(SwitchSampleEvent switchSampleEvent) {
    if (!isSample() || groupGene == null) {
      return;
    }
    setTitleName();
    if (StateVariate.isHomeInitReport) {
      return;
    }
    updateMotionLayout.setVisibility(View.GONE);
    resetStatus();
    showInsurance(0);
    getRequestData(true);
    groupGene.setVisibility(View.GONE);
  }


  /**
   * Reloads all sections and asks for the tag result directly; the status stays -1 until that
   * answer comes back through updateData.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void UnlockEvent(UnlockEvent unlockEvent) {
    if (mPresenter == null) {
      return;
    }
    resetStatus();
    getRequestData(true);
    mPresenter.getUserTagResult();
  }


  /**
   * Sets status 2, which adds or updates the insurance entry once general data is present.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MatchInsuranceEvent(MatchInsuranceEvent matchInsuranceEvent) {
    if (groupGene == null) {
      return;
    }
    showInsurance(2);
  }


  /**
   * 重新请求数据
   */
  @Override
  public void onRetryRequest() {
    getRequestData(true);
  }


  /**
   * In sample mode the switch view shows the sex and type selections joined together, and the left
   * icon shows only for sample entry. Otherwise the title is the report name (empty if none) plus
   * a fixed suffix. Expanding the app bar at the end resets the offset, so the listener restores
   * the light style.
   */
  private void setTitleName() {
    if(mSlideTitleView==null){
      return;
    }
    if (isSample()) {
      mSwitchSampleView.setVisibility(View.VISIBLE);
      mSexParamTv.setText(SampleManager.getInstance().getSexSelect()
          + SampleManager.getInstance().getTypeSelect());
      if (isSampleEnter) {
        mSlideTitleView.setLeftIvVisible(true);
      } else {
        mSlideTitleView.setLeftIvVisible(false);
      }

      mSlideTitleView.setRightTvVisible(false);
      mSlideTitleView.setRightIvVisible(true);
      mSlideTitleView.setRightIv(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
      mSlideTitleView.setTitle(getResources().getString(com.telririo.commonlibrary.R.string.report_sample));
      tvExpandTitle.setText(getResources().getString(com.telririo.commonlibrary.R.string.report_sample));
      tvExpandSubTitle.setVisibility(View.GONE);
    } else {
      mSwitchSampleView.setVisibility(View.GONE);
      String name =
          (mGeneReportBean != null && mGeneReportBean.getName() != null) ? mGeneReportBean.getName() : "";
      mSlideTitleView.setLeftIvVisible(true);
      mSlideTitleView.setRightTvVisible(true);
      mSlideTitleView.setRightIvVisible(false);

      mSlideTitleView.setTitle(
          name + getContext().getResources().getString(R.string.report_main_title));
      mSlideTitleView.setRightTv(name);
      tvExpandTitle.setText(name);
      tvExpandSubTitle.setVisibility(View.VISIBLE);
    }
    mAppBarLayout.setExpanded(true);
  }


  /**
   * Any one of three cases counts as sample mode: hosted by SampleReportActivity, no report for
   * the user, or not logged in.
   */
  private boolean isSample() {
    return (getActivity() instanceof SampleReportActivity)
        || ReportManager.getInstance().isReportEmpty()
        || !UserManager.getInstance().isLogin();
  }


  /**
   * Also stops the pull-to-refresh spinner, since onRefresh loads without the loading indicator.
   */
  @Override
  public void hideLoading() {
    mRefreshLayout.setRefreshing(false);
    super.hideLoading();
  }


  /**
   * Same reload as updateView but without the loading indicator or the WGS config refresh. It also
   * asks MainActivity to refresh its red dots.
   */
  @Override
  public void onRefresh() {
    resetStatus();
    getRequestData(false);
    getInsuranceScope();
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).refreshReddot();
    }
  }

  /**
   * Lets the host reapply the status bar text colour last chosen by the app bar listener.
   */
  public void updateStatusBar() {
    StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), isBlack);
  }
}
