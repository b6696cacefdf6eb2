/*
 * Binds the item_circle_reply layout to typed references for twelve child views under a
 * ConstraintLayout root. inflate creates the tree detached and can add it to a parent before bind
 * runs. bind checks each id in declaration order and throws a NullPointerException naming the
 * first one that finds no view. Only a fully resolved set of views ever reaches the private
 * constructor.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;

/**
 * Created only by bind; each view field is final and fixed once construction completes.
 */
public final class ItemCircleReplyBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout to fill this, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout layoutImg;

  /**
   * A Space view is bound like any other, so the layout must keep a view with this id even though
   * it draws nothing.
   */
  @NonNull
  public final Space spaceRight;

  /**
   * Declared as an ImageView despite its tv prefix; bind's lookup for tv_comment must find an
   * ImageView, or the assignment cast fails.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ALabelTextView tvText;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserForbidden;

  /**
   * Stores already checked references only.
   */
  private ItemCircleReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivMedal, @NonNull ImageView ivMore,
      @NonNull ImageView ivVerify, @NonNull LinearLayout layoutImg, @NonNull Space spaceRight,
      @NonNull ImageView tvComment, @NonNull TextView tvName, @NonNull ALabelTextView tvText,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUserForbidden) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.layoutImg = layoutImg;
    this.spaceRight = spaceRight;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvThumbsCount = tvThumbsCount;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserForbidden = tvUserForbidden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, which bind needs, while a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_circle_reply, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing root of this layout and resolves its children without inflating anything.
   */
  @NonNull
  public static ItemCircleReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this label skips the constructor and leaves id set to the lookup that
    // failed.
    missingId: {
      // If iv_medal and tv_name were both missing, the message would name iv_medal, since lookups
      // stop at the first miss in this order.
      id = R.id.iv_head;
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

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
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

      // Reached only when all twelve lookups found views.
      return new ItemCircleReplyBinding((ConstraintLayout) rootView, ivHead, ivMedal, ivMore,
          ivVerify, layoutImg, spaceRight, tvComment, tvName, tvText, tvThumbsCount, tvUpdateTime,
          tvUserForbidden);
    }
    // Translates the numeric id into its resource name so the exception message names the absent
    // view's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
