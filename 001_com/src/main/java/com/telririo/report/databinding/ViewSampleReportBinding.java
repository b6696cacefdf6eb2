/*
 * Binds the view_sample_report layout, a LinearLayout root containing a tv_buy text view. The
 * inflate overloads build the tree and pass it to bind, which checks tv_buy and then builds the
 * holder. viewSwitchSample is the root itself, not a looked-up child.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ViewSampleReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  /**
   * Same object as the root; set from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout viewSwitchSample;

  private ViewSampleReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull LinearLayout viewSwitchSample) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.viewSwitchSample = viewSwitchSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSampleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSampleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_sample_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSampleReportBinding bind(@NonNull View rootView) {
    // Holds the id under lookup for the error path; only tv_buy can be reported, since the other
    // field comes from the root.
    int id;
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewSwitchSample = (LinearLayout) rootView;

      return new ViewSampleReportBinding((LinearLayout) rootView, tvBuy, viewSwitchSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
