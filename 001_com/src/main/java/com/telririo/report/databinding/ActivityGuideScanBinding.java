/*
 * Wraps the guide-scan screen layout in an object that holds typed references to its root
 * ConstraintLayout and its eleven named child views. Both inflate overloads end in bind. bind
 * looks up each view by ID in a fixed order, then either builds the instance through the private
 * constructor or throws an exception naming the first ID it could not find. All the references are
 * final, so after inflate or bind returns, callers can read the public fields directly without
 * further null checks.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.report.R;

public final class ActivityGuideScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInformedConsent;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final LinearLayout layoutInformedConsent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInformedConsent;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the eleven
   * views is null.
   */
  private ActivityGuideScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView commonTitleView, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInformedConsent, @NonNull ImageView ivSample,
      @NonNull LinearLayout layoutInformedConsent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvInformedConsent, @NonNull TextView tvManual, @NonNull TextView tvName,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.commonTitleView = commonTitleView;
    this.flexboxLayout = flexboxLayout;
    this.ivIcon = ivIcon;
    this.ivInformedConsent = ivInformedConsent;
    this.ivSample = ivSample;
    this.layoutInformedConsent = layoutInformedConsent;
    this.scrollView = scrollView;
    this.tvInformedConsent = tvInformedConsent;
    this.tvManual = tvManual;
    this.tvName = tvName;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent-derived layout params
    // and the caller must attach it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind always receives the layout's own root rather
    // than the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_guide_scan, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves the block, id still
    // holds the ID that failed.
    missingId: {
      id = R.id.common_title_view;
      // The result is cast to the declared variable type, so a view of the wrong class with this
      // ID fails with ClassCastException instead of reaching the null check.
      CommonTitleView commonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleView == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_informed_consent;
      ImageView ivInformedConsent = ViewBindings.findChildViewById(rootView, id);
      if (ivInformedConsent == null) {
        break missingId;
      }

      id = R.id.iv_sample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.layout_informed_consent;
      LinearLayout layoutInformedConsent = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformedConsent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_informed_consent;
      TextView tvInformedConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvInformedConsent == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityGuideScanBinding((ConstraintLayout) rootView, commonTitleView,
          flexboxLayout, ivIcon, ivInformedConsent, ivSample, layoutInformedConsent, scrollView,
          tvInformedConsent, tvManual, tvName, tvScan);
    }
    // Example: if tv_manual is absent but every earlier view is present, id holds R.id.tv_manual
    // here, and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
