/*
 * Binds the item_insurance_optimum layout, whose root is a ConstraintLayout, to twelve typed child
 * references, including two ShadowContainer views, a nested ConstraintLayout and six TextViews.
 * The inflate overloads build the tree from the layout resource and then hand it to bind, which
 * can also wrap a view the caller already inflated. bind either returns a binding whose every
 * public field points at a found view, or throws naming the first id it could not find. The object
 * holds no other state and does no later lookups.
 */
package com.telririo.report.databinding;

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

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.R;

public final class ItemInsuranceOptimumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOptimunProduct;

  @NonNull
  public final ImageView ivXiaobangUnit;

  @NonNull
  public final ShadowContainer layoutShadow;

  @NonNull
  public final ConstraintLayout layoutWechat;

  @NonNull
  public final ShadowContainer layoutXiaobangLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvXiaobang;

  private ItemInsuranceOptimumBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgOptimunProduct, @NonNull ImageView ivXiaobangUnit,
      @NonNull ShadowContainer layoutShadow, @NonNull ConstraintLayout layoutWechat,
      @NonNull ShadowContainer layoutXiaobangLogo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv32, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvXiaobang) {
    this.rootView = rootView;
    this.bgOptimunProduct = bgOptimunProduct;
    this.ivXiaobangUnit = ivXiaobangUnit;
    this.layoutShadow = layoutShadow;
    this.layoutWechat = layoutWechat;
    this.layoutXiaobangLogo = layoutXiaobangLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvXiaobang = tvXiaobang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOptimumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters from the XML are not generated
    // against any container, so the caller must supply them when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOptimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build proper layout parameters without
    // attaching; attaching is done by addView only when asked, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_insurance_optimum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceOptimumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Worked case: if bg_optimun_product through tv3 are all found but tv3_2 is absent, id is
    // R.id.tv3_2 when the break runs, so the thrown message ends with that resource's name and
    // none of the later ids are checked.
    missingId: {
      id = R.id.bg_optimun_product;
      View bgOptimunProduct = ViewBindings.findChildViewById(rootView, id);
      if (bgOptimunProduct == null) {
        break missingId;
      }

      id = R.id.iv_xiaobang_unit;
      ImageView ivXiaobangUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaobangUnit == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      // findChildViewById infers its return type from the declared variable, so a view of some
      // other class under this id fails with ClassCastException at this assignment rather than
      // with the missing-view message.
      ShadowContainer layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      ConstraintLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layout_xiaobang_logo;
      ShadowContainer layoutXiaobangLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutXiaobangLogo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The resource id is tv3_2 while the field is tv32, so an error message shows the resource
      // name, not the field name.
      id = R.id.tv3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_xiaobang;
      TextView tvXiaobang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaobang == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextViews, so
      // swapping two of them would still compile but would bind the wrong views to the wrong
      // fields.
      return new ItemInsuranceOptimumBinding((ConstraintLayout) rootView, bgOptimunProduct,
          ivXiaobangUnit, layoutShadow, layoutWechat, layoutXiaobangLogo, tv1, tv2, tv3, tv32, tv4,
          tv5, tvXiaobang);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
