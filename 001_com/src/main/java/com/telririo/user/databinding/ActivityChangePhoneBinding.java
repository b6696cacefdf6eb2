/*
 * Binds the activity_change_phone layout to fourteen typed fields under a ConstraintLayout root.
 * Control runs from an inflate overload, which inflates the layout and optionally adds it to a
 * parent, into bind, which fetches each id under the root in a fixed order. A complete set goes to
 * the private constructor. The first missing id stops the lookups and becomes a
 * NullPointerException message, so an instance exists only when every field is non-null.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etNewPhone;

  /**
   * Each of the two Groups applies its visibility to the views it references, so callers can
   * switch a set of views without touching each one.
   */
  @NonNull
  public final Group groupProcess;

  @NonNull
  public final Group groupValid;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvCallingCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type;
   * swapping two Views or TextViews would still compile but cross the fields.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputCode, @NonNull EditText etNewPhone, @NonNull Group groupProcess,
      @NonNull Group groupValid, @NonNull ImageView ivArrowDown, @NonNull View lineBottom,
      @NonNull View lineMiddle, @NonNull View lineTop, @NonNull View lineVertical,
      @NonNull TextView tvCallingCode, @NonNull TextView tvConfirm, @NonNull TextView tvNextStep,
      @NonNull TextView tvOldPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etNewPhone = etNewPhone;
    this.groupProcess = groupProcess;
    this.groupValid = groupValid;
    this.ivArrowDown = ivArrowDown;
    this.lineBottom = lineBottom;
    this.lineMiddle = lineMiddle;
    this.lineTop = lineTop;
    this.lineVertical = lineVertical;
    this.tvCallingCode = tvCallingCode;
    this.tvConfirm = tvConfirm;
    this.tvNextStep = tvNextStep;
    this.tvOldPhone = tvOldPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; because false goes to the inflater, the
   * root is added at most once, here.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failing bind leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout holding all fourteen ids.
   */
  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.group_process;
      Group groupProcess = ViewBindings.findChildViewById(rootView, id);
      if (groupProcess == null) {
        break missingId;
      }

      id = R.id.group_valid;
      Group groupValid = ViewBindings.findChildViewById(rootView, id);
      if (groupValid == null) {
        break missingId;
      }

      // Assigned to an ImageView, so a view with this id of another class would fail with
      // ClassCastException on this line.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_calling_code;
      TextView tvCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the cast needs rootView to be a
      // ConstraintLayout.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, etInputCode, etNewPhone,
          groupProcess, groupValid, ivArrowDown, lineBottom, lineMiddle, lineTop, lineVertical,
          tvCallingCode, tvConfirm, tvNextStep, tvOldPhone, tvTime);
    }
    // Example: if et_input_code is present but et_new_phone is absent, the second lookup breaks,
    // id holds R.id.et_new_phone, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
