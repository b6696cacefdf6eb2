/*
 * Gives typed access to the views of the item_reward_participation layout: an icon plus a reward
 * text and a description text under a ConstraintLayout root. The inflate overloads create the tree
 * and always delegate to bind. bind checks the three children one after another and stops at the
 * first absent one. Each field is final and set once in the private constructor, so a binding
 * cannot be re-pointed at other views.
 */
package com.telririo.explore.databinding;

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

import com.telririo.explore.R;

public final class ItemRewardParticipationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardDesc;

  private ItemRewardParticipationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvReward,
      @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvReward = tvReward;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached; the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root pointing at the item itself, which is what bind
    // expects. attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_reward_participation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardParticipationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Everything inside this block runs only while each lookup succeeds; any break skips the
    // return and reaches the error code with id naming the view that was not found.
    missingId: {
      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // The argument order must match the private constructor, since three of the arguments share
      // the type TextView and a swap would still compile.
      return new ItemRewardParticipationBinding((ConstraintLayout) rootView, ivRewardIcon, tvReward,
          tvRewardDesc);
    }
    // Example: with iv_reward_icon and tv_reward present but tv_reward_desc missing, id was last
    // set to R.id.tv_reward_desc, and that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
