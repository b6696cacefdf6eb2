/*
 * Binds the eleven views of the view_gnc_calculate layout to typed final fields. Either inflate
 * overload creates the layout and hands its top view to bind. bind looks up each id in a fixed
 * order and builds the instance through the private constructor only when every lookup succeeds.
 * The first absent id stops binding with a NullPointerException that names that resource. The
 * layout's top view must be a ConstraintLayout, because bind casts to that type before returning.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

/**
 * A view binding class for the layout view_gnc_calculate.
 */
public final class ViewGncCalculateBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as ConstraintLayout because bind casts to it; getRoot
   * hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound views:
   * <li>{@code R.id.group_calculate Group#groupCalculate}
   * <li>{@code R.id.group_calculate_error Group#groupCalculateError}
   * <li>{@code R.id.iv_calculate_bg ImageView#ivCalculateBg}
   * <li>{@code R.id.iv_error ImageView#ivError}
   * <li>{@code R.id.iv_success ImageView#ivSuccess}
   * <li>{@code R.id.progress_bar ProgressBar#progressBar}
   * <li>{@code R.id.tv_calculate_text TextView#tvCalculateText}
   * <li>{@code R.id.tv_error_text TextView#tvErrorText}
   * <li>{@code R.id.tv_progress_value TextView#tvProgressValue}
   * <li>{@code R.id.tv_recalculate TextView#tvRecalculate}
   * <li>{@code R.id.tv_return TextView#tvReturn}
   */
  @NonNull
  public final Group groupCalculate;

  @NonNull
  public final Group groupCalculateError;

  @NonNull
  public final ImageView ivCalculateBg;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCalculateText;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRecalculate;

  @NonNull
  public final TextView tvReturn;

  /**
   * Reachable only from bind, which passes a non-null view for every argument; each field is
   * assigned once here and never changes.
   */
  private ViewGncCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCalculate, @NonNull Group groupCalculateError,
      @NonNull ImageView ivCalculateBg, @NonNull ImageView ivError, @NonNull ImageView ivSuccess,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCalculateText,
      @NonNull TextView tvErrorText, @NonNull TextView tvProgressValue,
      @NonNull TextView tvRecalculate, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.groupCalculate = groupCalculate;
    this.groupCalculateError = groupCalculateError;
    this.ivCalculateBg = ivCalculateBg;
    this.ivError = ivError;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvCalculateText = tvCalculateText;
    this.tvErrorText = tvErrorText;
    this.tvProgressValue = tvProgressValue;
    this.tvRecalculate = tvRecalculate;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ViewGncCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGncCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false, which lets the inflater build layout
    // params for the top view from the parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_gnc_calculate, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the inflated top view, not the parent, so getRoot returns the layout
    // itself.
    return bind(root);
  }

  @NonNull
  public static ViewGncCalculateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and lands on
    // the error path below.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest;
      // a layout lacking both iv_error and tv_return reports iv_error.
      id = R.id.group_calculate;
      Group groupCalculate = ViewBindings.findChildViewById(rootView, id);
      if (groupCalculate == null) {
        break missingId;
      }

      id = R.id.group_calculate_error;
      Group groupCalculateError = ViewBindings.findChildViewById(rootView, id);
      if (groupCalculateError == null) {
        break missingId;
      }

      id = R.id.iv_calculate_bg;
      ImageView ivCalculateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculateBg == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_calculate_text;
      TextView tvCalculateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateText == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_recalculate;
      TextView tvRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecalculate == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ViewGncCalculateBinding((ConstraintLayout) rootView, groupCalculate,
          groupCalculateError, ivCalculateBg, ivError, ivSuccess, progressBar, tvCalculateText,
          tvErrorText, tvProgressValue, tvRecalculate, tvReturn);
    }
    // Turns the id left by the failed step into its resource name; a missing tv_progress_value
    // leaves id at R.id.tv_progress_value, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
