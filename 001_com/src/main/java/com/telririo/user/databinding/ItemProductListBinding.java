/*
 * Binds the item_product_list layout into typed final fields. The layout is a ConstraintLayout
 * root with a product image and texts for title, stock, integral value, integral label and
 * exchange action. inflate creates the layout and passes the root to bind. bind can also take a
 * root inflated elsewhere. bind resolves six children in a fixed order and builds the binding only
 * when every one is found. A missing child ends binding with an exception that names it.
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

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralText;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind calls it only after checking each of the six views for null.
   */
  private ItemProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvExchange, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralText, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvIntegralText = tvIntegralText;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams that suit parent
    // without attaching. Attaching is left to the check below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    // Each step stores the id in id before searching. A break therefore leaves id on the missing
    // view. For example, if iv_img, tv_exchange and tv_integral are found but tv_integral_text is
    // not, tv_integral_text is reported and tv_stock and tv_title are never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_text;
      TextView tvIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemProductListBinding((ConstraintLayout) rootView, ivImg, tvExchange, tvIntegral,
          tvIntegralText, tvStock, tvTitle);
    }
    // Renders the failed lookup's id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
