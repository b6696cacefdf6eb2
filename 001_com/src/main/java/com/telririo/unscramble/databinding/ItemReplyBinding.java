/*
 * Holds the views of one item_reply row: avatar, medal, verify and more icons, content container
 * and text, thumbs count, time, username and a bottom line. These sit under a ConstraintLayout
 * root. inflate creates the tree, and bind looks up all eleven children in a fixed order. If any
 * is absent, bind throws before a binding exists, so every public field is non-null once
 * construction succeeds. getRoot gives the row's top view for adding to a list or container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;

public final class ItemReplyBinding implements ViewBinding {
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
  public final View lineBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as an ImageView, so only ImageView methods apply to it despite the tv prefix.
   */
  @NonNull
  public final ImageView tvComment;

  /**
   * Typed as ALabelTextView, and the lookup in bind assigns to that type.
   */
  @NonNull
  public final ALabelTextView tvContent;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * via inflate, which guarantees every view was found.
   */
  private ItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivMedal, @NonNull ImageView ivMore,
      @NonNull ImageView ivVerify, @NonNull View lineBottom, @NonNull LinearLayout llContent,
      @NonNull ImageView tvComment, @NonNull ALabelTextView tvContent,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.lineBottom = lineBottom;
    this.llContent = llContent;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes. Callers placing the
    // row in a container should prefer the three-argument overload with that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false at inflation so the parent only supplies layout params. Attaching happens
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one labelled block. Each one sets id first, so the break carries the
    // first missing view's ID to the error below. For example, if iv_more is missing, ivHead and
    // ivMedal are already found, id holds iv_more, and no later ID is searched.
    missingId: {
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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ALabelTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemReplyBinding((ConstraintLayout) rootView, ivHead, ivMedal, ivMore, ivVerify,
          lineBottom, llContent, tvComment, tvContent, tvThumbsCount, tvTime, tvUsername);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
