/*
 * Binds the genome list item, a ConstraintLayout root with lock and arrow icons, two bottom lines,
 * and name, description, red-dot and total-count labels. The root also serves as itemGenomeList,
 * so that field needs no lookup. bind then resolves the eight children in order and throws naming
 * the first missing one, so a built binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemGenomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout itemGenomeList;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLastBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportReddots;

  @NonNull
  public final TextView tvTotalCount;

  private ItemGenomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemGenomeList, @NonNull ImageView ivLock,
      @NonNull ImageView ivRightArrow, @NonNull View lineBottom, @NonNull View lineLastBottom,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvReportReddots,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.itemGenomeList = itemGenomeList;
    this.ivLock = ivLock;
    this.ivRightArrow = ivRightArrow;
    this.lineBottom = lineBottom;
    this.lineLastBottom = lineLastBottom;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReportReddots = tvReportReddots;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout itemGenomeList = (ConstraintLayout) rootView;

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // line_bottom and line_last_bottom are separate ids; each must be present on its own for
      // bind to succeed.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_last_bottom;
      View lineLastBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineLastBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report_reddots;
      TextView tvReportReddots = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReddots == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView and itemGenomeList receive the same reference here, so getRoot and itemGenomeList
      // return one view.
      return new ItemGenomeBinding((ConstraintLayout) rootView, itemGenomeList, ivLock,
          ivRightArrow, lineBottom, lineLastBottom, tvDesc, tvName, tvReportReddots, tvTotalCount);
    }
    // Because lookups run in a fixed order, a layout missing both tv_name and tv_total_count
    // reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
