/*
 * Binds the product-detail layout, rooted in a RelativeLayout, to fifteen typed fields: a Banner,
 * a NestedScrollView, several containers, an image, TextViews, a line view and a nested
 * CommonDivideBinding for the divider. inflate creates the view tree and hands its root to bind.
 * bind finds each child by id in field order and stops at the first absent one with a
 * NullPointerException naming it. Only when all are found does the private constructor run, so no
 * field is ever null. The divider is the one entry stored as a binding object rather than as a raw
 * view.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bnCarousel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutIntegralChip;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as FrameLayout; bind assigns the lookup result to this type, so the layout's rl_title
   * view must be a FrameLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final NestedScrollView svProductInfo;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegralChip;

  @NonNull
  public final TextView tvPriceOrStock;

  @NonNull
  public final TextView tvProductInfoTitle;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding built from the v_divide view, so callers reach the divider's own views
   * through this object instead of through a plain View field.
   */
  @NonNull
  public final CommonDivideBinding vDivide;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind once every lookup has succeeded; fields are final and set once here.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bnCarousel, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutIntegralChip, @NonNull LinearLayout llContent,
      @NonNull FrameLayout rlTitle, @NonNull NestedScrollView svProductInfo,
      @NonNull TextView tvExchange, @NonNull TextView tvIntegralChip,
      @NonNull TextView tvPriceOrStock, @NonNull TextView tvProductInfoTitle,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopDetail, @NonNull TextView tvTitle,
      @NonNull CommonDivideBinding vDivide, @NonNull View vLine) {
    this.rootView = rootView;
    this.bnCarousel = bnCarousel;
    this.ivBack = ivBack;
    this.layoutIntegralChip = layoutIntegralChip;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.svProductInfo = svProductInfo;
    this.tvExchange = tvExchange;
    this.tvIntegralChip = tvIntegralChip;
    this.tvPriceOrStock = tvPriceOrStock;
    this.tvProductInfoTitle = tvProductInfoTitle;
    this.tvShopDesc = tvShopDesc;
    this.tvShopDetail = tvShopDetail;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params; the explicit addView below
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the throw can name exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.bn_carousel;
      Banner bnCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bnCarousel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_integral_chip;
      LinearLayout layoutIntegralChip = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegralChip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_product_info;
      NestedScrollView svProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (svProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral_chip;
      TextView tvIntegralChip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralChip == null) {
        break missingId;
      }

      id = R.id.tv_price_or_stock;
      TextView tvPriceOrStock = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrStock == null) {
        break missingId;
      }

      id = R.id.tv_product_info_title;
      TextView tvProductInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_desc;
      TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_detail;
      TextView tvShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is first checked for presence like any other view, and only then handed to
      // CommonDivideBinding.bind; an exception thrown inside that call propagates as is, not
      // through the missing-id path below.
      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }
      // The nested binding is built before v_line is looked up, so if v_line is missing, this
      // object is simply discarded along with the exception.
      CommonDivideBinding binding_vDivide = CommonDivideBinding.bind(vDivide);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout; another root type throws
      // ClassCastException only after all fifteen lookups have passed.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, bnCarousel, ivBack,
          layoutIntegralChip, llContent, rlTitle, svProductInfo, tvExchange, tvIntegralChip,
          tvPriceOrStock, tvProductInfoTitle, tvShopDesc, tvShopDetail, tvTitle, binding_vDivide,
          vLine);
    }
    // Example: if everything up to tv_title is present but v_divide is not, id equals
    // R.id.v_divide, the message is the prefix followed by that id's resource name, and v_line is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
