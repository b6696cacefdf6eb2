/*
 * Binds the views of the activity_all_report_category layout to typed final fields, so callers can
 * use them without their own id lookups. Both inflate overloads end in bind, and bind also accepts
 * a root that was inflated elsewhere. bind finds fourteen child views by id in a fixed order and
 * calls the private constructor only after every one is found, so no instance ever holds a null
 * field. The root is cast to CoordinatorLayout, and that one object fills both rootView and the
 * public coordinatorLayout field.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.RoundCustomerServiceView;
import com.telririo.future.main.R;
import com.telririo.report.widgets.LoadingListView;

public final class ActivityAllReportCategoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundCustomerServiceView customerService;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LoadingListView loadingListView;

  @NonNull
  public final SuperRecyclerView rvList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references without
   * checking them again.
   */
  private ActivityAllReportCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnUpgrade,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundCustomerServiceView customerService, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitleLeft, @NonNull LoadingListView loadingListView,
      @NonNull SuperRecyclerView rvList, @NonNull View titleLine, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvDesc, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnUpgrade = btnUpgrade;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.customerService = customerService;
    this.ivSearch = ivSearch;
    this.ivTitleLeft = ivTitleLeft;
    this.loadingListView = loadingListView;
    this.rvList = rvList;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvDesc = tvDesc;
    this.tvExpandTitle = tvExpandTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAllReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate always gets attach set to false, so it returns the inflated root rather than
   * the parent, while a given parent still supplies LayoutParams for that root. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAllReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws for a missing view, the root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Stops at the first missing id in lookup order. For example, if appbar_layout and btn_upgrade
   * are found but collapsing_toolbar_layout is not, the block is left with id holding
   * R.id.collapsing_toolbar_layout, and the later views are never searched.
   */
  @NonNull
  public static ActivityAllReportCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      // If the layout's top-level view is not a CoordinatorLayout, this cast throws
      // ClassCastException even though the earlier lookups succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customer_service;
      RoundCustomerServiceView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.loading_list_view;
      LoadingListView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SuperRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new ActivityAllReportCategoryBinding((CoordinatorLayout) rootView, appbarLayout,
          btnUpgrade, collapsingToolbarLayout, coordinatorLayout, customerService, ivSearch,
          ivTitleLeft, loadingListView, rvList, titleLine, toolbar, tvCollapseTitle, tvDesc,
          tvExpandTitle, tvTitleRight);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view, such as the entry collapsing_toolbar_layout, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
