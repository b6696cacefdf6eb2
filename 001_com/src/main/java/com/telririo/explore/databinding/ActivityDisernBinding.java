/*
 * Binds the activity_disern layout: a RelativeLayout root holding an ImageView, a camera
 * PreviewView, two TextViews and a DiscernView found under viewfinderView. inflate inflates the
 * layout detached, optionally adds it to the parent, and hands it to bind. bind resolves the five
 * views in order and throws on the first one that is missing.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;
import com.telririo.explore.mvp.discern.DiscernView;

public final class ActivityDisernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvCameraInit;

  @NonNull
  public final TextView tvDiscernTip;

  @NonNull
  public final DiscernView viewfinderView;

  private ActivityDisernBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderBack,
      @NonNull PreviewView previewView, @NonNull TextView tvCameraInit,
      @NonNull TextView tvDiscernTip, @NonNull DiscernView viewfinderView) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.previewView = previewView;
    this.tvCameraInit = tvCameraInit;
    this.tvDiscernTip = tvDiscernTip;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the single addView below is the only
    // attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisernBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // A view under preview_view that is not a PreviewView makes this assignment throw
      // ClassCastException instead of taking the missing-id path.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_camera_init;
      TextView tvCameraInit = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraInit == null) {
        break missingId;
      }

      id = R.id.tv_discern_tip;
      TextView tvDiscernTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscernTip == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all five views were found.
      id = R.id.viewfinderView;
      DiscernView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityDisernBinding((RelativeLayout) rootView, ivHeaderBack, previewView,
          tvCameraInit, tvDiscernTip, viewfinderView);
    }
    // id holds the lookup that failed. If tv_camera_init were absent, the message would name
    // tv_camera_init even if later views were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
