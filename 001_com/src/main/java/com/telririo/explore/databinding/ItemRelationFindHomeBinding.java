/*
 * Binds the item_relation_find_home layout to its ConstraintLayout root and seven required child
 * views, and exposes the root twice, as getRoot and as itemLayout. inflate creates the view
 * unattached, adds it to parent only when asked, and calls bind. bind checks the children in a
 * fixed order and throws on the first absent id. Callers receive either a complete binding or an
 * exception, never a partly filled one.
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

public final class ItemRelationFindHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself; bind assigns it from the cast rootView, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Required like every other child, so a layout variant without iv_relation_success cannot be
   * bound. It is the first lookup, so its absence would be reported before any other.
   */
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
  public final RoundAngleImageView vFlag;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemRelationFindHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivRelationSuccess,
      @NonNull ImageView ivSex, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull TextView tvRequest, @NonNull RoundAngleImageView vFlag,
      @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivRelationSuccess = ivRelationSuccess;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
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
  public static ItemRelationFindHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached and inflated without a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationFindHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relation_find_home, parent, false);
    // A true flag with a null parent throws here, since there is nothing to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationFindHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type throws ClassCastException ahead of
      // any missing-view check.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      return new ItemRelationFindHomeBinding((ConstraintLayout) rootView, itemLayout,
          ivRelationSuccess, ivSex, tvName, tvRelation, tvRequest, vFlag, vHead);
    }
    // Since each step stores its id before searching, id here names the view that was not found.
    // getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
