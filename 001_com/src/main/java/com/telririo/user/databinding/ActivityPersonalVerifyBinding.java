/*
 * Maps the activity_personal_verify layout, rooted in a ConstraintLayout, to six typed view
 * fields. inflate creates the views and hands the root to bind. bind resolves the ids in a fixed
 * order and creates the binding only when none is missing. Otherwise it throws, naming the first
 * absent view.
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

public final class ActivityPersonalVerifyBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that an instance always comes from bind with all six views present.
   */
  private ActivityPersonalVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputCode, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvInputCode, @NonNull TextView tvNextStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvInputCode = tvInputCode;
    this.tvNextStep = tvNextStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, which bind needs, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_personal_verify, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each check assigns id before the lookup, so breaking out leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.et_input_code;
      // findChildViewById searches below rootView, and its result is cast to EditText at
      // assignment, so a view of another class with this id throws ClassCastException.
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the six lookups, so a wrong root type fails only
      // once every id is found.
      return new ActivityPersonalVerifyBinding((ConstraintLayout) rootView, etInputCode, lineBottom,
          lineTop, tvInputCode, tvNextStep, tvTime);
    }
    // With id left at, for example, R.id.tv_time, the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
