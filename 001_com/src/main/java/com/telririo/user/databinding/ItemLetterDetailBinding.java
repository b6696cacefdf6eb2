/*
 * Binds the item_letter_detail layout into typed final fields. The layout is a ConstraintLayout
 * root holding a top divider plus a left and a right set of avatar, content background, content
 * text, time and grouping views. A caller gets an instance either from inflate, which builds the
 * layout and hands the root to bind, or from bind on a root that is already inflated. bind looks
 * up thirteen children in a fixed order and builds the object only when every one is found;
 * otherwise it throws. The fields never change after construction, so an instance stays tied to
 * the one view tree it was bound to.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;
import com.telririo.user.widgets.SpannableTextView;

public final class ItemLetterDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as layoutItemLetterDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView bgLeftContent;

  @NonNull
  public final RoundAngleImageView bgRightContent;

  @NonNull
  public final View divideTop;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view the Group references in
   * the layout.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final RoundAngleImageView ivLeftHead;

  @NonNull
  public final RoundAngleImageView ivRightHead;

  /**
   * Not found by lookup: bind stores the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItemLetterDetail;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final SpannableTextView tvLeftContent;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final SpannableTextView tvRightContent;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ItemLetterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView bgLeftContent, @NonNull RoundAngleImageView bgRightContent,
      @NonNull View divideTop, @NonNull Group groupLeft, @NonNull Group groupRight,
      @NonNull RoundAngleImageView ivLeftHead, @NonNull RoundAngleImageView ivRightHead,
      @NonNull ConstraintLayout layoutItemLetterDetail, @NonNull ConstraintLayout llLeft,
      @NonNull ConstraintLayout llRight, @NonNull SpannableTextView tvLeftContent,
      @NonNull TextView tvLeftTime, @NonNull SpannableTextView tvRightContent,
      @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.bgLeftContent = bgLeftContent;
    this.bgRightContent = bgRightContent;
    this.divideTop = divideTop;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.ivLeftHead = ivLeftHead;
    this.ivRightHead = ivRightHead;
    this.layoutItemLetterDetail = layoutItemLetterDetail;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTime = tvLeftTime;
    this.tvRightContent = tvRightContent;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build LayoutParams that suit
   * parent while leaving the view detached. addView then attaches the view only when asked.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of item_letter_detail. Any other root type fails
   * the cast with ClassCastException, even when all ids are found. Before each lookup, id is set
   * to the id being searched, so a break leaves id naming that view. For example, if
   * bg_left_content is found but bg_right_content is not, the exception names bg_right_content.
   */
  @NonNull
  public static ItemLetterDetailBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg_left_content;
      RoundAngleImageView bgLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftContent == null) {
        break missingId;
      }

      id = R.id.bg_right_content;
      RoundAngleImageView bgRightContent = ViewBindings.findChildViewById(rootView, id);
      if (bgRightContent == null) {
        break missingId;
      }

      id = R.id.divide_top;
      View divideTop = ViewBindings.findChildViewById(rootView, id);
      if (divideTop == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.iv_left_head;
      RoundAngleImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      RoundAngleImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      // The root itself is layout_item_letter_detail, so there is no lookup and no null check for
      // it.
      ConstraintLayout layoutItemLetterDetail = (ConstraintLayout) rootView;

      id = R.id.ll_left;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      SpannableTextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      SpannableTextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned a view.
      return new ItemLetterDetailBinding((ConstraintLayout) rootView, bgLeftContent,
          bgRightContent, divideTop, groupLeft, groupRight, ivLeftHead, ivRightHead,
          layoutItemLetterDetail, llLeft, llRight, tvLeftContent, tvLeftTime, tvRightContent,
          tvRightTime);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
