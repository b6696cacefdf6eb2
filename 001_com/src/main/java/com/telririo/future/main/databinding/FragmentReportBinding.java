/*
 * Binds the fragment_report layout to thirty typed fields, one per required view, plus the root.
 * inflate builds the tree from that layout resource and hands its root to bind, which resolves
 * every id in a fixed order. Two of the ids are not stored as views: bind wraps each of them in a
 * nested binding class, and the field holds that binding. An instance is created only after all
 * thirty lookups succeed. Otherwise bind stops at the first missing id and throws a
 * NullPointerException that names it. Every field is final and set once by the private
 * constructor.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.future.main.R;
import com.telririo.report.databinding.ItemGeneralDescBinding;
import com.telririo.report.widgets.SlideTitleView;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clReportNotify;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A ConstraintLayout Group helper: setting its visibility applies to the views it references,
   * not to a view of its own.
   */
  @NonNull
  public final Group groupGene;

  @NonNull
  public final Group groupRecommend;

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

  /**
   * Holds the nested binding over the view found under layout_summary_info, not the view itself,
   * so that part of the layout is reached through this binding.
   */
  @NonNull
  public final ItemGeneralDescBinding layoutSummaryInfo;

  @NonNull
  public final MotionLayout motionDataUpdate;

  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGeneralReport;

  @NonNull
  public final RecyclerView rvRecommendReport;

  @NonNull
  public final RecyclerView rvTopicsReport;

  @NonNull
  public final SlideTitleView stvReportTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvExpandSubtitle;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvGeneralReport;

  @NonNull
  public final TextView tvKnowGene;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyKnown;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvRecommendReport;

  @NonNull
  public final TextView tvTopicsReport;

  /**
   * A nested binding like layoutSummaryInfo, wrapping the view found under view_gene_know. Its
   * class is in this package, while ItemGeneralDescBinding comes from
   * com.telririo.report.databinding.
   */
  @NonNull
  public final ViewReportGeneBinding viewGeneKnow;

  /**
   * Private, so instances come only from bind, which passes a found, non-null value for every
   * parameter.
   */
  private FragmentReportBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clReportNotify,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Group groupGene,
      @NonNull Group groupRecommend, @NonNull ImageView ivDataUpdate,
      @NonNull ImageView ivReportNotify, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivUpdateClose, @NonNull ConstraintLayout layoutDataUpdate,
      @NonNull ItemGeneralDescBinding layoutSummaryInfo,
      @NonNull MotionLayout motionDataUpdate, @NonNull NestedScrollView nsvReport,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvGeneralReport,
      @NonNull RecyclerView rvRecommendReport, @NonNull RecyclerView rvTopicsReport,
      @NonNull SlideTitleView stvReportTitle, @NonNull View titleLine,
      @NonNull Toolbar toolbarReport, @NonNull TextView tvExpandSubtitle,
      @NonNull TextView tvExpandTitle, @NonNull TextView tvGeneralReport,
      @NonNull TextView tvKnowGene, @NonNull TextView tvNotifyContent,
      @NonNull TextView tvNotifyKnown, @NonNull TextView tvNotifyTitle,
      @NonNull TextView tvRecommendReport, @NonNull TextView tvTopicsReport,
      @NonNull ViewReportGeneBinding viewGeneKnow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clReportNotify = clReportNotify;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.groupGene = groupGene;
    this.groupRecommend = groupRecommend;
    this.ivDataUpdate = ivDataUpdate;
    this.ivReportNotify = ivReportNotify;
    this.ivTopImg = ivTopImg;
    this.ivUpdateClose = ivUpdateClose;
    this.layoutDataUpdate = layoutDataUpdate;
    this.layoutSummaryInfo = layoutSummaryInfo;
    this.motionDataUpdate = motionDataUpdate;
    this.nsvReport = nsvReport;
    this.refreshLayout = refreshLayout;
    this.rvGeneralReport = rvGeneralReport;
    this.rvRecommendReport = rvRecommendReport;
    this.rvTopicsReport = rvTopicsReport;
    this.stvReportTitle = stvReportTitle;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvExpandSubtitle = tvExpandSubtitle;
    this.tvExpandTitle = tvExpandTitle;
    this.tvGeneralReport = tvGeneralReport;
    this.tvKnowGene = tvKnowGene;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyKnown = tvNotifyKnown;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvRecommendReport = tvRecommendReport;
    this.tvTopicsReport = tvTopicsReport;
    this.viewGeneKnow = viewGeneKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached only by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the constructor to the code after this block, with id
    // still holding the failed lookup. For example, if every view up to iv_top_img exists but
    // iv_update_close does not, id equals R.id.iv_update_close and the remaining twenty-one
    // lookups never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.group_gene;
      Group groupGene = ViewBindings.findChildViewById(rootView, id);
      if (groupGene == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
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

      id = R.id.layout_summary_info;
      // Looked up as a plain View, because typed access to this part comes from the nested binding
      // built just below.
      View layoutSummaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryInfo == null) {
        break missingId;
      }
      // The null check above runs first, so this bind never receives null. Any exception it throws
      // is not caught here and leaves this method unchanged, without reaching the missing-id
      // message at the end.
      ItemGeneralDescBinding binding_layoutSummaryInfo = ItemGeneralDescBinding.bind(layoutSummaryInfo);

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

      id = R.id.refresh_layout;
      // The androidx SwipeRefreshLayout, not the custom refresh layout class used by the other
      // bindings in this package.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_general_report;
      RecyclerView rvGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralReport == null) {
        break missingId;
      }

      id = R.id.rv_recommend_report;
      RecyclerView rvRecommendReport = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendReport == null) {
        break missingId;
      }

      id = R.id.rv_topics_report;
      RecyclerView rvTopicsReport = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsReport == null) {
        break missingId;
      }

      id = R.id.stv_report_title;
      SlideTitleView stvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvReportTitle == null) {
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

      id = R.id.tv_general_report;
      TextView tvGeneralReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralReport == null) {
        break missingId;
      }

      id = R.id.tv_know_gene;
      TextView tvKnowGene = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowGene == null) {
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

      id = R.id.tv_recommend_report;
      TextView tvRecommendReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReport == null) {
        break missingId;
      }

      id = R.id.tv_topics_report;
      TextView tvTopicsReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsReport == null) {
        break missingId;
      }

      id = R.id.view_gene_know;
      // Same pattern as layoutSummaryInfo: the raw view is checked for null first, then wrapped.
      View viewGeneKnow = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneKnow == null) {
        break missingId;
      }
      // As with the other nested binding, an exception thrown inside this bind propagates directly
      // to the caller.
      ViewReportGeneBinding binding_viewGeneKnow = ViewReportGeneBinding.bind(viewGeneKnow);

      // Arguments must match the constructor's parameter order. Several share a type (nine
      // TextViews, four ImageViews, three RecyclerViews), so a swap would still compile and
      // silently put views into the wrong fields. The cast requires a FrameLayout root.
      return new FragmentReportBinding((FrameLayout) rootView, appBarLayout, clReportNotify,
          collapsingToolbarLayout, groupGene, groupRecommend, ivDataUpdate, ivReportNotify,
          ivTopImg, ivUpdateClose, layoutDataUpdate, binding_layoutSummaryInfo, motionDataUpdate,
          nsvReport, refreshLayout, rvGeneralReport, rvRecommendReport, rvTopicsReport,
          stvReportTitle, titleLine, toolbarReport, tvExpandSubtitle, tvExpandTitle,
          tvGeneralReport, tvKnowGene, tvNotifyContent, tvNotifyKnown, tvNotifyTitle,
          tvRecommendReport, tvTopicsReport, binding_viewGeneKnow);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the failed lookup rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
