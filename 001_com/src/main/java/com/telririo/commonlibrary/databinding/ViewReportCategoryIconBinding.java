/*
 * Binds view_report_category_icon, a ConstraintLayout root with an ImageView, ivIcon, a
 * LinearLayout, llDot, and a TextView, tvWgs. inflate produces the tree and passes its root to
 * bind. bind looks each child up by id and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class ViewReportCategoryIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvWgs;

  private ViewReportCategoryIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llDot, @NonNull TextView tvWgs) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDot = llDot;
    this.tvWgs = tvWgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportCategoryIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind needs. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_report_category_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCategoryIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: iv_icon, then ll_dot, then tv_wgs. With ll_dot absent, the
    // message names ll_dot and tv_wgs is never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_wgs;
      TextView tvWgs = ViewBindings.findChildViewById(rootView, id);
      if (tvWgs == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that root type and throws ClassCastException for any
      // other.
      return new ViewReportCategoryIconBinding((ConstraintLayout) rootView, ivIcon, llDot, tvWgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
