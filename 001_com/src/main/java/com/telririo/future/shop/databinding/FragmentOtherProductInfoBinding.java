/*
 * Gives typed fields for the views of the fragment_other_product_info layout, whose root must be a
 * RelativeLayout. Among them are a Banner, a ReboundScrollView, a ReboundView, a ReboundWebView,
 * and a nested CommonDivideBinding built over the view with id divider. The inflate overloads
 * inflate the layout and pass its root to bind. Bind checks each child in a fixed order and
 * constructs the binding only when all of them are present. The first absent id ends bind with a
 * NullPointerException that names it, and a root of another type fails its cast with a
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.ReboundScrollView;
import com.telririo.future.shop.R;
import com.telririo.future.shop.widgets.ReboundView;
import com.telririo.future.shop.widgets.ReboundWebView;
import com.youth.banner.Banner;

public final class FragmentOtherProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bnCarousel;

  /**
   * A binding built over the divider view rather than the view itself, so that layout's own fields
   * are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleService;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The root layout itself, the same object as rootView; bind casts the root instead of looking
   * this up by id.
   */
  @NonNull
  public final RelativeLayout relativeLl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ReboundScrollView svProductInfo;

  @NonNull
  public final TextView tvBriefIntroduction;

  @NonNull
  public final TextView tvBuyNowProduct;

  @NonNull
  public final TextView tvProductInfoTitle;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvPullTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ReboundView webviewContainer;

  @NonNull
  public final ReboundWebView webviewReport;

  /**
   * Private and reached only from bind after every lookup succeeded, so each argument is non-null;
   * the first and the relativeLl arguments are the same root.
   */
  private FragmentOtherProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bnCarousel, @NonNull CommonDivideBinding divider, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleService, @NonNull View lineV, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout relativeLl, @NonNull RelativeLayout rlTitle,
      @NonNull ReboundScrollView svProductInfo, @NonNull TextView tvBriefIntroduction,
      @NonNull TextView tvBuyNowProduct, @NonNull TextView tvProductInfoTitle,
      @NonNull TextView tvProductPrice, @NonNull TextView tvPullTip, @NonNull TextView tvTitle,
      @NonNull ReboundView webviewContainer, @NonNull ReboundWebView webviewReport) {
    this.rootView = rootView;
    this.bnCarousel = bnCarousel;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivTitleService = ivTitleService;
    this.lineV = lineV;
    this.llContent = llContent;
    this.relativeLl = relativeLl;
    this.rlTitle = rlTitle;
    this.svProductInfo = svProductInfo;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvBuyNowProduct = tvBuyNowProduct;
    this.tvProductInfoTitle = tvProductInfoTitle;
    this.tvProductPrice = tvProductPrice;
    this.tvPullTip = tvPullTip;
    this.tvTitle = tvTitle;
    this.webviewContainer = webviewContainer;
    this.webviewReport = webviewReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with attachToRoot set returns the parent,
    // while bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_other_product_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProductInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block and is reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found; only a
    // failure reaches the code after the block.
    missingId: {
      id = R.id.bn_carousel;
      Banner bnCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bnCarousel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found first as a plain View and null-checked, so CommonDivideBinding.bind on the next line
      // never receives null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      CommonDivideBinding binding_divider = CommonDivideBinding.bind(divider);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast comes after the ll_content lookup, so a wrong root type surfaces as a
      // ClassCastException only once the first six lookups have succeeded.
      RelativeLayout relativeLl = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_product_info;
      ReboundScrollView svProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (svProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_brief_introduction;
      TextView tvBriefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_product;
      TextView tvBuyNowProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowProduct == null) {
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

      id = R.id.tv_pull_tip;
      TextView tvPullTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPullTip == null) {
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

      // Last lookup; if it alone fails, every other child was found and the thrown message ends in
      // id/webview_report.
      id = R.id.webview_report;
      ReboundWebView webviewReport = ViewBindings.findChildViewById(rootView, id);
      if (webviewReport == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, while relativeLl carries the
      // same object.
      return new FragmentOtherProductInfoBinding((RelativeLayout) rootView, bnCarousel,
          binding_divider, ivBack, ivTitleService, lineV, llContent, relativeLl, rlTitle,
          svProductInfo, tvBriefIntroduction, tvBuyNowProduct, tvProductInfoTitle, tvProductPrice,
          tvPullTip, tvTitle, webviewContainer, webviewReport);
    }
    // Resolves the id to its package:type/entry name so the exception names the layout child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
