/*
 * Wraps the item_unscramble layout: an icon, an UnscrambleStarView, and text views for author
 * vote, category, pay flag, joined and title, under a ConstraintLayout root. inflate builds the
 * tree and always ends in bind. bind looks up the seven children in declaration order and builds
 * the binding only if all are found. getRoot supplies the row root so the item can be placed in a
 * container or reused with its views already resolved.
 */
package com.telririo.unscramble.databinding;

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
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.UnscrambleStarView;

public final class ItemUnscrambleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivIcon;

  /**
   * Typed as the custom UnscrambleStarView, so the view under star_view must be that class or a
   * subclass for the assignment in bind to work.
   */
  @NonNull
  public final UnscrambleStarView starView;

  @NonNull
  public final TextView tvAuthorVote;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFlagPay;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvTitle;

  private ItemUnscrambleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivIcon, @NonNull UnscrambleStarView starView,
      @NonNull TextView tvAuthorVote, @NonNull TextView tvCategory, @NonNull TextView tvFlagPay,
      @NonNull TextView tvJoined, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.starView = starView;
    this.tvAuthorVote = tvAuthorVote;
    this.tvCategory = tvCategory;
    this.tvFlagPay = tvFlagPay;
    this.tvJoined = tvJoined;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are not applied. The
    // three-argument overload with the target parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Passing the parent lets it create layout params, and the
    // addView below adds the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnscrambleBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. id always holds the most recent ID tried, so a missing
    // tv_flag_pay leaves id on tv_flag_pay, skips tv_joined and tv_title, and the error names
    // tv_flag_pay.
    missingId: {
      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.star_view;
      UnscrambleStarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_author_vote;
      TextView tvAuthorVote = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorVote == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_flag_pay;
      TextView tvFlagPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagPay == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all seven views present. The cast needs a ConstraintLayout root.
      return new ItemUnscrambleBinding((ConstraintLayout) rootView, ivIcon, starView, tvAuthorVote,
          tvCategory, tvFlagPay, tvJoined, tvTitle);
    }
    // The numeric ID becomes its resource name here, so the error text names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
