/*
 * Binds the account verification layout: two EditTexts, four TextViews, three plain line views and
 * one Barrier, all under a ConstraintLayout root. inflate builds the tree and bind resolves ten
 * required ids in order. bind returns a complete binding only when every id is found and otherwise
 * throws, naming the first one missing. Callers read user input from the EditText fields and
 * attach the tree returned by getRoot.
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

public final class ActivityAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper with an id in the tree, so it is looked up and must
   * be present like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineVerify;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyText;

  /**
   * Private, so a binding exists only after bind has found all ten views. The constructor assigns
   * them without further checks.
   */
  private ActivityAccountVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etPhone, @NonNull EditText etVerify,
      @NonNull View linePhone, @NonNull View lineTop, @NonNull View lineVerify,
      @NonNull TextView tvPhoneText, @NonNull TextView tvQuery, @NonNull TextView tvVerifyCode,
      @NonNull TextView tvVerifyText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.linePhone = linePhone;
    this.lineTop = lineTop;
    this.lineVerify = lineVerify;
    this.tvPhoneText = tvPhoneText;
    this.tvQuery = tvQuery;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyText = tvVerifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and adding to the parent is a separate step. Passing true with
    // a null parent fails at addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      // The lookup order starts with the barrier. If the barrier and et_phone are both absent, the
      // exception names the barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The variable's type drives the cast inside the lookup. A view under et_phone that is not
      // an EditText throws ClassCastException instead of the missing-view exception.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_verify;
      View lineVerify = ViewBindings.findChildViewById(rootView, id);
      if (lineVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_text;
      TextView tvVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityAccountVerifyBinding((ConstraintLayout) rootView, barrier, etPhone,
          etVerify, linePhone, lineTop, lineVerify, tvPhoneText, tvQuery, tvVerifyCode,
          tvVerifyText);
    }
    // Converts the int id left by the failed lookup into its resource name, so a missing
    // line_verify is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
