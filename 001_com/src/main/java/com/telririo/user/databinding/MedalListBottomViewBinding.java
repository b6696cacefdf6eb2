/*
 * Binds the medal_list_bottom_view layout: a ConstraintLayout root holding two RoundAngleImageView
 * dots, each with a TextView. bind resolves the four ids in order and throws on the first that is
 * absent. inflate only creates the tree and defers to bind, so the same checks apply whether the
 * binding is made from a fresh inflation or from a view that already exists.
 */
package com.telririo.user.databinding;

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
import com.telririo.user.R;

/**
 * 徽章列表
 */
public final class MedalListBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.iv_community_dot constant as MedalItemBinding. Lookups are scoped to one
   * root, so each binding finds only the dot inside its own tree.
   */
  @NonNull
  public final RoundAngleImageView ivCommunityDot;

  @NonNull
  public final RoundAngleImageView ivPersonDot;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPerson;

  private MedalListBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivCommunityDot, @NonNull RoundAngleImageView ivPersonDot,
      @NonNull TextView tvCommunity, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.ivCommunityDot = ivCommunityDot;
    this.ivPersonDot = ivPersonDot;
    this.tvCommunity = tvCommunity;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalListBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the returned view
    // is this layout's root.
    View root = inflater.inflate(R.layout.medal_list_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalListBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_community_dot, iv_person_dot, tv_community, tv_person. For example, if
    // the two dots exist but tv_community does not, the exception names tv_community.
    missingId: {
      id = R.id.iv_community_dot;
      RoundAngleImageView ivCommunityDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityDot == null) {
        break missingId;
      }

      id = R.id.iv_person_dot;
      RoundAngleImageView ivPersonDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDot == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MedalListBottomViewBinding((ConstraintLayout) rootView, ivCommunityDot, ivPersonDot,
          tvCommunity, tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
