/*
 * Binds the activity_user_feedback layout to typed fields: one ImageView, five plain Views and
 * five TextViews. Both inflate overloads end in bind, which looks each id up below the root in
 * field order. bind either constructs the binding or throws NullPointerException naming the first
 * missing id, and it takes the root as a ConstraintLayout.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivService;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * the same holds for the other line fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvContentSuggestion;

  @NonNull
  public final TextView tvFunctionalSuggestion;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvServiceContact;

  @NonNull
  public final TextView tvUseQuestion;

  /**
   * Private and free of checks; bind is its only caller, so every field is non-null once
   * construction succeeds.
   */
  private ActivityUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivService, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvContentSuggestion,
      @NonNull TextView tvFunctionalSuggestion, @NonNull TextView tvOther,
      @NonNull TextView tvServiceContact, @NonNull TextView tvUseQuestion) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvContentSuggestion = tvContentSuggestion;
    this.tvFunctionalSuggestion = tvFunctionalSuggestion;
    this.tvOther = tvOther;
    this.tvServiceContact = tvServiceContact;
    this.tvUseQuestion = tvUseQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; the parent
    // only supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the error: with both line_2 and tv_other missing, the break happens at line_2
    // and the message names it.
    missingId: {
      id = R.id.iv_service;
      // findChildViewById searches only below rootView, so the root's own id never matches. The
      // generic result is cast to ImageView at this assignment.
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.tv_content_suggestion;
      TextView tvContentSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_functional_suggestion;
      TextView tvFunctionalSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionalSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_service_contact;
      TextView tvServiceContact = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContact == null) {
        break missingId;
      }

      id = R.id.tv_use_question;
      TextView tvUseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUseQuestion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityUserFeedbackBinding((ConstraintLayout) rootView, ivService, line1, line2,
          line3, lineBottom, lineTop, tvContentSuggestion, tvFunctionalSuggestion, tvOther,
          tvServiceContact, tvUseQuestion);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
