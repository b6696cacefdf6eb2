/*
 * Binds the base report layout: a FrameLayout root holding a customer service view, an ad image
 * with its close button, and a ViewStub. bind checks the four children in field order. So when
 * several are absent, the exception names the customer service id first. Both inflate methods
 * finish through bind, so the same checks guard freshly inflated views.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundCustomerServiceView;
import com.telririo.report.R;

/**
 * The ViewBinding for layout/activity_base_report.xml.
 */
@SuppressWarnings("unused")
public final class ActivityBaseReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCustomerServiceView customerService;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  /**
   * The stub is bound before it is inflated. ViewStub.inflate removes the stub from the hierarchy,
   * and after that this reference still points at the detached stub.
   */
  @NonNull
  public final ViewStub vsSwitchSample;

  private ActivityBaseReportBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCustomerServiceView customerService, @NonNull ImageView ivAd,
      @NonNull ImageView ivAdClose, @NonNull ViewStub vsSwitchSample) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.vsSwitchSample = vsSwitchSample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, and only
    // after inflation has succeeded; bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_base_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customer_service;
      RoundCustomerServiceView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.vs_switch_sample;
      ViewStub vsSwitchSample = ViewBindings.findChildViewById(rootView, id);
      if (vsSwitchSample == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityBaseReportBinding((FrameLayout) rootView, customerService, ivAd,
          ivAdClose, vsSwitchSample);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
