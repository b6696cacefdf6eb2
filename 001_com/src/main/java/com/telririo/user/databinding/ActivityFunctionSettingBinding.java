/*
 * Binds the function setting layout, whose root is a ConstraintLayout, to two divider lines, a
 * Switch and its label TextView. inflate inflates the layout and passes the root to bind. bind
 * looks up line_bottom, line_top, switch_step_service and tv_step_service in that order. The first
 * one not found stops the lookup and is named in a NullPointerException, so a returned instance
 * holds all four views.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityFunctionSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under this id is accepted.
   */
  public final View lineBottom;

  public final View lineTop;

  /**
   * This is the platform Switch, not an AppCompat or Material switch, so the layout must declare a
   * type this field can hold.
   */
  public final Switch switchStepService;

  public final TextView tvStepService;

  private ActivityFunctionSettingBinding(ConstraintLayout rootView, View lineBottom, View lineTop,
      Switch switchStepService, TextView tvStepService) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.switchStepService = switchStepService;
    this.tvStepService = tvStepService;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFunctionSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFunctionSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept out of inflation so the root comes back unchanged. The optional addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_function_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFunctionSettingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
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

      id = R.id.switch_step_service;
      // The lookup result is assigned to a Switch. A different widget type under this id would
      // fail with ClassCastException rather than returning null.
      Switch switchStepService = ViewBindings.findChildViewById(rootView, id);
      if (switchStepService == null) {
        break missingId;
      }

      id = R.id.tv_step_service;
      TextView tvStepService = ViewBindings.findChildViewById(rootView, id);
      if (tvStepService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityFunctionSettingBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          switchStepService, tvStepService);
    }
    // For example, if line_top is absent, line_bottom was already found and the message names
    // line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
