/*
 * Binds a LinearLayout row of item_product_introduction_item_list and its two text views, tv_down
 * and tv_up. The inflate methods produce the row and hand it to bind. bind looks both views up,
 * then either builds the holder or throws with the name of the first one missing.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class ItemProductIntroductionItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  private ItemProductIntroductionItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDown, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductIntroductionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call below. A false one lets
   * parent be null.
   */
  @NonNull
  public static ItemProductIntroductionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_introduction_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductIntroductionItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tv_down is checked before tv_up, so if both are absent the message names tv_down only.
    missingId: {
      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemProductIntroductionItemListBinding((LinearLayout) rootView, tvDown, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
