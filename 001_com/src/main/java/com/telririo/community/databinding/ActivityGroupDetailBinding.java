/*
 * Binds the group detail layout so that callers get typed references to its views instead of
 * calling findViewById. inflate creates the tree from activity_group_detail and hands the root to
 * bind. bind looks up 23 children by ID in a fixed order and builds the instance only when every
 * one is found. The first missing ID ends the lookups and is named in a NullPointerException. The
 * root, a CustomSwipeRefreshLayout, is exposed both through getRoot and as srlRefresh.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.community.R;

public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in srlRefresh as well.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RoundAngleImageView ivGroupIcon;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgPostState;

  /**
   * Not found by a child lookup. bind fills it with the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final CustomSwipeRefreshLayout srlRefresh;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvStartDiscuss;

  @NonNull
  public final TextView tvTitleFocus;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ActivityGroupDetailBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull RoundAngleImageView ivGroupIcon, @NonNull ImageView ivTitleLeft,
      @NonNull ConstraintLayout layoutExpand, @NonNull View lineBottom, @NonNull RadioButton rb,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgPostState,
      @NonNull CustomSwipeRefreshLayout srlRefresh, @NonNull SuperRecyclerView superRecyclerView,
      @NonNull View titleLine, @NonNull Toolbar toolbar, @NonNull TextView tvCollapseTitle,
      @NonNull TextView tvExpandTitle, @NonNull TextView tvFocus, @NonNull TextView tvGroupCount,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvStartDiscuss,
      @NonNull TextView tvTitleFocus, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.ivGroupIcon = ivGroupIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutExpand = layoutExpand;
    this.lineBottom = lineBottom;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgPostState = rgPostState;
    this.srlRefresh = srlRefresh;
    this.superRecyclerView = superRecyclerView;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvExpandTitle = tvExpandTitle;
    this.tvFocus = tvFocus;
    this.tvGroupCount = tvGroupCount;
    this.tvQuestionCount = tvQuestionCount;
    this.tvStartDiscuss = tvStartDiscuss;
    this.tvTitleFocus = tvTitleFocus;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached, and its layout params are not generated from any
   * parent.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself rather than parent, because
    // bind expects the root.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block to the error path. Only running through every
    // lookup reaches the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches. Its generic result is cast on assignment, so a view with this
      // ID but the wrong type throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each step sets id before its lookup. That ordering is what lets the error path report
      // exactly the view that was missing.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      RoundAngleImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_post_state;
      RadioGroup rgPostState = ViewBindings.findChildViewById(rootView, id);
      if (rgPostState == null) {
        break missingId;
      }

      // The root is itself the refresh layout, so it is cast here rather than found by a lookup,
      // which would not match the root. This step leaves id unchanged.
      CustomSwipeRefreshLayout srlRefresh = (CustomSwipeRefreshLayout) rootView;

      id = R.id.super_recycler_view;
      // Lookups resume in the same order after the root cast. For example, if both
      // super_recycler_view and toolbar were absent, only super_recycler_view would be reported.
      SuperRecyclerView superRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (superRecyclerView == null) {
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

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_start_discuss;
      TextView tvStartDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_title_focus;
      TextView tvTitleFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFocus == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root is passed twice: once as rootView and
      // once as srlRefresh.
      return new ActivityGroupDetailBinding((CustomSwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, emptyLayout, ivGroupIcon, ivTitleLeft,
          layoutExpand, lineBottom, rb, rb1, rb2, rgPostState, srlRefresh, superRecyclerView,
          titleLine, toolbar, tvCollapseTitle, tvExpandTitle, tvFocus, tvGroupCount,
          tvQuestionCount, tvStartDiscuss, tvTitleFocus, tvTitleRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing tv_focus,
    // for example, is reported by a name ending in id/tv_focus rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partially bound: the binding is either complete or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
