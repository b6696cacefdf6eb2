/*
 * Binds the view_unlock_feature_list layout to sixteen typed fields: four ConstraintLayout
 * containers, four ImageViews and eight TextViews. inflate adds the layout's contents directly
 * into the caller's parent and binds against that parent, so getRoot returns the parent itself.
 * bind looks up every child by id in the order the fields are declared. It either returns a fully
 * filled binding or throws an exception naming the first id it could not find.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ViewUnlockFeatureListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four cl fields are the ConstraintLayout children; their lookups come first, so a missing
   * container is reported before any image or text view.
   */
  @NonNull
  public final ConstraintLayout clAppCount;

  @NonNull
  public final ConstraintLayout clCostCrowdsourcing;

  @NonNull
  public final ConstraintLayout clFreeCrowdsourcing;

  @NonNull
  public final ConstraintLayout clReportCount;

  /**
   * The four arrow image views are told apart only by the numeric suffix on their ids, from
   * iv_arrow_right to iv_arrow_right4.
   */
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  /**
   * The tvAll fields and the tvUnlock fields each cover the same four names, app, cost
   * crowdsourcing, free crowdsourcing and report, as the cl containers.
   */
  @NonNull
  public final TextView tvAllApp;

  @NonNull
  public final TextView tvAllCostCrowdsourcing;

  @NonNull
  public final TextView tvAllFreeCrowdsourcing;

  @NonNull
  public final TextView tvAllReport;

  @NonNull
  public final TextView tvUnlockApp;

  @NonNull
  public final TextView tvUnlockCostCrowdsourcing;

  @NonNull
  public final TextView tvUnlockFreeCrowdsourcing;

  @NonNull
  public final TextView tvUnlockReport;

  /**
   * Every group of parameters shares one type, four ConstraintLayouts, four ImageViews and eight
   * TextViews, so this argument order must match the call in bind exactly, because a swap within a
   * group still compiles.
   */
  private ViewUnlockFeatureListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAppCount, @NonNull ConstraintLayout clCostCrowdsourcing,
      @NonNull ConstraintLayout clFreeCrowdsourcing, @NonNull ConstraintLayout clReportCount,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivArrowRight3, @NonNull ImageView ivArrowRight4,
      @NonNull TextView tvAllApp, @NonNull TextView tvAllCostCrowdsourcing,
      @NonNull TextView tvAllFreeCrowdsourcing, @NonNull TextView tvAllReport,
      @NonNull TextView tvUnlockApp, @NonNull TextView tvUnlockCostCrowdsourcing,
      @NonNull TextView tvUnlockFreeCrowdsourcing, @NonNull TextView tvUnlockReport) {
    this.rootView = rootView;
    this.clAppCount = clAppCount;
    this.clCostCrowdsourcing = clCostCrowdsourcing;
    this.clFreeCrowdsourcing = clFreeCrowdsourcing;
    this.clReportCount = clReportCount;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivArrowRight4 = ivArrowRight4;
    this.tvAllApp = tvAllApp;
    this.tvAllCostCrowdsourcing = tvAllCostCrowdsourcing;
    this.tvAllFreeCrowdsourcing = tvAllFreeCrowdsourcing;
    this.tvAllReport = tvAllReport;
    this.tvUnlockApp = tvUnlockApp;
    this.tvUnlockCostCrowdsourcing = tvUnlockCostCrowdsourcing;
    this.tvUnlockFreeCrowdsourcing = tvUnlockFreeCrowdsourcing;
    this.tvUnlockReport = tvUnlockReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnlockFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's contents are attached into it and it is the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated contents to parent immediately, and the
    // inflater's return value is not used.
    inflater.inflate(R.layout.view_unlock_feature_list, parent);
    // Binding parent means a parent that already holds other children with the same ids could
    // match those instead; findChildViewById returns whichever match it reaches first.
    return bind(parent);
  }

  @NonNull
  public static ViewUnlockFeatureListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cl_app_count;
      ConstraintLayout clAppCount = ViewBindings.findChildViewById(rootView, id);
      // Each failed lookup breaks out at once, so only the first absent child of the sixteen is
      // ever reported.
      if (clAppCount == null) {
        break missingId;
      }

      id = R.id.cl_cost_crowdsourcing;
      ConstraintLayout clCostCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (clCostCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.cl_free_crowdsourcing;
      ConstraintLayout clFreeCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.cl_report_count;
      ConstraintLayout clReportCount = ViewBindings.findChildViewById(rootView, id);
      if (clReportCount == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The numbered arrows are checked in ascending order; if iv_arrow_right2 and iv_arrow_right4
      // are both missing, the error names iv_arrow_right2.
      id = R.id.iv_arrow_right2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right3;
      ImageView ivArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right4;
      ImageView ivArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight4 == null) {
        break missingId;
      }

      // Lookup reaches the eight TextViews only after all four containers and all four arrows were
      // found.
      id = R.id.tv_all_app;
      TextView tvAllApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApp == null) {
        break missingId;
      }

      id = R.id.tv_all_cost_crowdsourcing;
      TextView tvAllCostCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCostCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.tv_all_free_crowdsourcing;
      TextView tvAllFreeCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFreeCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.tv_all_report;
      TextView tvAllReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReport == null) {
        break missingId;
      }

      id = R.id.tv_unlock_app;
      TextView tvUnlockApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockApp == null) {
        break missingId;
      }

      id = R.id.tv_unlock_cost_crowdsourcing;
      TextView tvUnlockCostCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCostCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.tv_unlock_free_crowdsourcing;
      TextView tvUnlockFreeCrowdsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockFreeCrowdsourcing == null) {
        break missingId;
      }

      id = R.id.tv_unlock_report;
      TextView tvUnlockReport = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockReport == null) {
        break missingId;
      }

      // The constructor runs only when all sixteen lookups succeed, so an instance never has a
      // null field.
      return new ViewUnlockFeatureListBinding(rootView, clAppCount, clCostCrowdsourcing,
          clFreeCrowdsourcing, clReportCount, ivArrowRight, ivArrowRight2, ivArrowRight3,
          ivArrowRight4, tvAllApp, tvAllCostCrowdsourcing, tvAllFreeCrowdsourcing, tvAllReport,
          tvUnlockApp, tvUnlockCostCrowdsourcing, tvUnlockFreeCrowdsourcing, tvUnlockReport);
    }
    // id still holds the resource id assigned just before the failed lookup, and it is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
