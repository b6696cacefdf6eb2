/*
 * Binds the item_gene_relation_roh layout, which inflate adds directly to a non-null parent so
 * that the parent itself is the root. bind then looks up seven required child views in a fixed
 * order and builds the binding only when all are present. Otherwise it throws with the name of the
 * first one missing. Every public field is final and assigned once, so holders keep the same views
 * for the binding's lifetime.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;

public final class ItemGeneRelationRohBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bingT;

  @NonNull
  public final TextView buyT;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout showBing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final GeneHeadImgView vHead;

  private ItemGeneRelationRohBinding(@NonNull View rootView, @NonNull TextView bingT,
      @NonNull TextView buyT, @NonNull ImageView ivCancel, @NonNull LinearLayout showBing,
      @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull GeneHeadImgView vHead) {
    this.rootView = rootView;
    this.bingT = bingT;
    this.buyT = buyT;
    this.ivCancel = ivCancel;
    this.showBing = showBing;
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
  public static ItemGeneRelationRohBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views with nowhere to attach and nothing for bind to
    // search, so it is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_gene_relation_roh, parent);
    // bind receives parent rather than the inflated result, so getRoot returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ItemGeneRelationRohBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of lookups decides which id is reported. With both bing_t and tv_name absent, the
    // break happens at bing_t and only that one appears in the message.
    missingId: {
      id = R.id.bing_t;
      TextView bingT = ViewBindings.findChildViewById(rootView, id);
      if (bingT == null) {
        break missingId;
      }

      id = R.id.buy_t;
      TextView buyT = ViewBindings.findChildViewById(rootView, id);
      if (buyT == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.show_bing;
      LinearLayout showBing = ViewBindings.findChildViewById(rootView, id);
      if (showBing == null) {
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

      return new ItemGeneRelationRohBinding(rootView, bingT, buyT, ivCancel, showBing, tvName,
          tvRelation, vHead);
    }
    // getResourceName converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
