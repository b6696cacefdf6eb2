/*
 * Shows a six-tab report screen with a collapsing header, in barcode mode when a barcode is set
 * and in sample mode when it is empty. Presenter requests come back through updateData, which
 * sends overview, detail, report-info, PDF and share results to showOverview, showDetail and the
 * pdfUrl field. showOverview uses the birthday and the result list to choose one of three paths:
 * prompt for a birthday, show a progress ticker and poll again, or load the category data and
 * unlock the tabs. Tab selection drives theming through initTabListener, updateTabStyle and
 * applyWindowStyle. EventBus events switch the report or the sample and trigger reloads.
 */
package com.telririo.user.mvp.genedata;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyPdfResultBean;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.ReportType;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.slide.MethyReportOpenEvent;
import com.telririo.commonlibrary.slide.MethyTabEvent;
import com.telririo.commonlibrary.slide.MethyTabHomeEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.MethyLabelTextView;
import com.telririo.report.util.ReportUtil;
import com.telririo.report.widgets.SlideTitleView;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MethyBirthdayParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.dagger.genedata.DaggerMethyGeneDataComponent;
import com.telririo.user.dagger.genedata.MethyGeneDataModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MethyReportCallback so the home page fragment, which receives this instance as its
 * callback, can ask for a tab through onPageSelected and save a birthday through onBirthdaySet.
 */
public class MethyGeneDataFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter>
        implements MethyReportCallback {

  /**
   * View references are bound in initView and stay null until then, which is why applyWindowStyle
   * and updatePagerBottomMargin check them before use.
   */
  public CoordinatorLayout coordinatorLayout;
  public LinearLayout tabHeadBg;
  public View tabHeadBgLine1;
  public View tabHeadBgLine2;
  public TabLayout tabHead;
  public ViewPager2 viewPager;

  public SlideTitleView titleView;
  public ImageView headTitleImg;
  public TextView sexText;
  public TextView timeText;

  public ImageView headImg;

  public TextView clickBtn;
  public LinearLayout headView;
  public AppBarLayout appBarLayout;

  /**
   * Child pages are built lazily by the adapter in initViewPager and cached here. homeFragment
   * stays null until the pager creates position 0, and the click handlers and showOverview skip
   * their work while it is null.
   */
  public MethyReportHomeFragment homeFragment;
  public MethyReportBioAgeFragment bioAgeFragment;
  public MethyReportAgeFragment ageFragment;
  public MethyReportTelomereFragment telomereFragment;
  public MethyReportImmunityFragment immunityFragment;
  public MethyReportExposeFragment exposeFragment;
  public TextView expandTitle;
  public TextView buyText;

  public LinearLayout loadLayout;
  public MethyLabelTextView progressLabel;
  /**
   * Value drawn by progressRunnable. showOverview starts the ticker only while this is still 0,
   * and nothing resets it, so the ticker starts at most once per fragment instance.
   */
  public int progress = 0;

  /**
   * Its size sets the adapter item count and bounds the categoryId jump in showOverview. Position
   * i (1 to 5) is the page fed from category i.
   */
  public List<String> tabNames = Arrays.asList("概览", "生物学年龄", "器官年龄", "端粒长度", "免疫功能", "暴露损害");

  /**
   * showDetail replaces these references with the lists from the detail response. An empty
   * category1 keeps the locked tab views from selecting their tab.
   */
  public List category1 = new ArrayList<>();
  public List category2 = new ArrayList<>();
  public List category3 = new ArrayList<>();
  public List category4 = new ArrayList<>();
  public List category5 = new ArrayList<>();
  public AppBarLayout.OnOffsetChangedListener offsetListener;

  /**
   * linkName is the title text, and categoryId is the tab to jump to once the first full overview
   * arrives. Both default to empty and are overwritten only by non-empty arguments, events or
   * setCategoryId.
   */
  public String linkName = "";
  public String categoryId = "";
  /**
   * An empty barcode means sample mode everywhere it is checked: sample overview and detail
   * requests, the share button hidden, and the switch-sample bar shown.
   */
  public String barcode = "";
  public String pdfUrl = "";
  /**
   * Both are set only by showOverview. They gate the download and share clicks: loading blocks
   * both, and a missing birthday turns them into a birthday prompt.
   */
  public Boolean hasBirthday = false;
  public Boolean loading = false;
  public View switchSampleView;
  /**
   * Cleared when an overview arrives before homeFragment exists. reloadIfNeeded then reloads once
   * and sets it back to true.
   */
  public Boolean sampleReady = true;
  public int selectedTab = 0;
  /**
   * Applied while the fragment is resumed and visible, and restored on pause, on hide and when the
   * view is destroyed.
   */
  public final ReportWindowStyle windowStyle = new ReportWindowStyle();

  @Override
  public int getContentLayout() {
    return R.layout.activity_methy_gene_data;
  }

  @Override
  public void initData() {
    // Builds the component with this fragment as the module argument and injects it. Requests
    // elsewhere check mPresenter for null and are skipped when it is unset.
    DaggerMethyGeneDataComponent.builder()
        .methyGeneDataModule(new MethyGeneDataModule(this))
        .userComponent(UserApplication.getComponent())
        .build()
        .inject(this);
  }

  @Override
  public void initView() {
    StatusBarUtil.setLightMode(getActivity(), false);
    Bundle bundle = getArguments();

    // An argument replaces a field only when it is non-empty, so a missing key leaves barcode,
    // linkName or categoryId as an empty string.
    if (!TextUtils.isEmpty(bundle.getString("barcode"))) {
      barcode = bundle.getString("barcode");
    }
    if (!TextUtils.isEmpty(bundle.getString("methy_link_name"))) {
      linkName = bundle.getString("methy_link_name");
    }
    if (!TextUtils.isEmpty(bundle.getString("categoryId"))) {
      categoryId = bundle.getString("categoryId");
    }
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
    tabHeadBg = (LinearLayout) findViewById(R.id.tab_head_bg);
    tabHeadBgLine1 = findViewById(R.id.tab_head_bg_line1);
    tabHeadBgLine2 = findViewById(R.id.tab_head_bg_line2);
    tabHead = (TabLayout) findViewById(R.id.tab_head);
    viewPager = (ViewPager2) findViewById(R.id.view_pager);
    appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

    expandTitle = (TextView) findViewById(R.id.tv_expand_title);
    headView = (LinearLayout) findViewById(R.id.head_view);

    // Keeps the header below the toolbar. On each toolbar layout, headView's top margin becomes
    // the toolbar height plus 12 dp in pixels; for example, 168 px plus 36 px gives 204 px. The
    // inequality check avoids setting the params again on every layout pass.
    findViewById(R.id.toolbar_report)
        .addOnLayoutChangeListener(
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
              int height = v.getHeight();
              int marginTop = height + DensityUtil.dp2px(v.getContext(), 12.0F);
              ViewGroup.MarginLayoutParams layoutParams =
                  (ViewGroup.MarginLayoutParams) headView.getLayoutParams();
              if (layoutParams.topMargin != marginTop) {
                layoutParams.topMargin = marginTop;
                headView.setLayoutParams(layoutParams);
              }
            });

    titleView = (SlideTitleView) findViewById(R.id.stv_report_title);
    titleView.setBackgroundResource(com.telririo.commonlibrary.R.color.transparent);
    titleView.setTitleLineVisible(false);
    // The small title starts hidden. The app bar offset listener shows it only once the header has
    // mostly collapsed.
    titleView.setTitleVisible(false);

    headTitleImg = (ImageView) findViewById(R.id.head_title_img);
    sexText = (TextView) findViewById(R.id.tv_sex);
    timeText = (TextView) findViewById(R.id.tv_time);
    headImg = (ImageView) findViewById(R.id.head_img);

    clickBtn = (TextView) findViewById(R.id.click_btn);
    loadLayout = (LinearLayout) findViewById(R.id.show_load);
    progressLabel = (MethyLabelTextView) findViewById(R.id.show_progress);
    // The visible button is the birthday prompt. showOverview shows it when the overview has no
    // birthday and hides it otherwise.
    clickBtn.setOnClickListener(
        v -> {
          if (homeFragment != null) {
            homeFragment.showDatePicker();
          }
        });

    // The stub can be inflated only once; after inflation it has no parent. When it is missing or
    // already inflated, the rest of initView is skipped, including the title listener, the pager,
    // the tab mediator and the download and share handlers.
    ViewStub viewStub = (ViewStub) findViewById(com.telririo.report.R.id.vs_switch_sample);
    if (viewStub == null || viewStub.getParent() == null) {
      return;
    }
    switchSampleView = viewStub.inflate();
    if (switchSampleView == null) {
      return;
    }
    buyText = switchSampleView.findViewById(com.telririo.report.R.id.tv_buy);
    if (buyText != null) {
      buyText.setOnClickListener(v -> ReportUtil.gotoBuyFromDemo(getActivity()));
    }
    // Pads the bar by the system bar insets on the left, right and bottom so its content clears
    // the navigation bar while the top stays flush.
    ViewCompat.setOnApplyWindowInsetsListener(
        switchSampleView,
        (v, insets) -> {
          Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
          return insets;
        });

    // Whenever the bar's size changes, the pager's bottom margin is recomputed so the pages end
    // above the bar.
    switchSampleView.addOnLayoutChangeListener(
        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            updatePagerBottomMargin());

    // Requests insets so the padding listener runs at least once. The bar starts hidden and
    // updateSwitchSampleView then shows it only in sample mode.
    ViewCompat.requestApplyInsets(switchSampleView);
    switchSampleView.setVisibility(View.GONE);
    updateSwitchSampleView();

    titleView.setListener(
        new SlideTitleView.TitleClickListener() {
          @Override
          public void onRightClick() {
            openSlideMenu();
          }

          @Override
          public void onLeftClick() {
            // In sample mode, a sample flow entered from the shop opens the buy page and one entered
            // from the sample report opens the sample page; anything else closes the activity.
            String entry = ReportEnterManager.getInstance().getJumpActionName();
            if (isBarcodeEmpty() && ReportEnterManager.SHOP_JUMP.equals(entry)) {
              ReportUtil.gotoBuyFromDemo(getActivity());
            } else if (isBarcodeEmpty() && ReportEnterManager.USER_JUMP.equals(entry)) {
              IntentUtil.openSamplePage(getActivity(), 1);
            } else {
              getActivity().finish();
            }
          }

          @Override
          public void onRightIvClick() {}
        });

    // The tab listener is added before the mediator fills the tabs, so the automatic selection of
    // the first tab reaches it and applies the overview theme. The pager must have its adapter
    // before attach, because TabLayoutMediator rejects a ViewPager2 without one.
    initTabListener();
    initViewPager();

    TabLayoutMediator mediator =
        new TabLayoutMediator(
            tabHead,
            viewPager,
            (tab, position) -> {
              // Each tab gets its own inflated custom view with no parent. updateTabStyle later
              // finds the icon, text and background in it through tab.getCustomView.
              View view =
                  LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
              ImageView iconView = view.findViewById(R.id.tabIcon);
              TextView textView = view.findViewById(R.id.tabText);
              LinearLayout tabBg = view.findViewById(R.id.tabBg);
              if (tabNames != null && position < tabNames.size()) {
                // 设置自定义的tab
                if (position == 0) {
                  iconView.setImageResource(R.drawable.methy_icon_gai_b);
                  tabBg.setBackgroundResource(R.drawable.methy_head_sel_bg);
                  textView.setTextColor(
                      getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
                } else {
                  iconView.setImageResource(R.drawable.methy_icon_suo);
                  view.setOnClickListener(
                      v -> {
                        // With a birthday, a locked tab opens only after showDetail has filled
                        // category1. Without a birthday, the click asks for one instead.
                        if (hasBirthday) {
                          if (category1.isEmpty()) {
                            return;
                          }
                          tabHead.selectTab(tab);
                        } else {
                          if (homeFragment != null) {
                            homeFragment.showDatePicker();
                          }
                        }
                      });
                }
                textView.setText(tabNames.get(position));
              }
              // 在 TabLayoutMediator 的回调中设置自定义布局
              tab.setCustomView(view);
            });
    mediator.attach();

    // Posted so TabLayoutMediator has built the tab strip children. Native tab clicks stay
    // disabled until showOverview re-enables them, so until then a tab can only change through the
    // custom-view click listener or onPageSelected.
    tabHead.post(
        () -> {
          ViewGroup tabStrip = (ViewGroup) tabHead.getChildAt(0);
          for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setClickable(false);
            tabView.setEnabled(false);
          }
        });

    // 禁用滑动
    viewPager.setUserInputEnabled(false);

    // Fades the header as the app bar collapses. For example, with a scroll range of 300 and an
    // offset of -150, 150 is below 198 (300 × 0.66), so the alpha is 1 − 150/300 = 0.5. At an
    // offset of -200 the header and title image are hidden and the toolbar title is shown.
    offsetListener =
        (appBarLayout, verticalOffset) -> {
          int barHeight = appBarLayout.getTotalScrollRange();
          if (Math.abs(verticalOffset) >= barHeight * 0.66) {
            headView.setVisibility(View.INVISIBLE);
            headTitleImg.setVisibility(View.INVISIBLE);
            titleView.setTitleVisible(true);
          } else {
            float alpha = 1.0f - (Math.abs(verticalOffset) / (barHeight * 1.0f));
            headView.setAlpha(alpha);
            headView.setVisibility(View.VISIBLE);
            headTitleImg.setVisibility(View.VISIBLE);
            titleView.setTitleVisible(false);
          }
        };

    appBarLayout.addOnOffsetChangedListener(offsetListener);

    // Clicks are ignored while the report is loading. Without a birthday, the click prompts for
    // one. In sample mode the PDF URL from the overview opens directly. In barcode mode the PDF is
    // requested, and the response arrives in updateData.
    findViewById(R.id.down_img)
        .setOnClickListener(
            v -> {
              if (!loading) {
                if (hasBirthday) {
                  if (isBarcodeEmpty()) {
                    IntentUtil.openPdf(pdfUrl, getContext());
                  } else {
                    if (mPresenter != null) {
                      mPresenter.requestPdf(barcode);
                    }
                  }
                } else {
                  if (homeFragment != null) {
                    homeFragment.showDatePicker();
                  }
                }
              }
            });

    // Uses the same loading and birthday gates as the download button. The share button is visible
    // only in barcode mode on the overview tab, and the response is handled by the ShareResultBean
    // branch of updateData.
    findViewById(R.id.share_img)
        .setOnClickListener(
            v -> {
              if (!loading) {
                if (hasBirthday) {
                  if (mPresenter != null) {
                    mPresenter.requestShareImage(barcode);
                  }
                } else {
                  if (homeFragment != null) {
                    homeFragment.showDatePicker();
                  }
                }
              }
            });
  }

  /**
   * Each selection posts MethyTabEvent, with true for the overview tab, and switches the whole
   * screen between the dark overview theme and the light theme used by the other pages.
   */
  private void initTabListener() {
    tabHead.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabReselected(TabLayout.Tab tab) {}

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // selectedTab is assigned first because applyWindowStyle, through isHomeTab, and
            // updateTabStyle both read it later in this callback.
            selectedTab = tab.getPosition();
            EventBus.getDefault().post(new MethyTabEvent(selectedTab == 0));
            // The pages after the overview use a light background, dark text, dark back and title
            // icons and a light-mode status bar, and they never show the share button.
            if (tab.getPosition() > 0) {
              if (getView() != null) {
                getView().findViewById(R.id.share_img).setVisibility(View.GONE);
              }
              StatusBarUtil.setLightMode(getActivity(), true);
              titleView.setTitleColor(
                  getResources().getColor(com.telririo.commonlibrary.R.color.color_354459));
              titleView.setLeftIvSrc(com.telririo.commonlibrary.R.drawable.ic_back);
              headTitleImg.setImageResource(R.drawable.methy_icon_title_w);
              expandTitle.setTextColor(
                  getResources().getColor(com.telririo.commonlibrary.R.color.color_354459));
              coordinatorLayout.setBackgroundResource(
                  com.telririo.commonlibrary.R.color.color_EDF1FA);
              findViewById(R.id.toolbar_report)
                  .setBackgroundResource(com.telririo.commonlibrary.R.color.color_EDF1FA);
              tabHeadBg.setBackgroundResource(com.telririo.commonlibrary.R.color.color_F2F5FC);
              tabHeadBgLine1.setBackgroundResource(com.telririo.commonlibrary.R.color.color_F2F5FC);
              tabHeadBgLine2.setBackgroundResource(com.telririo.commonlibrary.R.color.color_F2F5FC);
            } else {
              // On the overview the share button follows the mode: it is visible with a barcode
              // and hidden in sample mode.
              if (!TextUtils.isEmpty(barcode)) {
                if (getView() != null) {
                  getView().findViewById(R.id.share_img).setVisibility(View.VISIBLE);
                }
              } else {
                if (getView() != null) {
                  getView().findViewById(R.id.share_img).setVisibility(View.GONE);
                }
              }

              StatusBarUtil.setLightMode(getActivity(), false);
              titleView.setTitleColor(
                  getResources().getColor(com.telririo.commonlibrary.R.color.color_E2E8F0));
              titleView.setLeftIvSrc(com.telririo.commonlibrary.R.drawable.ic_back_white);
              headTitleImg.setImageResource(R.drawable.methy_icon_title);
              expandTitle.setTextColor(
                  getResources().getColor(com.telririo.commonlibrary.R.color.color_E2E8F0));
              coordinatorLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.black);
              findViewById(R.id.toolbar_report)
                  .setBackgroundResource(com.telririo.commonlibrary.R.color.black);
              tabHeadBg.setBackgroundResource(com.telririo.commonlibrary.R.color.color_13131A);
              tabHeadBgLine1.setBackgroundResource(com.telririo.commonlibrary.R.color.color_22222E);
              tabHeadBgLine2.setBackgroundResource(com.telririo.commonlibrary.R.color.color_22222E);
            }
            applyWindowStyle();
            // Until a birthday is known, the tabs keep the lock icons the mediator gave them; only
            // updateTabStyle replaces those icons.
            if (hasBirthday) {
              updateTabStyle();
            }
          }
        });
  }

  private void initViewPager() {
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    // These callbacks only call super, so page changes here have no side effects. Tab changes are
    // driven from the tab side.
    viewPager.registerOnPageChangeCallback(
        new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
          }

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
          }

          @Override
          public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
          }
        });
    // Bound to this fragment, so the pages live in its child FragmentManager and follow its
    // lifecycle.
    FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
      @Override
      public int getItemCount() {
        return tabNames.size();
      }

      @NonNull
      @Override
      public BaseFragment createFragment(int position) {
        // Each position returns its cached page or builds it once with the current category list
        // reference. A list replaced later reaches an existing page only through the setter calls
        // in showDetail.
        if (position == 0) {
          if (homeFragment == null) {
            homeFragment = new MethyReportHomeFragment();
            // The home page receives the barcode that is current when the page is built. Later
            // changes to barcode are not copied here.
            homeFragment.barcode = barcode;
            homeFragment.callback = MethyGeneDataFragment.this;
          }
          return homeFragment;
        } else if (position == 1) {
          if (bioAgeFragment == null) {
            bioAgeFragment = new MethyReportBioAgeFragment();
            bioAgeFragment.setItems(category1);
          }
          return bioAgeFragment;
        } else if (position == 2) {
          if (ageFragment == null) {
            ageFragment = new MethyReportAgeFragment();
            ageFragment.setCategoryData(category2);
          }
          return ageFragment;
        } else if (position == 3) {
          if (telomereFragment == null) {
            telomereFragment = new MethyReportTelomereFragment();
            telomereFragment.setReportList(category3);
          }
          return telomereFragment;
        } else if (position == 4) {
          if (immunityFragment == null) {
            immunityFragment = new MethyReportImmunityFragment();
            immunityFragment.setResultList(category4);
          }
          return immunityFragment;
        } else {
          if (exposeFragment == null) {
            exposeFragment = new MethyReportExposeFragment();
            exposeFragment.setItems(category5);
          }
          return exposeFragment;
        }
      }
    };
    viewPager.setAdapter(adapter);
  }

  public boolean isHomeTab() {
    return selectedTab == 0;
  }

  /**
   * Test for sample mode. Every mode branch in the class goes through this method or through
   * TextUtils.isEmpty(barcode).
   */
  private boolean isBarcodeEmpty() {
    return barcode.isEmpty();
  }

  /**
   * Replaces all five lists from the response and pushes them to the pages that are already added.
   * Pages not built yet take the new lists when the adapter creates them.
   */
  public final void showDetail(MethyReportDetailBean data) {
    category1 = data.getRsm().getCategory_1();
    category2 = data.getRsm().getCategory_2();
    category3 = data.getRsm().getCategory_3();
    category4 = data.getRsm().getCategory_4();
    category5 = data.getRsm().getCategory_5();

    if (bioAgeFragment != null && bioAgeFragment.isAdded()) {
      bioAgeFragment.setItems(category1);
    }
    if (ageFragment != null && ageFragment.isAdded()) {
      ageFragment.setCategoryData(category2);
    }
    if (telomereFragment != null && telomereFragment.isAdded()) {
      telomereFragment.setReportList(category3);
    }
    if (immunityFragment != null && immunityFragment.isAdded()) {
      immunityFragment.setResultList(category4);
    }
    if (exposeFragment != null && exposeFragment.isAdded()) {
      exposeFragment.setItems(category5);
    }
  }

  /**
   * Posted so the tab custom views exist before they are restyled. The loop is bounded by the
   * strip's child count and each tab is looked up with getTabAt.
   */
  public final void updateTabStyle() {
    tabHead.post(
        () -> {
          ViewGroup tabStrip = (ViewGroup) tabHead.getChildAt(0);
          // On the overview, each tab gets its fixed icon. Only tab 0 gets the highlight
          // background and color_60A5FA text, and the other tabs get color_64748B.
          if (selectedTab == 0) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
              TabLayout.Tab tabView = tabHead.getTabAt(i);
              View tabItem = tabView.getCustomView(); // 获取自定义视图
              LinearLayout tabBg = tabItem.findViewById(R.id.tabBg);
              ImageView iconView = tabItem.findViewById(R.id.tabIcon);
              TextView textView = tabItem.findViewById(R.id.tabText);
              tabBg.setBackgroundResource(
                  selectedTab == tabView.getPosition() ? R.drawable.methy_head_sel_bg : 0);
              textView.setTextColor(
                  getResources()
                      .getColor(
                          selectedTab == tabView.getPosition()
                              ? com.telririo.commonlibrary.R.color.color_60A5FA
                              : com.telririo.commonlibrary.R.color.color_64748B));
              switch (tabView.getPosition()) {
                case 0:
                  iconView.setImageResource(R.drawable.methy_icon_gai_b);
                  break;
                case 1:
                  iconView.setImageResource(R.drawable.methy_icon_sheng_d);
                  break;
                case 2:
                  iconView.setImageResource(R.drawable.methy_icon_qi_d);
                  break;
                case 3:
                  iconView.setImageResource(R.drawable.methy_icon_duan_d);
                  break;
                case 4:
                  iconView.setImageResource(R.drawable.methy_icon_mian_d);
                  break;
                case 5:
                  iconView.setImageResource(R.drawable.methy_icon_bao_d);
                  break;
              }
            }

          } else {
            // On a detail page, the selected tab gets its own highlighted icon and the rest get
            // their alternate icons with color_94A3B8 text. For example, with selectedTab 2, tab 2
            // gets methy_icon_qi_b and the highlight, and tab 1 gets methy_icon_sheng_g.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
              TabLayout.Tab tabView = tabHead.getTabAt(i);
              View tabItem = tabView.getCustomView(); // 获取自定义视图
              LinearLayout tabBg = tabItem.findViewById(R.id.tabBg);
              ImageView iconView = tabItem.findViewById(R.id.tabIcon);
              TextView textView = tabItem.findViewById(R.id.tabText);
              tabBg.setBackgroundResource(
                  selectedTab == tabView.getPosition() ? R.drawable.methy_head_sel_bg : 0);
              textView.setTextColor(
                  getResources()
                      .getColor(
                          selectedTab == tabView.getPosition()
                              ? com.telririo.commonlibrary.R.color.color_60A5FA
                              : com.telririo.commonlibrary.R.color.color_94A3B8));
              switch (tabView.getPosition()) {
                case 0:
                  iconView.setImageResource(R.drawable.methy_icon_gai_g);
                  break;
                case 1:
                  iconView.setImageResource(
                      selectedTab == 1
                          ? R.drawable.methy_icon_sheng_b
                          : R.drawable.methy_icon_sheng_g);
                  break;
                case 2:
                  iconView.setImageResource(
                      selectedTab == 2
                          ? R.drawable.methy_icon_qi_b
                          : R.drawable.methy_icon_qi_g);
                  break;
                case 3:
                  iconView.setImageResource(
                      selectedTab == 3
                          ? R.drawable.methy_icon_duan_b
                          : R.drawable.methy_icon_duan_g);
                  break;
                case 4:
                  iconView.setImageResource(
                      selectedTab == 4
                          ? R.drawable.methy_icon_mian_b
                          : R.drawable.methy_icon_mian_g);
                  break;
                case 5:
                  iconView.setImageResource(
                      selectedTab == 5
                          ? R.drawable.methy_icon_bao_b
                          : R.drawable.methy_icon_bao_g);
                  break;
              }
            }
          }
        });
  }

  /**
   * Created during field initialisation, so it runs on that thread's looper. The ticker posts to
   * it, and onDestroy removes the ticker from it.
   */
  public Handler handler = new Handler();
  /**
   * Draws the current value, then increments it, repeating every 450 ms. Starting from 0, it draws
   * 0 through 99; after drawing 99 the counter reaches 100 and no further run is posted.
   */
  public Runnable progressRunnable =
      new Runnable() {
        @Override
        public void run() {
          progressLabel.setText(String.valueOf(progress));
          progress++;
          if (progress > 101) {
            progress = 100;
          }
          if (progress == 100) {
            handler.removeCallbacks(progressRunnable);
          } else {
            handler.postDelayed(this, 450);
          }
        }
      };

  /**
   * Fills the header from the overview, then, once homeFragment exists, picks between the birthday
   * prompt, the loading ticker with a later poll, and loading the details. The detect time is
   * multiplied by 1000 before formatting, so it is passed as milliseconds. A sex value of 1 gives
   * the male label, and any other value gives the female one.
   */
  public final void showOverview(MethyReportOverviewBean data) {
    sexText.setText(data.getRsm().getSex() == 1 ? "男性" : "女性");
    String time =
        "采样："
            + DateUtil.formatDate(data.getRsm().getDetect_time() * 1000L, "yyyy-MM-dd");
    timeText.setText(time);
    Glide.with(this)
        .load(data.getRsm().getAvatar_file())
        .into(headImg);

    if (homeFragment != null) {
      homeFragment.setOverview(data);

      if (data.getRsm().getBirthday() == 0) {
        loadLayout.setVisibility(View.GONE);
      } else {
        // In sample mode (empty barcode) the PDF link comes straight from the overview. In barcode
        // mode it comes from getMetyReportInfo or requestPdf responses in updateData.
        if (isBarcodeEmpty()) {
          pdfUrl = data.getRsm().getPdf_url();
        }

        // A null list shows the loader and sets loading, which blocks the download and share
        // clicks. A non-null list stops the ticker wherever it is and hides the loader.
        if (data.getRsm().getList() == null) {
          loading = true;
          loadLayout.setVisibility(View.VISIBLE);
          if (progress == 0) {
            handler.postDelayed(progressRunnable, 0);
          }
        } else {
          loading = false;
          handler.removeCallbacks(progressRunnable);
          loadLayout.setVisibility(View.GONE);
        }
      }

      if (data.getRsm().getBirthday() == 0) {
        hasBirthday = false;
        clickBtn.setVisibility(View.VISIBLE);
      } else {
        hasBirthday = true;
        updateTabStyle();

        clickBtn.setVisibility(View.GONE);
        // While the list stays null, the overview is requested again after 10 s. Each new
        // null-list overview schedules another request, so polling continues until a list arrives
        // or homeFragment is gone.
        if (data.getRsm().getList() == null) {
          new Handler(Looper.getMainLooper())
              .postDelayed(
                  () -> {
                    InspectBarCodeParams overviewParams = new InspectBarCodeParams();
                    overviewParams.barcode = barcode;
                    if (mPresenter != null) {
                      if (isBarcodeEmpty()) {
                        overviewParams.sex = SampleManager.getInstance().getSexParam();
                        mPresenter.loadSampleOverview(false, overviewParams);
                      } else {
                        mPresenter.loadOverview(false, overviewParams);
                      }
                    }
                  },
                  10000);
        } else {
          // Detail is requested with category_id "0". In barcode mode the report info is fetched
          // as well, and its response sets pdfUrl in updateData.
          InspectBarCodeParams params = new InspectBarCodeParams();
          params.barcode = barcode;
          if (mPresenter != null) {
            params.category_id = "0";
            if (isBarcodeEmpty()) {
              params.sex = SampleManager.getInstance().getSexParam();
              mPresenter.loadSampleDetail(true, params);
            } else {
              mPresenter.loadDetail(true, params);
              mPresenter.getMetyReportInfo(false, params);
            }
          }
          // Re-enables the native tab views that initView disabled, then jumps to the requested
          // tab 300 ms later. A parsed categoryId is reset to "0", so later overviews go back to
          // tab 0. For example, "3" opens tab 3 once, "9" parses but opens nothing, and "abc"
          // stays as it is and opens tab 0.
          tabHead.post(
              () -> {
                ViewGroup tabStrip = (ViewGroup) tabHead.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                  View tabView = tabStrip.getChildAt(i);
                  tabView.setClickable(true);
                  tabView.setEnabled(true);
                }

                int categoryIdInt = 0;
                if (!TextUtils.isEmpty(categoryId)) {
                  try {
                    categoryIdInt = Integer.parseInt(categoryId);
                    categoryId = "0";
                  } catch (NumberFormatException e) {
                    // 解析失败时使用默认值
                  }
                }
                if (categoryIdInt >= 0 && categoryIdInt < tabNames.size()) {
                  int finalCategoryId = categoryIdInt;
                  new Handler(Looper.getMainLooper())
                      .postDelayed(() -> onPageSelected(finalCategoryId), 300);
                }
              });
        }
      }
    } else {
      // No home page yet, so the overview cannot be shown. reloadIfNeeded, run on the next resume
      // or MethyTabHomeEvent, requests it again.
      sampleReady = false;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events for
    // the whole life of the fragment.
    EventBus.getDefault().register(this);
    // In sample mode the title label follows the sample's sex. Only the male sex index gives the
    // male label, and any other index gives the female one.
    if (isBarcodeEmpty()) {
      barcode = "";
      linkName =
          SampleManager.getInstance().getSexIndex() == ReportType.MALE_INDEX
              ? "悦龄-男性"
              : "悦龄-女性";
    }
  }

  /**
   * Stops the ticker and detaches the offset listener. The 10 s poll, the 300 ms tab jump and the
   * 500 ms sample reload post to separate handlers and are not cancelled here.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (handler != null) {
      handler.removeCallbacks(progressRunnable);
    }
    if (appBarLayout != null && offsetListener != null) {
      appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hiding restores the window style. Showing the fragment again reapplies it only when the
    // fragment is also resumed, matching the checks in applyWindowStyle.
    if (hidden) {
      windowStyle.restore();
    } else if (isResumed()) {
      applyWindowStyle();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    applyWindowStyle();
    // Resuming reloads only if an earlier overview arrived before the home page existed; otherwise
    // reloadIfNeeded returns at once.
    reloadIfNeeded();
  }

  @Override
  public void onPause() {
    windowStyle.restore();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    windowStyle.restore();
    super.onDestroyView();
  }

  /**
   * Acts only when sampleReady is false and sets it back to true first, so each missed overview
   * causes exactly one reload. In sample mode it also resets to tab 0 and refreshes the titles
   * from the sample's sex.
   */
  public final void reloadIfNeeded() {
    if (!sampleReady) {
      sampleReady = true;
    } else {
      return;
    }
    if (isBarcodeEmpty()) {
      barcode = ""; // 清空当前标志
      onPageSelected(0);
      linkName =
          SampleManager.getInstance().getSexIndex() == ReportType.MALE_INDEX
              ? "悦龄-男性"
              : "悦龄-女性";

      titleView.setTitle(linkName);
      titleView.setRightTv(SampleManager.getInstance().getSexSelect2());
      expandTitle.setText(linkName);

      InspectBarCodeParams params = new InspectBarCodeParams();
      params.barcode = barcode;
      params.sex = SampleManager.getInstance().getSexParam();
      if (mPresenter != null) {
        mPresenter.loadSampleOverview(false, params);
      }
    } else {
      InspectBarCodeParams params = new InspectBarCodeParams();
      params.barcode = barcode;
      if (mPresenter != null) {
        mPresenter.loadOverview(false, params);
      }
    }
  }

  /**
   * Sample mode shows the switch bar and hides share, while barcode mode does the opposite. When
   * the bar was never inflated, the method returns before the pager margin update.
   */
  private void updateSwitchSampleView() {
    if (TextUtils.isEmpty(barcode)) {
      findViewById(R.id.share_img).setVisibility(View.GONE);
      if (switchSampleView == null) {
        return;
      }
      switchSampleView.setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.share_img).setVisibility(View.VISIBLE);
      if (switchSampleView == null) {
        return;
      }
      switchSampleView.setVisibility(View.GONE);
    }
    updatePagerBottomMargin();
  }

  public final void openSlideMenu() {
    // The drawer opens only when the host is a BaseSlideActivity; any other host ignores the
    // click.
    if (getActivity() instanceof BaseSlideActivity) {
      ((BaseSlideActivity) getActivity()).toggleDrawerLayout();
    }
  }

  /**
   * Applies the style only while the fragment is resumed, visible and has its views. The colour is
   * black on the overview tab and color_EDF1FA on the others, and the home-tab flag is passed
   * along with it.
   */
  public final void applyWindowStyle() {
    if (isResumed()
        && !isHidden()
        && getActivity() != null
        && coordinatorLayout != null) {
      windowStyle.apply(
          requireActivity(),
          getResources()
              .getColor(isHomeTab()
                  ? com.telririo.commonlibrary.R.color.black
                  : com.telririo.commonlibrary.R.color.color_EDF1FA),
          isHomeTab());
    }
  }

  /**
   * The pager's bottom margin is the bar height while the bar is visible and 0 otherwise. For
   * example, a visible 140 px bar gives a 140 px margin. Params are set only when the margin
   * actually changes.
   */
  public final void updatePagerBottomMargin() {
    if (viewPager == null || switchSampleView == null) {
      return;
    }
    int margin = switchSampleView.getVisibility() == View.VISIBLE
        ? switchSampleView.getHeight()
        : 0;
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
    if (layoutParams.bottomMargin != margin) {
      layoutParams.bottomMargin = margin;
      viewPager.setLayoutParams(layoutParams);
    }
  }

  /**
   * Switches to the report named by the event: its barcode becomes current, the titles are
   * updated, its overview is requested, and the switch bar and share button follow the new mode.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MethyReportOpenEvent(MethyReportOpenEvent event) {
    barcode = event.getBarcode();
    String name = event.getName();
    titleView.setTitle(name);
    titleView.setRightTv(ReportManager.getInstance().getMasterReportName());
    expandTitle.setText(name);

    InspectBarCodeParams params = new InspectBarCodeParams();
    params.barcode = barcode;
    if (mPresenter != null) {
      mPresenter.loadOverview(false, params);
    }

    updateSwitchSampleView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void MethyTabHomeEvent(MethyTabHomeEvent event) {
    reloadIfNeeded();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SwitchSampleEvent(SwitchSampleEvent event) {
    // Reacts only in sample mode when the sample type index is 2. It resets to the overview tab
    // and updates the titles at once, and it requests the new sample overview 500 ms later.
    if (isBarcodeEmpty() && SampleManager.getInstance().getTypeIndex() == 2) {
      barcode = ""; // 清空当前标志
      onPageSelected(0);
      linkName =
          SampleManager.getInstance().getSexIndex() == ReportType.MALE_INDEX
              ? "悦龄-男性"
              : "悦龄-女性";

      titleView.setTitle(linkName);
      titleView.setRightTv(SampleManager.getInstance().getSexSelect2());
      expandTitle.setText(linkName);

      new Handler(Looper.getMainLooper())
          .postDelayed(
              () -> {
                InspectBarCodeParams params = new InspectBarCodeParams();
                params.barcode = barcode;
                params.sex = SampleManager.getInstance().getSexParam();
                if (mPresenter != null) {
                  mPresenter.loadSampleOverview(false, params);
                }
              },
              500);
    }
  }

  @Override
  public void onPageSelected(int index) {
    tabHead.post(
        () -> {
          if (tabHead.getTabCount() > 1) {
            TabLayout.Tab tab = tabHead.getTabAt(index);
            if (tab != null) {
              tabHead.selectTab(tab);
            }
          }
        });
  }

  public boolean useLazyLoad() {
    return false;
  }

  @Override
  public boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  /**
   * The first time the page is shown it loads as a retry does: the titles and the overview.
   */
  @Override
  protected void updateView() {
    onRetryRequest();
  }

  /**
   * Takes effect at the next overview that has a list, which jumps to this tab index once.
   */
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * Sets both titles and requests the overview for the current mode. The right-hand label shows
   * the sample's sex choice in sample mode and the master report name otherwise.
   */
  @Override
  public void onRetryRequest() {
    titleView.setTitle(linkName);
    expandTitle.setText(linkName);

    InspectBarCodeParams params = new InspectBarCodeParams();
    params.barcode = barcode;
    if (mPresenter != null) {
      if (isBarcodeEmpty()) {
        params.sex = SampleManager.getInstance().getSexParam();
        mPresenter.loadSampleOverview(false, params);
      } else {
        mPresenter.loadOverview(false, params);
      }
    }

    titleView.setRightTvVisible(true);

    if (TextUtils.isEmpty(barcode)) {
      titleView.setRightTv(SampleManager.getInstance().getSexSelect2());
    } else {
      titleView.setRightTv(ReportManager.getInstance().getMasterReportName());
    }
  }

  @Override
  public void updateData(BaseBean data) {
    if (data instanceof MethyReportOverviewBean) {
      MethyReportOverviewBean result = (MethyReportOverviewBean) data;
      if (result.getErrno() == BaseBean.SUCCESS) {
        showOverview(result);
      }
    } else if (data instanceof MethyReportDetailBean) {
      MethyReportDetailBean result = (MethyReportDetailBean) data;
      if (result.getErrno() == BaseBean.SUCCESS) {
        showDetail(result);
      }
    } else if (data instanceof MetyReportInfoBean) {
      MetyReportInfoBean result = (MetyReportInfoBean) data;
      if (result.getErrno() == BaseBean.SUCCESS) {
        // In barcode mode this is where pdfUrl gets its value for the download button.
        pdfUrl = result.getRsm().getPdf_url();
      }
    } else if (data instanceof MethyPdfResultBean) {
      MethyPdfResultBean result = (MethyPdfResultBean) data;
      if (result.getErrno() == BaseBean.SUCCESS) {
        // An empty result means the PDF is not ready yet, so only the notice is shown. Otherwise
        // the URL is stored and opened at once.
        if (result.getRsm().isEmpty()) {
          ToastUtils.showLong("我们正在为您生成 PDF 报告，这需要一点点时间...报告生成完毕后，我们会发送网站私信通知您下载");
        } else {
          pdfUrl = result.getRsm();
          IntentUtil.openPdf(pdfUrl, getContext());
        }
      }
    } else if (data instanceof ShareResultBean) {
      ShareResultBean result = (ShareResultBean) data;
      if (result.getErrno() == BaseBean.SUCCESS) {
        // A missing result or image URL shows the failure toast. Otherwise the image opens in a
        // share dialog in image mode, shown on the child FragmentManager.
        if (result.getRsm() == null || result.getRsm().getImageUrl() == null) {
          ToastUtils.show(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
        } else {
          ShareDialog dialog =
              ShareDialog.newInstance(
                  getString(com.telririo.commonlibrary.R.string.share_check_result),
                  "",
                  "",
                  result.getRsm().getImageUrl(),
                  "mTopicId",
                  "");
          dialog.setImageMode();
          dialog.show(getChildFragmentManager(), null);
        }
      }
    } else {
      // Any other successful bean, such as the birthday save response, triggers a fresh overview
      // for the current mode; a null bean is ignored.
      if (data != null) {
        if (data.getErrno() == BaseBean.SUCCESS) {
          InspectBarCodeParams params = new InspectBarCodeParams();
          params.barcode = barcode;
          if (mPresenter != null) {
            if (isBarcodeEmpty()) {
              params.sex = SampleManager.getInstance().getSexParam();
              mPresenter.loadSampleOverview(false, params);
            } else {
              mPresenter.loadOverview(false, params);
            }
          }
        }
      }
    }
  }

  /**
   * The birthday is saved through the presenter. Its response reaches updateData, and a result
   * with errno 1 that matches no other branch reloads the overview.
   */
  @Override
  public void onBirthdaySet(MethyBirthdayParams params) {
    if (mPresenter != null) {
      mPresenter.setMethyBirthday(true, params);
    }
  }
}
