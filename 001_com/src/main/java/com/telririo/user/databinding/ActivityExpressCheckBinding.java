/*
 * Binds the sixteen required views of the activity_express_check layout, a CoordinatorLayout with
 * a collapsing app bar, to non-null fields. Many ids match those of the activity_express binding,
 * but here plain TextView and LinearLayout fields stand where that screen has custom widgets.
 * inflate inflates without attaching, optionally adds the root to a parent, and then calls bind.
 * bind resolves each id in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.user.R;

public final class ActivityExpressCheckBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar appbarLayoutToolbar;

  @NonNull
  public final TextView appbarTips;

  /**
   * This class only looks views up and sets no text, so barcodeT, personInfoT and timeT show what
   * the layout defines until a caller changes them.
   */
  @NonNull
  public final TextView barcodeT;

  @NonNull
  public final View bgExpressBottom;

  @NonNull
  public final RelativeLayout bgExpressTop;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final LinearLayout orderNumLayout;

  @NonNull
  public final TextView personInfoT;

  /**
   * Same id as the SampleSelectView in the activity_express binding, but typed LinearLayout here,
   * so code shared by the two screens cannot treat this field as that widget.
   */
  @NonNull
  public final LinearLayout sampleSsv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final View titleLine;

  /**
   * Private; bind is the only caller and passes the views in the same order as the field
   * declarations.
   */
  private ActivityExpressCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull TextView appbarTips, @NonNull TextView barcodeT, @NonNull View bgExpressBottom,
      @NonNull RelativeLayout bgExpressTop, @NonNull TextView cancelBtn,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpress, @NonNull LinearLayout orderNumLayout,
      @NonNull TextView personInfoT, @NonNull LinearLayout sampleSsv, @NonNull TextView sureBtn,
      @NonNull TextView timeT, @NonNull View titleLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.appbarTips = appbarTips;
    this.barcodeT = barcodeT;
    this.bgExpressBottom = bgExpressBottom;
    this.bgExpressTop = bgExpressTop;
    this.cancelBtn = cancelBtn;
    this.collapseLayout = collapseLayout;
    this.ivBack = ivBack;
    this.ivExpress = ivExpress;
    this.orderNumLayout = orderNumLayout;
    this.personInfoT = personInfoT;
    this.sampleSsv = sampleSsv;
    this.sureBtn = sureBtn;
    this.timeT = timeT;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root cast once in bind, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityExpressCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root that bind needs; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_express_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss and leave id at that value; a view found with the wrong
      // class throws ClassCastException here instead.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout_toolbar;
      Toolbar appbarLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.appbar_tips;
      TextView appbarTips = ViewBindings.findChildViewById(rootView, id);
      if (appbarTips == null) {
        break missingId;
      }

      id = R.id.barcode_t;
      TextView barcodeT = ViewBindings.findChildViewById(rootView, id);
      if (barcodeT == null) {
        break missingId;
      }

      id = R.id.bg_express_bottom;
      View bgExpressBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgExpressBottom == null) {
        break missingId;
      }

      id = R.id.bg_express_top;
      RelativeLayout bgExpressTop = ViewBindings.findChildViewById(rootView, id);
      if (bgExpressTop == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      // order_num_layout is required like every other id, so a layout lacking it makes bind throw
      // instead of leaving orderNumLayout null.
      id = R.id.order_num_layout;
      LinearLayout orderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = R.id.person_info_t;
      TextView personInfoT = ViewBindings.findChildViewById(rootView, id);
      if (personInfoT == null) {
        break missingId;
      }

      id = R.id.sample_ssv;
      LinearLayout sampleSsv = ViewBindings.findChildViewById(rootView, id);
      if (sampleSsv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.time_t;
      TextView timeT = ViewBindings.findChildViewById(rootView, id);
      if (timeT == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // All sixteen lookups passed; the cast requires the root to be a CoordinatorLayout.
      return new ActivityExpressCheckBinding((CoordinatorLayout) rootView, appbarLayout,
          appbarLayoutToolbar, appbarTips, barcodeT, bgExpressBottom, bgExpressTop, cancelBtn,
          collapseLayout, ivBack, ivExpress, orderNumLayout, personInfoT, sampleSsv, sureBtn, timeT,
          titleLine);
    }
    // Builds the message from the resource name of the failed id, e.g. one ending in id/time_t
    // when time_t is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
