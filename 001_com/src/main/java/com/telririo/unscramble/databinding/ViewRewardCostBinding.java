/*
 * Binds layout view_reward_cost to seventeen typed fields under a ConstraintLayout root. Among
 * them are text views, image views, divider views, a LinearLayout, a Group and one nested binding
 * for an included layout. Both inflate overloads delegate to bind. bind resolves each id in turn,
 * wraps the included view in its own binding as soon as it is found, and throws naming the first
 * id it cannot find. Every field is final and public, so callers read and change views directly
 * through the binding after it is built.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;

public final class ViewRewardCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's own binding rather than a raw View, so its inner views are reached
   * through divReward's fields.
   */
  @NonNull
  public final CommonDivideBinding divReward;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references as a
   * unit, so setting visibility on groupReward affects those views together.
   */
  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView ivCancel;

  /**
   * RoundAngleImageView comes from commonlibrary, so the view with this id must be of that class
   * or the lookup fails on the cast.
   */
  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final View lineAlipay;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineWallet;

  @NonNull
  public final View lineWeixin;

  @NonNull
  public final LinearLayout llRewardCost;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCostCount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRewardContent;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so instances exist only after bind has confirmed every required view is present.
   */
  private ViewRewardCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding divReward, @NonNull Group groupReward,
      @NonNull ImageView ivCancel, @NonNull RoundAngleImageView ivHead, @NonNull View lineAlipay,
      @NonNull View lineTop, @NonNull View lineWallet, @NonNull View lineWeixin,
      @NonNull LinearLayout llRewardCost, @NonNull TextView tvAlipay,
      @NonNull TextView tvCostCount, @NonNull TextView tvIntegral,
      @NonNull TextView tvRewardContent, @NonNull TextView tvUsername, @NonNull TextView tvWallet,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.divReward = divReward;
    this.groupReward = groupReward;
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.lineAlipay = lineAlipay;
    this.lineTop = lineTop;
    this.lineWallet = lineWallet;
    this.lineWeixin = lineWeixin;
    this.llRewardCost = llRewardCost;
    this.tvAlipay = tvAlipay;
    this.tvCostCount = tvCostCount;
    this.tvIntegral = tvIntegral;
    this.tvRewardContent = tvRewardContent;
    this.tvUsername = tvUsername;
    this.tvWallet = tvWallet;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind always gets the layout's own root. The optional
    // attach uses addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCostBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.div_reward;
      // Looked up as a plain View because it is the root of an included layout, not a widget of a
      // known type.
      View divReward = ViewBindings.findChildViewById(rootView, id);
      if (divReward == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a fault inside the included layout
      // surfaces from CommonDivideBinding before any later id here is checked.
      CommonDivideBinding binding_divReward = CommonDivideBinding.bind(divReward);

      id = R.id.group_reward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_alipay;
      View lineAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lineAlipay == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_wallet;
      View lineWallet = ViewBindings.findChildViewById(rootView, id);
      if (lineWallet == null) {
        break missingId;
      }

      id = R.id.line_weixin;
      View lineWeixin = ViewBindings.findChildViewById(rootView, id);
      if (lineWeixin == null) {
        break missingId;
      }

      id = R.id.ll_reward_cost;
      LinearLayout llRewardCost = ViewBindings.findChildViewById(rootView, id);
      if (llRewardCost == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_cost_count;
      TextView tvCostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCount == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      TextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw divReward view, to the constructor. The root cast
      // requires a ConstraintLayout.
      return new ViewRewardCostBinding((ConstraintLayout) rootView, binding_divReward, groupReward,
          ivCancel, ivHead, lineAlipay, lineTop, lineWallet, lineWeixin, llRewardCost, tvAlipay,
          tvCostCount, tvIntegral, tvRewardContent, tvUsername, tvWallet, tvWeixin);
    }
    // Reached through the first failed lookup only. id names that view, for example R.id.tv_wallet
    // when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
