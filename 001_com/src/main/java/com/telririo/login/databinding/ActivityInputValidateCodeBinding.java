/*
 * Binds the activity_input_validate_code layout to a cancel image, three text views and a
 * VerifyCodeView from the login widgets package. inflate produces the tree and passes the root to
 * bind. bind resolves each id in turn, and the first miss aborts the whole bind with a
 * NullPointerException naming that id. A returned instance therefore always holds all five
 * children, plus the ConstraintLayout root that getRoot exposes.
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
import com.telririo.login.widgets.VerifyCodeView;

public final class ActivityInputValidateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView inputCodeTipTv;

  @NonNull
  public final TextView showNumTv;

  @NonNull
  public final TextView timeDownCountTv;

  /**
   * This field is typed to the custom class, so it exposes that class's own methods without a cast
   * at the call site.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * The constructor is reachable only through bind, which passes views in this exact order; three
   * neighbouring parameters are TextViews, so their order is not checked by the compiler.
   */
  private ActivityInputValidateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIv, @NonNull TextView inputCodeTipTv, @NonNull TextView showNumTv,
      @NonNull TextView timeDownCountTv, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.inputCodeTipTv = inputCodeTipTv;
    this.showNumTv = showNumTv;
    this.timeDownCountTv = timeDownCountTv;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, so attaching happens only through the
    // addView call below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputValidateCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that fails stops the rest, so with both cancel_iv and show_num_tv absent
      // only cancel_iv is reported.
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.input_code_tip_tv;
      TextView inputCodeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTipTv == null) {
        break missingId;
      }

      id = R.id.show_num_tv;
      TextView showNumTv = ViewBindings.findChildViewById(rootView, id);
      if (showNumTv == null) {
        break missingId;
      }

      id = R.id.time_down_count_tv;
      TextView timeDownCountTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDownCountTv == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      // findChildViewById takes its type from this variable, so a view of another class under
      // verify_code_view throws ClassCastException on assignment instead of yielding null.
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ActivityInputValidateCodeBinding((ConstraintLayout) rootView, cancelIv,
          inputCodeTipTv, showNumTv, timeDownCountTv, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
