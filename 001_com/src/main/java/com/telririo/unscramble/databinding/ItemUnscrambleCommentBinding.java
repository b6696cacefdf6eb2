/*
 * Holds the views of one item_unscramble_comment row: a guideline, the avatar, medal, verify and
 * more icons, two bottom lines, a comment icon, content text, time and username. They sit under a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which resolves all eleven
 * children in a fixed order before calling the private constructor. A missing child stops binding
 * with an exception naming it, so a returned binding always has every field set. getRoot gives the
 * top view for attaching or reuse.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.unscramble.R;

public final class ItemUnscrambleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view. It is looked up like the others, so a layout
   * without the guideline ID fails in bind.
   */
  @NonNull
  public final Guideline guideline;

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

  /**
   * lineBottomComment is a second divider view alongside lineBottom. Both are required, and each
   * is resolved by its own ID.
   */
  @NonNull
  public final View lineBottomComment;

  /**
   * Declared as an ImageView, so the view under tv_comment must be an ImageView.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final ALabelTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemUnscrambleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RoundAngleImageView ivHead,
      @NonNull ImageView ivMedal, @NonNull ImageView ivMore, @NonNull ImageView ivVerify,
      @NonNull View lineBottom, @NonNull View lineBottomComment, @NonNull ImageView tvComment,
      @NonNull ALabelTextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.lineBottom = lineBottom;
    this.lineBottomComment = lineBottomComment;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnscrambleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root keeps no layout_ attributes from
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnscrambleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. The explicit addView that follows
    // performs the attach and requires a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.item_unscramble_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnscrambleCommentBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order, each setting id first. The first null breaks out with id on
    // that view. For example, if line_bottom_comment is absent, the six earlier lookups have
    // succeeded, id holds line_bottom_comment, and tv_comment onward are not searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.line_bottom_comment;
      View lineBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomComment == null) {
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

      // Reached only when all eleven lookups succeed. Casting requires the root to be a
      // ConstraintLayout.
      return new ItemUnscrambleCommentBinding((ConstraintLayout) rootView, guideline, ivHead,
          ivMedal, ivMore, ivVerify, lineBottom, lineBottomComment, tvComment, tvContent, tvTime,
          tvUsername);
    }
    // getResourceName maps the numeric ID back to its resource name, making the error name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
