/*
 * Shows one report category as a list of result rows, each of which opens a detail, ancestry,
 * face, relation or drug sub-list screen. initData injects the presenter and calls getRequestData;
 * the presenter's answer comes back through updateData. updateData branches on the response type
 * and fills mGeneralAdapter, optionally with tabs. Tabs either filter the list (showType "tab",
 * via mCategoryMap) or stay linked to scroll position (showType "subclass", via
 * mTabItemPositionMap and the isScrollChangePosition flag). A drug subclass row swaps the main
 * list for mThirdCategoryRv until thirdCategoryBack or Back restores it.
 */
package com.telririo.report.mvp.general;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.utils.AppMarketUtil;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.BaseReportActivity;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.adapter.ReportResultAdapter;
import com.telririo.report.bean.AncestryListBean;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.bean.ReportListBean;
import com.telririo.report.bean.SidebarADBean;
import com.telririo.report.dagger.general.DaggerGeneralComponent;
import com.telririo.report.dagger.general.GeneralModule;
import com.telririo.report.event.DataChangeEvent;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.report.mvp.search.SearchActivity;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.LoadingListView;
import com.telririo.report.widgets.ReportDisableDialog;
import com.telririo.report.widgets.ReportUnscrambleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralResultActivity extends BaseReportActivity<BaseBean, GeneralPresenter> {
  //基因关系
  private static final String RELATION = "基因关系";
  //父系单倍群
  private static final String HAPLOGROUP_Y = "父系单倍群";
  //母系单倍群
  private static final String HAPLOGROUP_MT = "母系单倍群";
  //尼安德特人比例
  private static final String NEANDERTAL = "尼安德特人比例";
  //祖源成分
  private static final String ANCESTRY = "祖源成分";
  //姓氏祖源
  private static final String SURNAME = "姓氏祖源";
  //祖源平均脸
  private static final String ANCESTRY_FACE = "祖源平均脸";
  /**
   * Key of the tab whose list holds every row; setTabData puts it into mCategoryMap first, so it
   * is the first tab.
   */
  public static final String TAB_ALL = "全部";
  private AppBarLayout mAppBarLayout;
  private TextView mCasesCountTv;
  private ImageView mTopImgIv;
  private TextView mExpandTitleTv;
  private TextView mCollapseTitleTv;
  private View mTitleLine;
  private SuperRecyclerView mGeneralResultRv;
  private ImageButton mScrollTopBtn;
  private TabLayout mTabLayout;
  private View mLineTabLayout;
  private View mMedicineLayout;
  private ImageView mTitleScanIv;
  private ShadowContainer mScanShadow;
  private ShadowContainer mSearchShadow;
  private View mThirdCategoryLl;
  private TextView mThirdCategoryTv;
  private RecyclerView mThirdCategoryRv;
  private TextView mDescriptionTextView;
  private ReportUnscrambleView mUnscrambleView;
  /**
   * Drives the title bar look from the app bar offset; registered once in initTitle.
   */
  private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

  private ReportGeneralBean.ReportBean mGeneralReportBean;
  private ReportResultAdapter mGeneralAdapter;
  private LoadingListView mLoadingView;
  private String mCategoryId;
  private String mCategory;
  private String mCreateDate;
  /**
   * Background color for the right title text while the header is expanded; initData replaces the
   * resource default with colors parsed from topSwitchColor and, after a load, the response's
   * background color.
   */
  private int titleRightBg;
  /**
   * Tab text to rows shown under that tab; LinkedHashMap keeps insertion order, which setTabData
   * uses as tab order.
   */
  private LinkedHashMap<String, List<BaseReportResultBean>> mCategoryMap;
  private TabLayoutSelectedListener mTabSelectedListener;
  private ReportRvScrollListener mRvScrollListener;
  /**
   * Tab index to the adapter position where that tab's section starts, taken from the presenter
   * for the subclass layout; null means tabs are not linked to scrolling.
   */
  private LinkedHashMap<Integer, Integer> mTabItemPositionMap;
  /**
   * Set just before the code selects a tab itself, so TabLayoutSelectedListener skips its scroll
   * once and the list does not jump away from where the user scrolled.
   */
  private boolean isScrollChangePosition;
  private LinearLayoutManager mLayoutManager;
  private boolean isMedicine;
  private ReportResultAdapter mThirdCategoryAdapter;
  /**
   * Subclass row project name to its child rows, opened in mThirdCategoryRv.
   */
  private LinkedHashMap<String, List<BaseReportResultBean>> mSubclassMap;
  /**
   * Main-list position of the subclass row currently opened; stays -1 until one is opened, and the
   * child click handler only adjusts the parent row when it is 0 or more.
   */
  private int mThirdCategoryPosition = -1;

  /**
   * The bean travels as the "generalReport" extra, which initData reads back with
   * getParcelableExtra.
   */
  public static void goToGeneralResult(ReportGeneralBean.ReportBean bean, Context context) {
    Intent intent = new Intent(context, GeneralResultActivity.class);
    intent.putExtra("generalReport", bean);
    context.startActivity(intent);
  }

  protected void initView() {
    super.initView();
    // With no root view every lookup below is skipped, so the views, listeners and adapters all
    // stay null.
    if (mReportRootView == null) return;
    mAppBarLayout = mReportRootView.findViewById(R.id.app_bar_layout);
    mToolbar = mReportRootView.findViewById(R.id.toolbar_report);
    mTopImgIv = mReportRootView.findViewById(R.id.iv_top_img);
    mExpandTitleTv = mReportRootView.findViewById(R.id.tv_expand_title);
    mCasesCountTv = mReportRootView.findViewById(R.id.tv_cases_count);
    mTitleLeftIv = mReportRootView.findViewById(R.id.iv_title_left);
    mTitleRightTv = mReportRootView.findViewById(R.id.tv_title_right);
    mCollapseTitleTv = mReportRootView.findViewById(R.id.tv_collapse_title);
    mTitleLine = mReportRootView.findViewById(R.id.title_line);
    mGeneralResultRv = mReportRootView.findViewById(R.id.rv_list);
    mLoadingView = mReportRootView.findViewById(R.id.loading_list_view);
    mTabLayout = mReportRootView.findViewById(R.id.tablayout_health);
    mLineTabLayout = mReportRootView.findViewById(R.id.line_tablayout);
    mTitleSearchIv = mReportRootView.findViewById(R.id.iv_search);
    mMedicineLayout = mReportRootView.findViewById(R.id.layout_medicine);
    mScanShadow = mReportRootView.findViewById(R.id.shadow_scan);
    mSearchShadow = mReportRootView.findViewById(R.id.shadow_search);
    mTitleScanIv = mReportRootView.findViewById(R.id.iv_scan);
    mThirdCategoryLl = mReportRootView.findViewById(R.id.ll_third_category);
    mThirdCategoryTv = mReportRootView.findViewById(R.id.tv_third_category_name);
    mThirdCategoryRv = mReportRootView.findViewById(R.id.rv_thrid_category);
    mDescriptionTextView = mReportRootView.findViewById(R.id.tv_desc);

    mAppBarLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    findViewById(R.id.collapsing_toolbar_layout).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    mMedicineLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    initTitle();
    initDrawerLayout();
    initRecyclerView();

    mScanShadow.setOnClickListener(v -> gotoScanDrugCodeBar());
    mTitleScanIv.setOnClickListener(v -> gotoScanDrugCodeBar());
    mSearchShadow.setOnClickListener(v -> SearchActivity.goToSearch(this, 1));
    mThirdCategoryLl.setOnClickListener(v -> thirdCategoryBack());

    // Scrolling the list alone leaves a collapsed app bar collapsed, so the behavior offset is
    // also reset to 0 to expand the header again.
    mScrollTopBtn = findViewById(R.id.btn_scroll_top);
    mScrollTopBtn.setOnClickListener(v -> {
      mGeneralResultRv.scrollToPosition(0);
      CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
      if (behavior instanceof AppBarLayout.Behavior) {
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
        if (topAndBottomOffset != 0) {
          appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
      }
      mScrollTopBtn.setVisibility(View.GONE);
    });

    // initRecyclerViewLinkage replaces this listener when subclass tabs are set, so only one
    // ReportRvScrollListener stays attached.
    mRvScrollListener = new ReportRvScrollListener();
    mGeneralResultRv.addOnScrollListener(mRvScrollListener);
  }

  @Override
  protected int getReportLayout() {
    return R.layout.activity_general_result_list;
  }

  protected void initTitle() {
    super.initTitle();
    // Fully collapsed shows mTitleLine. From 66% of the scroll range upward the bar switches to
    // dark icons and the collapsed title. Below that, the expanded title fades: with a range of
    // 300 and an offset of -90, 90 is under 198, so alpha = 255 - (int)(0.3 * 255) = 255 - 76 =
    // 179.
    onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
      int interval = appBarLayout.getTotalScrollRange();
      mTitleLine.setVisibility(Math.abs(verticalOffset) >= interval ? View.VISIBLE : View.GONE);
      if (Math.abs(verticalOffset) >= interval * 0.66) {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
        mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
        mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)));
        // In the medicine layout the search and scan icons only appear once collapsed; otherwise
        // only the search icon's color changes.
        if (isMedicine) {
          mTitleSearchIv.setVisibility(View.VISIBLE);
          mTitleScanIv.setVisibility(View.VISIBLE);
        }else {
          mTitleSearchIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_title_search);
        }
        mExpandTitleTv.setVisibility(View.INVISIBLE);
        mCollapseTitleTv.setVisibility(View.VISIBLE);
      } else {
        int alpha = 255 - (int) (Math.abs(verticalOffset) / (interval * 1.0f) * 255);
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
        mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
        mExpandTitleTv.setTextColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(titleRightBg));
        if (isMedicine) {
          mTitleSearchIv.setVisibility(View.GONE);
          mTitleScanIv.setVisibility(View.GONE);
        }else {
          mTitleSearchIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_title_search_white);
        }
        mExpandTitleTv.setVisibility(View.VISIBLE);
        mCollapseTitleTv.setVisibility(View.INVISIBLE);
      }
    };
    mAppBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
  }

  private void initRecyclerView() {
    mThirdCategoryRv.setLayoutManager(new LinearLayoutManager(this));
    mThirdCategoryAdapter = new ReportResultAdapter();
    mThirdCategoryRv.setAdapter(mThirdCategoryAdapter);
    // On a child row with a status, the red dot is saved as read for this category, cleared
    // locally, and the parent row's update count drops by one. For example, a count of 3 becomes
    // 2, so the parent badge stays in step with the child list.
    mThirdCategoryAdapter.setListener((position, projectName, bean) -> {
      if (!TextUtils.isEmpty(bean.getProjectStatus())) {
        ReddotCacheManager.getInstance().setCaseReportRead(projectName, mCategoryId);
        bean.setProjectStatus("");
        mThirdCategoryAdapter.notifyItemChanged(position);
        if (mThirdCategoryPosition >= 0) {
          BaseReportResultBean data = mGeneralAdapter.getData(mThirdCategoryPosition);
          data.setUpdateCount(data.getUpdateCount() - 1);
          mGeneralAdapter.notifyItemChanged(mThirdCategoryPosition);
        }
      }
      if (!NoDoubleClickUtils.isDoubleClick())
        ReportDetailActivity.gotoActivity(GeneralResultActivity.this, projectName);
    });

    mLayoutManager = new LinearLayoutManager(this);
    // 为SuperRecyclerView设置布局管理器，可以是GridLayoutManger,也可以是LinearLayoutManger
    mGeneralResultRv.setLayoutManager(mLayoutManager);
    // 为SuperRecyclerView设置适配器
    mGeneralAdapter = new ReportResultAdapter();
    mGeneralResultRv.setAdapter(mGeneralAdapter);

    // Titles equal to one of the fixed name constants route to their own screens. Every other
    // title falls to the default branch, which either opens the detail screen or expands a drug
    // subclass.
    mGeneralAdapter.setListener((pos, title, bean) -> {
      switch (title) {
        case ANCESTRY_FACE:
          IntentUtil.gotoFaceHome(GeneralResultActivity.this);
          return;
        case HAPLOGROUP_Y:
          if (!NoDoubleClickUtils.isDoubleClick()) AncestryActivity.goToAncestry(GeneralResultActivity.this, 2);
          return;
        case HAPLOGROUP_MT:
          if (!NoDoubleClickUtils.isDoubleClick()) AncestryActivity.goToAncestry(GeneralResultActivity.this, 3);
          return;
        case ANCESTRY:
          if (!NoDoubleClickUtils.isDoubleClick()) AncestryActivity.goToAncestry(GeneralResultActivity.this, 1);
          return;
        case NEANDERTAL:
          if (!NoDoubleClickUtils.isDoubleClick()) AncestryActivity.goToAncestry(GeneralResultActivity.this, 4);
          return;
        case SURNAME:
          if (!NoDoubleClickUtils.isDoubleClick()) IntentUtil.gotoAncestry(0, this);
          return;
        case RELATION:
          IntentUtil.gotoRelation(GeneralResultActivity.this);
          return;
        default:
          // getDrugSubclass is a Boolean that may be null; only an explicit true opens the
          // sub-list.
          if (!(null != bean.getDrugSubclass() && bean.getDrugSubclass())) {
            if (!TextUtils.isEmpty(bean.getProjectStatus())) {
              ReddotCacheManager.getInstance().setCaseReportRead(title, mCategoryId);
              bean.setProjectStatus("");
              mGeneralAdapter.notifyItemChanged(pos);
            }
            if (!NoDoubleClickUtils.isDoubleClick())
              ReportDetailActivity.gotoActivity(GeneralResultActivity.this, title);
          } else {
            // The sub-list replaces the main list, and the unscramble footer is removed so it does
            // not stay on the hidden list. thirdCategoryBack adds it back.
            if (null != mSubclassMap) {
              List<BaseReportResultBean> bundle = mSubclassMap.get(bean.getProjectName());
              if (bundle != null) {
                if (null != mUnscrambleView) {
                  mGeneralResultRv.removeFooterView(mUnscrambleView);
                }
                mThirdCategoryRv.setVisibility(View.VISIBLE);
                mGeneralResultRv.setVisibility(View.GONE);
                mThirdCategoryAdapter.refreshData(bundle);
                mThirdCategoryLl.setVisibility(View.VISIBLE);
                mThirdCategoryTv.setText(bean.getProjectName());
                mThirdCategoryPosition = pos;

                //只有在点击一级目录tablayout被设置时，且不等于当前选中tab的时候，查询位置
                int tabPosition = getTabByPosition(pos);
                // tabPosition is checked against the tab count because getTabByPosition returns a
                // map index that may exceed the tabs actually added.
                if (tabPosition != mTabLayout.getSelectedTabPosition() && tabPosition < mTabLayout.getTabCount()) {
                  mTabLayout.setScrollPosition(tabPosition, 0F, true);
                  isScrollChangePosition = true;
                  mTabLayout.getTabAt(tabPosition).select();
                }
              }
            }
          }
          break;
      }
    });
  }

  private void gotoScanDrugCodeBar() {
    IntentUtil.gotoDrugScan(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Once loading has finished (loading view gone), rows are redrawn on each return to the screen
    // so any changed row state shows.
    if (null != mGeneralAdapter && null != mLoadingView && mLoadingView.getVisibility() == View.GONE) {
      mGeneralAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (null != mRvScrollListener) mGeneralResultRv.removeOnScrollListener(mRvScrollListener);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reloads with the category already held in mCategoryId.
    getRequestData();
  }

  @Override
  protected void initData() {
    // Injection must run first, because mPresenter is used on the next line and in getRequestData.
    DaggerGeneralComponent.builder()
            .generalModule(new GeneralModule(this))
            .reportComponent(ReportApplication.getComponent())
            .build()
            .inject(this);
    //请求副悬浮窗接口
    mPresenter.get_sidebar_window();
    titleRightBg = getResources().getColor(R.color.color_report_switch_alpha);
    mGeneralReportBean = getIntent().getParcelableExtra("generalReport");
    // imgHeight is reused below as the top padding base of the medicine layout, so that layout
    // starts under the header image.
    int imgHeight = setDefaultTopBg(mTopImgIv, R.drawable.bg_report_list_top);
    mTitleRightTv.setBackground(ReportUtil.setRightTvBgColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)));
    if (null != mGeneralReportBean) {
      mCasesCountTv.setText(mGeneralReportBean.getTotal() + " " + getResources().getString(R.string.report_total));
      mCategoryId = mGeneralReportBean.getCategoryId();
      mToolbar.setTitle("");
      mCollapseTitleTv.setText(mCategoryId);
      mExpandTitleTv.setText(mCategoryId);
      getRequestData();
      getReportListTop(mCategoryId);
      // getReportListTop(mCategoryId) runs first and sets the base class's topSwitchColor, which
      // is parsed here.
      titleRightBg = Color.parseColor(topSwitchColor);
      setReportListTop(mTopImgIv, mTitleRightTv);
      // The medicine layout needs all three: the drug search config flag, a category id equal to
      // the fixed medicine category string, and a non-sample report.
      if (AppConfigManager.getInstance().getAppConfig().getFuncDrugSearch() && TextUtils.equals(mCategoryId, "药物指南") && !isSample()) {
        //是药物指南
        isMedicine = true;
        // Top padding is the header image height plus 15dp; the other sides are 10dp, converted to
        // pixels for this device.
        mMedicineLayout.setPadding(DensityUtil.dip2px(this, 10), imgHeight + DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 10));
        mMedicineLayout.setVisibility(View.VISIBLE);
        mTitleSearchIv.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Ancestry is fetched through its own presenter call. Every other category goes through
   * getReportList; both answers arrive in updateData.
   */
  protected void getRequestData() {
    showLoading("");
    if (TextUtils.equals("祖源分析", mCategoryId)) {
      mPresenter.getAncestryList(isSample());
    } else {
      mPresenter.getReportList(isSample(), mCategoryId);
    }
  }

  @Override
  public void updateData(BaseBean response) {
    List<BaseReportResultBean> result = null;
    String resultBgImg = "";
    String resultBgColor = "";
    // An errno of -3 only shows ReportDisableDialog and leaves the list and loading state
    // unchanged.
    if (response.getErrno() == -3) {
      new ReportDisableDialog(this).show();
      return;
    }
    if (response instanceof AncestryListBean) {
      AncestryListBean ancestryListBean = (AncestryListBean) response;
      AncestryListBean.RsmBean rsm = ancestryListBean.getRsm();
      mCategory = rsm.getCategory();
      mCreateDate = rsm.getCreateDate();
      result = mPresenter.parseAncestryList(this, rsm, isSample());
      // The case count counts only rows of type 4. For example, rows of types 5, 4, 4, 1 give a
      // total of 2.
      int total = 0;
      for (BaseReportResultBean bean : result) {
        if (bean.getType() == 4) total++;
      }
      mGeneralReportBean.setTotal(total);
      // The time row is appended before the description row goes to index 0, so the description is
      // first and the time is last.
      addTime(result);
      AncestryListBean.ResultConfBean resultConf = rsm.getResultConf();
      if (null != resultConf) {
        resultBgImg = resultConf.getBgImg();
        resultBgColor = resultConf.getBgColor();
        if (!TextUtils.isEmpty(resultConf.getCategoryDesc())) {
          BaseReportResultBean bean = new BaseReportResultBean(5);
          bean.setProjectName(resultConf.getCategoryDesc());
          result.add(0, bean);
        }
      }
    } else if (response instanceof ReportListBean) {
      ReportListBean reportListBean = (ReportListBean) response;
      ReportListBean.RsmBean rsm = reportListBean.getRsm();
      // The id is set before use because the isIgnore check below compares getRsm().getId() to a
      // fixed category string.
      rsm.setId(mCategoryId);
      mCategory = rsm.getCategory();
      mCreateDate = rsm.getCreateDate();
      mGeneralReportBean.setTotal(rsm.getTotalCount());
      ReportListBean.ConfigBean resultConf = rsm.getResultConf();
      // Without a result config there is no background data, so the load is reported as an error
      // and the list is left untouched.
      if (null == resultConf) {
        showError(getString(com.telririo.commonlibrary.R.string.load_error), null);
        return;
      }
      if (!TextUtils.isEmpty(resultConf.getCategoryDesc())) {
        mDescriptionTextView.setVisibility(View.VISIBLE);
        mDescriptionTextView.setText(resultConf.getCategoryDesc());
      }

      // The tab and group layouts need the subcategory icon map; if it is empty, an error is shown
      // instead of a list.
      if ((TextUtils.equals(rsm.getShowType(), "tab") || TextUtils.equals(rsm.getShowType(), "group"))
              && AppUtil.isCollectionEmpty(rsm.getSubcategoryIconMap())) {
        showError(getString(com.telririo.commonlibrary.R.string.load_error), null);
        return;
      }

      //若showType不存在，则强制设置为common
      if (TextUtils.isEmpty(rsm.getShowType())) {
        rsm.setShowType("common");
      }

      // Unknown show types offer an app update and then fall back to the common layout, so the
      // list still renders.
      if (!ReportListBean.isValidShowType(rsm.getShowType())) {
        showUpdateDialog();
        rsm.setShowType("common");
      }

      if (TextUtils.equals(rsm.getShowType(), "subclass")) {
        //药物分亚类展示
        result = mPresenter.parseDrugList(this, reportListBean.getRsm());
        addTime(result);
        // The presenter builds these maps while parsing the drug list, so they are read only after
        // parseDrugList.
        mTabItemPositionMap = mPresenter.getTabItemIndexMap();
        mSubclassMap = mPresenter.getSubclassMap();
        setSubclassTabData(mPresenter.getDrugTabList());
      } else {
        // Rows are ignored only for that fixed category id on a non-sample report.
        boolean isIgnore = TextUtils.equals(reportListBean.getRsm().getId(), "体检分析助手") && !isSample();
        result = mPresenter.parseReportList(this, reportListBean.getRsm(), isIgnore);
        addTime(result);
        // Any show type other than "tab" hides the tabs, including "group", which only passed the
        // icon map check above.
        if (TextUtils.equals(rsm.getShowType(), "tab")) {
          initTabLayout();
          setTabData(result, rsm.getSubcategoryIconMap());
        } else {
          //不是tab类型的
          mTabLayout.setVisibility(View.GONE);
          mLineTabLayout.setVisibility(View.GONE);
        }
      }
      resultBgImg = resultConf.getBgImg();
      resultBgColor = resultConf.getBgColor();
    } else if (response instanceof SidebarADBean) {
      SidebarADBean sidebarADBean = (SidebarADBean) response;
      // The ad shows only when enabled equals 1 and the current Unix time in seconds lies strictly
      // between its start and end times.
      if (sidebarADBean.getRsm().getEnabled() == 1) {
        long l = System.currentTimeMillis() / 1000;
        if (l > sidebarADBean.getRsm().getStart_time() && l < sidebarADBean.getRsm().getEnd_time()) {
          ivAd.setVisibility(View.VISIBLE);
          ivAdClose.setVisibility(View.VISIBLE);
          Glide.with(this).load(sidebarADBean.getRsm().getSidebar_window_img()).into(ivAd);
          ivAd.setOnClickListener(v -> {
            IntentUtil.jumpExplorer(sidebarADBean.getRsm().getSidebar_window_link(), GeneralResultActivity.this);
          });
          ivAdClose.setOnClickListener(v -> {
            ivAd.setVisibility(View.GONE);
            ivAdClose.setVisibility(View.GONE);
          });
        }
      }
      // the side ad's answer shows the ad alone and leaves the list as it is
      return;
    }

    // The list is replaced, not appended, and the main list is shown even if a sub-list was open.
    mGeneralAdapter.clear();
    mGeneralAdapter.addData(result);
    mGeneralResultRv.setVisibility(View.VISIBLE);
    mThirdCategoryRv.setVisibility(View.GONE);

    // A non-empty list gets the unscramble footer only when it is not hidden and no footer exists
    // yet. The child-count check keeps reloads from adding a second footer.
    if (AppUtil.isCollectionEmpty(mGeneralAdapter.getData())) {
      showEmptyView("");
    } else if (!isHideUnscramble() && mGeneralResultRv.getFooterContainer().getChildCount() == 0) {
      mUnscrambleView = new ReportUnscrambleView(this);
      mUnscrambleView.setCategory(GeneralResultActivity.this, mCategory);
      mUnscrambleView.setDate(mCreateDate);
      mGeneralResultRv.addFooterView(mUnscrambleView);
    } else {
      hideLoading();
    }
    mCasesCountTv.setText(mGeneralReportBean.getTotal() + " " + getResources().getString(R.string.report_total));
    // The base class decides whether the response's background applies; only then is resultBgColor
    // parsed and the header repainted.
    if (setReportListTop(mCategoryId, resultBgImg, resultBgColor)) {
      titleRightBg = Color.parseColor(resultBgColor);
      setReportListTop(mTopImgIv, mTitleRightTv);
    }
  }

  /**
   * Sample reports and responses without a category hide the unscramble footer.
   */
  private boolean isHideUnscramble() {
    return isSample() || TextUtils.isEmpty(mCategory);
  }

  /**
   * When the footer, which carries the create date, is hidden, a type 1 row holding mCreateDate is
   * appended instead. Empty lists get no such row, so they still reach the empty view.
   */
  private void addTime(List<BaseReportResultBean> result) {
    if (!AppUtil.isCollectionEmpty(result) && isHideUnscramble()) {
      BaseReportResultBean bean = new BaseReportResultBean(1);
      bean.setProjectName(mCreateDate);
      result.add(bean);
    }
  }

  /**
   * Each call makes a new map and adds another listener; a selected tab swaps the adapter's rows
   * for that tab's list.
   */
  private void initTabLayout() {
    mCategoryMap = new LinkedHashMap<>();
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Looks up by tab text, which setTabData set to the map keys.
        List<BaseReportResultBean> list = mCategoryMap.get(tab.getText());
        mGeneralAdapter.refreshData(list);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * TAB_ALL gets a copy of every row. Each non-empty subcategory name gets its own list; empty
   * names are skipped.
   */
  private void setTabData(List<BaseReportResultBean> result, List<ReportListBean.SubcategoryBean> subcategoryIconList) {
    mTabLayout.setVisibility(View.VISIBLE);
    mLineTabLayout.setVisibility(View.VISIBLE);
    mCategoryMap.clear();
    mTabLayout.removeAllTabs();
    mCategoryMap.put(TAB_ALL, new ArrayList<>(result));
    for (ReportListBean.SubcategoryBean bean : subcategoryIconList) {
      String subCategoryName = bean.getSubCategoryName();
      if (TextUtils.isEmpty(subCategoryName)) continue;
      mCategoryMap.put(subCategoryName, new ArrayList<>());
    }

    // Rows not of type 4 go into every subcategory list and are counted in normal. Type 4 rows go
    // only to the list named by their categoryChild, and are dropped if no such list exists.
    int normal = 0;
    for (BaseReportResultBean generalRsm : result) {
      if (generalRsm.getType() != 4) {
        normal++;
        for (Map.Entry<String, List<BaseReportResultBean>> entry : mCategoryMap.entrySet()) {
          if (TextUtils.equals(TAB_ALL, entry.getKey())) continue;
          entry.getValue().add(generalRsm);
        }
      } else {
        String key = generalRsm.getCategoryChild();
        if (mCategoryMap.get(key) != null) {
          mCategoryMap.get(key).add(generalRsm);
        }
      }
    }

    //塞tab
    for (Map.Entry<String, List<BaseReportResultBean>> entry : mCategoryMap.entrySet()) {
      // A tab is added only if it has more rows than the shared ones. For example, with normal =
      // 2, A holding 2 + 3 rows and B holding 2 + 0 rows, A gets a tab and B does not.
      if (entry.getValue().size() > normal) mTabLayout.addTab(mTabLayout.newTab().setText(entry.getKey()));
    }
  }

  /**
   * 药物亚类tab设置
   *
   * @param drugTabList
   */
  private void setSubclassTabData(List<String> drugTabList) {
    mTabLayout.setVisibility(View.VISIBLE);
    mLineTabLayout.setVisibility(View.VISIBLE);
    // Linkage listeners are rebound before the tabs are added. Adding the first tab to an empty
    // TabLayout selects it, and that selection already reaches the new listener.
    if (null != mTabItemPositionMap) {
      initLinkageTabLayout();
      initRecyclerViewLinkage();
    }
    mTabLayout.removeAllTabs();
    for (String title : drugTabList) {
      mTabLayout.addTab(mTabLayout.newTab().setText(title));
    }
  }

  private void initLinkageTabLayout() {
    // The old listener is removed first, so repeated loads do not stack tab listeners that each
    // scroll the list.
    if (null != mTabSelectedListener) mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
    mTabSelectedListener = new TabLayoutSelectedListener();
    mTabLayout.addOnTabSelectedListener(mTabSelectedListener);
  }

  /**
   * The footer is re-added only if none is present, matching its removal when a sub-list opens.
   */
  private void thirdCategoryBack() {
    mGeneralResultRv.setVisibility(View.VISIBLE);
    mThirdCategoryRv.setVisibility(View.GONE);
    if (null != mUnscrambleView && mGeneralResultRv.getFooterContainer().getChildCount() == 0)
      mGeneralResultRv.addFooterView(mUnscrambleView);
    mThirdCategoryLl.setVisibility(View.GONE);
  }

  /**
   * Replaces, rather than adds to, the scroll listener set in initView, so onScrolled runs once
   * per scroll.
   */
  private void initRecyclerViewLinkage() {
    if (null != mRvScrollListener) mGeneralResultRv.removeOnScrollListener(mRvScrollListener);
    mRvScrollListener = new ReportRvScrollListener();
    mGeneralResultRv.addOnScrollListener(mRvScrollListener);
  }

  @Override
  public void showLoading(String message) {
    mLoadingView.setVisibility(View.VISIBLE);
    super.hideLoading();
  }

  @Override
  public void hideLoading() {
    mLoadingView.setVisibility(View.GONE);
    super.hideLoading();
  }

  @Override
  public void onRetryRequest() {
    getRequestData();
  }

  /**
   * An unlock reloads the whole category so newly available rows appear.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void UnlockEvent(UnlockEvent event) {
    getRequestData();
  }

  /**
   * Any DataChangeEvent also triggers a full reload.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void listDataChangedEvent(DataChangeEvent event) {
    getRequestData();
  }

  /**
   * Finds the tab whose section contains position, assuming the keys run 0 to size-1. With starts
   * {0:0, 1:5, 2:12}, position 7 lies in [5, 12) and gives tab 1. Position 15 reaches the last
   * key, where 15 >= 12 gives tab 2.
   */
  private int getTabByPosition(int position) {
    int size = mTabItemPositionMap.size();
    for (int i = 0; i < size; i++) {
      Integer index = mTabItemPositionMap.get(i);
      if (null != index) {
        // The last section has no next start, so it takes every position from its start onward.
        if (i == size - 1) {
          if (position >= index) return i;
        } else {
          Integer nextIndex = mTabItemPositionMap.get(i + 1);
          if (nextIndex != null && (position >= index && position < nextIndex)) {
            return i;
          }
        }
      }
    }
    // Positions before every start, or keys missing from the map, fall back to tab 0.
    return 0;
  }

  @Override
  public void onBackPressed() {
    //药物亚类列表展开时先返回主列表
    if (mThirdCategoryRv.getVisibility() == View.VISIBLE) {
      thirdCategoryBack();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Touching outside does not close it; confirm opens the app market and then dismisses the
   * dialog.
   */
  private void showUpdateDialog() {
    StandardDialog dialog = new StandardDialog(this);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setTitle(com.telririo.commonlibrary.R.string.tip);
    dialog.setMessage(getString(R.string.app_version_too_low_report));
    dialog.setCancelMessage(getString(com.telririo.commonlibrary.R.string.cancel));
    dialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.update));
    dialog.setConfirmClickListener(view -> {
      AppMarketUtil.gotoMarket(GeneralResultActivity.this);
      dialog.dismiss();
    });
    dialog.show();
  }

  /**
   * Shows the scroll-to-top button once the last fully visible item is past position 20. With
   * linked tabs, it also moves the tab selection to follow the top visible row.
   */
  public class ReportRvScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
      if (lastPosition > 20) {
        mScrollTopBtn.setVisibility(View.VISIBLE);
      } else {
        mScrollTopBtn.setVisibility(View.GONE);
      }
      if (null != mTabItemPositionMap) {
        int firstPos = mLayoutManager.findFirstVisibleItemPosition();
        int tabPosition = getTabByPosition(firstPos);
        // Once the list end is fully visible, after scrolling away from the top, the last tab is
        // chosen even if the last section is too short to reach the top of the screen.
        if (firstPos != 0 && lastPosition == mLayoutManager.getItemCount() - 1) {
          tabPosition = mTabLayout.getTabCount() - 1;
        }
        // The flag is set before select so the tab listener does not scroll the list back to this
        // section's start.
        if (tabPosition != mTabLayout.getSelectedTabPosition() && tabPosition < mTabLayout.getTabCount()) {
          mTabLayout.setScrollPosition(tabPosition, 0F, true);
          isScrollChangePosition = true;
          mTabLayout.getTabAt(tabPosition).select();
        }
      }
    }
  }

  /**
   * Scrolls the list to the selected tab's section start, unless the selection came from
   * scrolling.
   */
  public class TabLayoutSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // A selection made by the scroll listener or by opening a subclass only clears the flag.
      if (isScrollChangePosition) {
        isScrollChangePosition = false;
        return;
      }
      int position = tab.getPosition();
      if (mThirdCategoryRv.getVisibility() == View.VISIBLE)
        thirdCategoryBack();
      // The start index must lie inside the current item count; otherwise the tap does not scroll.
      Integer index = mTabItemPositionMap.get(position);
      if (null != index && index < mLayoutManager.getItemCount()) {
        mLayoutManager.scrollToPositionWithOffset(index, 0);
      }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
  }
}
