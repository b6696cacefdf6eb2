/*
 * Binds the item_contrast_ancestry layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds six required children by id and gives them, with the root,
 * to the private constructor. The root must be a ConstraintLayout for the final cast to succeed.
 * The first child not found ends binding with a NullPointerException naming its resource, and no
 * binding is returned.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemContrastAncestryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llComponent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final View vBase;

  @NonNull
  public final View vLine;

  private ItemContrastAncestryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llComponent, @NonNull TextView tvItemName, @NonNull TextView tvMyName,
      @NonNull TextView tvOtherName, @NonNull View vBase, @NonNull View vLine) {
    this.rootView = rootView;
    this.llComponent = llComponent;
    this.tvItemName = tvItemName;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.vBase = vBase;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastAncestryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastAncestryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_contrast_ancestry, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastAncestryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ll_component;
      LinearLayout llComponent = ViewBindings.findChildViewById(rootView, id);
      if (llComponent == null) {
        break missingId;
      }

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

      id = R.id.v_base;
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemContrastAncestryBinding((ConstraintLayout) rootView, llComponent, tvItemName,
          tvMyName, tvOtherName, vBase, vLine);
    }
    // E.g. if ll_component and tv_item_name exist but tv_my_name does not, id was last set to
    // tv_my_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
