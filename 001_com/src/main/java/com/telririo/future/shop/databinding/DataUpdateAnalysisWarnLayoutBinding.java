/*
 * Binds the views of the data_update_analysis_warn_layout resource, whose root is a LinearLayout
 * holding a nested LinearLayout and two TextViews. Callers either use an inflate overload, which
 * ends in bind, or pass an already inflated root straight to bind; either path yields fields that
 * give typed access to the children without further lookups.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class DataUpdateAnalysisWarnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvUpdate;

  private DataUpdateAnalysisWarnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWarn, @NonNull TextView tvBack, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.llWarn = llWarn;
    this.tvBack = tvBack;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUpdateAnalysisWarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateAnalysisWarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params,
    // so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.data_update_analysis_warn_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateAnalysisWarnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException even when all three ids are found.
      return new DataUpdateAnalysisWarnLayoutBinding((LinearLayout) rootView, llWarn, tvBack,
          tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
