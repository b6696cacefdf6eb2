/*
 * Binds view_report_case, whose views are inflated directly into a caller-supplied parent, so the
 * binding's root is that parent typed as View. bind resolves five children in order (ivArrowRight,
 * ivDelete, ivStatus as a RoundAngleImageView, tvDesc and tvResult) and passes them to the private
 * constructor. getRoot then returns the parent that received them.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewReportCaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundAngleImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResult;

  private ViewReportCaseBinding(@NonNull View rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivDelete, @NonNull RoundAngleImageView ivStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivDelete = ivDelete;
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
  public static ViewReportCaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with an exception naming parent, because parent serves
    // both as the inflation target and as the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent and ignores the returned view; bind(parent) then searches
    // parent for the five ids.
    inflater.inflate(R.layout.view_report_case, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReportCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure, so for a parent lacking both iv_delete and tv_desc the
    // message names only iv_delete. No cast of rootView is needed, since the root is kept as a
    // plain View.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      return new ViewReportCaseBinding(rootView, ivArrowRight, ivDelete, ivStatus, tvDesc, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
