/*
 * Binds the item_contrast_name layout. inflate builds the tree from the layout, and bind turns its
 * root into a binding by finding five required children by id. Those children and the root, which
 * must be a ConstraintLayout, are passed to the private constructor and exposed as final fields.
 * Binding stops at the first missing child with a NullPointerException naming its resource.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemContrastNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View vLine;

  private ItemContrastNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvMyName, @NonNull TextView tvOtherName,
      @NonNull TextView tvProjectName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.tvProjectName = tvProjectName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_contrast_name, parent, false);
    // parent must be non-null on this path, since the root is added to it by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view.
      return new ItemContrastNameBinding((ConstraintLayout) rootView, tvItemName, tvMyName,
          tvOtherName, tvProjectName, vLine);
    }
    // id still names the last lookup, the one that failed; e.g. a layout lacking v_line passes the
    // four text-view lookups and reports v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
