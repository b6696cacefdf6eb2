/*
 * Binds the views of the data_update_head_view resource, a ConstraintLayout holding an included
 * divider layout, six DataUpdateHeadItemView children, a head image, a line and eight TextViews
 * for titles, prices, a discount label and three text lines. The inflate overloads produce a root
 * and hand it to bind, which checks the ids one at a time in a fixed order and either builds the
 * binding from all seventeen found views or stops at the first missing one. The included divider
 * gets its own CommonDivideBinding, so callers reach its children through divide1 rather than
 * through fields here.
 */
package com.telririo.future.shop.databinding;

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

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.future.shop.R;
import com.telririo.future.shop.mvp.dataupdate.DataUpdateHeadItemView;

public final class DataUpdateHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider, built from the view found under R.id.divide1; its
   * children are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding divide1;

  /**
   * The six head items sit in separate fields matching the ids head_item1 to head_item6; nothing
   * here groups them into a list or array.
   */
  @NonNull
  public final DataUpdateHeadItemView headItem1;

  @NonNull
  public final DataUpdateHeadItemView headItem2;

  @NonNull
  public final DataUpdateHeadItemView headItem3;

  @NonNull
  public final DataUpdateHeadItemView headItem4;

  @NonNull
  public final DataUpdateHeadItemView headItem5;

  @NonNull
  public final DataUpdateHeadItemView headItem6;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ColorSpace line1;

  @NonNull
  public final TextView tvLimitDiscount;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  private DataUpdateHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divide1, @NonNull DataUpdateHeadItemView headItem1,
      @NonNull DataUpdateHeadItemView headItem2, @NonNull DataUpdateHeadItemView headItem3,
      @NonNull DataUpdateHeadItemView headItem4, @NonNull DataUpdateHeadItemView headItem5,
      @NonNull DataUpdateHeadItemView headItem6, @NonNull ImageView ivHead,
      @NonNull ColorSpace line1, @NonNull TextView tvLimitDiscount, @NonNull TextView tvListTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.headItem1 = headItem1;
    this.headItem2 = headItem2;
    this.headItem3 = headItem3;
    this.headItem4 = headItem4;
    this.headItem5 = headItem5;
    this.headItem6 = headItem6;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.tvLimitDiscount = tvLimitDiscount;
    this.tvListTitle = tvListTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUpdateHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, addView below
    // does the attaching, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.data_update_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before the later ids are checked, so
      // anything CommonDivideBinding.bind throws surfaces ahead of a missing head item or text
      // view.
      CommonDivideBinding divide1Binding = CommonDivideBinding.bind(divide1);

      id = R.id.head_item1;
      DataUpdateHeadItemView headItem1 = ViewBindings.findChildViewById(rootView, id);
      if (headItem1 == null) {
        break missingId;
      }

      id = R.id.head_item2;
      DataUpdateHeadItemView headItem2 = ViewBindings.findChildViewById(rootView, id);
      if (headItem2 == null) {
        break missingId;
      }

      id = R.id.head_item3;
      DataUpdateHeadItemView headItem3 = ViewBindings.findChildViewById(rootView, id);
      if (headItem3 == null) {
        break missingId;
      }

      id = R.id.head_item4;
      DataUpdateHeadItemView headItem4 = ViewBindings.findChildViewById(rootView, id);
      if (headItem4 == null) {
        break missingId;
      }

      id = R.id.head_item5;
      DataUpdateHeadItemView headItem5 = ViewBindings.findChildViewById(rootView, id);
      if (headItem5 == null) {
        break missingId;
      }

      id = R.id.head_item6;
      DataUpdateHeadItemView headItem6 = ViewBindings.findChildViewById(rootView, id);
      if (headItem6 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line1;
      ColorSpace line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_limit_discount;
      TextView tvLimitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDiscount == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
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

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the layout's own root; passing
      // another view type throws ClassCastException even when all ids are present.
      return new DataUpdateHeadViewBinding((ConstraintLayout) rootView, divide1Binding, headItem1,
          headItem2, headItem3, headItem4, headItem5, headItem6, ivHead, line1, tvLimitDiscount,
          tvListTitle, tvOriginalPrice, tvPrice, tvText1, tvText2, tvText3, tvTitle);
    }
    // The id named is the first missing one in lookup order; for example, if head_item3 and
    // tv_price were both absent, only head_item3 is reported because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
