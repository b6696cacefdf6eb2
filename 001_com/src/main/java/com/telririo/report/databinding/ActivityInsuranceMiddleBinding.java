/*
 * Binds the activity_insurance_middle layout, whose root is a LinearLayout, to an object with
 * typed references to its four TextViews. inflate creates the root and passes it to bind. bind
 * finds each TextView by ID, then either builds the instance or throws an exception naming the
 * first ID that is missing.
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

public final class ActivityInsuranceMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvMidTip1;

  @NonNull
  public final TextView tvMidTip2;

  @NonNull
  public final TextView tvMidTip3;

  /**
   * Private, so instances exist only after bind has checked all four TextViews for null.
   */
  private ActivityInsuranceMiddleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvMidTip1, @NonNull TextView tvMidTip2, @NonNull TextView tvMidTip3) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvMidTip1 = tvMidTip1;
    this.tvMidTip2 = tvMidTip2;
    this.tvMidTip3 = tvMidTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned LinearLayout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_insurance_middle, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceMiddleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checked in the order tv_jump, tv_mid_tip1, tv_mid_tip2, tv_mid_tip3; id keeps the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_mid_tip1;
      TextView tvMidTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTip1 == null) {
        break missingId;
      }

      id = R.id.tv_mid_tip2;
      TextView tvMidTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTip2 == null) {
        break missingId;
      }

      id = R.id.tv_mid_tip3;
      TextView tvMidTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTip3 == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new ActivityInsuranceMiddleBinding((LinearLayout) rootView, tvJump, tvMidTip1,
          tvMidTip2, tvMidTip3);
    }
    // Example: a layout lacking only tv_mid_tip2 gets through two lookups, breaks on the third,
    // and reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
