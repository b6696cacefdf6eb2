/*
 * Binds the item_forbidden_person layout to final fields: a RoundAngleImageView and four text
 * views under a ConstraintLayout root. inflate builds the tree without letting the inflater attach
 * it, adds it to the parent itself if asked, and then calls bind. bind searches the children in a
 * fixed order and stops at the first id with no matching view. It then throws an exception naming
 * that id instead of returning a partly filled binding.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

public final class ItemForbiddenPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundAngleImageView, so the child carrying iv_forbidden_person must be of that class
   * or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivForbiddenPerson;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvForbiddenPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so instances come only from bind with all five children found.
   */
  private ItemForbiddenPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivForbiddenPerson, @NonNull TextView tvCount,
      @NonNull TextView tvForbiddenPerson, @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivForbiddenPerson = ivForbiddenPerson;
    this.tvCount = tvCount;
    this.tvForbiddenPerson = tvForbiddenPerson;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForbiddenPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForbiddenPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_forbidden_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForbiddenPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, if iv_forbidden_person, tv_count and tv_forbidden_person are found but
      // tv_name is not, id ends as R.id.tv_name and tv_sign is never looked up.
      id = R.id.iv_forbidden_person;
      RoundAngleImageView ivForbiddenPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivForbiddenPerson == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_person;
      TextView tvForbiddenPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class fails here with a
      // ClassCastException.
      return new ItemForbiddenPersonBinding((ConstraintLayout) rootView, ivForbiddenPerson, tvCount,
          tvForbiddenPerson, tvName, tvSign);
    }
    // The failing id is resolved to its resource name so the NullPointerException message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
