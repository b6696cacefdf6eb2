/*
 * Inflates or binds the apply-relation layout and exposes its confirm text and email field as
 * typed fields. inflate gives the inflater the parent only for layout parameters and attaches the
 * view itself afterwards. bind then looks up each required child by id and stops at the first one
 * it cannot find, throwing NullPointerException with that id's resource name. When both children
 * are found, it wraps the root and the children in a new binding.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

/**
 * The ViewBinding for layout/activity_apply_relation.xml.
 */
@SuppressWarnings("unused")
public final class ActivityApplyRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText emailEt;

  private ActivityApplyRelationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull EditText emailEt) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.emailEt = emailEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_relation, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRelationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type makes this throw
      // ClassCastException.
      return new ActivityApplyRelationBinding((LinearLayout) rootView, confirmTv, emailEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
