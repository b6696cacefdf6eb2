/*
 * Holds typed references to the views of the item_report_result layout: a ConstraintLayout with
 * left and right guidelines, lock, status and arrow images, texts for project name, result and
 * status, a tv_report_reddots text, an empty-result text and two lines. inflate loads the layout
 * and hands the root to bind, and bind may also be used on a root inflated elsewhere. bind
 * resolves twelve child ids in order and throws, naming the first missing one. The root itself is
 * not looked up but reused: it is exposed both through getRoot and as the layoutItemResult field.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemReportResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout; other views are constrained
   * to them, so they display no content of their own.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundAngleImageView ivResultStatus;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child,
   * so layoutItemResult and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout layoutItemResult;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineItem;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectResult;

  @NonNull
  public final TextView tvProjectStatus;

  @NonNull
  public final TextView tvReportReddots;

  @NonNull
  public final TextView tvResultEmpty;

  /**
   * Private; bind is the only caller, passing the root twice, once as rootView and once as
   * layoutItemResult.
   */
  private ItemReportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull ImageView ivLock,
      @NonNull RoundAngleImageView ivResultStatus, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout layoutItemResult, @NonNull View lineBottom, @NonNull View lineItem,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectResult,
      @NonNull TextView tvProjectStatus, @NonNull TextView tvReportReddots,
      @NonNull TextView tvResultEmpty) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivLock = ivLock;
    this.ivResultStatus = ivResultStatus;
    this.ivRightArrow = ivRightArrow;
    this.layoutItemResult = layoutItemResult;
    this.lineBottom = lineBottom;
    this.lineItem = lineItem;
    this.tvProjectName = tvProjectName;
    this.tvProjectResult = tvProjectResult;
    this.tvProjectStatus = tvProjectStatus;
    this.tvReportReddots = tvReportReddots;
    this.tvResultEmpty = tvResultEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root; parent is used only for
    // LayoutParams, and the attach is done by the addView below when requested.
    View root = inflater.inflate(R.layout.item_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the item root, whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast for layoutItemResult comes after the first five
   * lookups, so a wrong root type throws ClassCastException there, ahead of any later missing-view
   * error.
   */
  @NonNull
  public static ItemReportResultBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failed id in place for the
      // message below.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_result_status;
      RoundAngleImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // No lookup is made for this view, because findChildViewById checks only the root's children
      // and their subtrees, never the root itself; the root is cast and reused instead.
      ConstraintLayout layoutItemResult = (ConstraintLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_result;
      TextView tvProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectResult == null) {
        break missingId;
      }

      id = R.id.tv_project_status;
      TextView tvProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStatus == null) {
        break missingId;
      }

      id = R.id.tv_report_reddots;
      TextView tvReportReddots = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReddots == null) {
        break missingId;
      }

      id = R.id.tv_result_empty;
      TextView tvResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvResultEmpty == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded.
      return new ItemReportResultBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          ivLock, ivResultStatus, ivRightArrow, layoutItemResult, lineBottom, lineItem,
          tvProjectName, tvProjectResult, tvProjectStatus, tvReportReddots, tvResultEmpty);
    }
    // Maps the failing id to its package:id/entry resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
