/*
 * Binds the item_relation_request layout, a ConstraintLayout root with eight required child views.
 * The inflate overloads inflate without attaching, optionally add the view to parent, and pass it
 * to bind, which looks up each child in a fixed order. A returned binding has every field filled.
 * Otherwise bind throws naming the first absent view, and the checks after it are not run.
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

public final class ItemRelationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once in the constructor from a successful lookup, so it is
   * never null on a returned binding.
   */
  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final RoundAngleImageView vFlag;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemRelationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIgnore, @NonNull ImageView ivSex, @NonNull TextView tvAgree,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull RoundAngleImageView vFlag, @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.ivIgnore = ivIgnore;
    this.ivSex = ivSex;
    this.tvAgree = tvAgree;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.vFlag = vFlag;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, when present, only supplies layout parameters, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_relation_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if tv_agree and tv_message are both missing, ivIgnore and ivSex are found and the
    // block exits at tv_agree. tv_message is never checked.
    missingId: {
      id = R.id.iv_ignore;
      ImageView ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The root cast requires a ConstraintLayout root, otherwise it throws ClassCastException,
      // which happens only after all eight lookups succeed.
      return new ItemRelationRequestBinding((ConstraintLayout) rootView, ivIgnore, ivSex, tvAgree,
          tvMessage, tvName, tvRelation, vFlag, vHead);
    }
    // getResourceName maps the stored id to its resource name. The failure surfaces as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
