/*
 * Binds the item_home_follow layout to typed references: its ConstraintLayout root plus twelve
 * required child views (two RoundAngleImageViews, six TextViews and four plain Views). Both
 * inflate overloads end in bind, and bind can also wrap a root the caller already holds. bind
 * looks up every child once, so the public fields are final and need no later lookup. The binding
 * keeps no other state. A missing child stops construction with a NullPointerException that names
 * its id, so a caller gets either a complete binding or none.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

public final class ItemHomeFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divBottom;

  @NonNull
  public final View divIv;

  @NonNull
  public final RoundAngleImageView ivFeature;

  @NonNull
  public final RoundAngleImageView ivFollowFeature;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after it has checked that none of the twelve children is null.
   */
  private ItemHomeFollowBinding(@NonNull ConstraintLayout rootView, @NonNull View divBottom,
      @NonNull View divIv, @NonNull RoundAngleImageView ivFeature,
      @NonNull RoundAngleImageView ivFollowFeature, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvDesc, @NonNull TextView tvFollowDesc,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvLabel, @NonNull TextView tvLabelName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.divIv = divIv;
    this.ivFeature = ivFeature;
    this.ivFollowFeature = ivFollowFeature;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvDesc = tvDesc;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowTitle = tvFollowTitle;
    this.tvLabel = tvLabel;
    this.tvLabelName = tvLabelName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout file's root LayoutParams are not applied and the view
   * stays detached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the parent only supplies LayoutParams. Attaching is
    // done by hand below, because inflating with attach set to true would return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_home_follow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed alphabetical order and stores each one in id before its lookup. Example:
   * if div_bottom and div_iv are found but iv_feature is absent, the break leaves id equal to
   * R.id.iv_feature, the exception names that resource, and the nine later ids are never checked.
   */
  @NonNull
  public static ItemHomeFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.div_iv;
      View divIv = ViewBindings.findChildViewById(rootView, id);
      if (divIv == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      RoundAngleImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_follow_feature;
      RoundAngleImageView ivFollowFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowFeature == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemHomeFollowBinding((ConstraintLayout) rootView, divBottom, divIv, ivFeature,
          ivFollowFeature, lineBottom, lineTop, tvDesc, tvFollowDesc, tvFollowTitle, tvLabel,
          tvLabelName, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/name form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
