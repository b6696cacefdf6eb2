/*
 * Binds the report-scan layout to an object holding its root ConstraintLayout, a CameraX
 * PreviewView, three ImageViews, a project ScanLineView and a TextView. inflate creates the root
 * and passes it to bind. bind looks up the six children by ID in a fixed order and either builds
 * the instance through the private constructor or throws an exception naming the first missing ID.
 * The references are final and non-null once an instance exists.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;
import com.telririo.report.mvp.scan.ScanLineView;

public final class ActivityReportScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CameraX PreviewView rather than a plain View, so a view with this ID must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView ivCallery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * A project view class; the lookup only succeeds if the layout declares this ID on a
   * ScanLineView or a subclass.
   */
  @NonNull
  public final ScanLineView scanLineView;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance has passed bind's six null checks.
   */
  private ActivityReportScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView, @NonNull ImageView ivCallery, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlash, @NonNull ScanLineView scanLineView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCallery = ivCallery;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.scanLineView = scanLineView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root that bind
    // expects, whether or not a parent was given.
    View root = inflater.inflate(R.layout.activity_report_scan, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: camera_view, iv_callery, iv_close, iv_flash, scan_line_view, tv_tip; id is
    // updated before each lookup so a break leaves the failing ID in it.
    missingId: {
      id = R.id.camera_view;
      // The cast to the declared type happens on return from the lookup, so a wrong view class
      // fails here, not at the null check.
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_callery;
      ImageView ivCallery = ViewBindings.findChildViewById(rootView, id);
      if (ivCallery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.scan_line_view;
      ScanLineView scanLineView = ViewBindings.findChildViewById(rootView, id);
      if (scanLineView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityReportScanBinding((ConstraintLayout) rootView, cameraView, ivCallery,
          ivClose, ivFlash, scanLineView, tvTip);
    }
    // Example: if iv_flash is absent, the loop-free chain stops after iv_close, id equals
    // R.id.iv_flash, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
