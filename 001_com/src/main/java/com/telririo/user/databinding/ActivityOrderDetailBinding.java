/*
 * Gives typed access to the ten required child views of the activity_order_detail layout, whose
 * root is a ScrollView. A caller obtains an instance through inflate, which creates the views and
 * passes the root to bind, or through bind alone for an existing tree. bind fetches the children
 * in declaration order and constructs the object only when every one exists. A missing view aborts
 * with an exception naming it. All fields are final and non-null afterwards.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Group groupExpress;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final TextView tvAfterSaleRule;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShowExpress;

  private ActivityOrderDetailBinding(@NonNull ScrollView rootView, @NonNull Group groupExpress,
      @NonNull ImageView ivOrderIcon, @NonNull View lineVertical,
      @NonNull LinearLayout llOrderDetail, @NonNull TextView tvAfterSaleRule,
      @NonNull TextView tvContactService, @NonNull TextView tvExpressNumber,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvShowExpress) {
    this.rootView = rootView;
    this.groupExpress = groupExpress;
    this.ivOrderIcon = ivOrderIcon;
    this.lineVertical = lineVertical;
    this.llOrderDetail = llOrderDetail;
    this.tvAfterSaleRule = tvAfterSaleRule;
    this.tvContactService = tvContactService;
    this.tvExpressNumber = tvExpressNumber;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShowExpress = tvShowExpress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: inflating with true would return the
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block acts as a single exit: any null lookup breaks here and falls through to
    // the throw below, while full success returns from inside.
    missingId: {
      id = R.id.group_express;
      // The lookup starts from the root's children and searches their descendants, so views nested
      // inside the ScrollView's one child are still found.
      Group groupExpress = ViewBindings.findChildViewById(rootView, id);
      if (groupExpress == null) {
        break missingId;
      }

      id = R.id.iv_order_icon;
      ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_rule;
      TextView tvAfterSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleRule == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_show_express;
      TextView tvShowExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExpress == null) {
        break missingId;
      }

      // The ScrollView cast runs last; a root of another type throws ClassCastException only after
      // all ten ids have been found.
      return new ActivityOrderDetailBinding((ScrollView) rootView, groupExpress, ivOrderIcon,
          lineVertical, llOrderDetail, tvAfterSaleRule, tvContactService, tvExpressNumber,
          tvInvoiceStatus, tvOrderStatus, tvShowExpress);
    }
    // With id left at, for example, R.id.tv_order_status, the message ends with that id's resource
    // name, so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
