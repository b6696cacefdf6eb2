/*
 * Binds the item_gene_compare layout, which combines two custom image views from the common
 * library with an image view and three text views under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind, which finds the six children by id in a fixed order and
 * gives them to the private constructor. A missing child ends binding with a NullPointerException
 * naming its resource.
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

public final class ItemGeneCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundAngleImageView ivHeadBig;

  @NonNull
  public final GeneHeadImgView ivHeadSmall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvResult;

  private ItemGeneCompareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RoundAngleImageView ivHeadBig, @NonNull GeneHeadImgView ivHeadSmall,
      @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHeadBig = ivHeadBig;
    this.ivHeadSmall = ivHeadSmall;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.item_gene_compare, parent, false);
    // A null parent here would make addView throw, so attaching needs one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneCompareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_head_big;
      // The assignment casts the found view to RoundAngleImageView, so a view of another class
      // under this id throws ClassCastException.
      RoundAngleImageView ivHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBig == null) {
        break missingId;
      }

      id = R.id.iv_head_small;
      GeneHeadImgView ivHeadSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSmall == null) {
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

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemGeneCompareBinding((ConstraintLayout) rootView, ivCancel, ivHeadBig,
          ivHeadSmall, tvName, tvRelation, tvResult);
    }
    // id holds the lookup that failed; e.g. if iv_head_small is absent, iv_cancel and iv_head_big
    // were found and the message names iv_head_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
