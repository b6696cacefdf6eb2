/*
 * Gives typed access to the sixteen child views of the item_fragment_product_list layout, under a
 * LinearLayout root. They are three layout containers, a SuperRecyclerView, a TimerTextView, three
 * image views and eight text views. Both inflate overloads produce the root and pass it to bind,
 * which finds every child by id in one fixed sequence. The lookup stops at the first id not found
 * and throws an exception naming it, so a returned binding never has a null field.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.future.main.R;
import com.telririo.future.shop.widgets.TimerTextView;

/**
 * The fields are final and set once in the private constructor, so the only way to get an instance
 * from outside is through bind or inflate.
 */
public final class ItemFragmentProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final ImageView ivProductDesc;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivProductImg0;

  @NonNull
  public final RelativeLayout normalView;

  @NonNull
  public final RelativeLayout rlProductItem;

  @NonNull
  public final SuperRecyclerView srcvDiscountList;

  @NonNull
  public final TimerTextView ttvTimeCount;

  @NonNull
  public final TextView tvBuyGoods;

  @NonNull
  public final TextView tvBuyGoods2;

  @NonNull
  public final TextView tvBuyGoods3;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStockNumNormal;

  @NonNull
  public final TextView tvStockNumNormal2;

  /**
   * The arguments follow the same order as the lookups in bind; swapping two arguments of the same
   * type, such as the tvBuyGoods views, would still compile but would bind the wrong views.
   */
  private ItemFragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountView, @NonNull ImageView ivProductDesc,
      @NonNull ImageView ivProductImg, @NonNull ImageView ivProductImg0,
      @NonNull RelativeLayout normalView, @NonNull RelativeLayout rlProductItem,
      @NonNull SuperRecyclerView srcvDiscountList, @NonNull TimerTextView ttvTimeCount,
      @NonNull TextView tvBuyGoods, @NonNull TextView tvBuyGoods2, @NonNull TextView tvBuyGoods3,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvStockNumNormal,
      @NonNull TextView tvStockNumNormal2) {
    this.rootView = rootView;
    this.discountView = discountView;
    this.ivProductDesc = ivProductDesc;
    this.ivProductImg = ivProductImg;
    this.ivProductImg0 = ivProductImg0;
    this.normalView = normalView;
    this.rlProductItem = rlProductItem;
    this.srcvDiscountList = srcvDiscountList;
    this.ttvTimeCount = ttvTimeCount;
    this.tvBuyGoods = tvBuyGoods;
    this.tvBuyGoods2 = tvBuyGoods2;
    this.tvBuyGoods3 = tvBuyGoods3;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvStockNumNormal = tvStockNumNormal;
    this.tvStockNumNormal2 = tvStockNumNormal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each step assigns id before searching, so that on a break the message names exactly the
      // view that was absent.
      id = R.id.discount_view;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.iv_product_desc;
      ImageView ivProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDesc == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // iv_product_img and iv_product_img_0 are separate ids, and both must be present.
      id = R.id.iv_product_img_0;
      ImageView ivProductImg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg0 == null) {
        break missingId;
      }

      id = R.id.normal_view;
      RelativeLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.rl_product_item;
      RelativeLayout rlProductItem = ViewBindings.findChildViewById(rootView, id);
      if (rlProductItem == null) {
        break missingId;
      }

      id = R.id.srcv_discount_list;
      // bind only finds the list view here; no adapter or data is set on it.
      SuperRecyclerView srcvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (srcvDiscountList == null) {
        break missingId;
      }

      id = R.id.ttv_time_count;
      // The generic lookup is cast to TimerTextView on assignment, so a view with this id but of
      // another type throws ClassCastException.
      TimerTextView ttvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (ttvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods;
      TextView tvBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_2;
      TextView tvBuyGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoods2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_3;
      TextView tvBuyGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_normal;
      TextView tvStockNumNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumNormal == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_normal_2;
      // This is the last lookup, so passing it means all sixteen views were found.
      TextView tvStockNumNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumNormal2 == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ItemFragmentProductListBinding((LinearLayout) rootView, discountView, ivProductDesc,
          ivProductImg, ivProductImg0, normalView, rlProductItem, srcvDiscountList, ttvTimeCount,
          tvBuyGoods, tvBuyGoods2, tvBuyGoods3, tvOriginalPrice, tvPrice, tvProductTitle,
          tvStockNumNormal, tvStockNumNormal2);
    }
    // Worked case: if only tv_price is missing, the twelve earlier lookups succeed and id holds
    // R.id.tv_price, so the message names that resource; the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, which is unchecked, so bind and both inflate
    // overloads declare no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
