/*
 * Holds typed references to the views of the item_exchange_chip layout, rooted at a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind requires one
 * ImageView and four TextViews by id and constructs the binding only when every one is present.
 * The check order fixes which id the NullPointerException names when several are missing.
 */
package com.telririo.user.databinding;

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

import com.telririo.user.R;

public final class ItemExchangeChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvChip;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. It is reached only from bind after all five lookups return views.
   */
  private ItemExchangeChipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvChip, @NonNull TextView tvExchange, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvChip = tvChip;
    this.tvExchange = tvExchange;
    this.tvMarketPrice = tvMarketPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root. The parent only gives layout
    // params.
    View root = inflater.inflate(R.layout.item_exchange_chip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeChipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Checks run ivImg, tvChip, tvExchange, tvMarketPrice, then tvTitle. With tv_exchange and
    // tv_title both absent, the error names tv_exchange only, because the break skips the rest.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_chip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens after the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemExchangeChipBinding((ConstraintLayout) rootView, ivImg, tvChip, tvExchange,
          tvMarketPrice, tvTitle);
    }
    // The resource name gives the missing view's id in readable form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
