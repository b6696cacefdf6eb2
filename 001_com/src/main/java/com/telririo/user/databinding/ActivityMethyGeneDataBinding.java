/*
 * Holds typed references to the views of the activity_methy_gene_data layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind looks up eight child views by id in a fixed
 * order and builds the instance only when all are found. Otherwise it throws, naming the first
 * missing id. The root must be a CoordinatorLayout, and getRoot returns that same root.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.user.R;

public final class ActivityMethyGeneDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabHead;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which passes arguments only after every lookup
   * has succeeded.
   */
  private ActivityMethyGeneDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabHead,
      @NonNull View titleLine, @NonNull Toolbar toolbarReport, @NonNull TextView tvCasesCount,
      @NonNull TextView tvExpandTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabHead = tabHead;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvCasesCount = tvCasesCount;
    this.tvExpandTitle = tvExpandTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMethyGeneDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMethyGeneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and the view is added below, so bind receives the layout
    // root rather than the parent that an attaching inflate returns; passing parent still lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_methy_gene_data, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMethyGeneDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id and
    // skips construction, so only the first missing view in this order is reported.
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

      // The root must really be a CoordinatorLayout, or this cast throws ClassCastException before
      // the remaining ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_head;
      TabLayout tabHead = ViewBindings.findChildViewById(rootView, id);
      if (tabHead == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMethyGeneDataBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, tabHead, titleLine, toolbarReport,
          tvCasesCount, tvExpandTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full name, for R.id.tab_head one ending in
    // id/tab_head, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
