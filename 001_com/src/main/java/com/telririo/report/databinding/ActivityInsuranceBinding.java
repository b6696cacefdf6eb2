/*
 * Binds the insurance screen layout to an object holding typed references to its root
 * ConstraintLayout and five child views, four of them of project-specific view classes. inflate
 * produces the root and hands it to bind. bind looks up each child by ID and then either calls the
 * private constructor with all five or throws an exception naming the first ID that is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.report.R;
import com.telririo.report.mvp.insurance.InsuranceResultView;
import com.telririo.report.mvp.insurance.MatchInsuranceView;
import com.telririo.report.mvp.insurance.OpenInsuranceView;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final InsuranceResultView insuranceResultView;

  @NonNull
  public final MatchInsuranceView matchInsuranceView;

  @NonNull
  public final OpenInsuranceView openInsuranceView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView commonTitleView, @NonNull EmptyLayout emptyLayout,
      @NonNull InsuranceResultView insuranceResultView,
      @NonNull MatchInsuranceView matchInsuranceView,
      @NonNull OpenInsuranceView openInsuranceView) {
    this.rootView = rootView;
    this.commonTitleView = commonTitleView;
    this.emptyLayout = emptyLayout;
    this.insuranceResultView = insuranceResultView;
    this.matchInsuranceView = matchInsuranceView;
    this.openInsuranceView = openInsuranceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment, when requested, happens
    // in the next step, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order common_title_view, empty_layout, insurance_result_view,
    // match_insurance_view, open_insurance_view; that order decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.common_title_view;
      CommonTitleView commonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The type comes from the declared variable, so a view with this ID but of another class
      // throws ClassCastException rather than being reported as missing.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.insurance_result_view;
      InsuranceResultView insuranceResultView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceResultView == null) {
        break missingId;
      }

      id = R.id.match_insurance_view;
      MatchInsuranceView matchInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (matchInsuranceView == null) {
        break missingId;
      }

      id = R.id.open_insurance_view;
      OpenInsuranceView openInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (openInsuranceView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the layout's root must be a ConstraintLayout
      // or this cast throws.
      return new ActivityInsuranceBinding((ConstraintLayout) rootView, commonTitleView, emptyLayout,
          insuranceResultView, matchInsuranceView, openInsuranceView);
    }
    // Example: if only match_insurance_view is missing, the first three lookups succeed and id
    // holds R.id.match_insurance_view, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
