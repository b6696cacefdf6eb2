/*
 * Binds the item_interested_select layout, which shares its ShadowContainer root and most ids with
 * item_interested_people but has a category icon in place of the verify views. Callers get an
 * instance from inflate or bind. bind tries six ids in order and throws with the resource name of
 * the first absent one; otherwise it casts the root and builds the binding.
 */
package com.telririo.future.main.databinding;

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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.main.R;

public final class ItemInterestedSelectBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  /**
   * The only field without a counterpart in ItemInterestedPeopleBinding, which has ivVerify and
   * tvVerifyTitle instead.
   */
  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final RoundAngleImageView ivSelectBg;

  @NonNull
  public final ImageView ivTickSelect;

  @NonNull
  public final ConstraintLayout layoutItemContent;

  @NonNull
  public final TextView tvName;

  private ItemInterestedSelectBinding(@NonNull ShadowContainer rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull RoundAngleImageView ivIcon,
      @NonNull RoundAngleImageView ivSelectBg, @NonNull ImageView ivTickSelect,
      @NonNull ConstraintLayout layoutItemContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivIcon = ivIcon;
    this.ivSelectBg = ivSelectBg;
    this.ivTickSelect = ivTickSelect;
    this.layoutItemContent = layoutItemContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ItemInterestedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the row's own root,
    // which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_interested_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_category_icon and tv_name reports
      // iv_category_icon.
      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      RoundAngleImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_tick_select;
      ImageView ivTickSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTickSelect == null) {
        break missingId;
      }

      id = R.id.layout_item_content;
      ConstraintLayout layoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ShadowContainer cast runs last; a layout with all six ids but a different root type
      // throws ClassCastException here.
      return new ItemInterestedSelectBinding((ShadowContainer) rootView, ivCategoryIcon, ivIcon,
          ivSelectBg, ivTickSelect, layoutItemContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
