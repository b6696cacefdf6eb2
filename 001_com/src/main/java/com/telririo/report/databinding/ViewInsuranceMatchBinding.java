/*
 * Gives typed access to the ten child views of the view_insurance_match layout. Its inflate adds
 * the layout's content directly to a required parent and then binds that parent, so the binding's
 * root is the caller's parent rather than a newly created view. bind looks up each child by id and
 * builds the binding only when all ten are found; otherwise it throws, naming the first absent id.
 * getRoot hands back whichever view was bound.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ViewInsuranceMatchBinding implements ViewBinding {
  /**
   * Kept as a plain View because inflate binds the caller's parent, so the root can be any
   * ViewGroup type rather than one fixed by the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupMatchError;

  @NonNull
  public final Group groupMatchLoading;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivMatchLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRecalculate;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked are
   * non-null.
   */
  private ViewInsuranceMatchBinding(@NonNull View rootView, @NonNull Group groupMatchError,
      @NonNull Group groupMatchLoading, @NonNull ImageView ivError,
      @NonNull ImageView ivMatchLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView tvErrorText, @NonNull TextView tvProgressValue,
      @NonNull TextView tvRecalculate, @NonNull TextView tvReturn, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.groupMatchError = groupMatchError;
    this.groupMatchLoading = groupMatchLoading;
    this.ivError = ivError;
    this.ivMatchLoading = ivMatchLoading;
    this.progressBar = progressBar;
    this.tvErrorText = tvErrorText;
    this.tvProgressValue = tvProgressValue;
    this.tvRecalculate = tvRecalculate;
    this.tvReturn = tvReturn;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout is attached to it and then bound through it; a null
    // parent would leave the content detached and give bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new content to parent, so its
    // return value can be ignored.
    inflater.inflate(R.layout.view_insurance_match, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical id order, and id is set before each one. A break therefore
    // leaves id holding the failed id for the single throw below, and with several missing the
    // alphabetically first is reported.
    missingId: {
      id = R.id.group_match_error;
      Group groupMatchError = ViewBindings.findChildViewById(rootView, id);
      if (groupMatchError == null) {
        break missingId;
      }

      id = R.id.group_match_loading;
      Group groupMatchLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupMatchLoading == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_match_loading;
      ImageView ivMatchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewInsuranceMatchBinding(rootView, groupMatchError, groupMatchLoading, ivError,
          ivMatchLoading, progressBar, tvErrorText, tvProgressValue, tvRecalculate, tvReturn,
          tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
