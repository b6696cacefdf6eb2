/*
 * Binds the status image, description text and result text of the view_circle_report_case layout.
 * inflate requires a parent, inflates into it and binds the parent, while bind alone can wrap any
 * view that already holds these three ids.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewCircleReportCaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The iv_status view must be this commonlibrary class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResult;

  private ViewCircleReportCaseBinding(@NonNull View rootView,
      @NonNull RoundAngleImageView ivStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleReportCaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with a message naming the argument instead of failing
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_circle_report_case, parent);
    // Binds parent rather than an inflated layout root, since the inflated views were added to
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewCircleReportCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status;
      RoundAngleImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Only reached when ivStatus, tvDesc and tvResult were all found.
      return new ViewCircleReportCaseBinding(rootView, ivStatus, tvDesc, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
