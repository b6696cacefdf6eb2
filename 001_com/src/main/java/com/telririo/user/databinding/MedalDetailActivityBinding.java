/*
 * Binds medal_detail_activity, a layout with two images and eight text views under a
 * ConstraintLayout root. inflate builds the tree from R.layout.medal_detail_activity and passes it
 * to bind. bind may also be given a tree that already exists. It looks up the ten children by id
 * in declaration order and only then calls the private constructor, so a returned binding never
 * holds a null view. Instances keep no state besides the root and these references.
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

import com.telririo.user.R;

public final class MedalDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvGetDesc;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGottenCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeDesc;

  /**
   * The ten views come in only two types and are passed by position. If a parameter is added or
   * moved, the call in bind must change with it, because two ImageViews or two TextViews swapped
   * by position would still compile and bind the wrong widget.
   */
  private MedalDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedal, @NonNull ImageView ivTopImg, @NonNull TextView tvCommunity,
      @NonNull TextView tvGetDesc, @NonNull TextView tvGetTime, @NonNull TextView tvGottenCount,
      @NonNull TextView tvLock, @NonNull TextView tvPerson, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeDesc) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivTopImg = ivTopImg;
    this.tvCommunity = tvCommunity;
    this.tvGetDesc = tvGetDesc;
    this.tvGetTime = tvGetTime;
    this.tvGottenCount = tvGottenCount;
    this.tvLock = tvLock;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
    this.tvUpgradeDesc = tvUpgradeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left unattached.
    // This suits a caller that attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the returned view is this layout's root, which bind
    // needs. Attaching, if requested, goes through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.medal_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, with iv_medal and
      // iv_top_img present but tv_community absent, id is R.id.tv_community when the block is
      // left. The remaining seven views are never searched.
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_get_desc;
      TextView tvGetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_gotten_count;
      TextView tvGottenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGottenCount == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc;
      TextView tvUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      // The root type is not checked until here, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after every child was found.
      return new MedalDetailActivityBinding((ConstraintLayout) rootView, ivMedal, ivTopImg,
          tvCommunity, tvGetDesc, tvGetTime, tvGottenCount, tvLock, tvPerson, tvTitle,
          tvUpgradeDesc);
    }
    // Converts the numeric id into its resource name, such as package:id/tv_community, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
