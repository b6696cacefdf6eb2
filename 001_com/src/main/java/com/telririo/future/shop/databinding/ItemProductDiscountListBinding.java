/*
 * Binds the item_product_discount_list layout: a FrameLayout root and a single text view found by
 * id. inflate builds the tree and bind either returns the holder or throws with the resource name
 * of the missing text view.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class ItemProductDiscountListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDiscountTip;

  private ItemProductDiscountListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDiscountTip) {
    this.rootView = rootView;
    this.tvDiscountTip = tvDiscountTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, because the view is added to it by hand
   * after inflating.
   */
  @NonNull
  public static ItemProductDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a FrameLayout with tv_discount_tip somewhere below it. The text view check
   * comes first, so a layout without it throws the named exception before the cast is tried.
   */
  @NonNull
  public static ItemProductDiscountListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      return new ItemProductDiscountListBinding((FrameLayout) rootView, tvDiscountTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
