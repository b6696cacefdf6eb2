/*
 * Binds the crop image layout: a custom crop view, a plain image view, a bottom line, and cancel,
 * confirm and tip text views over a ConstraintLayout root. Both inflate methods end in bind. bind
 * searches for the six children in field order, stops at the first missing one and throws
 * NullPointerException carrying its resource name. Only when all six are found does it cast the
 * root and build the binding.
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
import com.telririo.report.mvp.scan.CropImageView;

/**
 * The ViewBinding for layout/activity_crop_image.xml.
 */
@SuppressWarnings("unused")
public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageView ivShow;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipCorrect;

  private ActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView ivCrop, @NonNull ImageView ivShow, @NonNull View lineBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTipCorrect) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.ivShow = ivShow;
    this.lineBottom = lineBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTipCorrect = tvTipCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout parameters; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_crop;
      // findChildViewById returns null when no child under rootView has this id, and that null
      // triggers the break.
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip_correct;
      TextView tvTipCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCorrect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCropImageBinding((ConstraintLayout) rootView, ivCrop, ivShow, lineBottom,
          tvCancel, tvConfirm, tvTipCorrect);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
