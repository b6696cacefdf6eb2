/*
 * Binds the medal_item layout so callers reach its views through typed fields instead of repeated
 * id lookups. inflate builds the view tree and passes its root to bind. bind looks up eight
 * required children by id, in a fixed order, and fails on the first one that is absent. The
 * constructor is private, so an instance only comes from bind, and by then every field holds a
 * view that was found.
 */
package com.telririo.user.databinding;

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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.user.R;

/**
 * 徽章
 */
public final class MedalItemBinding implements ViewBinding {
  /**
   * The layout's root view, cast in bind to ShadowContainer and handed out only through getRoot.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final RoundAngleImageView ivCommunityDot;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundAngleImageView ivPersonDot;

  @NonNull
  public final ConstraintLayout llMedal;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvMedalType;

  private MedalItemBinding(@NonNull ShadowContainer rootView,
      @NonNull RoundAngleImageView ivCommunityDot, @NonNull ImageView ivDraw,
      @NonNull ImageView ivLock, @NonNull ImageView ivMedal,
      @NonNull RoundAngleImageView ivPersonDot, @NonNull ConstraintLayout llMedal,
      @NonNull TextView tvMedalLevel, @NonNull TextView tvMedalType) {
    this.rootView = rootView;
    this.ivCommunityDot = ivCommunityDot;
    this.ivDraw = ivDraw;
    this.ivLock = ivLock;
    this.ivMedal = ivMedal;
    this.ivPersonDot = ivPersonDot;
    this.llMedal = llMedal;
    this.tvMedalLevel = tvMedalLevel;
    this.tvMedalType = tvMedalType;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so they are dropped; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still supplies layout params, but inflate
    // returns the layout's own root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.medal_item, parent, false);
    // Attaching is a separate step, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id names the view that was not
    // found. For example, if iv_community_dot and iv_draw are found but iv_lock is not, the block
    // exits with id equal to R.id.iv_lock and the later lookups never run.
    missingId: {
      id = R.id.iv_community_dot;
      RoundAngleImageView ivCommunityDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityDot == null) {
        break missingId;
      }

      id = R.id.iv_draw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_person_dot;
      RoundAngleImageView ivPersonDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDot == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      ConstraintLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_level;
      TextView tvMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      id = R.id.tv_medal_type;
      TextView tvMedalType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShadowContainer, even when
      // all eight children were found.
      return new MedalItemBinding((ShadowContainer) rootView, ivCommunityDot, ivDraw, ivLock,
          ivMedal, ivPersonDot, llMedal, tvMedalLevel, tvMedalType);
    }
    // getResourceName gives the full name of the form package:id/entry, for example one ending in
    // id/iv_lock, so the message names the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
