/*
 * Holds typed references to the views of the item_home_story layout so callers can fill a story
 * row without repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind, which resolves each required child by id in a fixed order and stops at the first one
 * absent. The root ConstraintLayout is kept twice, as the private root returned by getRoot and as
 * the public clItemHomeNews field, so both point at one object. Every field is final and set once
 * in the private constructor, so a binding always reflects the tree it was built from.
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

import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.future.main.R;

public final class ItemHomeStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changing its visibility or
   * padding changes the whole row.
   */
  @NonNull
  public final ConstraintLayout clItemHomeNews;

  @NonNull
  public final GeneHeadImgView ivInfoImg;

  @NonNull
  public final ImageView ivSexSelect;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoLabel1;

  @NonNull
  public final TextView tvInfoLabel2;

  @NonNull
  public final TextView tvInfoLabel3;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final View vHeadBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ItemHomeStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHomeNews, @NonNull GeneHeadImgView ivInfoImg,
      @NonNull ImageView ivSexSelect, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1,
      @NonNull TextView tvInfoLabel2, @NonNull TextView tvInfoLabel3, @NonNull TextView tvInfoTitle,
      @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.clItemHomeNews = clItemHomeNews;
    this.ivInfoImg = ivInfoImg;
    this.ivSexSelect = ivSexSelect;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvInfoLabel2 = tvInfoLabel2;
    this.tvInfoLabel3 = tvInfoLabel3;
    this.tvInfoTitle = tvInfoTitle;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the row
   * itself if asked; parent must be non-null when attachToParent is true, since addView is called
   * on it.
   */
  @NonNull
  public static ItemHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clItemHomeNews = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null wins: with both iv_sex_select and
      // tv_info_title absent, id still holds R.id.iv_sex_select at the break, so only that one is
      // named.
      id = R.id.iv_info_img;
      GeneHeadImgView ivInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImg == null) {
        break missingId;
      }

      id = R.id.iv_sex_select;
      ImageView ivSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSexSelect == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_label_1;
      TextView tvInfoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_info_label_2;
      TextView tvInfoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_info_label_3;
      TextView tvInfoLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      return new ItemHomeStoryBinding((ConstraintLayout) rootView, clItemHomeNews, ivInfoImg,
          ivSexSelect, lineBottom, lineTop, tvInfoDesc, tvInfoLabel, tvInfoLabel1, tvInfoLabel2,
          tvInfoLabel3, tvInfoTitle, vHeadBg);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/iv_sex_select, which points straight at the failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
