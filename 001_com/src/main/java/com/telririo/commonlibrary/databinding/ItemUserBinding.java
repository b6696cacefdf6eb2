/*
 * Gives typed access to the views of the item_user layout: a ConstraintLayout root holding a
 * RoundAngleImageView and a TextView. inflate builds the tree under an optional parent and hands
 * it to bind, which finds each child by id in a fixed order and throws at the first one absent.
 * layoutItemUser is not looked up; it is the root cast to ConstraintLayout, so it and getRoot
 * return the same object.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutItemUser;

  @NonNull
  public final TextView tvUsername;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull RoundAngleImageView ivHead,
      @NonNull ConstraintLayout layoutItemUser, @NonNull TextView tvUsername) {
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
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path with id still holding the failed id; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout layoutItemUser = (ConstraintLayout) rootView;

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemUserBinding((ConstraintLayout) rootView, ivHead, layoutItemUser, tvUsername);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_username, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
