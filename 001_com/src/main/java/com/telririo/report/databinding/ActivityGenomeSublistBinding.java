/*
 * Holds typed references to the views of the genome sublist screen, whose root is a
 * CoordinatorLayout that is also stored as coordinatorLayout. inflate produces the root, and bind
 * resolves nineteen ids in field order. bind constructs the holder only when every id is found;
 * otherwise it throws a NullPointerException with the first missing id's resource name. Besides
 * the list and scroll containers, the holder keeps several plain View fields that bind checks only
 * for presence, plus one WGWebView field. Every field is final and set once in the private
 * constructor.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.report.R;
import com.telririo.report.widgets.LoadingListView;

public final class ActivityGenomeSublistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divideExpandTitle;

  @NonNull
  public final View lineBottomKnowledge;

  @NonNull
  public final View lineExpandTitle;

  @NonNull
  public final View lineTopKnowledge;

  @NonNull
  public final LoadingListView loadingListView;

  /**
   * Every lookup starts from rootView, so views nested inside this scroll view are still found by
   * the same search.
   */
  @NonNull
  public final NestedScrollView nsvGenomeSublist;

  @NonNull
  public final RecyclerView rvDeafSublist;

  @NonNull
  public final RecyclerView rvGenomeSublist;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final WGWebView webviewDeafSublist;

  /**
   * Private: instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityGenomeSublistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnUpgrade,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divideExpandTitle,
      @NonNull View lineBottomKnowledge, @NonNull View lineExpandTitle,
      @NonNull View lineTopKnowledge, @NonNull LoadingListView loadingListView,
      @NonNull NestedScrollView nsvGenomeSublist, @NonNull RecyclerView rvDeafSublist,
      @NonNull RecyclerView rvGenomeSublist, @NonNull View titleLine,
      @NonNull Toolbar toolbarReport, @NonNull TextView tvDesc, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvKnowledge, @NonNull TextView tvTotalCount,
      @NonNull TextView tvUpdateTime, @NonNull WGWebView webviewDeafSublist) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpgrade = btnUpgrade;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divideExpandTitle = divideExpandTitle;
    this.lineBottomKnowledge = lineBottomKnowledge;
    this.lineExpandTitle = lineExpandTitle;
    this.lineTopKnowledge = lineTopKnowledge;
    this.loadingListView = loadingListView;
    this.nsvGenomeSublist = nsvGenomeSublist;
    this.rvDeafSublist = rvDeafSublist;
    this.rvGenomeSublist = rvGenomeSublist;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvDesc = tvDesc;
    this.tvExpandTitle = tvExpandTitle;
    this.tvKnowledge = tvKnowledge;
    this.tvTotalCount = tvTotalCount;
    this.tvUpdateTime = tvUpdateTime;
    this.webviewDeafSublist = webviewDeafSublist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenomeSublistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers must add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenomeSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of the parent,
    // which is what bind expects; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_genome_sublist, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenomeSublistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means no descendant of rootView carries this id. Assigning the result to
      // AppBarLayout also casts it, so a view of another class throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this field and getRoot() are the same object.
      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divide_expand_title;
      View divideExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (divideExpandTitle == null) {
        break missingId;
      }

      id = R.id.line_bottom_knowledge;
      View lineBottomKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomKnowledge == null) {
        break missingId;
      }

      id = R.id.line_expand_title;
      View lineExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineExpandTitle == null) {
        break missingId;
      }

      id = R.id.line_top_knowledge;
      View lineTopKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (lineTopKnowledge == null) {
        break missingId;
      }

      id = R.id.loading_list_view;
      LoadingListView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      id = R.id.nsv_genome_sublist;
      NestedScrollView nsvGenomeSublist = ViewBindings.findChildViewById(rootView, id);
      if (nsvGenomeSublist == null) {
        break missingId;
      }

      id = R.id.rv_deaf_sublist;
      // Both RecyclerViews are required: a layout with only rv_genome_sublist still stops at
      // rv_deaf_sublist, which is checked first.
      RecyclerView rvDeafSublist = ViewBindings.findChildViewById(rootView, id);
      if (rvDeafSublist == null) {
        break missingId;
      }

      id = R.id.rv_genome_sublist;
      RecyclerView rvGenomeSublist = ViewBindings.findChildViewById(rootView, id);
      if (rvGenomeSublist == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.webview_deaf_sublist;
      WGWebView webviewDeafSublist = ViewBindings.findChildViewById(rootView, id);
      if (webviewDeafSublist == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; rootView is passed both as the root and
      // as coordinatorLayout.
      return new ActivityGenomeSublistBinding((CoordinatorLayout) rootView, appBarLayout,
          btnUpgrade, collapsingToolbarLayout, coordinatorLayout, divideExpandTitle,
          lineBottomKnowledge, lineExpandTitle, lineTopKnowledge, loadingListView, nsvGenomeSublist,
          rvDeafSublist, rvGenomeSublist, titleLine, toolbarReport, tvDesc, tvExpandTitle,
          tvKnowledge, tvTotalCount, tvUpdateTime, webviewDeafSublist);
    }
    // id holds the last attempted lookup, e.g. R.id.webview_deaf_sublist if only that view was
    // absent. getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
