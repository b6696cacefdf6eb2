/*
 * Binds a LinearLayout-rooted header view holding a RoundAngleImageView and a TextView found by
 * their gender IDs. Inflation creates a detached root, adds it to the parent only when asked, and
 * hands the root to bind. bind resolves both children and casts the root, failing with an
 * exception that names the first child it cannot find.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ViewReckoningItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivGender;

  @NonNull
  public final TextView tvGender;

  private ViewReckoningItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivGender, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReckoningItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReckoningItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; addView runs separately, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_reckoning_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReckoningItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // iv_gender is checked before tv_gender, so when both are missing the error names iv_gender.
    missingId: {
      id = R.id.iv_gender;
      RoundAngleImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed, and it is that type
      // that getRoot returns.
      return new ViewReckoningItemHeadBinding((LinearLayout) rootView, ivGender, tvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
