/*
 * Gives typed handles to the add-or-delete icon, the top line and the place label of the province
 * selection layout. The layout can be inflated, optionally into a parent, or bound from an
 * existing root. bind requires all three children and a ConstraintLayout root, and otherwise
 * throws naming the first missing id.
 */
package com.telririo.ancestry.databinding;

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

import com.telririo.ancestry.R;

public final class ViewSelectProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddOrDelete;

  @NonNull
  public final View lineTopPlace;

  @NonNull
  public final TextView tvSelectPlace;

  private ViewSelectProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddOrDelete, @NonNull View lineTopPlace,
      @NonNull TextView tvSelectPlace) {
    this.rootView = rootView;
    this.ivAddOrDelete = ivAddOrDelete;
    this.lineTopPlace = lineTopPlace;
    this.tvSelectPlace = tvSelectPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from it without
    // adding the view; adding happens only through the flag.
    View root = inflater.inflate(R.layout.view_select_province, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectProvinceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_add_or_delete;
      ImageView ivAddOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOrDelete == null) {
        break missingId;
      }

      id = R.id.line_top_place;
      View lineTopPlace = ViewBindings.findChildViewById(rootView, id);
      if (lineTopPlace == null) {
        break missingId;
      }

      id = R.id.tv_select_place;
      TextView tvSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails at this cast after all lookups
      // succeed.
      return new ViewSelectProvinceBinding((ConstraintLayout) rootView, ivAddOrDelete, lineTopPlace,
          tvSelectPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
