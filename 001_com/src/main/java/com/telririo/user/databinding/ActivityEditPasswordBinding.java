/*
 * Gives typed access to the views of the activity_edit_password layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which finds seven required views by id and
 * builds the binding only if all of them exist. A missing view stops the lookups and throws a
 * NullPointerException naming its resource id.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

/**
 * The constructor is private, so instances come only from bind or inflate. Fields are final and
 * stay tied to the tree they were bound to.
 */
public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final View lineConfirmPassword;

  @NonNull
  public final View lineNewPassword;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters include two EditTexts, three Views and two TextViews of the same types, so bind
   * must pass them in exactly this order.
   */
  private ActivityEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull View lineConfirmPassword, @NonNull View lineNewPassword, @NonNull View lineTop,
      @NonNull TextView tvSetPassword, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.lineConfirmPassword = lineConfirmPassword;
    this.lineNewPassword = lineNewPassword;
    this.lineTop = lineTop;
    this.tvSetPassword = tvSetPassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so the layout's own root comes back and can be cast to
    // ConstraintLayout. Attaching, if requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out of this block reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.line_confirm_password;
      View lineConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirmPassword == null) {
        break missingId;
      }

      id = R.id.line_new_password;
      View lineNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (lineNewPassword == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityEditPasswordBinding((ConstraintLayout) rootView, etConfirmPassword,
          etNewPassword, lineConfirmPassword, lineNewPassword, lineTop, tvSetPassword, tvSubmit);
    }
    // Converts the numeric id into a readable name, such as com.telririo.user:id/tv_submit, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
