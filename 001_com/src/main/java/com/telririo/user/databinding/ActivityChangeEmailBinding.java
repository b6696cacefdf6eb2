/*
 * Binds the activity_change_email layout to typed fields: two EditText inputs, two
 * ConstraintLayout Groups, four plain View lines and four TextViews under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind; bind may also be called
 * on a root inflated elsewhere. bind checks all twelve ids in a fixed order. It either returns a
 * fully filled instance or throws a NullPointerException naming the first id it missed, so callers
 * never receive a partly bound object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInputCode;

  /**
   * Each Group applies its visibility to every view it references, so groupSend and groupVerify
   * let a caller show or hide a whole set of views with one call each.
   */
  @NonNull
  public final Group groupSend;

  @NonNull
  public final Group groupVerify;

  @NonNull
  public final View lineCodeBottom;

  @NonNull
  public final View lineCodeTop;

  @NonNull
  public final View lineSendBottom;

  @NonNull
  public final View lineSendTop;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etInputCode, @NonNull Group groupSend, @NonNull Group groupVerify,
      @NonNull View lineCodeBottom, @NonNull View lineCodeTop, @NonNull View lineSendBottom,
      @NonNull View lineSendTop, @NonNull TextView tvInputCode, @NonNull TextView tvNextStep,
      @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etInputCode = etInputCode;
    this.groupSend = groupSend;
    this.groupVerify = groupVerify;
    this.lineCodeBottom = lineCodeBottom;
    this.lineCodeTop = lineCodeTop;
    this.lineSendBottom = lineSendBottom;
    this.lineSendTop = lineSendTop;
    this.tvInputCode = tvInputCode;
    this.tvNextStep = tvNextStep;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent, if given, is used only to build
    // the root's LayoutParams, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and contain all twelve ids.
   */
  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup; the order here decides which id is reported when several are absent.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.group_send;
      Group groupSend = ViewBindings.findChildViewById(rootView, id);
      if (groupSend == null) {
        break missingId;
      }

      id = R.id.group_verify;
      Group groupVerify = ViewBindings.findChildViewById(rootView, id);
      if (groupVerify == null) {
        break missingId;
      }

      id = R.id.line_code_bottom;
      View lineCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineCodeBottom == null) {
        break missingId;
      }

      id = R.id.line_code_top;
      View lineCodeTop = ViewBindings.findChildViewById(rootView, id);
      if (lineCodeTop == null) {
        break missingId;
      }

      id = R.id.line_send_bottom;
      View lineSendBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineSendBottom == null) {
        break missingId;
      }

      id = R.id.line_send_top;
      View lineSendTop = ViewBindings.findChildViewById(rootView, id);
      if (lineSendTop == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other layout class.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, etEmail, etInputCode,
          groupSend, groupVerify, lineCodeBottom, lineCodeTop, lineSendBottom, lineSendTop,
          tvInputCode, tvNextStep, tvSend, tvTime);
    }
    // Example: if group_send is absent, id was last set to R.id.group_send, so the message ends
    // with its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
