/*
 * Binds the account security layout: two TextViews and two included divider layouts, each divider
 * wrapped in its own CommonDivideBinding. bind looks up each required id in turn and hands each
 * divider view to CommonDivideBinding.bind. It builds the outer binding only when all four are
 * found; otherwise it throws, naming the first absent id.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold nested bindings, not raw views, so callers reach the divider's own children
   * through divPassword or divTop instead of searching again.
   */
  @NonNull
  public final CommonDivideBinding divPassword;

  @NonNull
  public final CommonDivideBinding divTop;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvChangePassword;

  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divPassword, @NonNull CommonDivideBinding divTop,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvChangePassword) {
    this.rootView = rootView;
    this.divPassword = divPassword;
    this.divTop = divTop;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The included layout is found by the id it carries in this layout. A missing include stops
      // here with that id, before any nested binding is made.
      id = R.id.div_password;
      View divPassword = ViewBindings.findChildViewById(rootView, id);
      if (divPassword == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. Whatever that bind checks or throws
      // happens here, before the remaining lookups run.
      CommonDivideBinding binding_divPassword = CommonDivideBinding.bind(divPassword);

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // The second include gets its own nested binding, separate from divPassword, even though
      // both use the same binding class.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // The nested bindings are stored, not the raw divider views. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView,
          binding_divPassword, binding_divTop, tvCancelAccount, tvChangePassword);
    }
    // id holds the value from the last lookup that failed. For example, if only tv_change_password
    // is absent, the message names that id after both dividers were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
