/*
 * Binds the sample_item_view layout: a ConstraintLayout root with a CheckBox and two TextViews.
 * inflate creates the tree and bind resolves checkbox, sample_code_tv and sample_name_tv in that
 * order, throwing on the first that is absent. Because bind also works on an existing view, the
 * same checks apply when reusing a view that was inflated earlier.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class SampleItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so callers can read and set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView sampleCodeTv;

  @NonNull
  public final TextView sampleNameTv;

  private SampleItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView sampleCodeTv, @NonNull TextView sampleNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.sampleCodeTv = sampleCodeTv;
    this.sampleNameTv = sampleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes only apply once a container with
    // matching layout params adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root. The optional parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.sample_item_view, parent, false);
    // The manual attach requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If checkbox and sample_code_tv resolve but sample_name_tv does not, id holds
    // R.id.sample_name_tv and the later message names it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.sample_code_tv;
      TextView sampleCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleCodeTv == null) {
        break missingId;
      }

      id = R.id.sample_name_tv;
      TextView sampleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new SampleItemViewBinding((ConstraintLayout) rootView, checkbox, sampleCodeTv,
          sampleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
