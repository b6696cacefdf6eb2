/*
 * Binds the item_gene_relation layout after inflating it straight into a caller-supplied parent,
 * which then serves as the binding's root. inflate attaches the views and passes the parent to
 * bind. bind finds four required children by id and either returns a binding holding them or
 * throws, naming the first one missing.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;

public final class ItemGeneRelationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemGeneRelationBinding(@NonNull View rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneRelationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached to parent and looked up there, so a null parent leaves nothing to
    // bind; this fails early with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_gene_relation, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemGeneRelationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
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

      id = R.id.v_head;
      GeneHeadImgView vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      return new ItemGeneRelationBinding(rootView, ivCancel, tvName, tvRelation, vHead);
    }
    // The last id set before the break is the missing view. For example, it is R.id.tv_name if
    // iv_cancel was found but tv_name was not. getResourceName turns that id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
