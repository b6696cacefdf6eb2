/*
 * Binds the views of the activity_apply_refund layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the view tree and passes its root to bind. bind looks up fourteen
 * children by id in the order the fields are declared and builds the instance only when none is
 * missing. Otherwise it throws an exception that names the first id it could not find. After
 * construction, every field refers to a view inside the tree that getRoot returns.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Unlike the public fields, this root is not found by id: bind takes the view it is given and
   * casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound like the visible views, and it is still required: bind fails if the layout has no
   * barrier_vertical.
   */
  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final Button btnBackMain;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etEmailValue;

  @NonNull
  public final EditText etMessageValue;

  @NonNull
  public final EditText etPhoneValue;

  @NonNull
  public final ScrollView layoutApplyRefund;

  @NonNull
  public final LinearLayout layoutApplySuccess;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * Reached only through bind, so each argument here is a view that was already found.
   */
  private ActivityApplyRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierVertical, @NonNull Button btnBackMain, @NonNull Button btnConfirm,
      @NonNull EditText etEmailValue, @NonNull EditText etMessageValue,
      @NonNull EditText etPhoneValue, @NonNull ScrollView layoutApplyRefund,
      @NonNull LinearLayout layoutApplySuccess, @NonNull View lineBottom, @NonNull View lineEmail,
      @NonNull View linePhone, @NonNull TextView tvEmailText, @NonNull TextView tvMessageText,
      @NonNull TextView tvPhoneText) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.btnBackMain = btnBackMain;
    this.btnConfirm = btnConfirm;
    this.etEmailValue = etEmailValue;
    this.etMessageValue = etMessageValue;
    this.etPhoneValue = etPhoneValue;
    this.layoutApplyRefund = layoutApplyRefund;
    this.layoutApplySuccess = layoutApplySuccess;
    this.lineBottom = lineBottom;
    this.lineEmail = lineEmail;
    this.linePhone = linePhone;
    this.tvEmailText = tvEmailText;
    this.tvMessageText = tvMessageText;
    this.tvPhoneText = tvPhoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved into
   * LayoutParams.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so that the inflated root, not the parent, is returned, and
   * then attaches it by hand. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so after a break, id holds the id that was
   * not found. For example, if et_email_value is absent, btn_back_main and btn_confirm have
   * already been found and et_message_value is never searched.
   */
  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier_vertical;
      Barrier barrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.btn_back_main;
      Button btnBackMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_email_value;
      EditText etEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (etEmailValue == null) {
        break missingId;
      }

      id = R.id.et_message_value;
      EditText etMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (etMessageValue == null) {
        break missingId;
      }

      id = R.id.et_phone_value;
      EditText etPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneValue == null) {
        break missingId;
      }

      id = R.id.layout_apply_refund;
      ScrollView layoutApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyRefund == null) {
        break missingId;
      }

      id = R.id.layout_apply_success;
      LinearLayout layoutApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplySuccess == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups, so a root of another type that still holds
      // every id throws ClassCastException here rather than the missing-view exception.
      return new ActivityApplyRefundBinding((RelativeLayout) rootView, barrierVertical, btnBackMain,
          btnConfirm, etEmailValue, etMessageValue, etPhoneValue, layoutApplyRefund,
          layoutApplySuccess, lineBottom, lineEmail, linePhone, tvEmailText, tvMessageText,
          tvPhoneText);
    }
    // Converts the failing int back to its resource name for the message, for example the entry
    // et_email_value. getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
