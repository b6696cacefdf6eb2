/*
 * Binds the item_insurance_report_result layout: a ConstraintLayout root holding a
 * RoundAngleImageView, a line view and two TextViews. One member, layoutItemResult, is the root
 * itself. The inflate overloads build the tree and delegate to bind. bind looks up each child id
 * in turn and either returns a fully populated binding or throws naming the first missing id. The
 * binding keeps no state beyond these references.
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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemInsuranceReportResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivResultStatus;

  @NonNull
  public final ConstraintLayout layoutItemResult;

  @NonNull
  public final View lineItem;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectResult;

  private ItemInsuranceReportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivResultStatus,
      @NonNull ConstraintLayout layoutItemResult, @NonNull View lineItem,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectResult) {
    this.rootView = rootView;
    this.ivResultStatus = ivResultStatus;
    this.layoutItemResult = layoutItemResult;
    this.lineItem = lineItem;
    this.tvProjectName = tvProjectName;
    this.tvProjectResult = tvProjectResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not generated, so whoever adds this
    // view to a container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // parameters; addView below does the attaching, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceReportResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_result_status;
      // findChildViewById takes its type from this declaration, so a view of another class under
      // iv_result_status raises ClassCastException here instead of the missing-view error.
      RoundAngleImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      // layoutItemResult is the root itself, not a lookup, so no missing-view error can come from
      // it, id is not updated for it, and this field and getRoot() return the same object.
      ConstraintLayout layoutItemResult = (ConstraintLayout) rootView;

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_result;
      TextView tvProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectResult == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and once as layoutItemResult; changing
      // one of these arguments without the other would split what are now the same view.
      return new ItemInsuranceReportResultBinding((ConstraintLayout) rootView, ivResultStatus,
          layoutItemResult, lineItem, tvProjectName, tvProjectResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
