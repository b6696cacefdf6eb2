/*
 * Binds the activity_change_username layout's five required children (an EditText, two Views and
 * two TextViews) to typed fields under a ConstraintLayout root. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first missing one, so a returned instance has all five fields
 * set.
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

public final class ActivityChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  private ActivityChangeUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUsername, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams without attaching it; addView
   * is then called only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a ConstraintLayout containing all five ids, whether or not it came
   * from the inflate overloads.
   */
  @NonNull
  public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the cast requires a ConstraintLayout
      // root.
      return new ActivityChangeUsernameBinding((ConstraintLayout) rootView, etUsername, lineBottom,
          lineTop, tvConfirm, tvTip);
    }
    // Example: with et_username present and line_bottom absent, the break leaves id at
    // R.id.line_bottom, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
