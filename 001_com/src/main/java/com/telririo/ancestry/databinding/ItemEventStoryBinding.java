/*
 * Holds the eight child views of the item_event_story layout, whose root is a ConstraintLayout, in
 * public final fields. inflate creates the root, adds it to a parent only when asked, and passes
 * it to bind. bind searches the ids from iv_head to tv_update_time in field order, casts the root,
 * and builds the instance only when all eight were found; otherwise it throws naming the first
 * missing id.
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

public final class ItemEventStoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers of getRoot need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  /**
   * Bound as a RecyclerView; nothing here sets its adapter or layout manager.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private; bind passes only non-null views, so no field is ever null.
   */
  private ItemEventStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull RecyclerView rvFlags,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvNameAncestry, @NonNull TextView tvThumbCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvFlags = rvFlags;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvNameAncestry = tvNameAncestry;
    this.tvThumbCount = tvThumbCount;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, lends only layout parameters because attach is false here.
    View root = inflater.inflate(R.layout.item_event_story, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Each step stores the id before searching, so a break always leaves the failing id in place
    // for the message below.
    missingId: {
      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // The cast runs last, after all lookups; a root of another type throws ClassCastException
      // here.
      return new ItemEventStoryBinding((ConstraintLayout) rootView, ivHead, rvFlags,
          tvCommentCount, tvContent, tvNameAncestry, tvThumbCount, tvTitle, tvUpdateTime);
    }
    // For example, a layout lacking tv_thumb_count reports R.id.tv_thumb_count's resource name
    // even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
