/*
 * Builds a typed holder for the find-drug layout: its ConstraintLayout root and three child views.
 * Both inflate overloads end in bind, which finds each child by id under the root and either
 * constructs the holder or throws, naming the first id that was not found.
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

import com.telririo.report.R;
import com.telririo.report.widgets.DrugIdView;

public final class ActivityFindDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrugId;

  @NonNull
  public final TextView tvInputDrugId;

  @NonNull
  public final DrugIdView viewDrugId;

  private ActivityFindDrugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDrugId,
      @NonNull TextView tvInputDrugId, @NonNull DrugIdView viewDrugId) {
    this.rootView = rootView;
    this.tvDrugId = tvDrugId;
    this.tvInputDrugId = tvInputDrugId;
    this.viewDrugId = viewDrugId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so bind always gets the layout's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_find_drug, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDrugBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.tv_drug_id;
      TextView tvDrugId = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugId == null) {
        break missingId;
      }

      id = R.id.tv_input_drug_id;
      TextView tvInputDrugId = ViewBindings.findChildViewById(rootView, id);
      if (tvInputDrugId == null) {
        break missingId;
      }

      id = R.id.view_drug_id;
      DrugIdView viewDrugId = ViewBindings.findChildViewById(rootView, id);
      if (viewDrugId == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ActivityFindDrugBinding((ConstraintLayout) rootView, tvDrugId, tvInputDrugId,
          viewDrugId);
    }
    // id still holds the lookup that broke out, e.g. R.id.tv_input_drug_id if only the second
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
