/*
 * Binds the views of the item_inner_answer layout to typed fields. It shares most IDs with
 * ItemAnswerWholeBinding, adds tv_see_all and two line views, and lacks iv_img and the two case
 * views. Both inflate overloads end in bind, which finds all thirteen children by ID and calls the
 * private constructor only when every one is present. getRoot returns the top ConstraintLayout,
 * and the object keeps no state beyond these references.
 */
package com.telririo.commonlibrary.databinding;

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

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ItemInnerAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final RoundAngleImageView ivHead;

  public final ImageView ivMedal;

  public final ImageView ivMore;

  public final ImageView ivVerify;

  /**
   * Declared as an ImageView despite its prefix, so only image methods are available on it.
   */
  public final ImageView tvComment;

  public final TextView tvName;

  public final TextView tvSeeAll;

  /**
   * Custom text view type; the view at tv_text must be an ALabelTextView or bind throws
   * ClassCastException.
   */
  public final ALabelTextView tvText;

  public final TextView tvThumbsCount;

  public final TextView tvUpdateTime;

  public final TextView tvUserForbidden;

  /**
   * Plain View with no subtype, so only base View methods apply.
   */
  public final View vLine1;

  public final View vLine2;

  private ItemInnerAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivMedal, @NonNull ImageView ivMore,
      @NonNull ImageView ivVerify, @NonNull ImageView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvSeeAll, @NonNull ALabelTextView tvText, @NonNull TextView tvThumbsCount,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUserForbidden, @NonNull View vLine1,
      @NonNull View vLine2) {
    // Private, so each instance comes from bind with every lookup already checked.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvSeeAll = tvSeeAll;
    this.tvText = tvText;
    this.tvThumbsCount = tvThumbsCount;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserForbidden = tvUserForbidden;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params for
    // the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below, and addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_inner_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ItemInnerAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view; if everything up
    // to tv_name is found but tv_see_all is not, id equals R.id.tv_see_all.
    int id;
    // Any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById returns null when no view under rootView carries this ID.
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_text;
      ALabelTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_forbidden;
      TextView tvUserForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvUserForbidden == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ItemInnerAnswerBinding((ConstraintLayout) rootView, ivHead, ivMedal, ivMore,
          ivVerify, tvComment, tvName, tvSeeAll, tvText, tvThumbsCount, tvUpdateTime,
          tvUserForbidden, vLine1, vLine2);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
