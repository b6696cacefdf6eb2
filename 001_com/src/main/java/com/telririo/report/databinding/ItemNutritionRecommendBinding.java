/*
 * Binds the item_nutrition_recommend layout, whose root is a ShadowContainer, to fourteen typed
 * references: a Group, a HorizontalScrollView, an ImageView, a nested ConstraintLayout, seven
 * TextViews, two plain views and layoutShadow, which is the root itself. The inflate overloads
 * build the tree from the layout resource and hand it to bind, which can also be used on an
 * existing view. bind resolves the ids in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find. No state exists beyond these
 * references.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.R;

public final class ItemNutritionRecommendBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final Group groupGnc;

  @NonNull
  public final View guideline;

  @NonNull
  public final HorizontalScrollView hsvFlag;

  @NonNull
  public final ImageView ivGncImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ShadowContainer layoutShadow;

  @NonNull
  public final TextView tvGncDesc;

  @NonNull
  public final TextView tvGncTitle;

  @NonNull
  public final TextView tvLimitFree;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendDesc;

  @NonNull
  public final View vRecommendBg;

  private ItemNutritionRecommendBinding(@NonNull ShadowContainer rootView,
      @NonNull Group groupGnc, @NonNull View guideline, @NonNull HorizontalScrollView hsvFlag,
      @NonNull ImageView ivGncImg, @NonNull ConstraintLayout layoutContent,
      @NonNull ShadowContainer layoutShadow, @NonNull TextView tvGncDesc,
      @NonNull TextView tvGncTitle, @NonNull TextView tvLimitFree,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommendDesc, @NonNull View vRecommendBg) {
    this.rootView = rootView;
    this.groupGnc = groupGnc;
    this.guideline = guideline;
    this.hsvFlag = hsvFlag;
    this.ivGncImg = ivGncImg;
    this.layoutContent = layoutContent;
    this.layoutShadow = layoutShadow;
    this.tvGncDesc = tvGncDesc;
    this.tvGncTitle = tvGncTitle;
    this.tvLimitFree = tvLimitFree;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvRecommendDesc = tvRecommendDesc;
    this.vRecommendBg = vRecommendBg;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not generated, so they must be supplied
    // when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while the parent still shapes layout parameters;
    // addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nutrition_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.group_gnc;
      // findChildViewById infers its return type from this declaration, so a view of another class
      // under group_gnc fails with ClassCastException here, not with the missing-view message.
      Group groupGnc = ViewBindings.findChildViewById(rootView, id);
      if (groupGnc == null) {
        break missingId;
      }

      // guideline is typed as a plain View, so any view class under that id is accepted.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hsv_flag;
      // If hsv_flag is absent after group_gnc and guideline were found, id is R.id.hsv_flag at the
      // break and the message names that resource.
      HorizontalScrollView hsvFlag = ViewBindings.findChildViewById(rootView, id);
      if (hsvFlag == null) {
        break missingId;
      }

      id = R.id.iv_gnc_img;
      ImageView ivGncImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGncImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; it cannot break, so id is always
      // reassigned by the tv_gnc_desc lookup before any later break.
      ShadowContainer layoutShadow = (ShadowContainer) rootView;

      id = R.id.tv_gnc_desc;
      TextView tvGncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGncDesc == null) {
        break missingId;
      }

      id = R.id.tv_gnc_title;
      TextView tvGncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGncTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_free;
      TextView tvLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFree == null) {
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

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      // v_recommend_bg is the last id checked, so it is reported only when all earlier lookups
      // succeed.
      id = R.id.v_recommend_bg;
      View vRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendBg == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutShadow; the seven TextViews share a type,
      // so reordering them here would compile but bind the wrong fields.
      return new ItemNutritionRecommendBinding((ShadowContainer) rootView, groupGnc, guideline,
          hsvFlag, ivGncImg, layoutContent, layoutShadow, tvGncDesc, tvGncTitle, tvLimitFree,
          tvOriginalPrice, tvPrice, tvRecommend, tvRecommendDesc, vRecommendBg);
    }
    // getResourceName gives the full resource name for the id that failed, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
