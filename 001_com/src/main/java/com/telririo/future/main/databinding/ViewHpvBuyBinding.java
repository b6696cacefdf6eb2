/*
 * Holds typed references to the six required views of the view_hpv_buy layout, plus its root.
 * inflate adds the layout's views into a parent supplied by the caller and then calls bind on that
 * parent, so the binding's root is the parent itself. bind looks up each id in a fixed order and
 * throws on the first one that is absent, instead of returning a partial binding.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ViewHpvBuyBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvHpv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvConcessionalRate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  private ViewHpvBuyBinding(@NonNull View rootView, @NonNull CardView cvHpv,
      @NonNull ImageView ivImg, @NonNull TextView tvBuyNow, @NonNull TextView tvConcessionalRate,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvHpv = cvHpv;
    this.ivImg = ivImg;
    this.tvBuyNow = tvBuyNow;
    this.tvConcessionalRate = tvConcessionalRate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHpvBuyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent cannot be null because the layout's views are attached to it and the lookups run on
    // it; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hpv_buy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHpvBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_hpv;
      // The generic lookup result is cast on assignment, so a view of another type at cv_hpv
      // throws ClassCastException rather than yielding null.
      CardView cvHpv = ViewBindings.findChildViewById(rootView, id);
      if (cvHpv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_concessional_rate;
      TextView tvConcessionalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConcessionalRate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHpvBuyBinding(rootView, cvHpv, ivImg, tvBuyNow, tvConcessionalRate,
          tvOriginalPrice, tvTitle);
    }
    // id still holds the last id tried, which is the missing one; if cv_hpv is found but iv_img is
    // not, the message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
