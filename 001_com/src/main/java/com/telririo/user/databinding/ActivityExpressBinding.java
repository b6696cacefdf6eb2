/*
 * Binds the sixteen required views of the activity_express layout, whose root is a
 * CoordinatorLayout, to non-null fields. The fields include the module's own SampleSelectView and
 * SenderAddrView widgets. Callers get an instance from inflate, which inflates without attaching
 * and then calls bind, or from bind on a root they already hold. bind checks the ids one at a time
 * in a fixed order and builds the binding only after every lookup succeeds. The first missing id
 * stops the search and is reported in a NullPointerException.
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
import com.telririo.user.widgets.SampleSelectView;
import com.telririo.user.widgets.SenderAddrView;

public final class ActivityExpressBinding implements ViewBinding {
  /**
   * Private; the CoordinatorLayout is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Found by its own id, not through appbarLayout or collapseLayout, so the binding does not
   * depend on how these bars are nested in the layout.
   */
  @NonNull
  public final Toolbar appbarLayoutToolbar;

  @NonNull
  public final TextView appbarTips;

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

  /**
   * Typed as SampleSelectView, so the view with id sample_ssv in this layout must be that widget;
   * the check layout reuses the same id for a LinearLayout, which its own binding types
   * separately.
   */
  @NonNull
  public final SampleSelectView sampleSsv;

  @NonNull
  public final View sampleSsvCover;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final LinearLayout selectTimeView;

  @NonNull
  public final SenderAddrView senderInfoSav;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final View titleLine;

  /**
   * Only bind calls this, after checking each view, so callers can rely on every field being
   * non-null.
   */
  private ActivityExpressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull TextView appbarTips, @NonNull View bgExpressBottom,
      @NonNull RelativeLayout bgExpressTop, @NonNull TextView cancelBtn,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpress, @NonNull SampleSelectView sampleSsv,
      @NonNull View sampleSsvCover, @NonNull TextView selectTimeTv,
      @NonNull LinearLayout selectTimeView, @NonNull SenderAddrView senderInfoSav,
      @NonNull TextView sureBtn, @NonNull View titleLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.appbarTips = appbarTips;
    this.bgExpressBottom = bgExpressBottom;
    this.bgExpressTop = bgExpressTop;
    this.cancelBtn = cancelBtn;
    this.collapseLayout = collapseLayout;
    this.ivBack = ivBack;
    this.ivExpress = ivExpress;
    this.sampleSsv = sampleSsv;
    this.sampleSsvCover = sampleSsvCover;
    this.selectTimeTv = selectTimeTv;
    this.selectTimeView = selectTimeView;
    this.senderInfoSav = senderInfoSav;
    this.sureBtn = sureBtn;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root for bind;
    // attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches all descendants of rootView; a view found with the wrong class fails
      // here with ClassCastException rather than being reported as missing.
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

      id = R.id.sample_ssv;
      SampleSelectView sampleSsv = ViewBindings.findChildViewById(rootView, id);
      if (sampleSsv == null) {
        break missingId;
      }

      // sample_ssv_cover is an id separate from sample_ssv and is checked on its own, so a layout
      // holding only one of the two still fails.
      id = R.id.sample_ssv_cover;
      View sampleSsvCover = ViewBindings.findChildViewById(rootView, id);
      if (sampleSsvCover == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.select_time_view;
      LinearLayout selectTimeView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeView == null) {
        break missingId;
      }

      id = R.id.sender_info_sav;
      SenderAddrView senderInfoSav = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoSav == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast needs the root to be a
      // CoordinatorLayout.
      return new ActivityExpressBinding((CoordinatorLayout) rootView, appbarLayout,
          appbarLayoutToolbar, appbarTips, bgExpressBottom, bgExpressTop, cancelBtn, collapseLayout,
          ivBack, ivExpress, sampleSsv, sampleSsvCover, selectTimeTv, selectTimeView, senderInfoSav,
          sureBtn, titleLine);
    }
    // id is left at the failed lookup's value, so if appbar_tips and sure_btn were both absent the
    // message would name appbar_tips, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
