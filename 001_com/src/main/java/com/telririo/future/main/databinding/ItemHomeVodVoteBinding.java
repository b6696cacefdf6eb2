/*
 * Gives typed access to the ten required children of the item_home_vod_vote layout: two
 * RoundAngleImageViews, seven TextViews and a FlexboxLayout. Callers obtain an instance from
 * inflate, which creates the tree and delegates to bind, or call bind directly on a view already
 * inflated from that layout. bind looks each child up in a fixed order, records the id being
 * tried, and stops at the first absent one to throw a NullPointerException naming it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

public final class ItemHomeVodVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivFollowFeature;

  @NonNull
  public final RoundAngleImageView ivVodCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoLabel1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Resolved from the same R.id.video_tag as in ItemHomeVideoBinding; each binding searches only
   * its own root, so the two never share a view.
   */
  @NonNull
  public final FlexboxLayout videoTag;

  private ItemHomeVodVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivFollowFeature, @NonNull RoundAngleImageView ivVodCover,
      @NonNull TextView tvContent, @NonNull TextView tvFollowDesc, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull FlexboxLayout videoTag) {
    this.rootView = rootView;
    this.ivFollowFeature = ivFollowFeature;
    this.ivVodCover = ivVodCover;
    this.tvContent = tvContent;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowTitle = tvFollowTitle;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVodVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVodVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; when parent is non-null it still supplies
    // LayoutParams for the row's root, which keeps the layout's width and height attributes.
    View root = inflater.inflate(R.layout.item_home_vod_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from item_home_vod_vote; the view must be a ConstraintLayout root
   * containing all ten ids, otherwise a ClassCastException or the missing-view
   * NullPointerException follows.
   */
  @NonNull
  public static ItemHomeVodVoteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Example trace: if tv_time is absent, the seven lookups before it succeed, id is set to
      // R.id.tv_time, findChildViewById returns null and control jumps past the return to the
      // throw.
      id = R.id.iv_follow_feature;
      RoundAngleImageView ivFollowFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowFeature == null) {
        break missingId;
      }

      id = R.id.iv_vod_cover;
      RoundAngleImageView ivVodCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVodCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FlexboxLayout videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed.
      return new ItemHomeVodVoteBinding((ConstraintLayout) rootView, ivFollowFeature, ivVodCover,
          tvContent, tvFollowDesc, tvFollowTitle, tvInfoLabel, tvInfoLabel1, tvTime, tvTitle,
          videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, so a missing tv_time reads
    // as the prefix followed by a name ending in id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
