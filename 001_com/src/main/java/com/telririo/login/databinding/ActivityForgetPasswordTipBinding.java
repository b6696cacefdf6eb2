/*
 * Binds the activity_forget_password_tip layout to one image view and four text views. inflate
 * creates the view tree and hands its root to bind. bind looks up each child by id in a fixed
 * order, then either returns an instance holding all five children and the ConstraintLayout root,
 * or throws a NullPointerException naming the first id it could not find. Lookups happen once, so
 * each field keeps the same view object for as long as the binding is held.
 */
package com.telririo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.login.R;

public final class ActivityForgetPasswordTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final TextView dataTypeTv;

  @NonNull
  public final TextView sendVerificationCodeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so every instance comes from bind and each argument is a view that
   * was actually found; its parameter order must match the call at the end of bind.
   */
  private ActivityForgetPasswordTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIv, @NonNull TextView countryCodeTv, @NonNull TextView dataTypeTv,
      @NonNull TextView sendVerificationCodeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.countryCodeTv = countryCodeTv;
    this.dataTypeTv = dataTypeTv;
    this.sendVerificationCodeTv = sendVerificationCodeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, which leaves the placement
    // of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the explicit addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so if several views are absent the error names
      // the one that sorts first, cancel_iv ahead of title_tv.
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.country_code_tv;
      TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.data_type_tv;
      TextView dataTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeTv == null) {
        break missingId;
      }

      id = R.id.send_verification_code_tv;
      TextView sendVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Four children share the TextView type, so swapping two of these arguments would still
      // compile but would put the wrong widget in a field.
      return new ActivityForgetPasswordTipBinding((ConstraintLayout) rootView, cancelIv,
          countryCodeTv, dataTypeTv, sendVerificationCodeTv, titleTv);
    }
    // After a break, id still holds the failed lookup, so the message names exactly one missing
    // view even if later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
