/*
 * Holds typed references for the item_explore_relation layout: a ConstraintLayout root with a head
 * image view, three image views and three text views. inflate produces the root and calls bind.
 * bind takes the root itself as itemLayout and looks up the seven other children by id in a fixed
 * order. The first child not found stops the lookup and an exception naming its id is thrown, so a
 * returned binding has every field set.
 */
package com.telririo.future.main.databinding;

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

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.future.main.R;

public final class ItemExploreRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, exposed under its own field.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHeadOutside;

  @NonNull
  public final ImageView ivRelationSuccess;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemExploreRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivHeadOutside,
      @NonNull ImageView ivRelationSuccess, @NonNull ImageView ivSex, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tvRequest, @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivHeadOutside = ivHeadOutside;
    this.ivRelationSuccess = ivRelationSuccess;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvRequest = tvRequest;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_explore_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreRelationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // itemLayout is the root itself rather than a lookup result, because findChildViewById only
      // searches the root's descendants. This step never breaks out, but a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_head_outside;
      ImageView ivHeadOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOutside == null) {
        break missingId;
      }

      id = R.id.iv_relation_success;
      ImageView ivRelationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationSuccess == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.v_head;
      // This lookup comes last, so vHead is reported only when all six earlier children exist.
      GeneHeadImgView vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      return new ItemExploreRelationBinding((ConstraintLayout) rootView, itemLayout, ivHeadOutside,
          ivRelationSuccess, ivSex, tvName, tvRelation, tvRequest, vHead);
    }
    // For example, if tv_relation is absent, id still holds R.id.tv_relation and the message names
    // that resource, while tv_request and v_head are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
