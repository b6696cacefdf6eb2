/*
 * Binds the views of a layout whose root is a coordinator layout with an app bar, a collapsing
 * toolbar, two title texts and a list, giving each a typed field. Either inflate overload creates
 * the layout and passes the root to bind; bind alone serves a root inflated elsewhere. bind finds
 * each child by id in field order and throws on the first absent one, so every field of a returned
 * binding is set. The root appears twice, as the value of getRoot and as coordinatorLayout.
 */
package com.telririo.explore.databinding;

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
import com.telririo.explore.R;

public final class ActivityThirdToolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id; bind fills it by casting the root, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivTitleLeft;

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

  private ActivityThirdToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivTitleLeft,
      @NonNull SuperRecyclerView rvList, @NonNull View titleLine, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvExpandTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.rvList = rvList;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvDesc = tvDesc;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityThirdToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root; the parent only shapes
    // its layout params, and attaching is done below when asked for.
    View root = inflater.inflate(R.layout.activity_third_tool, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup stores its id before searching, so a break leaves id holding the first absent
   * view in field order.
   */
  @NonNull
  public static ActivityThirdToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches the root's children and
      // would not match the root itself; a root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The assignment casts the looked-up view to SuperRecyclerView, so a different view type
      // under this id throws ClassCastException instead of the missing-view error.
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

      return new ActivityThirdToolBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, coordinatorLayout, ivTitleLeft, rvList, titleLine, toolbar,
          tvCollapseTitle, tvDesc, tvExpandTitle);
    }
    // Resolves the stored id to its resource name, for example one ending in id/tv_desc, and
    // builds the exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
