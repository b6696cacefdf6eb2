/*
 * Binds the view_report_category_explore layout, whose root is a ConstraintLayout holding thirteen
 * required children, among them two Groups, a ViewPager2 and a ProgressBar. Unlike the bindings
 * above that attach into a parent, inflate here creates a standalone root: it inflates with attach
 * set to false, adds the root to parent itself only when asked, and binds the new root. bind finds
 * the thirteen children in a fixed order and casts the root to ConstraintLayout only once all are
 * found. A missing id ends in a NullPointerException that names it.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telririo.future.main.R;

public final class ViewReportCategoryExploreBinding implements ViewBinding {
  /**
   * This field is typed as ConstraintLayout so getRoot can return the narrower type without a cast
   * at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupFail;

  @NonNull
  public final Group groupLoad;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivFail;

  /**
   * layoutFail and layoutHead are held as plain View, so any widget at those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View layoutFail;

  @NonNull
  public final View layoutHead;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvReddot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewReportCategoryExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFail, @NonNull Group groupLoad, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivFail, @NonNull View layoutFail, @NonNull View layoutHead,
      @NonNull LinearLayout llIndicator, @NonNull ProgressBar pbLoad, @NonNull TextView tvFail,
      @NonNull TextView tvLoad, @NonNull TextView tvReddot, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.groupFail = groupFail;
    this.groupLoad = groupLoad;
    this.ivArrowRight = ivArrowRight;
    this.ivFail = ivFail;
    this.layoutFail = layoutFail;
    this.layoutHead = layoutHead;
    this.llIndicator = llIndicator;
    this.pbLoad = pbLoad;
    this.tvFail = tvFail;
    this.tvLoad = tvLoad;
    this.tvReddot = tvReddot;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportCategoryExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // In this convenience form there is no parent, so the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCategoryExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // the root from parent while returning the root itself, which bind needs; attaching here
    // instead would return parent.
    View root = inflater.inflate(R.layout.view_report_category_explore, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCategoryExploreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each writes id before searching, so the error path below can
    // report exactly which view was absent.
    missingId: {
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

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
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

      id = R.id.view_pager;
      // This is the last lookup; for example, a layout with every view except view_pager reaches
      // here, breaks, and the message names view_pager.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is done only after all children are found, so a missing child is reported before
      // a wrong root type; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ViewReportCategoryExploreBinding((ConstraintLayout) rootView, groupFail, groupLoad,
          ivArrowRight, ivFail, layoutFail, layoutHead, llIndicator, pbLoad, tvFail, tvLoad,
          tvReddot, tvTitle, viewPager);
    }
    // The Resources of the root's own context resolve the id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
