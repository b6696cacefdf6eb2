/*
 * Binds the item_circle layout to typed view references. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up nineteen child views
 * by id in a fixed order. When every lookup succeeds, the private constructor stores them in final
 * public fields and keeps the root for getRoot. The first id that finds no view stops the lookups
 * and is reported by its resource name in a NullPointerException, so a partly filled binding is
 * never returned.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.circle.widget.nine.BGANinePhotoLayout;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;

/**
 * Holds one inflated item_circle view tree; instances come only from bind, because the constructor
 * is private.
 */
public final class ItemCircleBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it keeps pointing at
   * the same child for the life of this binding.
   */
  @NonNull
  public final ImageFilterView ivCircleName;

  @NonNull
  public final ImageView ivEssence;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivSignatureModify;

  @NonNull
  public final ImageFilterView ivUnscramble;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout layoutReportCase;

  @NonNull
  public final LinearLayout llUnscramble;

  @NonNull
  public final BGANinePhotoLayout picLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final ALabelTextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnscramble;

  @NonNull
  public final TextView tvUserName;

  private ItemCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivCircleName,
      @NonNull ImageView ivEssence, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivSignatureModify, @NonNull ImageFilterView ivUnscramble,
      @NonNull ImageView ivVerify, @NonNull LinearLayout layoutReportCase,
      @NonNull LinearLayout llUnscramble, @NonNull BGANinePhotoLayout picLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvCircleName, @NonNull TextView tvCommentCount,
      @NonNull TextView tvConsult, @NonNull ALabelTextView tvDesc, @NonNull TextView tvExpand,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvTime, @NonNull TextView tvUnscramble,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCircleName = ivCircleName;
    this.ivEssence = ivEssence;
    this.ivHead = ivHead;
    this.ivSignatureModify = ivSignatureModify;
    this.ivUnscramble = ivUnscramble;
    this.ivVerify = ivVerify;
    this.layoutReportCase = layoutReportCase;
    this.llUnscramble = llUnscramble;
    this.picLayout = picLayout;
    this.tvAdd = tvAdd;
    this.tvCircleName = tvCircleName;
    this.tvCommentCount = tvCommentCount;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTime = tvTime;
    this.tvUnscramble = tvUnscramble;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: a given parent still supplies layout params
    // for the root, and inflate returns the inflated root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    // Asking to attach with a null parent fails in addView with NullPointerException, so a parent
    // must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree and never inflates; callers holding a view from this layout
   * can use it directly.
   */
  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this order, so only the first missing id is reported: if both iv_essence
      // and tv_time were absent, the message would name iv_essence.
      id = R.id.iv_circle_name;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of breaking out of the block.
      ImageFilterView ivCircleName = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleName == null) {
        break missingId;
      }

      id = R.id.iv_essence;
      ImageView ivEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivEssence == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_signature_modify;
      ImageView ivSignatureModify = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureModify == null) {
        break missingId;
      }

      id = R.id.iv_unscramble;
      ImageFilterView ivUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (ivUnscramble == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.layout_report_case;
      LinearLayout layoutReportCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportCase == null) {
        break missingId;
      }

      id = R.id.ll_unscramble;
      LinearLayout llUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (llUnscramble == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      BGANinePhotoLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ALabelTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unscramble;
      TextView tvUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscramble == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new ItemCircleBinding((ConstraintLayout) rootView, ivCircleName, ivEssence, ivHead,
          ivSignatureModify, ivUnscramble, ivVerify, layoutReportCase, llUnscramble, picLayout,
          tvAdd, tvCircleName, tvCommentCount, tvConsult, tvDesc, tvExpand, tvThumbsCount, tvTime,
          tvUnscramble, tvUserName);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // ":id/iv_essence", so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
