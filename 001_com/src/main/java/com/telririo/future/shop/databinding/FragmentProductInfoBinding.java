/*
 * Wraps an inflated product-info layout and hands out typed references to its twenty views, so
 * callers reach each one through a field instead of repeated lookups. Either inflate method builds
 * the tree from R.layout.fragment_product_info and passes it to bind. bind looks up each required
 * view by id in a fixed order, then either builds the holder or throws naming the first id it
 * could not find. Every reference is final and points into the one tree held as the root, so a
 * built holder never changes.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.ReboundScrollView;
import com.telririo.future.shop.R;
import com.telririo.future.shop.widgets.ReboundView;
import com.telririo.future.shop.widgets.ReboundWebView;
import com.telririo.future.shop.widgets.TimerTextView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the passed-in view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bnCarousel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductDesc;

  @NonNull
  public final ImageView ivServiceFlow;

  @NonNull
  public final ImageView ivTitleService;

  @NonNull
  public final View lineV;

  @NonNull
  public final ConstraintLayout purchaseRl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout showServiceV;

  @NonNull
  public final SuperRecyclerView srcvDiscountList;

  @NonNull
  public final ReboundScrollView svProductInfo;

  @NonNull
  public final TimerTextView ttvTimeCount;

  @NonNull
  public final TextView tvBuyNowProduct;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductInfoTitle;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ReboundView webviewContainer;

  @NonNull
  public final ReboundWebView webviewReport;

  /**
   * Stores the views without checking them, since bind has already done the null checks. The
   * parameter order must match the argument order used in bind.
   */
  private FragmentProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner bnCarousel,
      @NonNull ImageView ivBack, @NonNull ImageView ivProductDesc, @NonNull ImageView ivServiceFlow,
      @NonNull ImageView ivTitleService, @NonNull View lineV,
      @NonNull ConstraintLayout purchaseRl, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout showServiceV, @NonNull SuperRecyclerView srcvDiscountList,
      @NonNull ReboundScrollView svProductInfo, @NonNull TimerTextView ttvTimeCount,
      @NonNull TextView tvBuyNowProduct, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductInfoTitle,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTitle,
      @NonNull ReboundView webviewContainer, @NonNull ReboundWebView webviewReport) {
    this.rootView = rootView;
    this.bnCarousel = bnCarousel;
    this.ivBack = ivBack;
    this.ivProductDesc = ivProductDesc;
    this.ivServiceFlow = ivServiceFlow;
    this.ivTitleService = ivTitleService;
    this.lineV = lineV;
    this.purchaseRl = purchaseRl;
    this.rlTitle = rlTitle;
    this.showServiceV = showServiceV;
    this.srcvDiscountList = srcvDiscountList;
    this.svProductInfo = svProductInfo;
    this.ttvTimeCount = ttvTimeCount;
    this.tvBuyNowProduct = tvBuyNowProduct;
    this.tvLeaveTime = tvLeaveTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductInfoTitle = tvProductInfoTitle;
    this.tvProductPrice = tvProductPrice;
    this.tvTitle = tvTitle;
    this.webviewContainer = webviewContainer;
    this.webviewReport = webviewReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no container to take layout parameters
   * from and is not attached anywhere.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used for addView when
   * true. When false, the inflater uses it only to build the root's layout parameters.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root in both
    // cases. Passing true would return parent instead, and bind would then be given the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout with all twenty ids somewhere below it. A root of the wrong
   * type fails with ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only that view.
    // For example, with both iv_back and tv_title absent, id still holds R.id.iv_back when the
    // block is left.
    missingId: {
      id = R.id.bn_carousel;
      // findChildViewById searches only the root's descendants, not the root itself. It returns
      // null rather than throwing when nothing matches, which the test below relies on.
      Banner bnCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bnCarousel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product_desc;
      ImageView ivProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDesc == null) {
        break missingId;
      }

      id = R.id.iv_service_flow;
      ImageView ivServiceFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceFlow == null) {
        break missingId;
      }

      id = R.id.iv_title_service;
      ImageView ivTitleService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleService == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.purchase_rl;
      ConstraintLayout purchaseRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRl == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.show_service_v;
      LinearLayout showServiceV = ViewBindings.findChildViewById(rootView, id);
      if (showServiceV == null) {
        break missingId;
      }

      id = R.id.srcv_discount_list;
      SuperRecyclerView srcvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (srcvDiscountList == null) {
        break missingId;
      }

      id = R.id.sv_product_info;
      ReboundScrollView svProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (svProductInfo == null) {
        break missingId;
      }

      id = R.id.ttv_time_count;
      TimerTextView ttvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (ttvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_product;
      TextView tvBuyNowProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowProduct == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_info_title;
      TextView tvProductInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_container;
      ReboundView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_report;
      ReboundWebView webviewReport = ViewBindings.findChildViewById(rootView, id);
      if (webviewReport == null) {
        break missingId;
      }

      return new FragmentProductInfoBinding((RelativeLayout) rootView, bnCarousel, ivBack,
          ivProductDesc, ivServiceFlow, ivTitleService, lineV, purchaseRl, rlTitle, showServiceV,
          srcvDiscountList, svProductInfo, ttvTimeCount, tvBuyNowProduct, tvLeaveTime,
          tvOriginalPrice, tvProductInfoTitle, tvProductPrice, tvTitle, webviewContainer,
          webviewReport);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, such as one
    // ending in id/iv_back, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
