/*
 * Binds the medal_list_activity layout, whose root is a CoordinatorLayout, and exposes ten child
 * views as public final fields. The one-argument inflate is meant for a whole screen, the
 * three-argument form for placing the tree in a container. Both go through bind, which checks the
 * ids one by one and throws on the first that is absent, so a returned binding never holds a null
 * field.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

/**
 * 徽章列表
 */
public final class MedalListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view an activity would pass to setContentView so that the
   * bound fields belong to the tree that is shown.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivVerify;

  /**
   * Typed as plain View, so any widget class at line_bottom is accepted. Every other field's
   * assignment adds a cast that fails with ClassCastException if the widget has the wrong class.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final SuperRecyclerView rvMedal;

  @NonNull
  public final Space spaceHeight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private MedalListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageFilterView ivBack, @NonNull ImageView ivBackground,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivVerify, @NonNull View lineBottom,
      @NonNull ConstraintLayout llHead, @NonNull SuperRecyclerView rvMedal,
      @NonNull Space spaceHeight, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.ivVerify = ivVerify;
    this.lineBottom = lineBottom;
    this.llHead = llHead;
    this.rvMedal = rvMedal;
    this.spaceHeight = spaceHeight;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped. For an activity this is
    // harmless, because setContentView supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but return the inflated root. If true were passed instead, the parent would come back and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.medal_list_activity, parent, false);
    // Attaching by hand here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order iv_back through tv_title. Only the first missing id is
    // reported: if both ll_head and tv_count are absent, the message names ll_head, and the
    // missing tv_count only surfaces after that is fixed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView, so the ids must sit on descendants of the root,
      // not on the root itself.
      ImageFilterView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      SuperRecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.space_height;
      Space spaceHeight = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout.
      return new MedalListActivityBinding((CoordinatorLayout) rootView, ivBack, ivBackground,
          ivHead, ivVerify, lineBottom, llHead, rvMedal, spaceHeight, tvCount, tvTitle);
    }
    // Lookup of the name only happens on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
