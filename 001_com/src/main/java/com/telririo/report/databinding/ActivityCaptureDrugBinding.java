/*
 * Binds the drug capture layout over a ConstraintLayout root and exposes the back button, the
 * preview container, the album text and the scan viewfinder. bind looks the children up in field
 * order and throws NullPointerException naming the first absent id. The content layout is not
 * looked up at all; bind takes the root itself, so that field can never be reported missing.
 */
package com.telririo.report.databinding;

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

import com.telririo.commonlibrary.page.scan.ScanViewfinderView;
import com.telririo.report.R;

/**
 * The ViewBinding for layout/activity_capture_drug.xml.
 */
@SuppressWarnings("unused")
public final class ActivityCaptureDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final ScanViewfinderView viewScanDrug;

  private ActivityCaptureDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderBack, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout previewView, @NonNull TextView tvAlbum,
      @NonNull ScanViewfinderView viewScanDrug) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.layoutContent = layoutContent;
    this.previewView = previewView;
    this.tvAlbum = tvAlbum;
    this.viewScanDrug = viewScanDrug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters here; attaching happens in the check
    // below, before bind runs.
    View root = inflater.inflate(R.layout.activity_capture_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureDrugBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      // No lookup or null check is done here. If the root is not a ConstraintLayout, this throws
      // ClassCastException, after the back button lookup but before the preview lookup.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.preview_view;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.view_scan_drug;
      ScanViewfinderView viewScanDrug = ViewBindings.findChildViewById(rootView, id);
      if (viewScanDrug == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layoutContent, so two constructor
      // arguments refer to one view.
      return new ActivityCaptureDrugBinding((ConstraintLayout) rootView, ivHeaderBack,
          layoutContent, previewView, tvAlbum, viewScanDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
