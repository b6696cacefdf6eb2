/*
 * Gives typed, non-null access to the 24 required child views of the activity_item_circle layout
 * and to its FrameLayout root. inflate builds the layout and hands its root to bind. bind looks
 * every child up by id in field order and calls the private constructor only when all 24 are
 * present; otherwise it throws with the resource name of the first absent id. The public fields
 * are final and set once by that constructor.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.circle.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;

public final class ActivityItemCircleBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout, and the only view getRoot returns; it is the
   * layout's top view, not one of its children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * RoundAngleImageView is used for ivHead, ivHeadBg and ivStartCircle; the other four image
   * fields are plain ImageView.
   */
  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivHeadBg;

  @NonNull
  public final ImageView ivMoreOperate;

  @NonNull
  public final RoundAngleImageView ivStartCircle;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final CustomSwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ColorSpace lineTitle;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Bound from R.id.recycler_view and typed as the library's SuperRecyclerView, whereas
   * rvRelateReport below is a plain AndroidX RecyclerView, so only this list offers
   * SuperRecyclerView's own methods.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvRelateReport;

  @NonNull
  public final AppBarLayout titleAppbarLayout;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so it fits AppCompat calls
   * such as setSupportActionBar rather than the platform setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCircleFriends;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRelateReport;

  @NonNull
  public final TextView tvSelectFlag;

  @NonNull
  public final TextView tvSelectSortHot;

  @NonNull
  public final TextView tvSelectSortNew;

  @NonNull
  public final TextView tvStartCircle;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after every
   * lookup has succeeded. Parameters follow field order: 24 views after the root.
   */
  private ActivityItemCircleBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull RoundAngleImageView ivHeadBg,
      @NonNull ImageView ivMoreOperate, @NonNull RoundAngleImageView ivStartCircle,
      @NonNull ImageView ivTitleBg, @NonNull ImageView ivTitleLeft, @NonNull ImageView ivVerify,
      @NonNull CustomSwipeRefreshLayout layoutRefresh, @NonNull ColorSpace lineTitle,
      @NonNull LinearLayout llRecord, @NonNull SuperRecyclerView recyclerView,
      @NonNull RecyclerView rvRelateReport, @NonNull AppBarLayout titleAppbarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCircleFriends, @NonNull TextView tvCircleName,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvJoin, @NonNull TextView tvRecord,
      @NonNull TextView tvRelateReport, @NonNull TextView tvSelectFlag,
      @NonNull TextView tvSelectSortHot, @NonNull TextView tvSelectSortNew,
      @NonNull TextView tvStartCircle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivMoreOperate = ivMoreOperate;
    this.ivStartCircle = ivStartCircle;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleLeft = ivTitleLeft;
    this.ivVerify = ivVerify;
    this.layoutRefresh = layoutRefresh;
    this.lineTitle = lineTitle;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.rvRelateReport = rvRelateReport;
    this.titleAppbarLayout = titleAppbarLayout;
    this.toolbar = toolbar;
    this.tvCircleFriends = tvCircleFriends;
    this.tvCircleName = tvCircleName;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvJoin = tvJoin;
    this.tvRecord = tvRecord;
    this.tvRelateReport = tvRelateReport;
    this.tvSelectFlag = tvSelectFlag;
    this.tvSelectSortHot = tvSelectSortHot;
    this.tvSelectSortNew = tvSelectSortNew;
    this.tvStartCircle = tvStartCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind must receive.
    // The parent only supplies layout params, and addView attaches the root afterwards when asked.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the views inside the root, not the root itself, and returns
      // null when none has this id. Its result type is inferred from the variable, so a view with
      // the right id but a different class throws a ClassCastException here instead of reaching
      // the missing-id message.
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RoundAngleImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_more_operate;
      ImageView ivMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperate == null) {
        break missingId;
      }

      id = R.id.iv_start_circle;
      RoundAngleImageView ivStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCircle == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // layout_refresh must resolve to the library's CustomSwipeRefreshLayout; any other class
      // under this id fails on assignment, as described for iv_head.
      CustomSwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.line_title;
      ColorSpace lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_relate_report;
      // rv_relate_report is checked after recycler_view, so if both lists are missing, the message
      // names recycler_view.
      RecyclerView rvRelateReport = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateReport == null) {
        break missingId;
      }

      id = R.id.title_appbar_layout;
      AppBarLayout titleAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAppbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search stays inside this root, so a view with the id toolbar elsewhere in the window
      // is never matched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends;
      TextView tvCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleFriends == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_relate_report;
      TextView tvRelateReport = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateReport == null) {
        break missingId;
      }

      id = R.id.tv_select_flag;
      TextView tvSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFlag == null) {
        break missingId;
      }

      id = R.id.tv_select_sort_hot;
      TextView tvSelectSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSortHot == null) {
        break missingId;
      }

      id = R.id.tv_select_sort_new;
      TextView tvSelectSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSortNew == null) {
        break missingId;
      }

      id = R.id.tv_start_circle;
      TextView tvStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCircle == null) {
        break missingId;
      }

      // Reached only once all 24 lookups have returned non-null; the root itself must be a
      // FrameLayout, or this cast throws a ClassCastException.
      return new ActivityItemCircleBinding((FrameLayout) rootView, ivHead, ivHeadBg, ivMoreOperate,
          ivStartCircle, ivTitleBg, ivTitleLeft, ivVerify, layoutRefresh, lineTitle, llRecord,
          recyclerView, rvRelateReport, titleAppbarLayout, toolbar, tvCircleFriends, tvCircleName,
          tvCollapseTitle, tvJoin, tvRecord, tvRelateReport, tvSelectFlag, tvSelectSortHot,
          tvSelectSortNew, tvStartCircle);
    }
    // For example, if every view through line_title is found but ll_record is not, id still holds
    // R.id.ll_record and the message ends with its entry name, id/ll_record; the 14 views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, keeping the @NonNull
    // promise of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
