/*
 * Binds the layout_medicine_top layout: a ConstraintLayout root holding two ShadowContainer views
 * and two TextViews. Inflation either creates a detached copy or adds it to a given parent. bind
 * then finds all four children by id under the root and throws a NullPointerException naming the
 * first absent id.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.R;

public final class LayoutMedicineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowContainer shadowScan;

  @NonNull
  public final ShadowContainer shadowSearch;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvSearchTitle;

  private LayoutMedicineTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowContainer shadowScan, @NonNull ShadowContainer shadowSearch,
      @NonNull TextView tvScanTitle, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.shadowScan = shadowScan;
    this.shadowSearch = shadowSearch;
    this.tvScanTitle = tvScanTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's ConstraintLayout.
    // Attaching is done here only on request, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medicine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineTopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error below can report exactly which view was
    // absent. For example, if tv_scan_title is missing, both ShadowContainers are found first and
    // the message names tv_scan_title.
    missingId: {
      id = R.id.shadow_scan;
      ShadowContainer shadowScan = ViewBindings.findChildViewById(rootView, id);
      if (shadowScan == null) {
        break missingId;
      }

      id = R.id.shadow_search;
      ShadowContainer shadowSearch = ViewBindings.findChildViewById(rootView, id);
      if (shadowSearch == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutMedicineTopBinding((ConstraintLayout) rootView, shadowScan, shadowSearch,
          tvScanTitle, tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
