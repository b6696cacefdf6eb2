/*
 * Binds the activity_name_email layout, whose root is a ConstraintLayout, to ten typed fields.
 * inflate creates the view tree, and bind resolves every required child by id before constructing
 * the object. Each lookup is checked in turn, and the first one that comes back null ends the
 * search with an exception carrying that view's resource name. Once built, the fields never change
 * and are never null.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityNameEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineUsername;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUsernameText;

  /**
   * Private, so the only way to build an instance is bind, which checks every view first.
   */
  private ActivityNameEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etEmail, @NonNull EditText etUsername, @NonNull View lineEmail,
      @NonNull View lineTop, @NonNull View lineUsername, @NonNull TextView tvEditTip,
      @NonNull TextView tvEmailText, @NonNull TextView tvSave, @NonNull TextView tvUsernameText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.lineEmail = lineEmail;
    this.lineTop = lineTop;
    this.lineUsername = lineUsername;
    this.tvEditTip = tvEditTip;
    this.tvEmailText = tvEmailText;
    this.tvSave = tvSave;
    this.tvUsernameText = tvUsernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root, which
    // bind requires; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_name_email, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup sets id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the variable's type at assignment, so a view of the wrong class throws
      // ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_username;
      View lineUsername = ViewBindings.findChildViewById(rootView, id);
      if (lineUsername == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_username_text;
      TextView tvUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityNameEmailBinding((ConstraintLayout) rootView, barrier, etEmail, etUsername,
          lineEmail, lineTop, lineUsername, tvEditTip, tvEmailText, tvSave, tvUsernameText);
    }
    // Builds a readable message from the id's full resource name, such as one ending in
    // id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
