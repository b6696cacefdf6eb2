/*
 * Binds the item_notice layout into typed final fields. The layout is a ConstraintLayout root with
 * a guideline, three avatar images, and content, title, time and unread tag texts. inflate builds
 * the layout and passes the root to bind. bind can also be called directly on a root that is
 * already inflated. bind finds the eight children in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws with the name of the first child not found.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, which is not drawn and serves only as an anchor that other views
   * are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivHeadLeft;

  @NonNull
  public final RoundAngleImageView ivHeadRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadTag;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ItemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundAngleImageView ivHead, @NonNull RoundAngleImageView ivHeadLeft,
      @NonNull RoundAngleImageView ivHeadRight, @NonNull TextView tvContent,
      @NonNull TextView tvNameTitle, @NonNull TextView tvTime, @NonNull TextView tvUnreadTag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivHead = ivHead;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.tvContent = tvContent;
    this.tvNameTitle = tvNameTitle;
    this.tvTime = tvTime;
    this.tvUnreadTag = tvUnreadTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that suit parent.
    // addView runs only on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides what is reported. If the root lacks both guideline and tv_time, the
   * exception names guideline, because it is checked first and the break happens before tv_time is
   * searched.
   */
  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // The first missing child view aborts binding and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      RoundAngleImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      RoundAngleImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_tag;
      TextView tvUnreadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTag == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ItemNoticeBinding((ConstraintLayout) rootView, guideline, ivHead, ivHeadLeft,
          ivHeadRight, tvContent, tvNameTitle, tvTime, tvUnreadTag);
    }
    // id still holds the id whose lookup returned null. getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
