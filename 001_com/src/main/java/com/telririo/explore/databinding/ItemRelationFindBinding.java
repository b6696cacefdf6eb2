/*
 * Binds the item_relation_find layout to seven required child views; its ConstraintLayout root
 * also serves as the itemLayout field. Both inflate overloads create the view without attaching
 * it, add it to parent only on request, and pass it to bind. bind casts the root first, then looks
 * up each child in a fixed order, throwing at the first one that is absent. A returned binding
 * therefore has every field set.
 */
package com.telririo.explore.databinding;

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
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class ItemRelationFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationBind;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final RoundAngleImageView vFlag;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemRelationFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivSex, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tvRelationBind, @NonNull TextView tvRequest,
      @NonNull RoundAngleImageView vFlag, @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvRelationBind = tvRelationBind;
    this.tvRequest = tvRequest;
    this.vFlag = vFlag;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from it;
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_relation_find, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationFindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message, even when children are missing
      // too.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      // Looked up separately from tv_relation, and both ids must exist. A missing tv_relation_bind
      // is reported only after tv_relation has been found.
      id = R.id.tv_relation_bind;
      TextView tvRelationBind = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationBind == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.v_flag;
      RoundAngleImageView vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.v_head;
      GeneHeadImgView vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      return new ItemRelationFindBinding((ConstraintLayout) rootView, itemLayout, ivSex, tvName,
          tvRelation, tvRelationBind, tvRequest, vFlag, vHead);
    }
    // id holds the id of the failed lookup, e.g. R.id.v_flag when every earlier view was found.
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
