/*
 * Binds the item_story layout, whose twelve children are held in final fields beside the
 * ConstraintLayout root: one RoundAngleImageView, one RecyclerView, two plain Views and eight
 * TextViews. Inflation always funnels into bind. bind looks the children up in alphabetical order,
 * from btn_share_my_story to tv_update_time, and throws on the first one missing. A returned
 * binding therefore has every field set.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind fails with ClassCastException if the view under btn_share_my_story
   * is not a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnShareMyStory;

  @NonNull
  public final View divTop;

  /**
   * Comes from the common view library; the same type rule applies, so the view under iv_head must
   * be a RoundAngleImageView.
   */
  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final View lineTop;

  /**
   * Only the RecyclerView itself is bound. bind sets no adapter or layout manager on it, leaving
   * those to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvFlags;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameAncestry;

  @NonNull
  public final TextView tvThumbCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so bind is the only way to create an instance, and every field is guaranteed to have
   * been found first.
   */
  private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShareMyStory,
      @NonNull View divTop, @NonNull RoundAngleImageView ivHead, @NonNull View lineTop,
      @NonNull RecyclerView rvFlags, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvNameAncestry, @NonNull TextView tvThumbCount, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.btnShareMyStory = btnShareMyStory;
    this.divTop = divTop;
    this.ivHead = ivHead;
    this.lineTop = lineTop;
    this.rvFlags = rvFlags;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvNameAncestry = tvNameAncestry;
    this.tvThumbCount = tvThumbCount;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params during inflation. The addView below attaches the row
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the thrown message names exactly the view that failed.
    // For example, a layout lacking tv_tip but containing the nine views checked before it throws
    // with the resource name of tv_tip.
    missingId: {
      id = R.id.btn_share_my_story;
      TextView btnShareMyStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyStory == null) {
        break missingId;
      }

      id = R.id.div_top;
      // Typed as a plain View, so any view class under div_top passes; the same holds for
      // line_top.
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rv_flags;
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_ancestry;
      TextView tvNameAncestry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAncestry == null) {
        break missingId;
      }

      id = R.id.tv_thumb_count;
      TextView tvThumbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and many share the TextView type. Swapping two of
      // them, such as tvTip and tvTitle, would still compile but would silently bind the wrong
      // views.
      return new ItemStoryBinding((ConstraintLayout) rootView, btnShareMyStory, divTop, ivHead,
          lineTop, rvFlags, tvCommentCount, tvContent, tvNameAncestry, tvThumbCount, tvTip, tvTitle,
          tvUpdateTime);
    }
    // Reached only through a break, after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
