package com.telririo.future.main.mvp.gene;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.event.UnlockEvent;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.slide.MethyReportOpenEvent;
import com.telririo.commonlibrary.slide.ReportListUpdateEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.UserReportApible;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.R;
import com.telririo.report.manager.WgsUpgradeManager;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity;
import com.telririo.report.util.ReportUtil;
import com.telririo.user.mvp.genedata.EditNewLinkActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportHomeFragment extends BaseFragment<BaseBean, BasePresenter>
    implements SwipeRefreshLayout.OnRefreshListener {

  public SwipeRefreshLayout refreshLayout;
  public NestedScrollView contentScroll;
  public HorizontalScrollView chipsScroll;
  public View chipsDivider;
  public LinearLayout chipsContainer;
  public LinearLayout emptyContainer;
  public LinearLayout demoRowsContainer;
  public LinearLayout reportSection;
  public LinearLayout reportRowsContainer;
  public LinearLayout toggleContainer;
  public ImageView toggleArrow;
  public TextView toggleText;
  public LinearLayout productsSection;
  public FrameLayout productsCard;
  public LinearLayout categoriesContainer;
  public LinearLayout lastCategoryLayout;
  public LinearLayout focusSection;
  public LinearLayout focusGrid;
  public View timelineView;

  public final List<PersonInfo> personInfos = new ArrayList<>();
  public final List<DemoRow> demoRows = new ArrayList<>();
  public final List<DemoCategory> demoCategories = new ArrayList<>();
  public boolean hasDemoData;
  public int selectedPersonIndex = -1;
  public boolean expanded;
  public boolean emptyState;
  public boolean methyLoading;
  public boolean navigatingAway;
  public boolean firstResumeDone;
  public int pendingPosition;
  public final List<String> personKeys = new ArrayList<>();
  public int lastSelectedIndex = -1;
  public int savedLinkId;
  public boolean wgsUpgradeAvailable;

  public final SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
  public Disposable requestDisposable;
  public Disposable personDisposable;

  public static ReportHomeFragment newInstance() {
    return new ReportHomeFragment();
  }

  @Override
  public boolean unlessNeedParentView() {
    return true;
  }

  @Override
  public int getContentLayout() {
    return R.layout.fragment_report_home;
  }

  @Override
  public boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  public boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  public boolean needStatusPadding() {
    return true;
  }

  @Override
  public void updateView() {
    if (refreshLayout != null) {
      refreshReports(true);
    }
  }

  @Override
  public void initView() {
    mRoot.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

    mHeaderLayout = findViewById(R.id.ctv_title);
    mHeaderLayout.setTitleLineVisibility(true);

    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setTitle(getString(R.string.report_home_title));
    toolBarOption.setRightResId(com.telririo.commonlibrary.R.drawable.ic_service_top);
    toolBarOption.setRightListener(
        view ->
            ServiceUtil.openServiceActivity(
                getActivity(), ReportHomeFragment.class.getName(), getString(R.string.report_home_title)));
    toolBarOption.setRightTextVisible(true);
    setToolBar(toolBarOption);

    chipsScroll = findViewById(R.id.hsv_chips);
    chipsDivider = findViewById(R.id.line_chips_divider);
    refreshLayout = findViewById(R.id.refresh_layout);
    contentScroll = findViewById(R.id.nsv_content);
    chipsContainer = findViewById(R.id.ll_chips);
    emptyContainer = findViewById(R.id.ll_empty);
    demoRowsContainer = findViewById(R.id.ll_demo_rows);
    reportSection = findViewById(R.id.ll_report_section);
    reportRowsContainer = findViewById(R.id.ll_report_rows);
    toggleContainer = findViewById(R.id.ll_toggle);
    toggleArrow = findViewById(R.id.iv_toggle_arrow);
    toggleText = findViewById(R.id.tv_toggle);
    productsSection = findViewById(R.id.ll_products_section);
    productsCard = findViewById(R.id.fl_products_card);
    categoriesContainer = findViewById(R.id.ll_categories);
    focusSection = findViewById(R.id.ll_focus_section);
    focusGrid = findViewById(R.id.ll_focus_grid);
    timelineView = findViewById(R.id.v_timeline);

    refreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
    refreshLayout.setOnRefreshListener(this);

    findViewById(R.id.tv_btn_bind).setOnClickListener(view -> {
      if (UserManager.getInstance().isLogin()) {
        IntentUtil.gotoBindingActivity(getActivity());
      } else {
        IntentUtil.gotoLogin(getActivity());
      }
    });
    findViewById(R.id.tv_btn_buy).setOnClickListener(view -> IntentUtil.gotoMainActivity(getActivity(), 2));
    findViewById(R.id.ll_fix_chain).setOnClickListener(view -> EditNewLinkActivity.start(getActivity()));
    toggleContainer.setOnClickListener(view -> {
      expanded = !expanded;
      renderReportRows();
    });
  }

  @Override
  public void initData() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (requestDisposable != null && !requestDisposable.isDisposed()) {
      requestDisposable.dispose();
    }
    if (personDisposable != null && !personDisposable.isDisposed()) {
      personDisposable.dispose();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (refreshLayout == null || !getUserVisibleHint()) return;

    ReportEnterManager.PendingOpenReport pending = ReportEnterManager.getInstance().pollPendingReport();
    if (pending != null) {
      openPendingReport(pending);
      firstResumeDone = true;
      return;
    }
    // The first resume follows the initial load, so it does not reload.
    if (!firstResumeDone) {
      firstResumeDone = true;
      return;
    }
    if (navigatingAway) {
      navigatingAway = false;
      return;
    }
    refreshReports(false);
  }

  public void setPendingPosition(int position) {
    this.pendingPosition = position;
  }

  @Override
  public void onLoginStateChange(LoginEvent event) {
    super.onLoginStateChange(event);
    if (refreshLayout != null) {
      refreshReports(true);
    }
  }

  @Override
  public void updateData(BaseBean entity) {
  }

  @Override
  public void onRefresh() {
    refreshReports(true);
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).refreshReddot();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchReportEvent(SwitchReportEvent event) {
    if (refreshLayout == null) return;

    refreshReports(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchSampleEvent(SwitchSampleEvent event) {
    if (refreshLayout == null) return;

    refreshReports(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void UnlockEvent(UnlockEvent event) {
    if (refreshLayout == null) return;

    refreshReports(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void ReportListUpdateEvent(ReportListUpdateEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MethyReportOpenEvent(MethyReportOpenEvent event) {
    if (refreshLayout == null || !isAdded()) return;

    if (personInfos.isEmpty()) {
      refreshReports(false);
      return;
    }
    int index = findPersonIndexByBarcode(event.getBarcode());
    if (index >= 0 && index != selectedPersonIndex) {
      int oldIndex = selectedPersonIndex;
      selectedPersonIndex = index;
      expanded = false;
      updateChipSelection(oldIndex, index);
      scrollSelectedChipIntoView();
      loadPersonReport(getSelectedPerson());
    }
  }

  public final boolean isNotLoggedIn() {
    return !UserManager.getInstance().isLogin();
  }

  public final void refreshReports(boolean showLoading) {
    if (!isAdded() || getActivity() == null) return;

    if (isNotLoggedIn()) {
      loadReportHome(showLoading);
      return;
    }
    if (showLoading && refreshLayout != null) {
      refreshLayout.setRefreshing(true);
    }
    emptyState = false;
    loadReportList();
  }

  public final void loadReportHome(boolean showRefreshing) {
    if (!isAdded() || getActivity() == null) return;

    clearDemoData();
    if (showRefreshing && refreshLayout != null) {
      refreshLayout.setRefreshing(true);
    }
    AppComponent appComponent = BaseApplication.getAppComponent();
    if (appComponent == null) {
      showEmptyState();
      return;
    }
    if (requestDisposable != null && !requestDisposable.isDisposed()) {
      requestDisposable.dispose();
    }
    requestDisposable =
        appComponent
            .getRetrofit()
            .create(UserReportApible.class)
            .getReportHomeDemo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<JsonObject>() {
                  @Override
                  public void onNext(JsonObject jsonObject) {
                    parseDemoData(jsonObject);
                    stopRefreshing();
                    showEmptyState();
                  }

                  @Override
                  public void onError(Throwable t) {
                    stopRefreshing();
                    showEmptyState();
                  }

                  @Override
                  public void onComplete() {
                  }
                });
  }

  public final void loadDemoListOnce() {
    if (methyLoading) return;

    AppComponent appComponent = BaseApplication.getAppComponent();
    if (appComponent == null) return;

    methyLoading = true;
    appComponent
        .getRetrofit()
        .create(UserReportApible.class)
        .getReportHomeDemo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            new DisposableObserver<JsonObject>() {
              @Override
              public void onNext(JsonObject jsonObject) {
                methyLoading = false;
                if (!isAdded() || getActivity() == null) return;

                parseDemoData(jsonObject);
                rebuildCategories();
              }

              @Override
              public void onError(Throwable t) {
                methyLoading = false;
              }

              @Override
              public void onComplete() {
              }
            });
  }

  public final void loadReportList() {
    clearDemoData();
    if (requestDisposable != null && !requestDisposable.isDisposed()) {
      requestDisposable.dispose();
    }
    AppComponent appComponent = BaseApplication.getAppComponent();
    if (appComponent == null) {
      showEmptyState();
      return;
    }
    requestDisposable =
        appComponent
            .getRetrofit()
            .create(UserReportApible.class)
            .getLinkDataList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<JsonObject>() {
                  @Override
                  public void onNext(JsonObject jsonObject) {
                    parsePersonInfos(jsonObject);
                    stopRefreshing();
                  }

                  @Override
                  public void onError(Throwable t) {
                    stopRefreshing();
                    loadLocalReportsIntoList();
                  }

                  @Override
                  public void onComplete() {
                  }
                });
  }

  public final void loadLocalReportsIntoList() {
    personInfos.clear();
    ReportManager manager = ReportManager.getInstance();
    boolean hasReports = !manager.getGenomesList().isEmpty() || !manager.getMethyList().isEmpty();
    if (!UserManager.getInstance().isLogin() || !hasReports) {
      showEmptyState();
      return;
    }
    PersonInfo info = new PersonInfo();
    info.name = !TextUtils.isEmpty(manager.getMasterReportName()) ? manager.getMasterReportName() : "";
    if (TextUtils.isEmpty(info.name) && !manager.getGenomesList().isEmpty()) {
      info.name = manager.getGenomesList().get(0).getName();
    }
    for (GeneReportBean bean : manager.getGenomesList()) {
      info.geneItems.add(createItemInfo(bean, false));
    }
    for (GeneReportBean bean : manager.getMethyList()) {
      info.methyItems.add(createItemInfo(bean, true));
    }
    if (info.geneItems.isEmpty() && info.methyItems.isEmpty()) {
      showEmptyState();
      return;
    }
    personInfos.add(info);
    showPersonReports();
  }

  public final ItemInfo createItemInfo(GeneReportBean bean, boolean methy) {
    ItemInfo info = new ItemInfo();
    info.methy = methy;
    info.name = "";
    info.uniqueId = bean.getUniqueId();
    info.barcode = bean.getBarcode();
    info.format = bean.getFormat() == null ? "" : bean.getFormat();
    info.version = "";
    info.processStatus = bean.getProcess_status();
    info.boundTime = 0L;
    return info;
  }

  public final void showPersonReports() {
    emptyContainer.setVisibility(View.GONE);
    findViewById(R.id.tv_key_products).setVisibility(View.GONE);
    demoRowsContainer.setVisibility(View.GONE);
    reportSection.setVisibility(View.VISIBLE);
    productsSection.setVisibility(View.VISIBLE);
    expanded = false;
    setMainBarsVisible(false);
    // Prefer the person owning the current report, then the previously selected link.
    String currentUniqueId = ReportManager.getInstance().getMasterReportId();
    int index = 0;
    boolean found = false;
    for (int i = 0; i < personInfos.size(); i++) {
      if (personInfos.get(i).containsUniqueId(currentUniqueId)) {
        index = i;
        found = true;
        break;
      }
    }
    if (!found && savedLinkId > 0) {
      for (int i = 0; i < personInfos.size(); i++) {
        if (personInfos.get(i).linkId == savedLinkId) {
          index = i;
          break;
        }
      }
    }
    selectedPersonIndex = index;
    refreshChipState();
    PersonInfo info = getSelectedPerson();
    if (info != null) {
      loadPersonReport(info);
      if (info.linkId <= 0 && !info.imported) {
        WgsUpgradeManager.getInstance()
            .getAvailableUpgradeList(
                new WgsUpgradeManager.CallbackListener() {
                  @Override
                  public void onResult(int code, String msg) {
                    if (isAdded() && getContext() != null) {
                      boolean available = WgsUpgradeManager.getInstance().showMasterReportWGSLock();
                      if (available != wgsUpgradeAvailable) {
                        wgsUpgradeAvailable = available;
                        rebuildCategories();
                      }
                    }
                  }
                },
                false);
      }
    }
  }

  public final void stopRefreshing() {
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
  }

  public final void showEmptyState() {
    hideChipsDivider();
    emptyState = true;
    personInfos.clear();
    selectedPersonIndex = -1;
    chipsContainer.removeAllViews();
    emptyContainer.setVisibility(View.VISIBLE);
    findViewById(R.id.tv_key_products).setVisibility(View.VISIBLE);
    demoRowsContainer.setVisibility(View.VISIBLE);
    reportSection.setVisibility(View.GONE);
    productsSection.setVisibility(View.VISIBLE);
    setMainBarsVisible(true);
    renderNoReportState();
    stopRefreshing();
  }

  public final void parsePersonInfos(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.get("rsm") == null || jsonObject.get("rsm").isJsonNull()) {
      loadLocalReportsIntoList();
      return;
    }
    JsonObject rsm = jsonObject.getAsJsonObject("rsm");
    if (rsm.get("list") == null || rsm.get("list").isJsonNull()) {
      loadLocalReportsIntoList();
      return;
    }
    JsonArray listArray = rsm.getAsJsonArray("list");
    List<PersonInfo> parsed = new ArrayList<>();
    for (JsonElement element : listArray) {
      JsonObject obj = element.getAsJsonObject();
      PersonInfo info = new PersonInfo();
      info.name = getJsonString(obj, "name");
      info.avatarUrl = getJsonString(obj, "avatar");
      info.linkId = obj.has("link_id") && !obj.get("link_id").isJsonNull() ? obj.get("link_id").getAsInt() : 0;

      JsonArray geneList = obj.getAsJsonArray("gene_data_list");
      if (geneList != null) {
        for (JsonElement item : geneList) {
          JsonObject itemObj = item.getAsJsonObject();
          boolean isBasic =
              itemObj.has("is_basic")
                  && !itemObj.get("is_basic").isJsonNull()
                  && itemObj.get("is_basic").getAsInt() == 1;
          if (isBasic) continue;
          info.geneItems.add(parseItemInfo(itemObj, false));
        }
      }
      JsonArray methyList = obj.getAsJsonArray("methy_data_list");
      if (methyList != null) {
        for (JsonElement item : methyList) {
          info.methyItems.add(parseItemInfo(item.getAsJsonObject(), true));
        }
      }
      JsonArray focusList =
          obj.has("focus_data_list") && !obj.get("focus_data_list").isJsonNull()
              ? obj.getAsJsonArray("focus_data_list")
              : null;
      if (focusList != null) {
        for (JsonElement item : focusList) {
          ItemInfo focusInfo = parseItemInfo(item.getAsJsonObject(), false);
          focusInfo.focus = true;
          info.focusItems.add(focusInfo);
        }
      }
      if (!info.geneItems.isEmpty() || !info.methyItems.isEmpty() || !info.focusItems.isEmpty()) {
        parsed.add(info);
      }
    }
    savedLinkId =
        selectedPersonIndex >= 0 && selectedPersonIndex < personInfos.size()
            ? personInfos.get(selectedPersonIndex).linkId
            : 0;
    personInfos.clear();
    personInfos.addAll(parsed);
    loadImportedPersons(true);
  }

  public final boolean isFocusProduct(String name) {
    if (name == null) name = "";
    return name.contains("福可思") || name.toLowerCase().contains("focus");
  }

  public final int getFocusIconRes(String code) {
    return FocusReportNavigation.getFocusIcon(code, 6);
  }

  public final String getFocusKey(String title) {
    return FocusReportNavigation.toFocusKey(title);
  }

  public final String getFocusTitle(String code, String fallback) {
    if (fallback == null) fallback = "";
    if ("bp".equals(code)) return getString(R.string.report_home_focus_bp);
    if ("glucose".equals(code)) return getString(R.string.report_home_focus_glucose);
    if ("lipid".equals(code)) return getString(R.string.report_home_focus_lipid);
    if ("uric".equals(code)) return getString(R.string.report_home_focus_uric);
    if ("brain".equals(code)) return getString(R.string.report_home_focus_brain);
    if ("heart".equals(code)) return getString(R.string.report_home_focus_heart);
    if ("tumor".equals(code)) return getString(R.string.report_home_focus_tumor);
    return fallback;
  }

  public final int getFocusPosterRes(String code) {
    if ("bp".equals(code)) return R.drawable.bg_poster_focus_bp;
    if ("glucose".equals(code)) return R.drawable.bg_poster_focus_glucose;
    if ("lipid".equals(code)) return R.drawable.bg_poster_focus_lipid;
    if ("uric".equals(code)) return R.drawable.bg_poster_focus_uric;
    if ("brain".equals(code)) return R.drawable.bg_poster_focus_brain;
    if ("heart".equals(code)) return R.drawable.bg_poster_focus_heart;
    if ("tumor".equals(code)) return R.drawable.bg_poster_focus_tumor;
    return R.drawable.bg_poster_focus_default;
  }

  public final int getUnlockFocusBackground(String code) {
    if ("bp".equals(code)) return R.drawable.bg_unlock_focus_bp;
    if ("glucose".equals(code)) return R.drawable.bg_unlock_focus_glucose;
    if ("lipid".equals(code)) return R.drawable.bg_unlock_focus_lipid;
    if ("uric".equals(code)) return R.drawable.bg_unlock_focus_uric;
    if ("brain".equals(code)) return R.drawable.bg_unlock_focus_brain;
    if ("heart".equals(code)) return R.drawable.bg_unlock_focus_heart;
    if ("tumor".equals(code)) return R.drawable.bg_unlock_focus_tumor;
    return R.drawable.bg_unlock_focus;
  }

  public final String getJsonString(JsonObject obj, String key) {
    if (obj == null || !obj.has(key) || obj.get(key).isJsonNull()) {
      return "";
    }
    JsonElement el = obj.get(key);
    return el.isJsonPrimitive() ? el.getAsString() : "";
  }

  public final void renderPersonChips() {
    chipsContainer.removeAllViews();
    if (personInfos.size() <= 1) {
      chipsContainer.addView(buildPersonChip(0, false));
    } else {
      for (int i = 0; i < personInfos.size(); i++) {
        chipsContainer.addView(buildPersonChip(i, i == selectedPersonIndex));
      }
    }
    snapshotPersonKeys();
    scrollSelectedChipIntoView();
  }

  public final View buildPersonChip(int index, boolean selected) {
    PersonInfo info = personInfos.get(index);
    boolean singleChip = personInfos.size() <= 1;
    LinearLayout item = new LinearLayout(getContext());
    LinearLayout.LayoutParams itemParams =
        new LinearLayout.LayoutParams(
            singleChip
                ? getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getContext(), 30)
                : ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtil.dip2px(getContext(), 46));
    itemParams.rightMargin =
        singleChip ? 0 : DensityUtil.dip2px(getContext(), 10);
    itemParams.gravity = Gravity.CENTER_VERTICAL;
    item.setLayoutParams(itemParams);
    item.setGravity(Gravity.CENTER_VERTICAL);
    item.setPadding(
        DensityUtil.dip2px(getContext(), 10), 0, DensityUtil.dip2px(getContext(), 14), 0);
    item.setClickable(true);

    GeneHeadImgView head = (GeneHeadImgView) getLayoutInflater().inflate(R.layout.item_report_home_head, null);
    head.setLayoutParams(
        new LinearLayout.LayoutParams(
            DensityUtil.dip2px(getContext(), 30), DensityUtil.dip2px(getContext(), 30)));
    head.setHeadImgData(info.avatarUrl, info.name, info.imported ? info.uniqueId : String.valueOf(info.linkId));
    item.addView(head);

    TextView name = new TextView(getContext());
    LinearLayout.LayoutParams nameParams =
        new LinearLayout.LayoutParams(
            singleChip ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    if (singleChip) {
      nameParams.weight = 1;
    }
    nameParams.leftMargin = DensityUtil.dip2px(getContext(), 8);
    name.setLayoutParams(nameParams);
    name.setText(info.name);
    name.setTextSize(16);
    name.setSingleLine(true);
    name.setMaxWidth(singleChip ? Integer.MAX_VALUE : DensityUtil.dip2px(getContext(), 160));
    name.setEllipsize(TextUtils.TruncateAt.END);
    item.addView(name);

    updateChipStyle(item, selected);
    item.setOnClickListener(
        v -> {
          if (selectedPersonIndex == index) return;

          int oldIndex = selectedPersonIndex;
          selectedPersonIndex = index;
          expanded = false;
          updateChipSelection(oldIndex, index);
          scrollSelectedChipIntoView();
          loadPersonReport(getSelectedPerson());
        });
    return item;
  }

  public final void updateChipStyle(View chip, boolean selected) {
    if (!(chip instanceof ViewGroup)) return;

    boolean singleChip = personInfos.size() <= 1;
    if (!singleChip) {
      chip.setBackgroundResource(selected ? R.drawable.shape_chip_sel : R.drawable.shape_chip_nor);
    }
    ViewGroup group = (ViewGroup) chip;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView) {
        ((TextView) child).setTextColor(Color.parseColor(singleChip ? "#333333" : selected ? "#FFFFFF" : "#999999"));
        break;
      }
    }
  }

  public final void updateChipSelection(int oldIndex, int newIndex) {
    if (chipsContainer == null) return;

    if (chipsContainer.getChildCount() != personInfos.size()) {
      if (!personInfos.isEmpty()) renderPersonChips();
      return;
    }
    if (oldIndex != newIndex) {
      if (oldIndex >= 0 && oldIndex < chipsContainer.getChildCount()) {
        updateChipStyle(chipsContainer.getChildAt(oldIndex), false);
      }
      if (newIndex >= 0 && newIndex < chipsContainer.getChildCount()) {
        updateChipStyle(chipsContainer.getChildAt(newIndex), true);
      }
    }
    lastSelectedIndex = newIndex;
  }

  public final void snapshotPersonKeys() {
    personKeys.clear();
    for (PersonInfo info : personInfos) {
      personKeys.add(buildPersonKey(info));
    }
    lastSelectedIndex = selectedPersonIndex;
  }

  // Identity key used to detect whether the chip row needs rebuilding.
  public final String buildPersonKey(PersonInfo info) {
    return info.name + '\u0001' + info.linkId + '\u0001' + info.avatarUrl;
  }

  public final void refreshChipState() {
    if (chipsDivider != null) {
      chipsDivider.setVisibility(personInfos.isEmpty() ? View.GONE : View.VISIBLE);
    }
    if (!isPersonListChanged()) {
      if (lastSelectedIndex != selectedPersonIndex) {
        updateChipSelection(lastSelectedIndex, selectedPersonIndex);
        scrollSelectedChipIntoView();
      }
      return;
    }
    renderPersonChips();
  }

  public final boolean isPersonListChanged() {
    if (chipsContainer == null) return true;

    if (chipsContainer.getChildCount() != personInfos.size()) return true;

    if (personKeys.size() != personInfos.size()) return true;

    for (int i = 0; i < personInfos.size(); i++) {
      if (!personKeys.get(i).equals(buildPersonKey(personInfos.get(i)))) return true;

    }
    return false;
  }

  private void setMainBarsVisible(boolean visible) {
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).setDrawerVisible(visible);
    }
  }

  public final void loadOrShowPersons() {
    if (!isAdded() || getActivity() == null) return;

    if (personInfos.isEmpty()) {
      loadReportHome(false);
      return;
    }
    showPersonReports();
  }

  public final void parseDemoData(JsonObject jsonObject) {
    if (jsonObject == null || !jsonObject.has("errno") || jsonObject.get("errno").isJsonNull()) return;

    int errno = jsonObject.get("errno").getAsInt();
    if (errno != BaseBean.SUCCESS) {
      return;
    }
    JsonObject rsm = jsonObject.has("rsm") && !jsonObject.get("rsm").isJsonNull() ? jsonObject.getAsJsonObject("rsm") : null;
    if (rsm == null) {
      return;
    }
    JsonArray sampleList = rsm.getAsJsonArray("sample_report_list");
    if (sampleList != null) {
      for (JsonElement element : sampleList) {
        JsonObject obj = element.getAsJsonObject();
        DemoRow row = new DemoRow();
        row.demoKey = getJsonString(obj, "demo_key");
        row.productName = getJsonString(obj, "product_name");
        row.productId = obj.has("product_id") && !obj.get("product_id").isJsonNull() ? obj.get("product_id").getAsInt() : 0;
        row.boundTime = obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
        if (!TextUtils.isEmpty(row.demoKey) || !TextUtils.isEmpty(row.productName)) {
          demoRows.add(row);
        }
      }
    }
    JsonArray productList = rsm.getAsJsonArray("product_list");
    if (productList != null) {
      for (JsonElement element : productList) {
        JsonObject obj = element.getAsJsonObject();
        DemoCategory category = new DemoCategory();
        category.category = getJsonString(obj, "category");
        JsonArray products = obj.getAsJsonArray("products");
        if (products != null) {
          for (JsonElement item : products) {
            JsonObject p = item.getAsJsonObject();
            DemoProduct product = new DemoProduct();
            product.productId =
                p.has("product_id") && !p.get("product_id").isJsonNull() ? p.get("product_id").getAsInt() : 0;
            product.productName = getJsonString(p, "product_name");
            if (!TextUtils.isEmpty(product.productName)) category.products.add(product);

          }
        }
        if (!category.products.isEmpty()) demoCategories.add(category);

      }
    }
    hasDemoData = !demoRows.isEmpty() || !demoCategories.isEmpty();
  }

  public final void parseImportedPersons(JsonObject jsonObject) {
    if (jsonObject == null || !jsonObject.has("rsm") || jsonObject.get("rsm").isJsonNull()) return;
    JsonObject rsm = jsonObject.getAsJsonObject("rsm");
    if (rsm.get("list") == null || rsm.get("list").isJsonNull()) return;
    for (JsonElement element : rsm.getAsJsonArray("list")) {
      JsonObject obj = element.getAsJsonObject();
      String uniqueId = getJsonString(obj, "unique_id");
      if (TextUtils.isEmpty(uniqueId)) continue;

      PersonInfo info = new PersonInfo();
      info.imported = true;
      info.uniqueId = uniqueId;
      info.format = getJsonString(obj, "format");
      info.name = getJsonString(obj, "name");
      info.avatarUrl = getJsonString(obj, "avatar");
      personInfos.add(info);
    }
  }

  public final void loadImportedPersons(boolean refreshChips) {
    AppComponent appComponent = BaseApplication.getAppComponent();
    if (appComponent == null) {
      if (refreshChips) {
        loadOrShowPersons();
      }
      return;
    }
    requestDisposable = appComponent
        .getRetrofit()
        .create(UserReportApible.class)
        .getImportDataList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
            new DisposableObserver<JsonObject>() {
              @Override
              public void onNext(JsonObject jsonObject) {
                parseImportedPersons(jsonObject);
                if (refreshChips) {
                  loadOrShowPersons();
                }
              }

              @Override
              public void onError(Throwable t) {
                if (refreshChips) {
                  loadOrShowPersons();
                }
              }

              @Override
              public void onComplete() {
              }
            });
  }

  public final ItemInfo parseItemInfo(JsonObject obj, boolean methy) {
    ItemInfo info = new ItemInfo();
    info.methy = methy;
    info.name = obj.has("product_name") && !obj.get("product_name").isJsonNull() ? getJsonString(obj, "product_name") : "";
    boolean focus = !methy && ("focus".equals(getJsonString(obj, "type")) || isFocusProduct(info.name));
    info.focus = focus;
    info.uniqueId = getJsonString(obj, "unique_id");
    info.barcode = getJsonString(obj, "barcode");
    info.format = methy ? "" : getJsonString(obj, "gene_format");
    info.version = getJsonString(obj, "version");
    info.processStatus =
        obj.has("process_status") && !obj.get("process_status").isJsonNull() ? obj.get("process_status").getAsInt() : 6;
    info.processText = getJsonString(obj, "process_text");
    info.processColor = getJsonString(obj, "process_color");
    info.boundTime =
        obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
    return info;
  }

  public final void clearDemoData() {
    demoRows.clear();
    demoCategories.clear();
    hasDemoData = false;
  }

  public void applyStatusBar() {
    StatusBarUtil.setFullScreenStatusBarTextColor(getActivity(), true);
  }

  public final void renderNoReportState() {

    if (hasDemoData) {
      renderDemoRows();
      renderProductCategories();
      return;
    }

    renderDefaultDemoRows();
    renderDefaultCategories();
  }

  public final void renderDefaultDemoRows() {
    demoRowsContainer.removeAllViews();
    addDemoRow(0, R.string.report_home_demo_gene, com.telririo.commonlibrary.R.drawable.icon_chip);
    addDemoRow(1, R.string.report_home_demo_wgs, com.telririo.commonlibrary.R.drawable.icon_wgs);
    addDemoRow(2, R.string.report_home_demo_methy, com.telririo.commonlibrary.R.drawable.icon_methy);
  }

  public final void addDemoRow(int index, int titleRes, int iconRes) {
    View row = getLayoutInflater().inflate(R.layout.item_report_row, demoRowsContainer, false);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMargins(
        DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 15), 0);
    row.setLayoutParams(params);
    ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(iconRes);
    ((TextView) row.findViewById(R.id.tv_name)).setText("      " + getString(titleRes));
    row.findViewById(R.id.tv_date).setVisibility(View.GONE);
    TextView state = row.findViewById(R.id.tv_state);
    state.setText(getString(R.string.report_home_demo_text));
    state.setTextColor(Color.parseColor("#4FB1F7"));
    row.setOnClickListener(
        v -> {
          SampleManager.getInstance().setTypeIndex(index);
          IntentUtil.gotoSampleReport(getActivity());
        });
    demoRowsContainer.addView(row);
  }

  public final void renderDefaultCategories() {
    categoriesContainer.removeAllViews();
    List<TileModel> gene = new ArrayList<>();
    TileModel standard = new TileModel();
    standard.unlocked = true;
    standard.title = getString(R.string.report_home_standard_version);
    gene.add(standard);
    TileModel wgs = new TileModel();
    wgs.unlocked = true;
    wgs.wgs = true;
    wgs.title = getString(R.string.report_home_wgs_version);
    gene.add(wgs);
    addCategorySection(getString(R.string.report_home_cat_gene), gene);

    List<TileModel> methy = new ArrayList<>();
    TileModel once = new TileModel();
    once.unlocked = true;
    once.methy = true;
    once.title = getString(R.string.report_home_times, 1);
    methy.add(once);
    addCategorySection(getString(R.string.report_home_cat_methy), methy);
    renderFocusGrid(buildDefaultTiles());
    adjustDividerHeight();
  }

  public final List<TileModel> buildDefaultTiles() {
    List<TileModel> tiles = new ArrayList<>();
    String[] codes = new String[]{"bp", "glucose", "lipid", "uric", "brain", "heart", "tumor"};
    for (String code : codes) {
      TileModel tile = new TileModel();
      tile.focus = true;
      tile.unlocked = true;
      tile.showTag = true;
      tile.focusCode = code;
      tile.title = getFocusTitle(code, "");
      tiles.add(tile);
    }
    return tiles;
  }

  public final void renderDemoRows() {
    demoRowsContainer.removeAllViews();
    for (DemoRow row : demoRows) {
      View item = getLayoutInflater().inflate(R.layout.item_report_row, demoRowsContainer, false);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(
          DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 15), 0);
      item.setLayoutParams(params);
      String demoKey = row.demoKey == null ? "" : row.demoKey;
      int iconRes = com.telririo.commonlibrary.R.drawable.icon_chip;
      if (demoKey.contains("methy")) {
        iconRes = com.telririo.commonlibrary.R.drawable.icon_methy;
      } else if (demoKey.contains("wgs")) {
        iconRes = com.telririo.commonlibrary.R.drawable.icon_wgs;
      }
      ((ImageView) item.findViewById(R.id.iv_icon)).setImageResource(iconRes);
      String title = TextUtils.isEmpty(row.productName) ? getDemoTitle(demoKey) : row.productName;
      ((TextView) item.findViewById(R.id.tv_name)).setText("      " + title);
      TextView dateView = item.findViewById(R.id.tv_date);
      if (row.boundTime > 0) {
        dateView.setText(
            getString(R.string.report_home_sample_date) + dateFormat.format(new Date(row.boundTime * 1000L)));
      } else {
        dateView.setVisibility(View.GONE);
      }
      TextView state = item.findViewById(R.id.tv_state);
      state.setText(getString(R.string.report_home_demo_text));
      state.setTextColor(Color.parseColor("#4FB1F7"));
      item.setOnClickListener(v -> openDemoRow(row));
      demoRowsContainer.addView(item);
    }
  }

  public final void openDemoRow(DemoRow row) {
    SampleManager manager = SampleManager.getInstance();
    String key = row.demoKey == null ? "" : row.demoKey;
    manager.setSexIndex(key.contains("female") ? 1 : 0);
    if (key.contains("methy")) {
      manager.setTypeIndex(2);
    } else if (key.contains("wgs")) {
      manager.setTypeIndex(1);
    } else {
      manager.setTypeIndex(0);
    }
    IntentUtil.gotoSampleReport(getActivity());
  }

  public final String getDemoTitle(String demoKey) {
    if (demoKey == null) demoKey = "";
    if (demoKey.contains("methy")) return getString(R.string.report_home_demo_methy);
    if (demoKey.contains("wgs")) return getString(R.string.report_home_demo_wgs);
    return getString(R.string.report_home_demo_gene);
  }

  public final void renderProductCategories() {
    categoriesContainer.removeAllViews();
    List<TileModel> focusTiles = new ArrayList<>();
    for (DemoCategory category : demoCategories) {
      if (isFocusProduct(category.category)) {
        for (DemoProduct product : category.products) {
          TileModel tile = new TileModel();
          tile.focus = true;
          tile.unlocked = true;
          tile.showTag = true;
          tile.productId = product.productId;
          tile.focusCode = getFocusKey(product.productName);
          tile.title = getFocusTitle(tile.focusCode, product.productName);
          focusTiles.add(tile);
        }
        continue;
      }
      List<TileModel> tiles = new ArrayList<>();
      boolean methyCategory = category.category.contains("悦龄");
      for (DemoProduct product : category.products) {
        TileModel tile = new TileModel();
        tile.unlocked = true;
        tile.productId = product.productId;
        tile.title = product.productName;
        tile.methy = methyCategory;
        tile.wgs = !methyCategory && product.productName.contains("全基因组");
        tiles.add(tile);
      }
      if (tiles.isEmpty()) continue;

      if (!methyCategory && !tiles.isEmpty()) {
        tiles.get(tiles.size() - 1).showTag = true;
      }
      addCategorySection(category.category, tiles);
    }
    renderFocusGrid(focusTiles.isEmpty() ? buildDefaultTiles() : focusTiles);
    adjustDividerHeight();
  }

  public final void renderProductsSection() {
    if (hasDemoData) {
      renderProductCategories();
    } else {
      renderDefaultCategories();
      loadDemoListOnce();
    }
    productsSection.setVisibility(View.VISIBLE);
  }

  public final void addCategorySection(String title, List<TileModel> tiles) {
    if (tiles == null || tiles.isEmpty()) return;

    LinearLayout section = new LinearLayout(getContext());
    section.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = categoriesContainer.getChildCount() == 0 ? 0 : DensityUtil.dip2px(getContext(), 15);
    section.setLayoutParams(params);

    LinearLayout header = new LinearLayout(getContext());
    header.setOrientation(LinearLayout.HORIZONTAL);
    header.setGravity(Gravity.CENTER_VERTICAL);
    FrameLayout dotFrame = new FrameLayout(getContext());
    dotFrame.setLayoutParams(
        new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 36), DensityUtil.dip2px(getContext(), 24)));
    ImageView dot = new ImageView(getContext());
    FrameLayout.LayoutParams dotParams =
        new FrameLayout.LayoutParams(
            DensityUtil.dip2px(getContext(), 9), DensityUtil.dip2px(getContext(), 9));
    dotParams.gravity = Gravity.CENTER_VERTICAL;
    dotParams.leftMargin = DensityUtil.dip2px(getContext(), 11);
    dot.setLayoutParams(dotParams);
    dot.setImageResource(R.drawable.bg_timeline_dot);
    dotFrame.addView(dot);
    TextView titleView = new TextView(getContext());
    titleView.setText(title);
    titleView.setTextColor(Color.parseColor("#333333"));
    titleView.setTextSize(15);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    header.addView(dotFrame);
    header.addView(titleView);
    section.addView(header);

    HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
    scrollView.setHorizontalScrollBarEnabled(false);
    scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    scrollView.setClipToPadding(false);
    LinearLayout.LayoutParams scrollParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    scrollParams.setMargins(DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 6), 0, 0);
    scrollView.setLayoutParams(scrollParams);
    LinearLayout tileRow = new LinearLayout(getContext());
    tileRow.setOrientation(LinearLayout.HORIZONTAL);
    tileRow.setPadding(0, 0, DensityUtil.dip2px(getContext(), 20), 0);

    tileRow.addView(createDividerView(DensityUtil.dip2px(getContext(), 21), 0));
    for (int i = 0; i < tiles.size(); i++) {
      TileModel tile = tiles.get(i);
      tileRow.addView(createProductTile(tile, i == tiles.size() - 1), new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 100), DensityUtil.dip2px(getContext(), 100)));
      if (i < tiles.size() - 1) {
        TileModel next = tiles.get(i + 1);
        if (i + 1 == tiles.size() - 1 && next.showTag) {
          tileRow.addView(createUpgradeTagView(next.methy, DensityUtil.dip2px(getContext(), 81), -DensityUtil.dip2px(getContext(), 4)));
        } else {
          tileRow.addView(createDividerView(DensityUtil.dip2px(getContext(), 13), -DensityUtil.dip2px(getContext(), 4)));
        }
      }
    }
    scrollView.addView(tileRow);
    section.addView(scrollView);
    lastCategoryLayout = section;
    categoriesContainer.addView(section);
  }

  public final View createProductTile(TileModel tile, boolean isLast) {
    View item = getLayoutInflater().inflate(R.layout.item_report_product_tile, categoriesContainer, false);
    FrameLayout card = item.findViewById(R.id.fl_card);
    FrameLayout poster = item.findViewById(R.id.fl_poster);
    ImageView logo = item.findViewById(R.id.iv_logo);
    TextView name = item.findViewById(R.id.tv_name);
    TextView sub = item.findViewById(R.id.tv_sub);
    TextView tvUnlock = item.findViewById(R.id.tv_unlock);
    ImageView state = item.findViewById(R.id.iv_state);

    boolean methy = tile.methy;
    ItemInfo report = tile.itemInfo;
    boolean hasReport = report != null && report.processStatus == 6;
    boolean isDetecting = report != null && report.processStatus != 6;
    name.setText(tile.title);
    name.setMaxWidth(DensityUtil.dip2px(getContext(), 76));
    if (!tile.unlocked && (report == null || report.processStatus == 6)) {
      card.setBackgroundResource(R.drawable.bg_tile_card_on);
      poster.setBackgroundResource(
          methy
              ? R.drawable.bg_poster_methy
              : isWgsItem(report) ? R.drawable.bg_poster_wgs : R.drawable.bg_poster_gene);
    } else {
      card.setBackgroundResource(R.drawable.bg_tile_card_off);
      poster.setBackgroundResource(R.drawable.bg_poster_locked);
    }

    if (report != null && (hasReport || isDetecting)) {
      logo.setImageResource(getItemIconRes(report));
      logo.setAlpha(1f);
    } else {
      logo.setImageResource(
          tile.wgs
              ? com.telririo.commonlibrary.R.drawable.icon_wgs
              : tile.methy ? com.telririo.commonlibrary.R.drawable.icon_methy : com.telririo.commonlibrary.R.drawable.icon_chip);
      logo.setAlpha(0.15f);
    }

    if (hasReport) {
      name.setTextColor(Color.WHITE);
      sub.setTextColor(Color.WHITE);
      String date = formatBoundDate(report);
      if (TextUtils.isEmpty(date)) {
        sub.setVisibility(View.GONE);
      } else {
        sub.setVisibility(View.VISIBLE);
        sub.setText(date);
      }
      tvUnlock.setVisibility(View.GONE);
      state.setImageResource(R.drawable.ic_rh_state_done);
    } else if (isDetecting) {
      name.setTextColor(Color.parseColor("#666666"));
      sub.setTextColor(Color.parseColor("#333333"));
      sub.setText(getString(R.string.report_home_detecting));
      tvUnlock.setVisibility(View.GONE);
      state.setImageResource(R.drawable.ic_rh_state_testing);
    } else {
      name.setTextColor(Color.parseColor("#CCCCCC"));
      sub.setVisibility(View.GONE);
      tvUnlock.setVisibility(View.VISIBLE);
      if (methy) {
        tvUnlock.setBackgroundResource(R.drawable.bg_unlock_methy);
      } else if (isLast || tile.productId == 13 || tile.productId == 76) {
        tvUnlock.setBackgroundResource(R.drawable.bg_unlock_orange);
      } else {
        tvUnlock.setBackgroundResource(R.drawable.bg_unlock_blue);
      }
      state.setImageResource(tile.needsUpgrade ? R.drawable.ic_rh_lock : R.drawable.ic_rh_state_untested);
    }
    LinearLayout content = item.findViewById(R.id.ll_content);
    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
    if (tvUnlock.getVisibility() == View.VISIBLE) {
      contentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
      contentParams.topMargin = DensityUtil.dip2px(getContext(), 6);
    } else {
      contentParams.gravity = Gravity.CENTER;
      contentParams.topMargin = 0;
    }
    contentParams.bottomMargin = 0;
    content.setLayoutParams(contentParams);
    item.setOnClickListener(
        v -> {
          ItemInfo itemInfo = tile.itemInfo;
          if (itemInfo != null) {
            openItemReport(itemInfo);
          } else {
            onTileClick(tile);
          }
        });
    tvUnlock.setOnClickListener(v -> onTileClick(tile));
    return item;
  }

  public final View createFocusTile(TileModel tile) {
    View item = getLayoutInflater().inflate(R.layout.item_report_product_tile, focusGrid, false);
    FrameLayout card = item.findViewById(R.id.fl_card);
    FrameLayout poster = item.findViewById(R.id.fl_poster);
    ImageView logo = item.findViewById(R.id.iv_logo);
    TextView name = item.findViewById(R.id.tv_name);
    TextView sub = item.findViewById(R.id.tv_sub);
    TextView tvUnlock = item.findViewById(R.id.tv_unlock);
    ImageView state = item.findViewById(R.id.iv_state);

    String code = tile.focusCode == null ? "" : tile.focusCode;
    ItemInfo report = tile.itemInfo;
    boolean hasReport = report != null && report.processStatus == 6;
    boolean isDetecting = report != null && report.processStatus != 6;
    name.setTextSize(13);
    name.setMaxWidth(DensityUtil.dip2px(getContext(), 84));
    name.setText(tile.title);
    logo.setImageResource(getFocusIconRes(code));
    if (hasReport) {
      card.setBackgroundResource(R.drawable.bg_tile_card_on);
      poster.setBackgroundResource(getFocusPosterRes(code));
      logo.setAlpha(1f);
      name.setTextColor(Color.WHITE);
      sub.setTextColor(Color.WHITE);
      String date = formatBoundDate(report);
      if (TextUtils.isEmpty(date)) {
        sub.setVisibility(View.GONE);
      } else {
        sub.setVisibility(View.VISIBLE);
        sub.setText(date);
      }
      tvUnlock.setVisibility(View.GONE);
      state.setImageResource(R.drawable.ic_rh_state_done);
    } else if (isDetecting) {
      card.setBackgroundResource(R.drawable.bg_tile_card_off);
      poster.setBackgroundResource(R.drawable.bg_poster_locked);
      logo.setAlpha(1f);
      name.setTextColor(Color.parseColor("#333333"));
      sub.setTextColor(Color.parseColor("#333333"));
      sub.setVisibility(View.VISIBLE);
      sub.setText(getString(R.string.report_home_detecting));
      tvUnlock.setVisibility(View.GONE);
      state.setImageResource(R.drawable.ic_rh_state_testing);
    } else {
      card.setBackgroundResource(R.drawable.bg_tile_card_off);
      poster.setBackgroundResource(R.drawable.bg_poster_locked);
      logo.setAlpha(0.15f);
      name.setTextColor(Color.parseColor("#CCCCCC"));
      sub.setVisibility(View.GONE);
      tvUnlock.setVisibility(View.VISIBLE);
      tvUnlock.setBackgroundResource(getUnlockFocusBackground(code));
      state.setImageResource(R.drawable.ic_rh_state_untested);
    }
    LinearLayout content = item.findViewById(R.id.ll_content);
    FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
    contentParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    contentParams.topMargin = DensityUtil.dip2px(getContext(), 11);
    contentParams.bottomMargin = 0;
    content.setLayoutParams(contentParams);
    item.setOnClickListener(
        v -> {
          ItemInfo itemInfo = tile.itemInfo;
          if (itemInfo != null) {
            openItemReport(itemInfo);
          } else {
            onTileClick(tile);
          }
        });
    tvUnlock.setOnClickListener(v -> onTileClick(tile));
    return item;
  }

  public final void renderFocusGrid(List<TileModel> tiles) {
    if (focusSection == null || focusGrid == null) return;

    focusGrid.removeAllViews();
    if (tiles == null || tiles.isEmpty()) {
      focusSection.setVisibility(View.GONE);
      return;
    }
    // Three tiles per row; the leftover width is split into four gaps, remainder pixels spread from the left.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    int tileSize = DensityUtil.dip2px(getContext(), 96);
    int gapSize = DensityUtil.dip2px(getContext(), 4);
    int available = metrics.widthPixels - DensityUtil.dip2px(getContext(), 30) - tileSize * 3;
    available = Math.max(0, available);
    int sideMargin = available / 4;
    int remainder = available % 4;
    int leftMargin = sideMargin + (remainder > 0 ? 1 : 0);
    int rightMargin = Math.max(0, sideMargin + (remainder > 1 ? 1 : 0) - gapSize);
    int firstGap = Math.max(0, sideMargin + (remainder > 2 ? 1 : 0) - gapSize);
    int secondGap = Math.max(0, sideMargin - gapSize);

    for (int start = 0; start < tiles.size(); start += 3) {
      LinearLayout row = new LinearLayout(getContext());
      row.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams rowParams =
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      if (start > 0) {
        rowParams.topMargin = DensityUtil.dip2px(getContext(), 9);
      }
      row.setLayoutParams(rowParams);
      row.setPadding(leftMargin, 0, rightMargin, 0);
      int end = Math.min(start + 3, tiles.size());
      for (int i = start; i < end; i++) {
        if (i > start) {
          int gap = i - start == 1 ? firstGap : secondGap;
          row.addView(new View(getContext()), new LinearLayout.LayoutParams(gap, 1));
        }
        row.addView(
            createFocusTile(tiles.get(i)),
            new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 100), DensityUtil.dip2px(getContext(), 100)));
      }
      focusGrid.addView(row);
    }
    focusSection.setVisibility(View.VISIBLE);
  }

  public final View createDividerView(int widthPx, int leftMarginPx) {
    View line = new View(getContext());
    line.setBackgroundColor(Color.parseColor("#4FB1F7"));
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(widthPx, DensityUtil.dip2px(getContext(), 1));
    params.leftMargin = leftMarginPx;
    params.topMargin = DensityUtil.dip2px(getContext(), 51);
    line.setLayoutParams(params);
    return line;
  }

  public final View createUpgradeTagView(boolean showUpdate, int widthPx, int leftMarginPx) {
    FrameLayout layout = new FrameLayout(getContext());
    LinearLayout.LayoutParams containerParams =
        new LinearLayout.LayoutParams(widthPx, DensityUtil.dip2px(getContext(), 100));
    containerParams.leftMargin = leftMarginPx;
    layout.setLayoutParams(containerParams);
    View line = new View(getContext());
    line.setBackgroundColor(Color.parseColor("#4FB1F7"));
    FrameLayout.LayoutParams lineParams =
        new FrameLayout.LayoutParams(widthPx, DensityUtil.dip2px(getContext(), 1));
    lineParams.topMargin = DensityUtil.dip2px(getContext(), 51);
    layout.addView(line, lineParams);
    ImageView tag = new ImageView(getContext());
    tag.setImageResource(showUpdate ? R.drawable.ic_tag_update : R.drawable.ic_tag_upgrade);
    FrameLayout.LayoutParams tagParams =
        new FrameLayout.LayoutParams(
            DensityUtil.dip2px(getContext(), 35), DensityUtil.dip2px(getContext(), 17));
    tagParams.gravity = Gravity.CENTER;
    layout.addView(tag, tagParams);
    return layout;
  }

  public final int getItemIconRes(ItemInfo item) {
    if (item != null && item.focus) {
      return getFocusIconRes(getFocusKey(item.name));
    }
    if (item != null && item.methy) {
      return com.telririo.commonlibrary.R.drawable.icon_methy;
    }
    if (item != null && (item.name.contains("全基因组") || item.name.contains("青春版"))) {
      return com.telririo.commonlibrary.R.drawable.icon_wgs;
    }
    return com.telririo.commonlibrary.R.drawable.icon_chip;
  }

  public final void renderReportRows() {
    reportRowsContainer.removeAllViews();
    PersonInfo info = getSelectedPerson();
    if (info == null) return;

    List<ItemInfo> items =
        info.hasReportItems
            ? info.reportItems
            : info.linkId > 0 && info.detailLoaded ? new ArrayList<>() : info.getAllItems();
    int total = items.size();
    if (total > 3) {
      int count = expanded ? total : 3;
      for (int i = 0; i < count; i++) {
        reportRowsContainer.addView(createReportRow(items.get(i)));
      }
      toggleContainer.setVisibility(View.VISIBLE);
      toggleText.setText(
          getString(expanded ? R.string.report_home_collapse : R.string.report_home_expand_all, total));
      toggleArrow.setRotation(0f);
      toggleArrow.setImageResource(
          expanded
              ? com.telririo.commonlibrary.R.drawable.arrow_up_b
              : com.telririo.commonlibrary.R.drawable.arrow_down_b);
    } else {
      for (ItemInfo item : items) {
        reportRowsContainer.addView(createReportRow(item));
      }
      toggleContainer.setVisibility(View.GONE);
    }
  }

  public final View createReportRow(ItemInfo item) {
    View row = getLayoutInflater().inflate(R.layout.item_report_row, reportRowsContainer, false);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMargins(
        DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 15), 0);
    row.setLayoutParams(params);

    ImageView icon = row.findViewById(R.id.iv_icon);
    TextView name = row.findViewById(R.id.tv_name);
    TextView date = row.findViewById(R.id.tv_date);
    TextView state = row.findViewById(R.id.tv_state);
    icon.setImageResource(getReportIconRes(item));
    name.setText("      " + getItemTitle(item));
    String dateText = formatItemDate(item);
    if (TextUtils.isEmpty(dateText)) {
      date.setVisibility(View.GONE);
    } else {
      date.setText(dateText);
    }
    if (item.processStatus == 6) {
      state.setText(getString(R.string.report_home_view_report));
      state.setTextColor(Color.parseColor("#4FB1F7"));
    } else {
      state.setText(
          TextUtils.isEmpty(item.processText) ? getString(R.string.report_home_detecting) : item.processText);
      state.setTextColor(Color.parseColor(parseColorOrDefault(item.processColor, "#999999")));
    }
    row.setOnClickListener(v -> openItemReport(item));
    return row;
  }

  public final void loadPersonReport(PersonInfo info) {
    if (info == null) return;

    View fixChain = findViewById(R.id.ll_fix_chain);
    if (fixChain != null) {
      fixChain.setVisibility(info.imported ? View.GONE : View.VISIBLE);
    }
    if (info.imported) {
      if (info.detailLoaded) {
        reportSection.setVisibility(View.VISIBLE);
        productsSection.setVisibility(View.VISIBLE);
        renderReportRows();
        rebuildCategories();
      }
      if (refreshLayout != null && !refreshLayout.isRefreshing()) {
        refreshLayout.setRefreshing(true);
      }
      loadPersonByUniqueId(info, true);
      return;
    }
    if (info.linkId <= 0) {
      reportSection.setVisibility(View.VISIBLE);
      productsSection.setVisibility(View.VISIBLE);
      renderReportRows();
      rebuildCategories();
      return;
    }
    if (info.detailLoaded) {
      reportSection.setVisibility(View.VISIBLE);
      productsSection.setVisibility(View.VISIBLE);
      renderReportRows();
      rebuildCategories();
    }
    if (refreshLayout != null && !refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(true);
    }
    loadPersonByLinkId(info, true);
  }

  public final void loadPersonByUniqueId(PersonInfo info, boolean refreshSelection) {
    if (info == null || TextUtils.isEmpty(info.uniqueId) || !isAdded()) return;

    if (!refreshSelection && info.detailLoaded) return;

    if (personDisposable != null && !personDisposable.isDisposed()) {
      personDisposable.dispose();
    }
    int targetIndex = personInfos.indexOf(info);
    personDisposable =
        BaseApplication.getAppComponent()
            .getRetrofit()
            .create(UserReportApible.class)
            .getImportReportDetail(info.uniqueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<JsonObject>() {
                  @Override
                  public void onNext(JsonObject jsonObject) {
                    if (!isAdded()) return;

                    if (targetIndex < 0
                        || targetIndex >= personInfos.size()
                        || personInfos.get(targetIndex) != info) {
                      return;
                    }
                    boolean parsed = fillPersonInfoFromJson(jsonObject, info);
                    if (refreshLayout != null) {
                      refreshLayout.setRefreshing(false);
                    }
                    if (!parsed) {
                      handlePersonLoadResult(targetIndex, info);
                      return;
                    }
                    if (targetIndex == selectedPersonIndex) {
                      reportSection.setVisibility(View.VISIBLE);
                      productsSection.setVisibility(View.VISIBLE);
                      renderReportRows();
                      rebuildCategories();
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    if (refreshLayout != null) {
                      refreshLayout.setRefreshing(false);
                    }
                    handlePersonLoadResult(targetIndex, info);
                  }

                  @Override
                  public void onComplete() {
                  }
                });
  }

  public final void loadPersonByLinkId(PersonInfo info, boolean refreshSelection) {
    if (info == null || info.linkId <= 0 || !isAdded()) return;

    if (!refreshSelection && info.detailLoaded) return;

    if (personDisposable != null && !personDisposable.isDisposed()) {
      personDisposable.dispose();
    }
    int targetIndex = personInfos.indexOf(info);
    personDisposable =
        BaseApplication.getAppComponent()
            .getRetrofit()
            .create(UserReportApible.class)
            .getLinkReportDetail(info.linkId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<JsonObject>() {
                  @Override
                  public void onNext(JsonObject jsonObject) {
                    if (!isAdded()) return;

                    if (targetIndex < 0
                        || targetIndex >= personInfos.size()
                        || personInfos.get(targetIndex) != info) {
                      return;
                    }
                    boolean parsed = fillPersonInfoFromJson(jsonObject, info);
                    if (refreshLayout != null) {
                      refreshLayout.setRefreshing(false);
                    }
                    if (!parsed) {
                      handlePersonLoadResult(targetIndex, info);
                      return;
                    }
                    if (targetIndex == selectedPersonIndex) {
                      reportSection.setVisibility(View.VISIBLE);
                      productsSection.setVisibility(View.VISIBLE);
                      renderReportRows();
                      rebuildCategories();
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    if (refreshLayout != null) {
                      refreshLayout.setRefreshing(false);
                    }
                    handlePersonLoadResult(targetIndex, info);
                  }

                  @Override
                  public void onComplete() {
                  }
                });
  }

  public final void handlePersonLoadResult(int targetIndex, PersonInfo info) {
    if (targetIndex < 0 || targetIndex >= personInfos.size() || personInfos.get(targetIndex) != info) {
      return;
    }
    if (targetIndex != selectedPersonIndex) return;

    if (info.detailLoaded) {
      reportSection.setVisibility(View.VISIBLE);
      productsSection.setVisibility(View.VISIBLE);
      renderReportRows();
      rebuildCategories();
      return;
    }
    if (reportSection.getVisibility() == View.VISIBLE
        || productsSection.getVisibility() == View.VISIBLE) return;

    ToastUtils.showWarnToast(getString(R.string.report_home_load_fail));
  }

  public final boolean fillPersonInfoFromJson(JsonObject jsonObject, PersonInfo info) {
    if (jsonObject == null) return false;

    if (!jsonObject.has("errno") || jsonObject.get("errno").isJsonNull() || jsonObject.get("errno").getAsInt() != 1) {
      return false;
    }
    JsonObject rsm = jsonObject.has("rsm") && !jsonObject.get("rsm").isJsonNull() ? jsonObject.getAsJsonObject("rsm") : null;
    if (rsm == null && jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
      rsm = jsonObject.getAsJsonObject("data");
    }
    if (rsm == null) return false;

    info.reportItems.clear();
    info.hasReportItems = false;
    info.geneTiles.clear();
    info.methyTiles.clear();
    info.focusTiles.clear();
    JsonArray reportList = rsm.getAsJsonArray("report_list");
    if (reportList != null) {
      for (JsonElement item : reportList) {
        JsonObject obj = item.getAsJsonObject();
        String productName = getJsonString(obj, "product_name");
        if (TextUtils.isEmpty(productName)) continue;

        ItemInfo report = new ItemInfo();
        report.methy = "methy".equals(getJsonString(obj, "type"));
        report.focus = !report.methy
            && ("focus".equals(getJsonString(obj, "type"))
                || isFocusProduct(productName)
                || info.hasLinkedBarcode(getJsonString(obj, "barcode")));
        report.name = productName;
        report.barcode = getJsonString(obj, "barcode");
        report.uniqueId = getJsonString(obj, "unique_id");
        report.format = report.methy ? "" : productName.contains("全基因组") ? "telririo_wgs_1" : "";
        report.processStatus =
            obj.has("process_status") && !obj.get("process_status").isJsonNull()
                ? obj.get("process_status").getAsInt()
                : 6;
        report.processText = getJsonString(obj, "process_text");
        report.processColor = getJsonString(obj, "process_color");
        report.boundTime =
            obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
        info.reportItems.add(report);
      }
      info.hasReportItems = !info.reportItems.isEmpty();
    }
    boolean hasProduct = false;
    JsonArray geneProducts = rsm.getAsJsonArray("gene_product_list");
    if (geneProducts != null) {
      for (JsonElement item : geneProducts) {
        JsonObject obj = item.getAsJsonObject();
        String productName = getJsonString(obj, "product_name");
        if (TextUtils.isEmpty(productName)) continue;

        boolean unlocked =
            obj.has("is_unlock") && !obj.get("is_unlock").isJsonNull() && obj.get("is_unlock").getAsInt() == 1;
        TileModel tile = new TileModel();
        tile.title = productName;
        tile.wgs = productName.contains("全基因组");
        if (unlocked) {
          tile.unlocked = true;
          tile.showTag = true;
          tile.productId =
              obj.has("product_id") && !obj.get("product_id").isJsonNull() ? obj.get("product_id").getAsInt() : 0;
        } else {
          ItemInfo itemInfo = new ItemInfo();
          itemInfo.methy = false;
          itemInfo.name = productName;
          itemInfo.barcode = getJsonString(obj, "barcode");
          itemInfo.uniqueId = getJsonString(obj, "unique_id");
          itemInfo.format = tile.wgs ? "telririo_wgs_1" : "";
          itemInfo.processStatus =
              obj.has("process_status") && !obj.get("process_status").isJsonNull()
                  ? obj.get("process_status").getAsInt()
                  : 6;
          itemInfo.boundTime =
              obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
          tile.itemInfo = itemInfo;
        }
        info.geneTiles.add(tile);
        hasProduct = true;
      }
    }
    JsonArray methyProducts = rsm.getAsJsonArray("methy_product_list");
    if (methyProducts != null) {
      for (JsonElement item : methyProducts) {
        JsonObject obj = item.getAsJsonObject();
        int orderNo = obj.has("order_no") && !obj.get("order_no").isJsonNull() ? obj.get("order_no").getAsInt() : 0;
        boolean unlocked =
            obj.has("is_unlock") && !obj.get("is_unlock").isJsonNull() && obj.get("is_unlock").getAsInt() == 1;
        TileModel tile = new TileModel();
        tile.methy = true;
        tile.title = orderNo > 0 ? getString(R.string.report_home_times, orderNo)
            : getString(R.string.report_home_methy_name);
        if (unlocked) {
          tile.unlocked = true;
          tile.showTag = true;
          tile.productId = obj.has("product_id") && !obj.get("product_id").isJsonNull()
                  ? obj.get("product_id").getAsInt()
                  : 0;
        } else {
          ItemInfo methyItem = new ItemInfo();
          methyItem.methy = true;
          methyItem.name = tile.title;
          methyItem.barcode = getJsonString(obj, "barcode");
          methyItem.processStatus =
              obj.has("process_status") && !obj.get("process_status").isJsonNull()
                  ? obj.get("process_status").getAsInt()
                  : 6;
          methyItem.boundTime =
              obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
          tile.itemInfo = methyItem;
        }
        info.methyTiles.add(tile);
        hasProduct = true;
      }
    }
    JsonArray focusProducts = rsm.getAsJsonArray("focus_product_list");
    if (focusProducts != null) {
      for (JsonElement item : focusProducts) {
        JsonObject obj = item.getAsJsonObject();
        String productName = getJsonString(obj, "product_name");
        if (TextUtils.isEmpty(productName)) continue;

        boolean unlocked = obj.has("is_unlock") && !obj.get("is_unlock").isJsonNull() && obj.get("is_unlock").getAsInt() == 1;
        TileModel tile = new TileModel();
        tile.focus = true;
        tile.focusCode = getFocusKey(productName);
        tile.title = getFocusTitle(tile.focusCode, productName);
        if (unlocked) {
          tile.unlocked = true;
          tile.showTag = true;
          tile.productId = obj.has("product_id") && !obj.get("product_id").isJsonNull() ? obj.get("product_id").getAsInt() : 0;
        } else {
          ItemInfo focusItem = new ItemInfo();
          focusItem.methy = false;
          focusItem.focus = true;
          focusItem.name = productName;
          focusItem.barcode = getJsonString(obj, "barcode");
          focusItem.uniqueId = getJsonString(obj, "unique_id");
          focusItem.format = obj.has("format") && !obj.get("format").isJsonNull() ? getJsonString(obj, "format") : "";
          focusItem.processStatus =
              obj.has("process_status") && !obj.get("process_status").isJsonNull() ? obj.get("process_status").getAsInt() : 6;
          focusItem.boundTime = obj.has("bound_time") && !obj.get("bound_time").isJsonNull() ? obj.get("bound_time").getAsLong() : 0L;
          tile.itemInfo = focusItem;
        }
        info.focusTiles.add(tile);
        hasProduct = true;
      }
    }
    info.hasProducts = hasProduct;
    info.detailLoaded = true;
    return true;
  }

  public final void rebuildCategories() {
    categoriesContainer.removeAllViews();
    PersonInfo info = getSelectedPerson();
    if (info != null && info.imported) {
      renderProductsSection();
    } else if (info != null && info.linkId > 0 && info.detailLoaded && !info.hasProducts) {
      categoriesContainer.removeAllViews();
      productsSection.setVisibility(View.GONE);
      renderFocusGrid(buildPersonTiles(info));
    } else if (info != null && info.hasProducts) {
      if (!info.geneTiles.isEmpty()) {
        addCategorySection(getString(R.string.report_home_cat_gene), info.geneTiles);
      }
      if (!info.methyTiles.isEmpty()) {
        addCategorySection(getString(R.string.report_home_cat_methy), info.methyTiles);
      }
      if (info.geneTiles.isEmpty() && info.methyTiles.isEmpty()) {
        productsSection.setVisibility(View.GONE);
      } else {
        productsSection.setVisibility(View.VISIBLE);
      }
      renderFocusGrid(buildPersonTiles(info));
      adjustDividerHeight();
    } else {
      boolean hasGene = info != null && !info.geneItems.isEmpty();
      boolean hasMethy = info != null && !info.methyItems.isEmpty();
      if (!hasGene && !hasMethy) {
        productsSection.setVisibility(View.GONE);
        renderFocusGrid(buildPersonTiles(info));
      } else {
        if (hasGene) {
          List<TileModel> gene = new ArrayList<>();
          for (ItemInfo item : info.geneItems) {
            gene.add(createTileModel(item));
          }
          // Offer the whole-genome upgrade for the current report's owner when no WGS data exists yet.
          if (wgsUpgradeAvailable
              && !info.hasDemoDataOwner()
              && info.containsUniqueId(ReportManager.getInstance().getMasterReportId())) {
            TileModel wgs = new TileModel();
            wgs.wgs = true;
            wgs.unlocked = true;
            wgs.showTag = true;
            wgs.title = getString(R.string.report_home_wgs_version);
            wgs.needsUpgrade = true;
            gene.add(wgs);
          }

          addCategorySection(getString(R.string.report_home_cat_gene), gene);
        }
        if (hasMethy) {
          List<TileModel> methy = new ArrayList<>();
          int index = 0;
          for (ItemInfo item : info.methyItems) {
            index++;
            TileModel tile = createTileModel(item);
            tile.methy = true;
            tile.title = getString(R.string.report_home_times, index);
            methy.add(tile);
          }
          addCategorySection(getString(R.string.report_home_cat_methy), methy);
        }
        renderFocusGrid(buildPersonTiles(info));
        adjustDividerHeight();
      }
    }
  }

  public final TileModel createTileModel(ItemInfo item) {
    TileModel tile = new TileModel();
    tile.itemInfo = item;
    tile.unlocked = false;
    tile.title = getItemVersionLabel(item);
    return tile;
  }

  public final String getItemVersionLabel(ItemInfo item) {
    if (item.methy) return getString(R.string.report_home_times, 1);
    if (isWgsItem(item)) return getString(R.string.report_home_wgs_version);
    if (!TextUtils.isEmpty(item.version)) return item.version;
    return getString(R.string.report_home_base_version);
  }

  public final boolean isWgsItem(ItemInfo item) {
    return item != null && "telririo_wgs_1".equals(item.format);
  }

  public final int getReportIconRes(ItemInfo item) {
    if (item.processStatus != 6) {
      return com.telririo.commonlibrary.R.drawable.icon_inprogress;
    }
    return getItemIconRes(item);
  }

  public final String getItemTitle(ItemInfo item) {
    if (!TextUtils.isEmpty(item.name)) return item.name;

    if (item.methy) return getString(R.string.report_home_methy_name);
    if ("telririo_wgs_1".equals(item.format)) return getString(R.string.report_home_wgs_row);
    String version = TextUtils.isEmpty(item.version) ? "" : item.version;
    return getString(R.string.report_home_gene_row, version);
  }

  public final String formatItemDate(ItemInfo item) {
    if (item.boundTime <= 0) return "";

    PersonInfo info = getSelectedPerson();
    boolean imported = info != null && info.imported;
    return getString(imported ? R.string.report_home_import_date : R.string.report_home_sample_date)
        + dateFormat.format(new Date(item.boundTime * 1000L));
  }

  public final String formatBoundDate(ItemInfo item) {
    if (item == null || item.boundTime <= 0) return "";

    return dateFormat.format(new Date(item.boundTime * 1000L));
  }

  public final List<TileModel> buildPersonTiles(PersonInfo info) {
    if (info != null && !info.focusTiles.isEmpty()) {
      return info.focusTiles;
    }
    if (info != null && !info.focusItems.isEmpty()) {
      List<TileModel> tiles = new ArrayList<>();
      for (ItemInfo item : info.focusItems) {
        TileModel tile = createTileModel(item);
        tile.focus = true;
        tile.focusCode = getFocusKey(item.name);
        tile.title = getFocusTitle(tile.focusCode, item.name);
        tiles.add(tile);
      }
      return tiles;
    }
    return buildDefaultTiles();
  }

  public final String parseColorOrDefault(String color, String defaultColor) {
    try {
      if (!TextUtils.isEmpty(color)) {
        Color.parseColor(color);
        return color;
      }
    } catch (Exception ignored) {
    }
    return defaultColor;
  }

  public final void openPendingReport(ReportEnterManager.PendingOpenReport pending) {
    if (getActivity() == null) return;

    if (pending.methy) {
      if (!TextUtils.isEmpty(pending.barcode)) {
        ReportShowActivity.startMethyReport(
            getActivity(), pending.barcode, pending.name == null ? "" : pending.name);
      }
    } else if (!TextUtils.isEmpty(pending.uniqueId)) {
      ReportShowActivity.startGeneReport(
          getActivity(),
          pending.uniqueId,
          pending.name == null ? "" : pending.name,
          pending.format == null ? "" : pending.format,
          pending.barcode == null ? "" : pending.barcode);
    }
  }

  public final int findPersonIndexByBarcode(String barcode) {
    if (TextUtils.isEmpty(barcode)) return -1;

    for (int i = 0; i < personInfos.size(); i++) {
      for (ItemInfo item : personInfos.get(i).getAllItems()) {
        if (barcode.equals(item.barcode)) return i;

      }
    }
    return -1;
  }

  public final void openItemReport(ItemInfo item) {
    if (item.processStatus != 6) {
      navigatingAway = true;
      IntentUtil.gotoSampleActivity(getContext(), item.barcode, item.methy ? 1 : 0);
      return;
    }
    PersonInfo info = getSelectedPerson();
    String personName = info == null ? "" : info.name;
    if (item.focus) {
      navigatingAway = true;
      ReportShowActivity.startFocusReport(
          getActivity(), getFocusKey(item.name), item.barcode, personName);
      return;
    }
    if (item.methy) {
      navigatingAway = true;
      ReportShowActivity.startMethyReport(getActivity(), item.barcode, personName);
      return;
    }
    showLoading("");
    GeneReportBean bean = new GeneReportBean();
    bean.setName(personName);
    bean.setUniqueId(item.uniqueId);
    bean.setFormat(item.format);
    bean.setBarcode(item.barcode);
    bean.setProcess_status(item.processStatus);
    ReportManager.getInstance()
        .switchMasterReport(
            bean,
            new ReportManager.SwitchMasterListener() {
              @Override
              public void onSwitchSuccess(GeneReportBean result) {
                hideLoading();
                if (!isAdded() || getActivity() == null) return;

                navigatingAway = true;
                ReportShowActivity.startGeneReport(
                    getActivity(), item.uniqueId, personName, item.format, item.barcode);
              }

              @Override
              public void onSwitchFail(String msg) {
                hideLoading();
                if (!isAdded() || getActivity() == null) return;

                ToastUtils.showWarnToast(getString(R.string.operate_fail));
              }
            });
  }

  public final PersonInfo getSelectedPerson() {
    return selectedPersonIndex >= 0 && selectedPersonIndex < personInfos.size()
        ? personInfos.get(selectedPersonIndex)
        : null;
  }

  public final void onTileClick(TileModel tile) {
    if (tile.productId > 0) {
      openReportByLinkId(tile.productId);
      return;
    }
    if (tile.focus) {
      navigatingAway = true;
      IntentUtil.gotoMainActivity(getActivity(), 2);
      return;
    }
    if (emptyState) {
      ReportUtil.gotoBuyFromDemo(getActivity());
      return;
    }
    if (tile.needsUpgrade) {
      WgsUpgradeActivity.gotoWgsUpgrade(getActivity());
    } else {
      ReportUtil.gotoBuyFromDemo(getActivity());
    }
  }

  public final void openReportByLinkId(int productId) {
    navigatingAway = true;
    if (productId <= 0) return;

    IntentUtil.gotoProductInfo(getActivity(), String.valueOf(productId), "");
  }

  public final void scrollSelectedChipIntoView() {
    scrollChipsWithRetry(0);
  }

  // Retries a few times while the scroll view has not been laid out yet.
  public final void scrollChipsWithRetry(int retry) {
    if (chipsScroll == null || chipsContainer == null || selectedPersonIndex < 0) return;

    chipsScroll.post(
        () -> {
          if (!isAdded() || chipsContainer.getChildCount() == 0) {
            return;
          }
          int containerWidth = chipsScroll.getWidth();
          if (containerWidth <= 0) {
            if (retry < 5) scrollChipsWithRetry(retry + 1);

            return;
          }
          int scrollIndex = Math.min(selectedPersonIndex, chipsContainer.getChildCount() - 1);
          View selectedView = chipsContainer.getChildAt(scrollIndex);
          int targetScroll =
              selectedView.getLeft() - (containerWidth - selectedView.getWidth()) / 2;
          targetScroll =
              Math.max(
                  0,
                  Math.min(targetScroll, Math.max(0, chipsContainer.getWidth() - containerWidth)));
          chipsScroll.smoothScrollTo(targetScroll, 0);
        });
  }

  public final void hideChipsDivider() {
    if (chipsDivider != null) {
      chipsDivider.setVisibility(View.GONE);
    }
  }

  // Stretches the timeline line from the first category down to the last category's tile row.
  public final void adjustDividerHeight() {
    if (timelineView == null || categoriesContainer == null) return;

    timelineView.post(
        () -> {
          if (!isAdded()
              || categoriesContainer.getChildCount() == 0
              || lastCategoryLayout == null
              || lastCategoryLayout.getHeight() <= 0) {
            return;
          }
          View firstSection = categoriesContainer.getChildAt(0);
          View lastTile = lastCategoryLayout.getChildAt(lastCategoryLayout.getChildCount() - 1);
          int topY = firstSection.getTop() + DensityUtil.dip2px(getContext(), 12);
          int bottomY =
              lastCategoryLayout.getTop() + lastTile.getTop() + DensityUtil.dip2px(getContext(), 52);
          if (bottomY > topY) {
            ViewGroup.LayoutParams params = timelineView.getLayoutParams();
            params.height = bottomY - topY;
            timelineView.setLayoutParams(params);
          }
        });
  }

  public static class PersonInfo {
    public int linkId;
    public boolean imported;
    public String uniqueId;
    public String format;
    public boolean detailLoaded;
    public boolean hasProducts;
    public boolean hasReportItems;
    public String name = "";
    public String avatarUrl = "";
    public final List<ItemInfo> reportItems = new ArrayList<>();
    public final List<TileModel> geneTiles = new ArrayList<>();
    public final List<TileModel> methyTiles = new ArrayList<>();
    public final List<TileModel> focusTiles = new ArrayList<>();
    public final List<ItemInfo> geneItems = new ArrayList<>();
    public final List<ItemInfo> methyItems = new ArrayList<>();
    public final List<ItemInfo> focusItems = new ArrayList<>();

    private PersonInfo() {}

    public List<ItemInfo> getAllItems() {
      List<ItemInfo> list = new ArrayList<>(getItemCount());
      list.addAll(geneItems);
      list.addAll(methyItems);
      list.addAll(focusItems);
      return list;
    }

    public boolean containsUniqueId(String id) {
      if (TextUtils.isEmpty(id)) {
        return false;
      }
      if (imported && id.equals(uniqueId)) {
        return true;
      }
      for (ItemInfo item : geneItems) {
        if (id.equals(item.uniqueId)) {
          return true;
        }
      }
      return false;
    }

    public boolean hasDemoDataOwner() {
      for (ItemInfo item : geneItems) {
        if ("telririo_wgs_1".equals(item.format)) {
          return true;
        }
      }
      return false;
    }

    public boolean hasLinkedBarcode(String barcode) {
      if (TextUtils.isEmpty(barcode)) {
        return false;
      }
      for (ItemInfo item : focusItems) {
        if (barcode.equals(item.barcode)) {
          return true;
        }
      }
      return false;
    }

    public int getItemCount() {
      return geneItems.size() + methyItems.size() + focusItems.size();
    }
  }

  public static class ItemInfo {
    public boolean methy;
    public long boundTime;
    public boolean focus;
    public String name = "";
    public String uniqueId = "";
    public String barcode = "";
    public String format = "";
    public String version = "";
    public String processText = "";
    public String processColor = "";
    // 6 marks a finished report.
    public int processStatus = 6;

    private ItemInfo() {}
  }

  public static class DemoRow {
    public int productId;
    public long boundTime;
    public String demoKey = "";
    public String productName = "";

    private DemoRow() {}
  }

  public static class DemoCategory {
    public String category = "";
    public final List<DemoProduct> products = new ArrayList<>();

    private DemoCategory() {}
  }

  public static class DemoProduct {
    public int productId;
    public String productName = "";

    private DemoProduct() {}
  }

  public static class TileModel {
    public ItemInfo itemInfo;
    public boolean unlocked;
    public boolean methy;
    public boolean wgs;
    public boolean needsUpgrade;
    public boolean showTag;
    public boolean focus;
    public int productId;
    public String focusCode = "";
    public String title = "";

    private TileModel() {}
  }
}
