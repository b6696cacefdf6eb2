/*
 * Binds the item_report_general layout, whose root is a FrameLayout with seven required
 * descendants: two images, a ConstraintLayout and four text views. The two inflate overloads share
 * one path: inflate detached, add to a parent on request, then bind. Unlike layouts where the root
 * fills the ConstraintLayout field, here layoutItemReportGeneral is found by id below the
 * FrameLayout root. It is therefore a separate view from the one getRoot returns.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemReportGeneralBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot returns that type; bind assigns it by casting the view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcReport;

  @NonNull
  public final ImageView ivWgsLock;

  @NonNull
  public final ConstraintLayout layoutItemReportGeneral;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReportReddots;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportTotal;

  private ItemReportGeneralBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcReport,
      @NonNull ImageView ivWgsLock, @NonNull ConstraintLayout layoutItemReportGeneral,
      @NonNull TextView tvDesc, @NonNull TextView tvReportReddots, @NonNull TextView tvReportTitle,
      @NonNull TextView tvReportTotal) {
    this.rootView = rootView;
    this.ivIcReport = ivIcReport;
    this.ivWgsLock = ivWgsLock;
    this.layoutItemReportGeneral = layoutItemReportGeneral;
    this.tvDesc = tvDesc;
    this.tvReportReddots = tvReportReddots;
    this.tvReportTitle = tvReportTitle;
    this.tvReportTotal = tvReportTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params taken
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportGeneralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_ic_report;
      ImageView ivIcReport = ViewBindings.findChildViewById(rootView, id);
      if (ivIcReport == null) {
        break missingId;
      }

      id = R.id.iv_wgs_lock;
      ImageView ivWgsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivWgsLock == null) {
        break missingId;
      }

      // Looked up like the other children, so this view must lie below the root. If this id sat on
      // the root itself, the search would miss it and break here.
      id = R.id.layout_item_report_general;
      ConstraintLayout layoutItemReportGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemReportGeneral == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_reddots;
      TextView tvReportReddots = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReddots == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_total;
      TextView tvReportTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTotal == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all seven lookups succeed.
      return new ItemReportGeneralBinding((FrameLayout) rootView, ivIcReport, ivWgsLock,
          layoutItemReportGeneral, tvDesc, tvReportReddots, tvReportTitle, tvReportTotal);
    }
    // Example: if only tv_report_total is absent, six lookups succeed, id is R.id.tv_report_total,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
