/*
 * Gives typed access to the sixteen required child views of the view_explore_base layout and to
 * its ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads create the tree detached, add it to a parent only when asked, and pass the root to
 * bind. bind resolves every id and builds the instance through the private constructor. All fields
 * are final and set once, so a binding stays tied to the one tree it was built from, and a layout
 * lacking any id makes bind throw rather than return a partial binding.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.mvp.explore.SpringRecyclerView;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null once one exists.
 */
public final class ViewExploreBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupLoad;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFail;

  /**
   * layoutFail and layoutHead are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View layoutFail;

  @NonNull
  public final View layoutHead;

  @NonNull
  public final FrameLayout layoutOther;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * The lookup result is cast to this declared type when it is assigned in bind. A view of another
   * class under rv_spring therefore fails there with ClassCastException rather than at the null
   * check.
   */
  @NonNull
  public final SpringRecyclerView rvSpring;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvReddot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing, so the views passed in must already have been
   * resolved from this same rootView.
   */
  private ViewExploreBaseBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull Group groupFail, @NonNull Group groupLoad, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivFail, @NonNull View layoutFail,
      @NonNull View layoutHead, @NonNull FrameLayout layoutOther, @NonNull ProgressBar pbLoad,
      @NonNull SpringRecyclerView rvSpring, @NonNull TextView tvEmpty, @NonNull TextView tvFail,
      @NonNull TextView tvLoad, @NonNull TextView tvReddot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupFail = groupFail;
    this.groupLoad = groupLoad;
    this.ivArrowRight = ivArrowRight;
    this.ivEmpty = ivEmpty;
    this.ivFail = ivFail;
    this.layoutFail = layoutFail;
    this.layoutHead = layoutHead;
    this.layoutOther = layoutOther;
    this.pbLoad = pbLoad;
    this.rvSpring = rvSpring;
    this.tvEmpty = tvEmpty;
    this.tvFail = tvFail;
    this.tvLoad = tvLoad;
    this.tvReddot = tvReddot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has nothing to build layout params against, so layout_
   * attributes on the root are dropped and the returned view is detached.
   */
  @NonNull
  public static ViewExploreBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and that root is what gets bound. Passing parent still gives the root layout params
    // that match it.
    View root = inflater.inflate(R.layout.view_explore_base, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    // Ids are checked in field order, so only the first missing one is reported. For example, if
    // group_empty is found but both group_fail and tv_title are absent, id holds R.id.group_fail
    // when the block exits.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_fail;
      Group groupFail = ViewBindings.findChildViewById(rootView, id);
      if (groupFail == null) {
        break missingId;
      }

      id = R.id.group_load;
      Group groupLoad = ViewBindings.findChildViewById(rootView, id);
      if (groupLoad == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      View layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_other;
      FrameLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rv_spring;
      SpringRecyclerView rvSpring = ViewBindings.findChildViewById(rootView, id);
      if (rvSpring == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_reddot;
      TextView tvReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvReddot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is reached only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewExploreBaseBinding((ConstraintLayout) rootView, groupEmpty, groupFail,
          groupLoad, ivArrowRight, ivEmpty, ivFail, layoutFail, layoutHead, layoutOther, pbLoad,
          rvSpring, tvEmpty, tvFail, tvLoad, tvReddot, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/group_fail in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
