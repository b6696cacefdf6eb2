/*
 * Binds the views of the fragment_gene_home layout to typed fields, so callers can reach them
 * without repeated lookups. Callers use one of the two inflate methods or call bind directly. Both
 * inflate paths build the view tree and pass its root to bind, the only place that calls the
 * private constructor. bind looks up all 33 child ids in a fixed order. It either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. A
 * binding holds nothing beyond these view references.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.commonlibrary.view.RoundCustomerServiceView;
import com.telririo.commonlibrary.view.SwipeRefreshLayout2;
import com.telririo.future.main.R;
import com.telririo.future.main.mvp.explore.OfficialAppView;
import com.telririo.future.main.mvp.explore.ThirdToolView;
import com.telririo.future.main.mvp.explore.UnscrambleExploreView;
import com.telririo.future.main.mvp.gene.ReportCategoryExploreView;
import com.telririo.future.main.mvp.gene.UnlockFeatureListView;
import com.telririo.report.widgets.SlideTitleView;

/**
 * Every public field is final and set once in the constructor, so a binding points at the same
 * view objects for its whole life. Getting new views takes a fresh inflate or bind.
 */
public final class FragmentGeneHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type is FrameLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this one is non-null because bind will not construct the
   * binding if the lookup for any of them returns null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReportDays;

  @NonNull
  public final ConstraintLayout clReportExpand;

  @NonNull
  public final ConstraintLayout clReportNotify;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RoundCustomerServiceView customerService;

  @NonNull
  public final ImageView ivDataUpdate;

  @NonNull
  public final ImageView ivReportNotify;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final ConstraintLayout layoutDataUpdate;

  @NonNull
  public final LinearLayout llExpandSubtitle;

  @NonNull
  public final UnlockFeatureListView llExpandUnlockList;

  @NonNull
  public final LinearLayout llReportContent;

  @NonNull
  public final MotionLayout motionDataUpdate;

  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final OfficialAppView officialAppView;

  @NonNull
  public final SwipeRefreshLayout2 refreshLayout;

  @NonNull
  public final ReportCategoryExploreView reportCategoryExploreView;

  @NonNull
  public final SlideTitleView stvReportTitle;

  @NonNull
  public final ThirdToolView thirdToolView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvExpandMark;

  @NonNull
  public final TextView tvExpandSubtitle;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyKnown;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvReportDays;

  @NonNull
  public final TextView tvRsidCount;

  @NonNull
  public final UnscrambleExploreView unscrambleView;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type: eight are
   * TextView, four ConstraintLayout and four ImageView. Swapping two of them, for example
   * tvNotifyTitle and tvNotifyContent, still compiles but wires a field to the wrong view, so the
   * argument order here must match bind's call exactly.
   */
  private FragmentGeneHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clReportDays, @NonNull ConstraintLayout clReportExpand,
      @NonNull ConstraintLayout clReportNotify,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RoundCustomerServiceView customerService, @NonNull ImageView ivDataUpdate,
      @NonNull ImageView ivReportNotify, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivUpdateClose, @NonNull ConstraintLayout layoutDataUpdate,
      @NonNull LinearLayout llExpandSubtitle, @NonNull UnlockFeatureListView llExpandUnlockList,
      @NonNull LinearLayout llReportContent, @NonNull MotionLayout motionDataUpdate,
      @NonNull NestedScrollView nsvReport, @NonNull OfficialAppView officialAppView,
      @NonNull SwipeRefreshLayout2 refreshLayout,
      @NonNull ReportCategoryExploreView reportCategoryExploreView,
      @NonNull SlideTitleView stvReportTitle, @NonNull ThirdToolView thirdToolView,
      @NonNull View titleLine, @NonNull Toolbar toolbarReport, @NonNull TextView tvExpandMark,
      @NonNull TextView tvExpandSubtitle, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvNotifyContent, @NonNull TextView tvNotifyKnown,
      @NonNull TextView tvNotifyTitle, @NonNull TextView tvReportDays,
      @NonNull TextView tvRsidCount, @NonNull UnscrambleExploreView unscrambleView,
      @NonNull View vLine) {
    // These are plain assignments with no checks; the fields are non-null only because bind has
    // already tested every value.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReportDays = clReportDays;
    this.clReportExpand = clReportExpand;
    this.clReportNotify = clReportNotify;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customerService = customerService;
    this.ivDataUpdate = ivDataUpdate;
    this.ivReportNotify = ivReportNotify;
    this.ivTopImg = ivTopImg;
    this.ivUpdateClose = ivUpdateClose;
    this.layoutDataUpdate = layoutDataUpdate;
    this.llExpandSubtitle = llExpandSubtitle;
    this.llExpandUnlockList = llExpandUnlockList;
    this.llReportContent = llReportContent;
    this.motionDataUpdate = motionDataUpdate;
    this.nsvReport = nsvReport;
    this.officialAppView = officialAppView;
    this.refreshLayout = refreshLayout;
    this.reportCategoryExploreView = reportCategoryExploreView;
    this.stvReportTitle = stvReportTitle;
    this.thirdToolView = thirdToolView;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvExpandMark = tvExpandMark;
    this.tvExpandSubtitle = tvExpandSubtitle;
    this.tvExpandTitle = tvExpandTitle;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyKnown = tvNotifyKnown;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvReportDays = tvReportDays;
    this.tvRsidCount = tvRsidCount;
    this.unscrambleView = unscrambleView;
    this.vLine = vLine;
  }

  /**
   * Returns the layout's root with its concrete FrameLayout type rather than plain View, which the
   * ViewBinding interface allows through a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
   * into layout params. The caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentGeneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies the layout params for the root. If attachToParent is true, parent must
   * be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentGeneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root instead of parent.
    // Attaching is done by hand below, which keeps root pointing at the view bind needs.
    View root = inflater.inflate(R.layout.fragment_gene_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView with ViewBindings.findChildViewById, one id
   * at a time. Before each lookup it overwrites id, so id always holds the id being tried.
   * rootView may come from inflate or from a view built elsewhere, such as a fragment's existing
   * view.
   */
  @NonNull
  public static FragmentGeneHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The check order decides which id is reported. For example, if both cl_report_days and
    // tv_rsid_count are absent, the error names cl_report_days, because it is tested second and
    // tv_rsid_count thirty-first.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup's result type is inferred from the variable. A view with this id but of another
      // class therefore fails here with a ClassCastException, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_report_days;
      ConstraintLayout clReportDays = ViewBindings.findChildViewById(rootView, id);
      if (clReportDays == null) {
        break missingId;
      }

      id = R.id.cl_report_expand;
      ConstraintLayout clReportExpand = ViewBindings.findChildViewById(rootView, id);
      if (clReportExpand == null) {
        break missingId;
      }

      id = R.id.cl_report_notify;
      ConstraintLayout clReportNotify = ViewBindings.findChildViewById(rootView, id);
      if (clReportNotify == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customer_service;
      RoundCustomerServiceView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_data_update;
      ImageView ivDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivDataUpdate == null) {
        break missingId;
      }

      id = R.id.iv_report_notify;
      ImageView ivReportNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivReportNotify == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.layout_data_update;
      ConstraintLayout layoutDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataUpdate == null) {
        break missingId;
      }

      id = R.id.ll_expand_subtitle;
      LinearLayout llExpandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llExpandSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_expand_unlock_list;
      UnlockFeatureListView llExpandUnlockList = ViewBindings.findChildViewById(rootView, id);
      if (llExpandUnlockList == null) {
        break missingId;
      }

      id = R.id.ll_report_content;
      LinearLayout llReportContent = ViewBindings.findChildViewById(rootView, id);
      if (llReportContent == null) {
        break missingId;
      }

      id = R.id.motion_data_update;
      MotionLayout motionDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (motionDataUpdate == null) {
        break missingId;
      }

      id = R.id.nsv_report;
      NestedScrollView nsvReport = ViewBindings.findChildViewById(rootView, id);
      if (nsvReport == null) {
        break missingId;
      }

      id = R.id.official_app_view;
      OfficialAppView officialAppView = ViewBindings.findChildViewById(rootView, id);
      if (officialAppView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout2 refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.report_category_explore_view;
      ReportCategoryExploreView reportCategoryExploreView = ViewBindings.findChildViewById(rootView, id);
      if (reportCategoryExploreView == null) {
        break missingId;
      }

      id = R.id.stv_report_title;
      SlideTitleView stvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvReportTitle == null) {
        break missingId;
      }

      id = R.id.third_tool_view;
      ThirdToolView thirdToolView = ViewBindings.findChildViewById(rootView, id);
      if (thirdToolView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar_report;
      Toolbar toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }

      id = R.id.tv_expand_mark;
      TextView tvExpandMark = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMark == null) {
        break missingId;
      }

      id = R.id.tv_expand_subtitle;
      TextView tvExpandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_known;
      TextView tvNotifyKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyKnown == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_days;
      TextView tvReportDays = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDays == null) {
        break missingId;
      }

      id = R.id.tv_rsid_count;
      TextView tvRsidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsidCount == null) {
        break missingId;
      }

      id = R.id.unscramble_view;
      UnscrambleExploreView unscrambleView = ViewBindings.findChildViewById(rootView, id);
      if (unscrambleView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast throws ClassCastException when
      // rootView is not a FrameLayout, for example when bind is handed the root of another layout
      // that happens to contain these ids.
      return new FragmentGeneHomeBinding((FrameLayout) rootView, appBarLayout, clReportDays,
          clReportExpand, clReportNotify, collapsingToolbarLayout, customerService, ivDataUpdate,
          ivReportNotify, ivTopImg, ivUpdateClose, layoutDataUpdate, llExpandSubtitle,
          llExpandUnlockList, llReportContent, motionDataUpdate, nsvReport, officialAppView,
          refreshLayout, reportCategoryExploreView, stvReportTitle, thirdToolView, titleLine,
          toolbarReport, tvExpandMark, tvExpandSubtitle, tvExpandTitle, tvNotifyContent,
          tvNotifyKnown, tvNotifyTitle, tvReportDays, tvRsidCount, unscrambleView, vLine);
    }
    // Reached only through a break, with id holding the missing view's id. A local named missingId
    // next to the label of the same name is legal because Java keeps labels and variables in
    // separate namespaces. getResourceName returns the full package:type/entry form, such as a
    // name ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller ever receives a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
