/*
 * Gives typed access to the views of the resample layout, whose root is a ScrollView. inflate
 * builds the tree, optionally adds it to a parent, and passes the root to bind. bind checks each
 * of 18 required ids in a fixed order. It builds the binding only if none is missing, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

/**
 * The constructor is private, so bind is the only path to an instance, and every field is final.
 */
public final class ActivityResampleBinding implements ViewBinding {
  /**
   * bind casts the passed root to ScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is looked up and held like any other child.
   */
  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAddressValue;

  @NonNull
  public final EditText etEmailValue;

  @NonNull
  public final EditText etMessageValue;

  @NonNull
  public final EditText etPhoneValue;

  @NonNull
  public final ImageView ivAreaDownArrow;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineArea;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvPhoneText;

  private ActivityResampleBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierVertical, @NonNull Button btnConfirm,
      @NonNull EditText etAddressValue, @NonNull EditText etEmailValue,
      @NonNull EditText etMessageValue, @NonNull EditText etPhoneValue,
      @NonNull ImageView ivAreaDownArrow, @NonNull View lineAddress, @NonNull View lineArea,
      @NonNull View lineBottom, @NonNull View lineEmail, @NonNull View linePhone,
      @NonNull TextView tvAddressText, @NonNull TextView tvAreaText, @NonNull TextView tvAreaValue,
      @NonNull TextView tvEmailText, @NonNull TextView tvMessageText,
      @NonNull TextView tvPhoneText) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.btnConfirm = btnConfirm;
    this.etAddressValue = etAddressValue;
    this.etEmailValue = etEmailValue;
    this.etMessageValue = etMessageValue;
    this.etPhoneValue = etPhoneValue;
    this.ivAreaDownArrow = ivAreaDownArrow;
    this.lineAddress = lineAddress;
    this.lineArea = lineArea;
    this.lineBottom = lineBottom;
    this.lineEmail = lineEmail;
    this.linePhone = linePhone;
    this.tvAddressText = tvAddressText;
    this.tvAreaText = tvAreaText;
    this.tvAreaValue = tvAreaValue;
    this.tvEmailText = tvEmailText;
    this.tvMessageText = tvMessageText;
    this.tvPhoneText = tvPhoneText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityResampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityResampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_resample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResampleBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the id whose lookup failed.
    int id;
    // Any null lookup breaks to the throw below. Falling through to the return means all 18 views
    // were found.
    missingId: {
      id = R.id.barrier_vertical;
      // Checked first, so if the barrier and any other view are both missing, the error names
      // barrier_vertical.
      Barrier barrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address_value;
      EditText etAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (etAddressValue == null) {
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

      id = R.id.iv_area_down_arrow;
      ImageView ivAreaDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaDownArrow == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_area;
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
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

      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_area_text;
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      id = R.id.tv_area_value;
      TextView tvAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaValue == null) {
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

      // Reached only after every lookup succeeds. A non-ScrollView root throws ClassCastException
      // here.
      return new ActivityResampleBinding((ScrollView) rootView, barrierVertical, btnConfirm,
          etAddressValue, etEmailValue, etMessageValue, etPhoneValue, ivAreaDownArrow, lineAddress,
          lineArea, lineBottom, lineEmail, linePhone, tvAddressText, tvAreaText, tvAreaValue,
          tvEmailText, tvMessageText, tvPhoneText);
    }
    // The error names the first missing id in lookup order, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
