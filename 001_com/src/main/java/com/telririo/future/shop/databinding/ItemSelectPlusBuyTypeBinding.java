/*
 * Binds an item_select_plus_buy_type row: a RelativeLayout root, an image view and a text view.
 * bind looks up the two children by id and takes the root by cast under a second name. It then
 * builds the holder or throws naming the first missing child.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

public final class ItemSelectPlusBuyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlusBuyType;

  /**
   * Same object as the root, kept as its own field so the row container can be reached under this
   * name.
   */
  @NonNull
  public final RelativeLayout llPlusBuyType;

  @NonNull
  public final TextView tvPlusBuyType;

  private ItemSelectPlusBuyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlusBuyType, @NonNull RelativeLayout llPlusBuyType,
      @NonNull TextView tvPlusBuyType) {
    this.rootView = rootView;
    this.ivPlusBuyType = ivPlusBuyType;
    this.llPlusBuyType = llPlusBuyType;
    this.tvPlusBuyType = tvPlusBuyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPlusBuyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPlusBuyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_plus_buy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPlusBuyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_plus_buy_type;
      ImageView ivPlusBuyType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusBuyType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below the
      // given view. The cast sits between the two lookups, so a root that is not a RelativeLayout
      // fails here once iv_plus_buy_type is found, before tv_plus_buy_type is checked.
      RelativeLayout llPlusBuyType = (RelativeLayout) rootView;

      id = R.id.tv_plus_buy_type;
      TextView tvPlusBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusBuyType == null) {
        break missingId;
      }

      // The same view is passed as both rootView and llPlusBuyType, so getRoot and the field
      // return one object.
      return new ItemSelectPlusBuyTypeBinding((RelativeLayout) rootView, ivPlusBuyType,
          llPlusBuyType, tvPlusBuyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
