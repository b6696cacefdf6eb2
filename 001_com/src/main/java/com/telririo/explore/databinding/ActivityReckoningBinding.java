/*
 * Binds the views of the reckoning screen layout to typed fields, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and stops at the first absent one with an exception. An instance
 * therefore exists only when every field holds a view, and getRoot then hands back the root for
 * use as the screen's content.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ActivityReckoningBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as llLayout, because bind
   * fills both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final View lineToolbar;

  @NonNull
  public final LinearLayout llChildren1;

  @NonNull
  public final LinearLayout llChildren2;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Never looked up by id: bind fills it by casting the root view, so it always equals the root.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvChangeItem;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReckoningItem;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityReckoningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull View lineToolbar, @NonNull LinearLayout llChildren1, @NonNull LinearLayout llChildren2,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLayout, @NonNull LinearLayout llLoading,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvBuyTip, @NonNull TextView tvChangeItem, @NonNull TextView tvChildren,
      @NonNull TextView tvNoData, @NonNull TextView tvReckoningItem, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.lineToolbar = lineToolbar;
    this.llChildren1 = llChildren1;
    this.llChildren2 = llChildren2;
    this.llContent = llContent;
    this.llLayout = llLayout;
    this.llLoading = llLoading;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBuyTip = tvBuyTip;
    this.tvChangeItem = tvChangeItem;
    this.tvChildren = tvChildren;
    this.tvNoData = tvNoData;
    this.tvReckoningItem = tvReckoningItem;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityReckoningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReckoningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // kept false here and done below with addView, so the call returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_reckoning, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so a break leaves id naming the absent view; lookups
   * follow the field order, and if both tv_buy_tip and tv_no_data were absent only tv_buy_tip
   * would be reported.
   */
  @NonNull
  public static ActivityReckoningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.line_toolbar;
      View lineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.ll_children1;
      LinearLayout llChildren1 = ViewBindings.findChildViewById(rootView, id);
      if (llChildren1 == null) {
        break missingId;
      }

      id = R.id.ll_children2;
      LinearLayout llChildren2 = ViewBindings.findChildViewById(rootView, id);
      if (llChildren2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root's own entry is
      // taken by casting; a root that is not a LinearLayout fails here with a ClassCastException
      // instead of the missing-view error.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_change_item;
      TextView tvChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeItem == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_reckoning_item;
      TextView tvReckoningItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReckoningItem == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each public field is non-null.
      return new ActivityReckoningBinding((LinearLayout) rootView, ivTitleLeft, lineToolbar,
          llChildren1, llChildren2, llContent, llLayout, llLoading, scrollView, toolbar,
          toolbarTitle, tvBuyTip, tvChangeItem, tvChildren, tvNoData, tvReckoningItem,
          tvTitleRight);
    }
    // Turns the numeric id into its full resource name, so a missing tv_no_data yields a message
    // ending in id/tv_no_data instead of an unreadable integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
