/*
 * Binds the activity_login_by_account layout to ten child views: two text inputs, two plain
 * divider-style views, a cancel image and five text views. Either inflate overload builds the tree
 * and calls bind with its root. bind finds each child by id, and any miss ends in a
 * NullPointerException naming the missing id. A returned binding therefore holds every child, and
 * callers read the two inputs and wire up the text views through these final fields rather than
 * searching the tree again.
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

public final class ActivityLoginByAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as plain View, so whatever widget class the layout puts under
   * account_line binds without a type mismatch.
   */
  @NonNull
  public final View accountLine;

  @NonNull
  public final ImageView cancelIv;

  /**
   * This and passwordEt are the only EditText fields; every other text element is a read-only
   * TextView type here.
   */
  @NonNull
  public final EditText emailOrUsernameEt;

  @NonNull
  public final TextView emailOrUsernameTv;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final TextView loginByAccountTip;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView passwordTipTv;

  /**
   * The constructor is private and its order is fixed; it pairs field by field with the call at
   * the end of bind. Swapping two arguments of the same type, such as the two EditTexts or the two
   * Views, would still compile but would store the wrong widget.
   */
  private ActivityLoginByAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountLine, @NonNull ImageView cancelIv, @NonNull EditText emailOrUsernameEt,
      @NonNull TextView emailOrUsernameTv, @NonNull TextView forgetPasswordTv,
      @NonNull TextView loginByAccountTip, @NonNull TextView loginTv, @NonNull EditText passwordEt,
      @NonNull View passwordLine, @NonNull TextView passwordTipTv) {
    this.rootView = rootView;
    this.accountLine = accountLine;
    this.cancelIv = cancelIv;
    this.emailOrUsernameEt = emailOrUsernameEt;
    this.emailOrUsernameTv = emailOrUsernameTv;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginByAccountTip = loginByAccountTip;
    this.loginTv = loginTv;
    this.passwordEt = passwordEt;
    this.passwordLine = passwordLine;
    this.passwordTipTv = passwordTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; actual attaching is the separate
    // addView step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_by_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are tried alphabetically; if, say, account_line is present but cancel_iv is missing,
      // id is left at R.id.cancel_iv when the break leaves the block.
      id = R.id.account_line;
      View accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.email_or_username_et;
      EditText emailOrUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (emailOrUsernameEt == null) {
        break missingId;
      }

      id = R.id.email_or_username_tv;
      TextView emailOrUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (emailOrUsernameTv == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_by_account_tip;
      TextView loginByAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (loginByAccountTip == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      // The type comes from the variable, so a non-EditText widget under password_et raises
      // ClassCastException here rather than the missing-view error.
      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.password_tip_tv;
      TextView passwordTipTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTipTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; all ten lookups have
      // succeeded by this point.
      return new ActivityLoginByAccountBinding((ConstraintLayout) rootView, accountLine, cancelIv,
          emailOrUsernameEt, emailOrUsernameTv, forgetPasswordTv, loginByAccountTip, loginTv,
          passwordEt, passwordLine, passwordTipTv);
    }
    // Only breaks land here, so id always names a real lookup that returned null, and
    // getResourceName renders it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
