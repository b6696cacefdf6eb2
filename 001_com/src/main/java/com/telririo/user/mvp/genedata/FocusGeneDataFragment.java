/*
 * Displays a six-section gene report for one barcode, with a tab per visible section. A presenter
 * loads sections on request and passes results back through showReport. Finished sections are
 * merged into mReportData by FocusReportMapper, and bindHeader then refresh then render redraw the
 * header, tabs, theme and content. Sections whose server status is "calculating" are polled every
 * 2 s until a per-section 15 s deadline. While section 0 is calculating, a 15 s countdown overlay
 * blocks other sections and dialogs. The per-section arrays (indexes 0 to 5) and the calculation
 * fields are saved to the Bundle and restored in onCreate; onResume restarts polling and the
 * countdown, and onPause and onDestroyView stop them.
 */
package com.telririo.user.mvp.genedata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyPdfResultBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.LoadingDialog;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.bean.FocusReportBean;
import com.telririo.user.mvp.genedata.focus.FocusNutritionLociDialog;
import com.telririo.user.mvp.genedata.focus.FocusProjectDescriptionDialog;
import com.telririo.user.mvp.genedata.focus.FocusReportData;
import com.telririo.user.mvp.genedata.focus.FocusReportMapper;
import com.telririo.user.mvp.genedata.focus.FocusReportRenderer;
import com.telririo.user.mvp.genedata.focus.FocusRiskLociDialog;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the renderer's click listener and as the presenter's view: report results, errors and
 * loading state arrive here, and card clicks come back from FocusReportRenderer.
 */
public class FocusGeneDataFragment extends Fragment
    implements FocusReportRenderer.Listener, FocusGeneDataPresenter.View {

  /**
   * Empty type that resolveActions looks for on the parent fragment chain and then on the host
   * activity.
   */
  public interface Actions {
  }

  /**
   * Indexed by module number 0 to 5, so a module tag selects its title directly in syncTabs.
   */
  public static final int[] TAB_TITLES = {
      R.string.focus_overview_title, R.string.focus_monogenic_title, R.string.focus_common_title,
      R.string.focus_related_title, R.string.focus_nutrition_title, R.string.focus_drug_title
  };

  /**
   * Same module indexing as TAB_TITLES; each icon is mutated and tinted per tab in
   * updateTabStyles.
   */
  public static final int[] TAB_ICONS = {
      R.drawable.focus_overview, R.drawable.focus_monogenic, R.drawable.focus_common,
      R.drawable.focus_related, R.drawable.focus_nutrition, R.drawable.focus_drug
  };

  /**
   * Indexed by the product number that applyTheme derives from mReportData.type, and shown on the
   * overview tab.
   */
  public static final int[] PRODUCT_ICONS = {
      R.drawable.focus_product_bp, R.drawable.focus_product_glucose, R.drawable.focus_product_lipid,
      R.drawable.focus_product_uric
  };

  /**
   * Light-theme versions in the same order as PRODUCT_ICONS, shown on every tab except the
   * overview.
   */
  public static final int[] PRODUCT_ICONS_LIGHT = {
      R.drawable.focus_product_bp_light, R.drawable.focus_product_glucose_light,
      R.drawable.focus_product_lipid_light, R.drawable.focus_product_uric_light
  };

  /**
   * Main-thread handler that carries both the countdown and the poll runnables; onDestroyView
   * drops every message on it at once.
   */
  public final Handler mHandler = new Handler(Looper.getMainLooper());
  public View mRootView;
  public TabLayout mTabLayout;
  public NestedScrollView mScrollView;
  public FocusReportRenderer mRenderer;
  public FocusGeneDataPresenter mPresenter;
  public LoadingDialog mLoadingDialog;
  /**
   * Replaced as a whole when a calculation completes, and restored from the saved Bundle on
   * recreation.
   */
  public FocusReportData mReportData = new FocusReportData();
  /**
   * Module number 0 to 5 of the visible section; syncTabs resets it to 0 when that module is no
   * longer visible.
   */
  public int mSelectedTab;
  /**
   * True while syncTabs changes tabs itself, so onTabSelected ignores those changes.
   */
  public boolean mUpdatingTabs;
  public boolean mOverviewExpanded;
  /**
   * Pending scroll restore registered by render; cancelPendingScroll removes it if the user
   * touches first.
   */
  public OneShotPreDrawListener mPreDrawListener;
  public ValueAnimator mScrollAnimator;
  /**
   * Last scroll Y per module, so switching back to a tab returns to where it was left.
   */
  public int[] mScrollPositions = new int[6];
  /**
   * Uptime in ms at which the calculation countdown ends; 0 means no calculation, and most user
   * actions return early while it is non-zero.
   */
  public long mCalculationDeadline;
  /**
   * Identifies the current calculation round; completion or timeout calls that carry another id
   * are ignored.
   */
  public long mCalculationId;
  /**
   * Set by a timeout and drives showCalculationErrorDialog; cleared by either dialog button, by a
   * forced section 0 request, or by a new calculation.
   */
  public boolean mCalculationError;
  /**
   * When true, onResume calls reloadAfterQuestionnaire instead of the normal section requests.
   */
  public boolean mQuestionnaireReturnPending;
  public AlertDialog mErrorDialog;
  /**
   * Per-module error text; a non-null entry stops non-forced requests and polling for that module
   * until a retry clears it.
   */
  public final String[] mRequestErrors = new String[6];
  /**
   * Per-module flag for a section the server reported as still calculating; the poll loop runs
   * only while the overview or selected entry is set.
   */
  public final boolean[] mCalculatingSections = new boolean[6];
  /**
   * Per-module uptime limit for polling; 0 means no limit is running, and any result arriving
   * after the limit becomes an error.
   */
  public final long[] mPollDeadlines = new long[6];
  /**
   * When true, a calculation only completes once the report carries overrideFlag, and the error
   * dialog's positive button opens the web report.
   */
  public boolean mRequiresQuestionnaire = true;
  /**
   * Window styling applied while this fragment is resumed and visible, and restored on hide, pause
   * and view destruction.
   */
  public final ReportWindowStyle mWindowStyle = new ReportWindowStyle();

  /**
   * Current AppBarLayout vertical offset, 0 when fully expanded and negative as it collapses;
   * animateScrollToContent adds it to the scroll range.
   */
  public int mAppBarOffset;

  /**
   * Refreshes the countdown overlay every 250 ms until the deadline passes.
   */
  public final Runnable mCountdownRunnable = new Runnable() {
    @Override
    public void run() {
      // Stops quietly once the view is gone or the calculation has ended, so a late run does
      // nothing.
      if (mRootView == null || mCalculationDeadline == 0L) return;
      long remaining = mCalculationDeadline - SystemClock.elapsedRealtime();
      // The deadline has passed, so the round ends as a timeout under the current id.
      if (remaining <= 0L) {
        onCalculationTimeout(mCalculationId);
        return;
      }
      long total = 15_000L;
      // Progress is capped at 99 and the seconds are rounded up; with 9,600 ms left, progress is
      // (15000 − 9600) × 100 / 15000 = 36 and the seconds are (9600 + 999) / 1000 = 10.
      int progress = Math.min(99, (int) ((total - remaining) * 100L / total));
      ((TextView) mRootView.findViewById(R.id.focus_progress)).setText(
          String.format(Locale.getDefault(), "%d %%", progress));
      ((TextView) mRootView.findViewById(R.id.focus_countdown)).setText(
          getString(R.string.focus_countdown, (remaining + 999L) / 1000L));
      // Reposts itself; the guards above and removeCallbacks are the only ways the loop ends.
      mHandler.postDelayed(this, 250L);
    }
  };

  /**
   * Every 2 s, re-requests each section that is still calculating, or turns it into an error once
   * its poll deadline has passed.
   */
  public final Runnable mPollRunnable = new Runnable() {
    @Override
    public void run() {
      // Nothing is polled without a presenter, a view, or while paused; onResume posts this
      // runnable again.
      if (mPresenter == null || mRootView == null || !isResumed()) {
        return;
      }
      long now = SystemClock.elapsedRealtime();
      for (int i = 0; i < 6; i++) {
        // 计算倒计时期间只轮询首页
        if (mCalculationDeadline != 0L && i != 0) continue;
        // Only sections still marked calculating and still on screen, meaning the overview or the
        // selected tab, are polled.
        if (!mCalculatingSections[i]) continue;
        boolean stillNeeded = i == 0 || i == mSelectedTab;
        if (!stillNeeded) continue;
        // Past the deadline, showError clears the calculating flag, which ends polling for that
        // section; sections that already hold an error are not requested again.
        if (mPollDeadlines[i] != 0L && now >= mPollDeadlines[i]) {
          showError(i, getString(R.string.focus_report_calculating));
        } else if (mRequestErrors[i] == null) {
          mPresenter.requestReport(i, mReportData.title);
        }
      }
      // Reposts only while the overview or the selected section is still calculating.
      if (mCalculatingSections[0] || mCalculatingSections[mSelectedTab]) {
        mHandler.postDelayed(this, 2_000L);
      }
    }
  };

  /**
   * The title is stored under "barcode" and is used as the request key; the type picks the product
   * logo.
   */
  public static FocusGeneDataFragment newInstance(String type, String title, String summary) {
    FocusGeneDataFragment fragment = new FocusGeneDataFragment();
    Bundle args = new Bundle();
    args.putString("focus_product_key", type);
    args.putString("barcode", title);
    args.putString("focus_link_name", summary);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores only when the saved report is a FocusReportData; without it, the fields keep their
    // defaults and the arguments are not read either.
    if (savedInstanceState != null
        && savedInstanceState.getSerializable("focus_data") instanceof FocusReportData) {
      mReportData = (FocusReportData) savedInstanceState.getSerializable("focus_data");
      // Clamped into 0 to 5; a saved value of 7 becomes 5, and -1 becomes 0.
      mSelectedTab =
          Math.max(0, Math.min(5,
              savedInstanceState.getInt("selected_tab")));
      mOverviewExpanded = savedInstanceState.getBoolean("overview_expanded");
      int[] saved = savedInstanceState.getIntArray("scroll_positions");
      // Each saved array is taken only when it has exactly six entries, so a wrong-sized array
      // leaves the defaults in place.
      if (saved != null && saved.length == 6) {
        mScrollPositions = saved;
      }
      mCalculationDeadline = savedInstanceState.getLong("calculation_deadline");
      mCalculationId = savedInstanceState.getLong("calculation_id");
      mCalculationError = savedInstanceState.getBoolean("calculation_error");
      mRequiresQuestionnaire = savedInstanceState.getBoolean("calculation_requires_questionnaire",
          true);
      mQuestionnaireReturnPending =
          savedInstanceState.getBoolean("questionnaire_return_pending");
      String[] savedErrors = savedInstanceState.getStringArray("request_errors");
      boolean[] savedCalculating = savedInstanceState.getBooleanArray("calculating_sections");
      long[] savedPollDeadlines = savedInstanceState.getLongArray("poll_deadlines");
      if (savedErrors != null && savedErrors.length == 6) {
        System.arraycopy(savedErrors, 0, mRequestErrors, 0, 6);
      }
      if (savedCalculating != null
          && savedCalculating.length == 6) {
        System.arraycopy(savedCalculating, 0, mCalculatingSections, 0,
            6);
      }
      if (savedPollDeadlines != null
          && savedPollDeadlines.length == 6) {
        System.arraycopy(savedPollDeadlines, 0, mPollDeadlines, 0,
            6);
      }
    } else if (getArguments() != null) {
      // A fresh instance defaults to type "bp" (product 0) and an empty title; with an empty
      // title, requestSection reports an error instead of requesting.
      mReportData.type = getArguments().getString("focus_product_key", "bp");
      mReportData.summary = getArguments().getString("focus_link_name", "");
      mReportData.title = getArguments().getString("barcode", "");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_focus_gene_data, container, false);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are stored before the renderer, the tab listener and bindHeader run, because all
    // of them read these fields.
    mRootView = view;
    mTabLayout = view.findViewById(R.id.focus_tabs);
    mScrollView = view.findViewById(R.id.focus_scroll);
    // 用户触摸或拖动时立即取消待执行的滚动恢复与滚动动画，保证跟手。
    mScrollView.setOnTouchListener((v, event) -> {
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
        cancelPendingScroll();
      }
      return false;
    });
    // The renderer draws into focus_content and calls back into this fragment's Listener methods
    // when the user clicks.
    mRenderer = new FocusReportRenderer(requireContext(), view.findViewById(R.id.focus_content),
        this);
    // 底部系统栏留白(避免内容被导航条遮挡)。
    ViewCompat.setOnApplyWindowInsetsListener(view, (bv, insets) -> {
      Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      // The root gets the top and side insets; the bottom goes to the content so it can scroll
      // under the navigation bar.
      bv.setPadding(bars.left, bars.top, bars.right, 0);
      LinearLayout content = bv.findViewById(R.id.focus_content);
      // Bottom padding is the larger of 24dp and inset + 12dp; at density 2 with a 96 px bar, that
      // is max(48, 120) = 120 px.
      content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
          content.getPaddingRight(), Math.max(dpToPx(24), bars.bottom + dpToPx(12)));
      return insets;
    });
    ViewCompat.requestApplyInsets(view);

    // Builds the tabs through syncTabs before the presenter exists, so no request is cancelled
    // during that first sync.
    setupTabListener();
    AppBarLayout appBar = view.findViewById(R.id.focus_app_bar);
    mAppBarOffset = 0;
    appBar.addOnOffsetChangedListener((layout, verticalOffset) -> {
      mAppBarOffset = verticalOffset;
      // Collapse fraction of the app bar; 0 when it cannot scroll.
      float ratio =
          layout.getTotalScrollRange() == 0 ? 0f
              : (float) Math.abs(verticalOffset) / (float) layout.getTotalScrollRange();
      // The profile fades out fully by two thirds of the collapse (1 − 0.667 × 1.5 ≈ 0); past 0.8
      // the brand row hides and the compact name shows.
      view.findViewById(R.id.focus_profile)
          .setAlpha(Math.max(0f, 1f - ratio * 1.5f));
      view.findViewById(R.id.focus_brand_row)
          .setVisibility(ratio > .8f ? View.INVISIBLE : View.VISIBLE);
      view.findViewById(R.id.focus_compact_name)
          .setVisibility(ratio > .8f ? View.VISIBLE : View.INVISIBLE);
    });
    view.findViewById(R.id.focus_back)
        .setOnClickListener(
            v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    // The drawer is toggled only when the host is a BaseSlideActivity; otherwise the click does
    // nothing.
    view.findViewById(R.id.focus_switch).setOnClickListener(v -> {
      if (getActivity() instanceof BaseSlideActivity) {
        ((BaseSlideActivity) getActivity()).toggleDrawerLayout();
      }
    });
    resolveActions();
    // Created after the views, so the first bindHeader render treats disabled modules as still
    // loading and shows the message view.
    mPresenter = new FocusGeneDataPresenter(this);
    bindHeader();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplies the window colors that onPause restored.
    updateWindowStyle();
    if (mPresenter != null) {
      // After a questionnaire, section 0 is force-reloaded; otherwise the overview and the
      // selected tab are requested, and requestSection skips any that are already loaded or in
      // error.
      if (mQuestionnaireReturnPending) {
        reloadAfterQuestionnaire();
      } else {
        requestSection(0, false);
        if (mSelectedTab != 0) requestSection(mSelectedTab, false);
      }
      // Posted at once; the runnable itself only requests sections still marked calculating.
      mHandler.post(mPollRunnable);
    }
    // Resumes a countdown restored mid-round; if the deadline has already passed, the first run
    // turns it into a timeout.
    if (mCalculationDeadline != 0L) mHandler.post(mCountdownRunnable);
    // A timeout that happened while paused or before recreation shows its dialog now.
    showCalculationErrorDialog();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // 隐藏时还原窗口样式，重新显示时按当前报告主题重新应用。
    if (hidden) {
      // The activity window goes back to its previous style while this fragment is hidden.
      mWindowStyle.restore();
    } else if (isResumed()) {
      updateWindowStyle();
    }
  }

  @Override
  public void onPause() {
    // 暂停时停掉滚动动画、轮询与倒计时，并清空未完成的请求。
    cancelPendingScroll();
    mHandler.removeCallbacks(mCountdownRunnable);
    mHandler.removeCallbacks(mPollRunnable);
    if (mPresenter != null) {
      mPresenter.reset();
    }
    // The window style is restored on every pause, and onResume applies it again.
    mWindowStyle.restore();
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mScrollView != null) {
      // The selected tab's current scroll is stored first so the saved array includes it.
      mScrollPositions[mSelectedTab] = mScrollView.getScrollY();
    }
    outState.putSerializable("focus_data", mReportData);
    outState.putInt("selected_tab", mSelectedTab);
    outState.putIntArray("scroll_positions", mScrollPositions);
    outState.putBoolean("overview_expanded", mOverviewExpanded);
    outState.putLong("calculation_deadline", mCalculationDeadline);
    outState.putLong("calculation_id", mCalculationId);
    outState.putBoolean("calculation_error", mCalculationError);
    outState.putBoolean("calculation_requires_questionnaire", mRequiresQuestionnaire);
    outState.putBoolean("questionnaire_return_pending", mQuestionnaireReturnPending);
    outState.putStringArray("request_errors", mRequestErrors);
    outState.putBooleanArray("calculating_sections", mCalculatingSections);
    outState.putLongArray("poll_deadlines", mPollDeadlines);
  }

  @Override
  public void onDestroyView() {
    // The pending scroll and the window style are cleared while the views still exist.
    cancelPendingScroll();
    mWindowStyle.restore();
    if (mScrollView != null) {
      // The scroll position must be read before mScrollView is cleared below.
      mScrollPositions[mSelectedTab] = mScrollView.getScrollY();
    }
    // Removes both runnables and any other posted message in a single call.
    mHandler.removeCallbacksAndMessages(null);
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    // With no presenter, later requestSection, onResume and poll calls return early.
    mPresenter = null;
    showLoading(false);
    if (mErrorDialog != null) mErrorDialog.dismiss();
    mErrorDialog = null;
    // Nulling the views makes showError, bindHeader and the runnables return early until a new
    // view is created.
    mRootView = null;
    mScrollView = null;
    mTabLayout = null;
    mRenderer = null;
    super.onDestroyView();
  }

  @Override
  public void showError(int module, String message) {
    if (mRootView == null || module < 0 || module > 5) return;
    if (mPresenter != null) {
      mPresenter.cancelRequest(module);
    }
    mCalculatingSections[module] = false;
    mPollDeadlines[module] = 0L;
    mRequestErrors[module] =
        FocusReportData.hasText(message) ? message : getString(R.string.focus_request_error);
    // An overview error during the countdown ends the round as a timeout; otherwise a toast
    // appears only for an enabled module.
    if (module == 0 && mCalculationDeadline != 0L) {
      onCalculationTimeout(mCalculationId);
    } else if (mReportData.isModuleEnabled(module)) {
      ToastUtils.showThrottledTextToast(mRequestErrors[module]);
    }
    // The redraw shows the error text and the retry hint when the selected section has no content.
    refresh();
  }

  @Override
  public void showReport(BaseBean baseBean) {
    if (mRootView == null || !isAdded()) return;
    if (baseBean instanceof MethyPdfResultBean) {
      MethyPdfResultBean pdf = (MethyPdfResultBean) baseBean;
      // PDF: an error shows a toast, an empty link means the PDF is still being generated, and
      // otherwise the link is stored in detail and opened.
      if (pdf.getErrno() != BaseBean.SUCCESS) {
        showErrorToast(pdf.getErr());
      } else if (!FocusReportData.hasText(pdf.getRsm())) {
        showToast(R.string.focus_pdf_generating);
      } else {
        mReportData.detail = pdf.getRsm();
        IntentUtil.openPdf(mReportData.detail, requireContext());
      }
    } else if (baseBean instanceof ShareResultBean) {
      ShareResultBean shareResult = (ShareResultBean) baseBean;
      // Share: the dialog needs an image URL and opens only when resumed, with unsaved state and
      // no share dialog already showing.
      if (shareResult.getErrno() != BaseBean.SUCCESS) {
        showErrorToast(shareResult.getErr());
      } else if (shareResult.getRsm() == null
          || !FocusReportData.hasText(shareResult.getRsm().getImageUrl())) {
        ToastUtils.showThrottledErrToast(
            getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
      } else if (isResumed() && !getChildFragmentManager().isStateSaved()
          && getChildFragmentManager().findFragmentByTag("focus_report_share") == null) {
        ShareDialog shareDialog =
            ShareDialog.newInstance(getString(com.telririo.commonlibrary.R.string.share_check_result),
                "", "", shareResult.getRsm().getImageUrl(), "mTopicId", "");
        shareDialog.setImageShare();
        shareDialog.showNow(getChildFragmentManager(), "focus_report_share");
      }
    } else if (baseBean instanceof FocusReportBean) {
      FocusReportBean report = (FocusReportBean) baseBean;
      // Responses for a barcode other than the current title are dropped, so late answers from an
      // earlier report cannot overwrite this one.
      if (!Objects.equals(report.requestBarcode, mReportData.title)) return;
      int module = report.section;
      if (module < 0 || module > 5) return;
      // A response that arrives after its section poll deadline, or after the overview countdown
      // deadline, is treated as expired even when it succeeded.
      if ((mPollDeadlines[module] != 0L
          && SystemClock.elapsedRealtime() >= mPollDeadlines[module])
          || (module == 0 && mCalculationDeadline != 0L
              && SystemClock.elapsedRealtime() >= mCalculationDeadline)) {
        showError(module, getString(R.string.focus_report_calculating));
        return;
      }
      if (report.getErrno() != BaseBean.SUCCESS || report.rsm == null) {
        showError(module, report.getErr());
        return;
      }
      // While the server reports "calculating", the poll deadline is set only on the first such
      // response, so repeated responses do not extend it.
      if ("calculating".equals(report.rsm.status)) {
        mCalculatingSections[module] = true;
        if (mPollDeadlines[module] == 0L) {
          mPollDeadlines[module] = SystemClock.elapsedRealtime() + 15_000L;
        }
        if (module == 0 && mCalculationDeadline == 0L) {
          // 首页仍在计算且尚未开始倒计时：开始计算倒计时（已处于计算失败提示时不再开始）。
          if (mCalculationError) return;
          // A countdown started here does not wait for overrideFlag before completing.
          startCalculation(false);
        }
        schedulePoll();
        refresh();
      } else if ("done".equals(report.rsm.status)) {
        // Open loci and description dialogs are closed because the section they show is about to
        // be replaced.
        dismissDialogs();
        // State is cleared only when the mapper accepts the section; otherwise nothing changes and
        // no further poll is scheduled here.
        if (FocusReportMapper.applySection(mReportData, report)) {
          mCalculatingSections[module] = false;
          mRequestErrors[module] = null;
          mPollDeadlines[module] = 0L;
          // During a countdown, the overview result completes the round unless a questionnaire is
          // required and overrideFlag is still false.
          if (module == 0 && mCalculationDeadline != 0L) {
            if (!mRequiresQuestionnaire || mReportData.overrideFlag) {
              onCalculationComplete(mCalculationId, mReportData);
            } else {
              // 需要问卷且结果尚未更新：继续轮询首页结果。
              mCalculatingSections[0] = true;
              schedulePoll();
            }
          }
          // The scroll is saved because bindHeader re-renders and render scrolls back to the
          // stored position.
          if (mScrollView != null) mScrollPositions[mSelectedTab] = mScrollView.getScrollY();
          bindHeader();
          // Once no countdown is running, the selected non-overview tab is loaded as well.
          if (mCalculationDeadline == 0L && mSelectedTab != 0) {
            requestSection(mSelectedTab, false);
          }
        }
      } else {
        // Any status other than "calculating" or "done" is treated as a generic request error.
        showError(module, getString(R.string.focus_request_error));
      }
    }
  }

  @Override
  public void showLoading(boolean isShow) {
    if (!isShow) {
      if (mLoadingDialog != null) mLoadingDialog.dismiss();
      mLoadingDialog = null;
    } else {
      if (mRootView == null || !isResumed()) return;
      if (mLoadingDialog == null) {
        mLoadingDialog = new LoadingDialog(requireContext());
        mLoadingDialog.setCancelable(false);
      }
      if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }
  }

  @Override
  public void onSectionClick(int module) {
    if (!mReportData.isModuleEnabled(module)) return;
    TabLayout.Tab tab = findTab(module);
    if (tab != null) mTabLayout.selectTab(tab);
  }

  @Override
  public void onResultClick(FocusReportData.Result result) {
    if (!result.enabled || mCalculationDeadline != 0L
        || getChildFragmentManager().isStateSaved()
        || getChildFragmentManager().findFragmentByTag("focus_nutrition_loci") != null) return;
    FocusNutritionLociDialog.newInstance(result)
        .showNow(getChildFragmentManager(), "focus_nutrition_loci");
    FocusReportData.NutritionDetails nutrition = result.nutrition;
    // resolveActions is called when nutrition details are missing, not flagged, or list more loci
    // than valid ones.
    if (nutrition == null || !nutrition.flagged
        || nutrition.getLocusCount() > result.nutrition.getValidLoci().size()) {
      resolveActions();
    }
  }

  @Override
  public void onLociClick(FocusReportData.Result result) {
    if (!result.enabled || mCalculationDeadline != 0L
        || getChildFragmentManager().isStateSaved()
        || getChildFragmentManager().findFragmentByTag("focus_risk_loci") != null) return;
    FocusRiskLociDialog.newInstance(result).showNow(getChildFragmentManager(), "focus_risk_loci");
    FocusReportData.RiskDetails risk = result.risk;
    // Same check as for nutrition: missing details, not reliable, or more loci than valid ones.
    if (risk == null || !risk.reliable
        || risk.getLocusCount() > result.risk.getValidLoci().size()) {
      resolveActions();
    }
  }

  @Override
  public void onProjectClick(FocusReportData.ProjectDescription description) {
    // Project descriptions open only from tabs 1 to 5, never from the overview, and not during a
    // countdown.
    if (mRootView == null || !isResumed() || mSelectedTab < 1 || mSelectedTab > 5
        || mCalculationDeadline != 0L
        || getChildFragmentManager().isStateSaved()
        || getChildFragmentManager().findFragmentByTag("focus_project_description") != null) return;
    FocusProjectDescriptionDialog.newInstance(description)
        .showNow(getChildFragmentManager(), "focus_project_description");
  }

  public void openWebReport() {
    // Ignored during a countdown; otherwise it opens baseUrl followed by the report's suggestion
    // path in the web view.
    if (mCalculationDeadline != 0L) return;
    resolveActions();
    String url = ConstantUtil.baseUrl + mReportData.suggestion;
    WebViewActivity.launch(getActivity(), url, "", true);
  }

  public void onCalculationComplete(long id, FocusReportData report) {
    // Ignores stale ids and rounds that have already ended.
    if (id != mCalculationId || mCalculationDeadline == 0L) return;
    // A late result, or one missing overrideFlag when a questionnaire is required, ends the round
    // as a timeout instead.
    if (SystemClock.elapsedRealtime() >= mCalculationDeadline
        || (mRequiresQuestionnaire && !report.overrideFlag)) {
      onCalculationTimeout(id);
      return;
    }
    mCalculationDeadline = 0L;
    mHandler.removeCallbacks(mCountdownRunnable);
    // Without a presenter, the adopted report is marked to show everything.
    if (mPresenter == null) report.showAll = true;
    mReportData = report;
    mOverviewExpanded = false;
    mScrollPositions[0] = 0;
    // With tabs present, the overview is selected through the tab listener; without them, only the
    // index is reset.
    if (mTabLayout != null) {
      onSectionClick(0);
    } else {
      mSelectedTab = 0;
    }
    // Redraws the header and content and hides the calculation overlay, since the deadline is now
    // 0.
    bindHeader();
  }

  public void onCalculationTimeout(long id) {
    // Like completion, this ignores stale ids and calls made after the round has ended.
    if (id != mCalculationId || mCalculationDeadline == 0L) return;
    mCalculationDeadline = 0L;
    mCalculatingSections[0] = false;
    mPollDeadlines[0] = 0L;
    if (mPresenter != null) {
      mPresenter.cancelRequest(0);
    }
    // The error text is recorded only while a presenter exists; in either case the error flag
    // below drives the dialog.
    if (mPresenter != null) {
      mRequestErrors[0] = getString(R.string.focus_report_calculating);
    }
    mCalculationError = true;
    mHandler.removeCallbacks(mCountdownRunnable);
    bindHeader();
    showCalculationErrorDialog();
  }

  /**
   * Walks parent fragments from the nearest outward, then tries the activity; returns null when
   * none implements Actions.
   */
  public final Actions resolveActions() {
    for (Fragment f = getParentFragment(); f != null; f = f.getParentFragment()) {
      if (f instanceof Actions) return (Actions) f;
    }
    Activity a = getActivity();
    return a instanceof Actions ? (Actions) a : null;
  }

  public final void reloadAfterQuestionnaire() {
    // Runs only while resumed with a presenter; the pending flag stays set otherwise, so the next
    // onResume tries again.
    if (mPresenter == null || !isResumed()) return;
    mPresenter.reset();
    mQuestionnaireReturnPending = false;
    // Disabling the overview makes render show the loading message until fresh overview data
    // arrives.
    mReportData.moduleEnabled[0] = false;
    requestSection(0, true);
  }

  public final void requestSection(int module, boolean force) {
    // 计算倒计时期间只请求首页
    if (mPresenter == null || !isResumed() || mRootView == null
        || mCalculationDeadline != 0L && module != 0)
      return;
    // Without a barcode there is nothing to request, so the section is marked as failed instead.
    if (!FocusReportData.hasText(mReportData.title)) {
      showError(module, getString(R.string.focus_request_error));
      return;
    }
    // A forced request clears any error and polling state first; a plain request is skipped for
    // sections already loaded or in error.
    if (force) {
      mPresenter.cancelRequest(module);
      if (module == 0) mCalculationError = false;
      mRequestErrors[module] = null;
      mCalculatingSections[module] = false;
      mPollDeadlines[module] = 0L;
    } else if (mReportData.sectionLoaded[module] || mRequestErrors[module] != null) {
      return;
    }
    mPresenter.requestReport(module, mReportData.title);
  }

  /**
   * syncTabs runs first so the listener is attached to tabs that already exist.
   */
  public final void setupTabListener() {
    syncTabs();
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Ignores selections made inside syncTabs and tabs without an Integer module tag.
        if (mUpdatingTabs || !(tab.getTag() instanceof Integer)) return;
        int module = (Integer) tab.getTag();
        // A disabled module is not switched to; refresh lets syncTabs select the current tab
        // again.
        if (!mReportData.isModuleEnabled(module)) {
          refresh();
          return;
        }
        // The previous tab's scroll is stored before the index changes, so it can be restored
        // later.
        mScrollPositions[mSelectedTab] = mScrollView.getScrollY();
        mSelectedTab = module;
        refresh();
        resolveActions();
        if (isResumed()) requestSection(mSelectedTab, false);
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
   * Redraws without the overview scroll animation.
   */
  public final void refresh() {
    render(false);
  }

  /**
   * syncTabs runs before the content is drawn because it may reset mSelectedTab to 0.
   */
  public final void render(boolean animateProjects) {
    if (mRenderer == null) return;
    cancelPendingScroll();
    syncTabs();
    applyTheme();
    // The renderer draws when the section is enabled, or when there is no presenter at all;
    // otherwise the loading, calculating or error message appears.
    if (mPresenter == null || mReportData.isModuleEnabled(mSelectedTab)) {
      mRenderer.render(mReportData, mSelectedTab, mOverviewExpanded);
    } else {
      showSectionMessage();
    }
    int module = mSelectedTab;
    NestedScrollView targetView = mScrollView;
    // The scroll is restored on the next pre-draw, once the new content has been laid out.
    mPreDrawListener = OneShotPreDrawListener.add(targetView, () -> {
      mPreDrawListener = null;
      // Skipped if the view was replaced or the tab changed before the draw.
      if (mScrollView != targetView || mSelectedTab != module) return;
      targetView.scrollTo(0, mScrollPositions[module]);
      // The animated scroll runs only for render(true) on an expanded overview.
      if (animateProjects && module == 0 && mOverviewExpanded) {
        animateScrollToContent();
      }
    });
  }

  /**
   * Replaces the content with one centered message: the error plus a retry hint, or a calculating
   * or loading notice.
   */
  public final void showSectionMessage() {
    LinearLayout content = mRootView.findViewById(R.id.focus_content);
    content.removeAllViews();
    TextView message = new TextView(requireContext());
    message.setTextSize(14f);
    message.setTextColor(ContextCompat.getColor(requireContext(), R.color.focus_secondary));
    message.setGravity(Gravity.CENTER);
    message.setPadding(dpToPx(24), dpToPx(48), dpToPx(24), dpToPx(48));
    String error = mRequestErrors[mSelectedTab];
    message.setText(error != null ? error + "\n\n" + getString(R.string.focus_request_retry)
        : getString(mCalculatingSections[mSelectedTab]
            ? R.string.focus_calculating : R.string.focus_request_loading));
    if (error != null) {
      // Tapping an error forces a new request for the tab and redraws it as loading.
      message.setOnClickListener(v -> {
        requestSection(mSelectedTab, true);
        refresh();
      });
    }
    content.addView(message,
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public final void schedulePoll() {
    // Removing the runnable first keeps only one poll pending; while paused, nothing is posted and
    // onResume restarts it.
    mHandler.removeCallbacks(mPollRunnable);
    if (isResumed()) {
      mHandler.postDelayed(mPollRunnable, 2_000L);
    }
  }

  /**
   * Fills the header from the report, using placeholder strings for empty fields, then re-renders
   * and shows or hides the overlay.
   */
  public final void bindHeader() {
    if (mRootView == null) return;
    String summary = FocusReportData.hasText(mReportData.summary)
        ? mReportData.summary : getString(R.string.focus_report_name);
    ((TextView) mRootView.findViewById(R.id.focus_name)).setText(summary);
    ((TextView) mRootView.findViewById(R.id.focus_compact_name)).setText(summary);
    ((TextView) mRootView.findViewById(R.id.focus_sex))
        .setText(FocusReportData.hasText(mReportData.notice)
            ? mReportData.notice : getString(R.string.focus_sex_empty));
    ((TextView) mRootView.findViewById(R.id.focus_date))
        .setText(FocusReportData.hasText(mReportData.intro)
            ? getString(R.string.focus_sample_date, mReportData.intro)
            : getString(R.string.focus_sample_date_empty));
    ImageView avatar = mRootView.findViewById(R.id.focus_avatar);
    if (FocusReportData.hasText(mReportData.note)) {
      // Glide clears a pending load before setting the placeholder, so a late avatar load cannot
      // overwrite it.
      Glide.with(this).load(mReportData.note).circleCrop()
          .placeholder(com.telririo.commonlibrary.R.drawable.placeholder_img)
          .error(com.telririo.commonlibrary.R.drawable.placeholder_img)
          .into(avatar);
    } else {
      Glide.with(this).clear(avatar);
      avatar.setImageResource(com.telririo.commonlibrary.R.drawable.placeholder_img);
    }
    ((TextView) mRootView.findViewById(R.id.focus_switch)).setText(
        getString(R.string.focus_switch_label,
            summary.substring(0, summary.offsetByCodePoints(0, 1))));
    refresh();
    // The overlay is visible exactly while a countdown is running.
    mRootView.findViewById(R.id.focus_calculation_overlay)
        .setVisibility(mCalculationDeadline == 0L ? View.GONE : View.VISIBLE);
  }

  public final void animateScrollToContent() {
    // Scrolls the overview so the monogenic card moves up, letting the app bar collapse along the
    // way.
    View monogenicCard = mRenderer.getMonogenicCard();
    if (monogenicCard == null) return;
    final NestedScrollView scrollView = mScrollView;
    AppBarLayout appBar = mRootView.findViewById(R.id.focus_app_bar);
    Rect rect = new Rect();
    monogenicCard.getDrawingRect(rect);
    scrollView.offsetDescendantRectToMyCoords(monogenicCard, rect);
    // Distance = card top − current scroll − top padding + the app bar's remaining collapse; with
    // top 900, scroll 100, range 200 and offset −50, that gives 800 + 150 = 950.
    int targetY = rect.top - scrollView.getScrollY() - scrollView.getPaddingTop()
        + Math.max(0, appBar.getTotalScrollRange() + mAppBarOffset);
    if (targetY <= 0) return;

    // Single-element arrays hold the last animated value across frames, because the lambda cannot
    // reassign a local variable.
    int[] lastTarget = {0};
    int[] consumed = new int[2];
    ValueAnimator animator = ValueAnimator.ofInt(0, targetY);
    animator.setDuration(400L);
    animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
    // Each frame offers its delta to the nested parent first, scrolls by what is left, and reports
    // the unconsumed part back.
    animator.addUpdateListener(animation -> {
      int nextTarget = (Integer) animation.getAnimatedValue();
      int dy = nextTarget - lastTarget[0];
      lastTarget[0] = nextTarget;
      consumed[0] = 0;
      consumed[1] = 0;
      scrollView.dispatchNestedPreScroll(0, dy, consumed, null, ViewCompat.TYPE_NON_TOUCH);
      dy -= consumed[1];
      int before = scrollView.getScrollY();
      scrollView.scrollBy(0, dy);
      int scrolled = scrollView.getScrollY() - before;
      scrollView.dispatchNestedScroll(0, scrolled, 0, dy - scrolled, null,
          ViewCompat.TYPE_NON_TOUCH);
      // Keeps the overview's stored scroll in step, so a later render does not jump back.
      mScrollPositions[0] = scrollView.getScrollY();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator endedAnimator) {
        scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        if (mScrollAnimator == endedAnimator) {
          mScrollAnimator = null;
        }
      }
    });
    // 记录当前动画，以便 cancelPendingScroll() 能取消它。
    mScrollAnimator = animator;
    // Nested scrolling is started before the animator so the first frame's dispatch reaches the
    // app bar.
    scrollView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
    animator.start();
  }

  /**
   * Safe to call repeatedly; the field is cleared before cancel, so the end listener's identity
   * check does not match.
   */
  public final void cancelPendingScroll() {
    if (mPreDrawListener != null) {
      mPreDrawListener.removeListener();
      mPreDrawListener = null;
    }
    ValueAnimator animator = mScrollAnimator;
    if (animator != null) {
      mScrollAnimator = null;
      animator.cancel();
    }
  }

  public final void applyTheme() {
    // The overview uses the dark palette and the white back icon; every other tab uses the light
    // palette.
    boolean overview = isOverviewSelected();
    int background = ContextCompat.getColor(requireContext(),
        overview ? R.color.focus_background : R.color.focus_light_background);
    int surface = ContextCompat.getColor(requireContext(),
        overview ? R.color.focus_surface : R.color.focus_light_tabs);
    int border = ContextCompat.getColor(requireContext(),
        overview ? R.color.focus_border : R.color.focus_light_tabs);
    int title = ContextCompat.getColor(requireContext(),
        overview ? R.color.focus_title : R.color.focus_light_title);
    mRootView.setBackgroundColor(background);
    mRootView.findViewById(R.id.focus_app_bar).setBackgroundColor(background);
    mRootView.findViewById(R.id.focus_toolbar).setBackgroundColor(background);
    mRootView.findViewById(R.id.focus_tabs_container).setBackgroundColor(surface);
    mTabLayout.setBackgroundColor(surface);
    mRootView.findViewById(R.id.focus_tabs_top_line).setBackgroundColor(border);
    mRootView.findViewById(R.id.focus_tabs_bottom_line).setBackgroundColor(border);
    ((TextView) mRootView.findViewById(R.id.focus_name)).setTextColor(title);
    ((TextView) mRootView.findViewById(R.id.focus_compact_name)).setTextColor(title);
    ((ImageView) mRootView.findViewById(R.id.focus_back))
        .setImageResource(overview
            ? com.telririo.commonlibrary.R.drawable.ic_back_white
            : com.telririo.commonlibrary.R.drawable.ic_back);
    // Same blue for both themes, with a higher alpha on the overview.
    int chip = overview ? 0x3360A5FA : 0x1A60A5FA;
    // New rounded backgrounds replace any tint on the sex and date chips on every call.
    for (int id : new int[]{R.id.focus_sex, R.id.focus_date}) {
      View view = mRootView.findViewById(id);
      GradientDrawable drawable = new GradientDrawable();
      drawable.setCornerRadius(dpToPx(4));
      drawable.setColor(chip);
      view.setBackgroundTintList(null);
      view.setBackground(drawable);
    }
    ((ImageView) mRootView.findViewById(R.id.focus_brand_icon))
        .setImageResource(
            overview ? R.drawable.focus_brand : R.drawable.focus_brand_light);
    // Type "glucose" maps to 1, "lipid" to 2, "uric" to 3, and any other value to the first
    // product.
    int product = 0;
    if ("glucose".equals(mReportData.type)) {
      product = 1;
    } else if ("lipid".equals(mReportData.type)) {
      product = 2;
    } else if ("uric".equals(mReportData.type)) {
      product = 3;
    }
    ((ImageView) mRootView.findViewById(R.id.focus_product_logo))
        .setImageResource(overview ? PRODUCT_ICONS[product] : PRODUCT_ICONS_LIGHT[product]);
    updateTabStyles();
    // The window colors follow the theme only while resumed; onResume applies them otherwise.
    if (isResumed()) updateWindowStyle();
  }

  public final void updateTabStyles() {
    // Each tab's module comes from its tag; the selected tab gets bold blue text and an outlined
    // pill.
    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
      int module = (Integer) mTabLayout.getTabAt(i).getTag();
      TextView tab = (TextView) mTabLayout.getTabAt(i).getCustomView();
      boolean selected = mSelectedTab == module;
      int color = ContextCompat.getColor(requireContext(),
          selected ? R.color.focus_blue
              : (isOverviewSelected() ? R.color.focus_muted : R.color.focus_secondary));
      tab.setTextColor(color);
      tab.setTypeface(null, selected ? android.graphics.Typeface.BOLD
          : android.graphics.Typeface.NORMAL);
      // mutate keeps the tint from changing the shared drawable used by other tabs.
      Drawable icon = ContextCompat.getDrawable(requireContext(), TAB_ICONS[module]).mutate();
      icon.setTint(color);
      icon.setBounds(0, 0, dpToPx(16), dpToPx(16));
      tab.setCompoundDrawables(icon, null, null, null);
      GradientDrawable pill = new GradientDrawable();
      pill.setCornerRadius(dpToPx(20));
      pill.setColor(selected ? 0x1A60A5FA : Color.TRANSPARENT);
      if (selected) {
        pill.setStroke(dpToPx(1), color);
      }
      tab.setBackground(pill);
    }
  }

  public final void syncTabs() {
    // Tabs are rebuilt only when the visible module list differs in size or order from the current
    // tags.
    List<Integer> modules = mReportData.getVisibleModules();
    boolean rebuild = mTabLayout.getTabCount() != modules.size();
    for (int i = 0; !rebuild && i < modules.size(); i++) {
      rebuild = !modules.get(i).equals(mTabLayout.getTabAt(i).getTag());
    }
    mUpdatingTabs = true;
    try {
      // If the selected module has disappeared, its request and state are dropped and the overview
      // becomes selected.
      if (!modules.contains(mSelectedTab)) {
        if (mScrollView != null) mScrollPositions[mSelectedTab] = mScrollView.getScrollY();
        if (mPresenter != null) mPresenter.cancelRequest(mSelectedTab);
        mCalculatingSections[mSelectedTab] = false;
        mPollDeadlines[mSelectedTab] = 0L;
        mRequestErrors[mSelectedTab] = null;
        mSelectedTab = 0;
        dismissDialogs();
      }
      // Tabs are added unselected, and the current module is selected below, which the listener
      // ignores.
      if (rebuild) {
        mTabLayout.removeAllTabs();
        for (Integer module : modules) {
          TextView tab = new TextView(requireContext());
          tab.setText(TAB_TITLES[module]);
          tab.setTextSize(13f);
          tab.setGravity(Gravity.CENTER);
          tab.setPadding(dpToPx(12), dpToPx(7), dpToPx(12), dpToPx(7));
          tab.setCompoundDrawablePadding(dpToPx(5));
          mTabLayout.addTab(
              mTabLayout.newTab().setTag(module).setCustomView(tab),
              false);
        }
      }
      TabLayout.Tab selected = findTab(mSelectedTab);
      if (selected != null && !selected.isSelected()) mTabLayout.selectTab(selected);
    } finally {
      mUpdatingTabs = false;
    }
  }

  /**
   * Returns null when there is no tab bar or no tab is tagged with the module.
   */
  public final TabLayout.Tab findTab(int module) {
    if (mTabLayout == null) return null;
    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = mTabLayout.getTabAt(i);
      if (Integer.valueOf(module).equals(tab.getTag())) return tab;
    }
    return null;
  }

  public final void showCalculationErrorDialog() {
    // Shows at most one dialog, and only while resumed with the error flag set.
    if (!mCalculationError || !isResumed()
        || mErrorDialog != null && mErrorDialog.isShowing()) return;
    mErrorDialog = new AlertDialog.Builder(requireContext())
        .setMessage(R.string.focus_calculation_error)
        .setCancelable(false)
        .setNegativeButton(R.string.focus_later, (dialog, which) -> mCalculationError = false)
        .setPositiveButton(mRequiresQuestionnaire ? R.string.focus_calculation_retry : R.string.focus_request_retry, (dialog, which) -> {
          mCalculationError = false;
          if (mRequiresQuestionnaire) {
            openWebReport();
          } else {
            requestSection(0, true);
          }
        })
        .create();
    mErrorDialog.show();
  }

  public final void dismissDialogs() {
    // Dismissing with state loss lets the dialogs close even after state has been saved.
    if (!isAdded()) return;
    Fragment risk = getChildFragmentManager().findFragmentByTag("focus_risk_loci");
    if (risk instanceof FocusRiskLociDialog) {
      ((FocusRiskLociDialog) risk).dismissAllowingStateLoss();
    }
    Fragment nutrition = getChildFragmentManager().findFragmentByTag("focus_nutrition_loci");
    if (nutrition instanceof FocusNutritionLociDialog) {
      ((FocusNutritionLociDialog) nutrition).dismissAllowingStateLoss();
    }
    Fragment project = getChildFragmentManager().findFragmentByTag("focus_project_description");
    if (project instanceof FocusProjectDescriptionDialog) {
      ((FocusProjectDescriptionDialog) project).dismissAllowingStateLoss();
    }
  }

  public boolean isOverviewSelected() {
    return mSelectedTab == 0;
  }

  public final long startCalculation(boolean requiresQuestionnaire) {
    // 新一轮计算开始：丢弃尚未完成的全部请求。
    if (mPresenter != null) mPresenter.reset();
    mRequiresQuestionnaire = requiresQuestionnaire;
    dismissDialogs();
    // Ids only grow: the larger of previous + 1 and current uptime, so two starts in the same ms
    // still differ.
    mCalculationId = Math.max(mCalculationId + 1L, SystemClock.elapsedRealtime());
    // The countdown ends 15 s after this call, the same span the countdown runnable uses for its
    // progress.
    mCalculationDeadline = SystemClock.elapsedRealtime() + 15_000L;
    mCalculationError = false;
    if (mErrorDialog != null) mErrorDialog.dismiss();
    mHandler.removeCallbacks(mCountdownRunnable);
    // Shows the overlay; the countdown is posted only while resumed, and onResume posts it
    // otherwise.
    bindHeader();
    if (isResumed()) mHandler.post(mCountdownRunnable);
    // Callers pass this id to onCalculationComplete or onCalculationTimeout.
    return mCalculationId;
  }

  public final void updateWindowStyle() {
    // Skipped when hidden or detached; the color matches the root background chosen in applyTheme.
    if (getActivity() == null || mRootView == null || isHidden()) return;
    boolean overview = isOverviewSelected();
    int viewColor = ContextCompat.getColor(requireContext(),
        overview ? R.color.focus_background : R.color.focus_light_background);
    mWindowStyle.apply(requireActivity(), viewColor, overview);
  }

  private int dpToPx(int dp) {
    // Rounds to the nearest pixel; 12dp at density 2.75 gives 33 px.
    return Math.round(dp * getResources().getDisplayMetrics().density);
  }

  public final void showToast(int message) {
    ToastUtils.showThrottledTextToast(getString(message));
  }

  /**
   * Falls back to the common load-error text when the message is empty; does nothing once the view
   * is gone.
   */
  public void showErrorToast(String message) {
    if (mRootView == null || !isAdded()) return;
    ToastUtils.showThrottledErrToast(
        FocusReportData.hasText(message)
            ? message : getString(com.telririo.commonlibrary.R.string.load_error));
  }
}
