/*
 * Binds the topic-results screen, whose root is a CoordinatorLayout holding a collapsing app bar
 * with toolbar, header image and title texts above a result list and a loading view. bind looks up
 * each required child by id and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it passes the views to a private constructor that keeps them in public final
 * fields. Both inflate overloads end in bind, and the root view itself fills the coordinator
 * field.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.report.R;
import com.telririo.report.widgets.LoadingListView;

public final class ActivityTopicsResultListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root instead of by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LoadingListView loadingListView;

  @NonNull
  public final RecyclerView rvTopicsResult;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvExpandTitle;

  /**
   * Private so that only bind, once every lookup has succeeded, creates instances.
   */
  private ActivityTopicsResultListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivTopImg,
      @NonNull LoadingListView loadingListView, @NonNull RecyclerView rvTopicsResult,
      @NonNull View titleLine, @NonNull Toolbar toolbarReport, @NonNull TextView tvCasesCount,
      @NonNull TextView tvExpandTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTopImg = ivTopImg;
    this.loadingListView = loadingListView;
    this.rvTopicsResult = rvTopicsResult;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvCasesCount = tvCasesCount;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicsResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topics_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsResultListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the exception code, with id holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // This step assigns no id, so it can never be the one reported as missing. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.loading_list_view;
      LoadingListView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      id = R.id.rv_topics_result;
      RecyclerView rvTopicsResult = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsResult == null) {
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

      id = R.id.tv_cases_count;
      TextView tvCasesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesCount == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object, so rootView and
      // coordinatorLayout are identical.
      return new ActivityTopicsResultListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, ivTopImg, loadingListView, rvTopicsResult,
          titleLine, toolbarReport, tvCasesCount, tvExpandTitle);
    }
    // Example: if app_bar_layout and collapsing_toolbar_layout are found but iv_top_img is not, id
    // holds R.id.iv_top_img here, because the cast step in between left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
