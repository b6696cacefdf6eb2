/*
 * Holds typed references to the views of the express result layout, whose root is a ScrollView. A
 * caller gets an instance from inflate, which inflates the layout and passes the root to bind, or
 * calls bind on a root it has already inflated. bind looks up twelve child views by id in a fixed
 * order and wraps the included divider in its own CommonDivideBinding. It throws a
 * NullPointerException naming the first id it cannot find, so every public field of a returned
 * instance is non-null.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ActivityExpressResultBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView barcodeT;

  public final TextView copyB;

  public final TextView demoReportBtn;

  /**
   * Holds the binding of the included divider layout rather than a raw View, so that layout's own
   * views are reached through this object.
   */
  public final CommonDivideBinding divideRefuseSf;

  public final LinearLayout orderNumLayout;

  public final TextView orderNumTv;

  public final TextView orderTipsTv;

  public final TextView personInfoT;

  public final TextView reviewProgressBtn;

  public final TextView timeT;

  public final ImageView topImg;

  public final TextView tvExpressRecipient;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it
   * in.
   */
  private ActivityExpressResultBinding(ScrollView rootView, TextView barcodeT, TextView copyB,
      TextView demoReportBtn, CommonDivideBinding divideRefuseSf, LinearLayout orderNumLayout,
      TextView orderNumTv, TextView orderTipsTv, TextView personInfoT, TextView reviewProgressBtn,
      TextView timeT, ImageView topImg, TextView tvExpressRecipient) {
    this.rootView = rootView;
    this.barcodeT = barcodeT;
    this.copyB = copyB;
    this.demoReportBtn = demoReportBtn;
    this.divideRefuseSf = divideRefuseSf;
    this.orderNumLayout = orderNumLayout;
    this.orderNumTv = orderNumTv;
    this.orderTipsTv = orderTipsTv;
    this.personInfoT = personInfoT;
    this.reviewProgressBtn = reviewProgressBtn;
    this.timeT = timeT;
    this.topImg = topImg;
    this.tvExpressRecipient = tvExpressRecipient;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not resolve the root's layout_* attributes
   * against any container.
   */
  public static ActivityExpressResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpressResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. With attachment the
    // inflater would return parent instead of the new root, and bind would search the wrong view.
    // The root is added by hand instead, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_express_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpressResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out of this block on a null result. Reaching
    // the return inside means all twelve views were found.
    missingId: {
      id = R.id.barcode_t;
      TextView barcodeT = ViewBindings.findChildViewById(rootView, id);
      if (barcodeT == null) {
        break missingId;
      }

      id = R.id.copy_b;
      TextView copyB = ViewBindings.findChildViewById(rootView, id);
      if (copyB == null) {
        break missingId;
      }

      id = R.id.demo_report_btn;
      TextView demoReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoReportBtn == null) {
        break missingId;
      }

      id = R.id.divide_refuse_sf;
      // Fetched as a plain View because the included layout is bound on its own in the next step.
      View divideRefuseSf = ViewBindings.findChildViewById(rootView, id);
      if (divideRefuseSf == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideRefuseSf = CommonDivideBinding.bind(divideRefuseSf);

      id = R.id.order_num_layout;
      LinearLayout orderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_tips_tv;
      TextView orderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTipsTv == null) {
        break missingId;
      }

      id = R.id.person_info_t;
      TextView personInfoT = ViewBindings.findChildViewById(rootView, id);
      if (personInfoT == null) {
        break missingId;
      }

      id = R.id.review_progress_btn;
      TextView reviewProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgressBtn == null) {
        break missingId;
      }

      id = R.id.time_t;
      TextView timeT = ViewBindings.findChildViewById(rootView, id);
      if (timeT == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_express_recipient;
      TextView tvExpressRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressRecipient == null) {
        break missingId;
      }

      // The cast means a root of any type other than ScrollView throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityExpressResultBinding((ScrollView) rootView, barcodeT, copyB,
          demoReportBtn, binding_divideRefuseSf, orderNumLayout, orderNumTv, orderTipsTv,
          personInfoT, reviewProgressBtn, timeT, topImg, tvExpressRecipient);
    }
    // Reached only through a break, where id still holds the failed lookup's id. For example, if
    // copy_b is absent, barcode_t was found and the message ends with the resource name of copy_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
