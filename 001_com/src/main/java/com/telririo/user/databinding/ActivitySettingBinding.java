/*
 * Holds typed references to the views of the activity_setting layout and builds them in one pass.
 * Either inflate overload inflates the layout with attachToRoot false, may add the root to the
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order,
 * then either constructs the binding with all of them or throws on the first one it cannot find.
 * Four children are included layouts, bound through CommonDivideBinding, so their inner views are
 * reached through those nested bindings.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

/**
 * The constructor is private, so an instance exists only after bind has checked every field for
 * null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, narrowed to ConstraintLayout; getRoot hands it
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by CommonDivideBinding.bind on the view found with id div_contact;
   * div_password, div_setting and div_top are built the same way.
   */
  @NonNull
  public final CommonDivideBinding divContact;

  @NonNull
  public final CommonDivideBinding divPassword;

  @NonNull
  public final CommonDivideBinding divSetting;

  @NonNull
  public final CommonDivideBinding divTop;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so one call here toggles that whole set.
   */
  @NonNull
  public final Group groupEmailAction;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineEmailAction;

  @NonNull
  public final View lineForbidden;

  @NonNull
  public final View lineFunction;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePush;

  @NonNull
  public final View lineUsername;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangeEmail2;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangeUsername;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvForbiddenSetting;

  @NonNull
  public final TextView tvFunctionSetting;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvUsernameText;

  @NonNull
  public final TextView tvUsernameValue;

  @NonNull
  public final TextView tvWeixinText;

  @NonNull
  public final TextView tvWeixinValue;

  /**
   * Only stores the references and does no lookups or checks; the non-null guarantee for each
   * field comes from bind, its one caller.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divContact, @NonNull CommonDivideBinding divPassword,
      @NonNull CommonDivideBinding divSetting, @NonNull CommonDivideBinding divTop,
      @NonNull Group groupEmailAction, @NonNull View lineEmail, @NonNull View lineEmailAction,
      @NonNull View lineForbidden, @NonNull View lineFunction, @NonNull View linePhone,
      @NonNull View linePush, @NonNull View lineUsername, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvChangeEmail, @NonNull TextView tvChangeEmail2,
      @NonNull TextView tvChangePhone, @NonNull TextView tvChangeUsername,
      @NonNull TextView tvEmailText, @NonNull TextView tvEmailValue,
      @NonNull TextView tvForbiddenSetting, @NonNull TextView tvFunctionSetting,
      @NonNull TextView tvLogout, @NonNull TextView tvPhoneText, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvPrivacySetting, @NonNull TextView tvPushSetting,
      @NonNull TextView tvResendEmail, @NonNull TextView tvUsernameText,
      @NonNull TextView tvUsernameValue, @NonNull TextView tvWeixinText,
      @NonNull TextView tvWeixinValue) {
    this.rootView = rootView;
    this.divContact = divContact;
    this.divPassword = divPassword;
    this.divSetting = divSetting;
    this.divTop = divTop;
    this.groupEmailAction = groupEmailAction;
    this.lineEmail = lineEmail;
    this.lineEmailAction = lineEmailAction;
    this.lineForbidden = lineForbidden;
    this.lineFunction = lineFunction;
    this.linePhone = linePhone;
    this.linePush = linePush;
    this.lineUsername = lineUsername;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangeEmail2 = tvChangeEmail2;
    this.tvChangePhone = tvChangePhone;
    this.tvChangeUsername = tvChangeUsername;
    this.tvEmailText = tvEmailText;
    this.tvEmailValue = tvEmailValue;
    this.tvForbiddenSetting = tvForbiddenSetting;
    this.tvFunctionSetting = tvFunctionSetting;
    this.tvLogout = tvLogout;
    this.tvPhoneText = tvPhoneText;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPushSetting = tvPushSetting;
    this.tvResendEmail = tvResendEmail;
    this.tvUsernameText = tvUsernameText;
    this.tvUsernameValue = tvUsernameValue;
    this.tvWeixinText = tvWeixinText;
    this.tvWeixinValue = tvWeixinValue;
  }

  /**
   * Returns the root bound in bind, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * comes back unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: inflate then returns this
    // layout's root instead of the parent, and the parent only supplies LayoutParams. Attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups start from the same root whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains a descendant for every id
   * looked up below.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order written and stop at the first null. When several views are missing,
    // only the earliest is named: a layout lacking both div_top and tv_logout reports div_top.
    missingId: {
      id = R.id.div_contact;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      View divContact = ViewBindings.findChildViewById(rootView, id);
      if (divContact == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding at once, and that binding, not the raw view,
      // is what the constructor receives.
      CommonDivideBinding binding_divContact = CommonDivideBinding.bind(divContact);

      id = R.id.div_password;
      View divPassword = ViewBindings.findChildViewById(rootView, id);
      if (divPassword == null) {
        break missingId;
      }
      CommonDivideBinding binding_divPassword = CommonDivideBinding.bind(divPassword);

      id = R.id.div_setting;
      View divSetting = ViewBindings.findChildViewById(rootView, id);
      if (divSetting == null) {
        break missingId;
      }
      CommonDivideBinding binding_divSetting = CommonDivideBinding.bind(divSetting);

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.group_email_action;
      // findChildViewById is generic, so its result is cast to Group at this assignment. A view
      // with this id but another type raises ClassCastException here instead of the missing-view
      // error.
      Group groupEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailAction == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_email_action;
      View lineEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailAction == null) {
        break missingId;
      }

      id = R.id.line_forbidden;
      View lineForbidden = ViewBindings.findChildViewById(rootView, id);
      if (lineForbidden == null) {
        break missingId;
      }

      id = R.id.line_function;
      View lineFunction = ViewBindings.findChildViewById(rootView, id);
      if (lineFunction == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_push;
      View linePush = ViewBindings.findChildViewById(rootView, id);
      if (linePush == null) {
        break missingId;
      }

      id = R.id.line_username;
      View lineUsername = ViewBindings.findChildViewById(rootView, id);
      if (lineUsername == null) {
        break missingId;
      }

      // The remaining lookups are TextViews. Each is checked the same way, and any null ends the
      // block with id naming that view.
      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_email2;
      TextView tvChangeEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_change_username;
      TextView tvChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUsername == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_setting;
      TextView tvForbiddenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenSetting == null) {
        break missingId;
      }

      id = R.id.tv_function_setting;
      TextView tvFunctionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSetting == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tv_username_text;
      TextView tvUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameText == null) {
        break missingId;
      }

      id = R.id.tv_username_value;
      TextView tvUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameValue == null) {
        break missingId;
      }

      id = R.id.tv_weixin_text;
      TextView tvWeixinText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinText == null) {
        break missingId;
      }

      id = R.id.tv_weixin_value;
      TextView tvWeixinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout root
      // is a ConstraintLayout; any other root type fails here with ClassCastException after all
      // children were found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_divContact,
          binding_divPassword, binding_divSetting, binding_divTop, groupEmailAction, lineEmail,
          lineEmailAction, lineForbidden, lineFunction, linePhone, linePush, lineUsername,
          tvAccountSecurity, tvChangeEmail, tvChangeEmail2, tvChangePhone, tvChangeUsername,
          tvEmailText, tvEmailValue, tvForbiddenSetting, tvFunctionSetting, tvLogout, tvPhoneText,
          tvPhoneValue, tvPrivacySetting, tvPushSetting, tvResendEmail, tvUsernameText,
          tvUsernameValue, tvWeixinText, tvWeixinValue);
    }
    // getResourceName turns the numeric id into its full resource name. A missing tv_logout, for
    // example, produces a message ending in package:id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with absent views;
    // nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
