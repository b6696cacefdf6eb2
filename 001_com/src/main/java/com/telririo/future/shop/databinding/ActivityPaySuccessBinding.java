/*
 * Binds the activity_pay_success layout: a ConstraintLayout root with one image and four texts,
 * including the order id and a return-to-shopping action. inflate() builds the tree unattached and
 * then hands it to bind(). bind() looks up the five children in a fixed order and throws as soon
 * as one is missing, so a binding never holds a null field.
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

import com.telririo.future.shop.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuc;

  @NonNull
  public final TextView tvAddWechat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReturnShopping;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuc,
      @NonNull TextView tvAddWechat, @NonNull TextView tvDesc, @NonNull TextView tvOrderId,
      @NonNull TextView tvReturnShopping) {
    this.rootView = rootView;
    this.ivSuc = ivSuc;
    this.tvAddWechat = tvAddWechat;
    this.tvDesc = tvDesc;
    this.tvOrderId = tvOrderId;
    this.tvReturnShopping = tvReturnShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. Attaching below needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after the block can name it.
    int id;
    // Stops at the first absent child. For example, a layout without tv_order_id exits with id
    // equal to R.id.tv_order_id, and tv_return_shopping is never looked up.
    missingId: {
      id = R.id.iv_suc;
      ImageView ivSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivSuc == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat;
      TextView tvAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_return_shopping;
      TextView tvReturnShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnShopping == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, ivSuc, tvAddWechat, tvDesc,
          tvOrderId, tvReturnShopping);
    }
    // Uses the resource name of the failing id in the NullPointerException message, so the log
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
