/*
 * Binds the activity_login_by_mobile layout to fourteen child views, including two EditTexts,
 * three ImageViews, seven TextViews and two plain Views. Inflating goes through
 * R.layout.activity_login_by_mobile, then bind. bind walks the ids in alphabetical order and keeps
 * the current one in a local so that the first absent view can be named in a NullPointerException.
 * When every lookup succeeds, the views are handed to the private constructor together with the
 * ConstraintLayout root, and after that point each field is fixed and non-null.
 */
package com.telririo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.login.R;

public final class ActivityLoginByMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix, this field is declared as TextView, so the layout element must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSendVerifyCode;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView countryCodeTagIv;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final TextView dataTypeTv;

  /**
   * This field and mobileNumEt are two separate EditText fields from distinct ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final EditText etNumMobile;

  @NonNull
  public final ImageView ivCountryCode;

  @NonNull
  public final EditText mobileNumEt;

  @NonNull
  public final TextView sendVerificationCodeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvInputNumber;

  /**
   * This field and vLineTop are plain View fields, so any widget class under those ids binds
   * without a type mismatch.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Fourteen positional view parameters, many sharing a type, must line up with the call at the
   * end of bind. A transposed pair of TextViews, EditTexts or ImageViews compiles silently and
   * would misroute every later use of those fields.
   */
  private ActivityLoginByMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendVerifyCode, @NonNull ImageView cancelIv,
      @NonNull ImageView countryCodeTagIv, @NonNull TextView countryCodeTv,
      @NonNull TextView dataTypeTv, @NonNull EditText etNumMobile, @NonNull ImageView ivCountryCode,
      @NonNull EditText mobileNumEt, @NonNull TextView sendVerificationCodeTv,
      @NonNull TextView titleTv, @NonNull TextView tvCountryCode, @NonNull TextView tvInputNumber,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.cancelIv = cancelIv;
    this.countryCodeTagIv = countryCodeTagIv;
    this.countryCodeTv = countryCodeTv;
    this.dataTypeTv = dataTypeTv;
    this.etNumMobile = etNumMobile;
    this.ivCountryCode = ivCountryCode;
    this.mobileNumEt = mobileNumEt;
    this.sendVerificationCodeTv = sendVerificationCodeTv;
    this.titleTv = titleTv;
    this.tvCountryCode = tvCountryCode;
    this.tvInputNumber = tvInputNumber;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only lets the inflater build layout params; attaching
    // is the separate addView step, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_by_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first failure stops the walk, so when btn_send_verify_code and v_line_top are both
      // absent, only btn_send_verify_code is named.
      id = R.id.btn_send_verify_code;
      TextView btnSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.country_code_tag_iv;
      ImageView countryCodeTagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTagIv == null) {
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

      // A view of another class under et_num_mobile would throw ClassCastException on this
      // assignment, because findChildViewById takes its type from the variable and returns null
      // only when the id is absent.
      id = R.id.et_num_mobile;
      EditText etNumMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNumMobile == null) {
        break missingId;
      }

      id = R.id.iv_country_code;
      ImageView ivCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCode == null) {
        break missingId;
      }

      // This is the second EditText, looked up independently of et_num_mobile; a layout holding
      // only one of the two ids fails bind.
      id = R.id.mobile_num_et;
      EditText mobileNumEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumEt == null) {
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

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; by this point all fourteen lookups
      // have returned non-null.
      return new ActivityLoginByMobileBinding((ConstraintLayout) rootView, btnSendVerifyCode,
          cancelIv, countryCodeTagIv, countryCodeTv, dataTypeTv, etNumMobile, ivCountryCode,
          mobileNumEt, sendVerificationCodeTv, titleTv, tvCountryCode, tvInputNumber, vLineBottom,
          vLineTop);
    }
    // Only a break reaches this line, so id is the single lookup that failed, rendered by
    // getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
