/*
 * Binds the item_addfamily_usr layout: a ConstraintLayout root with a divider view, a
 * GeneHeadImgView avatar and name and relation text views. bind resolves the four children in a
 * fixed order and builds the binding only if every one is found; inflate simply creates the root
 * first.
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

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;

public final class ItemAddfamilyUsrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final GeneHeadImgView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private; bind passes the root cast to ConstraintLayout together with the four found children.
   */
  private ItemAddfamilyUsrBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull GeneHeadImgView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilyUsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilyUsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_addfamily_usr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddfamilyUsrBinding bind(@NonNull View rootView) {
    int id;
    // On a null result the block is left with id holding the failed ID, e.g. tv_relation if only
    // the last lookup fails.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so the assignment casts the result to GeneHeadImgView; a
      // view of another type under iv_avatar would throw ClassCastException here.
      GeneHeadImgView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemAddfamilyUsrBinding((ConstraintLayout) rootView, divider, ivAvatar, tvName,
          tvRelation);
    }
    // Only reached after a break; the missing view is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
