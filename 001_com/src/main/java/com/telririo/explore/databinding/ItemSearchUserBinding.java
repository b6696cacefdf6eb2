/*
 * Binds the item_search_user layout: a rounded head image and a username text under a
 * ConstraintLayout root. The inflate overloads create the item and pass it to bind. bind finds the
 * two children by id, but takes the layoutItemUser reference from the root itself instead of
 * looking it up. As a result, layoutItemUser and getRoot() return the same object.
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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  /**
   * The same object as rootView, assigned from the cast in bind, not found by an id search.
   */
  @NonNull
  public final ConstraintLayout layoutItemUser;

  @NonNull
  public final TextView tvUsername;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ConstraintLayout layoutItemUser,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutItemUser = layoutItemUser;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so root stays the item view that bind needs; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root passed in. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException here, before tv_username is checked.
      ConstraintLayout layoutItemUser = (ConstraintLayout) rootView;

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemSearchUserBinding((ConstraintLayout) rootView, ivHead, layoutItemUser,
          tvUsername);
    }
    // id holds either R.id.iv_head or R.id.tv_username, whichever lookup failed first; for
    // example, a missing username text gives a message naming tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
