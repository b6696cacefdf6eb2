/*
 * Binds the views of the item_answer_whole layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already holds an
 * inflated view can call bind directly. bind finds all thirteen children by ID and calls the
 * private constructor only when every one is present. The object holds nothing except these
 * references, and getRoot hands back the ConstraintLayout at the top of the tree.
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
import com.telririo.commonlibrary.view.AncestryPortView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ItemAnswerWholeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final RoundAngleImageView ivHead;

  public final ImageView ivImg;

  public final ImageView ivMedal;

  public final ImageView ivMore;

  public final ImageView ivVerify;

  /**
   * Declared as an ImageView despite its prefix, so only image methods are available on it.
   */
  public final ImageView tvComment;

  public final TextView tvName;

  /**
   * Custom text view type; bind fails with ClassCastException if the view at tv_text is not an
   * ALabelTextView.
   */
  public final ALabelTextView tvText;

  public final TextView tvThumbsCount;

  public final TextView tvUpdateTime;

  public final TextView tvUserForbidden;

  public final AncestryPortView vAncestryCase;

  public final ReportCaseView vReportCase;

  private ItemAnswerWholeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMore, @NonNull ImageView ivVerify, @NonNull ImageView tvComment,
      @NonNull TextView tvName, @NonNull ALabelTextView tvText, @NonNull TextView tvThumbsCount,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUserForbidden,
      @NonNull AncestryPortView vAncestryCase, @NonNull ReportCaseView vReportCase) {
    // Private, so only bind creates instances, and each field comes from a successful lookup.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvThumbsCount = tvThumbsCount;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserForbidden = tvUserForbidden;
    this.vAncestryCase = vAncestryCase;
    this.vReportCase = vReportCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params for
    // the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attachment happens by hand
    // below; if attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_answer_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs against the new root, not the parent, so lookups cannot reach the parent's
    // other children.
    return bind(root);
  }

  @NonNull
  public static ItemAnswerWholeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the missing view; if iv_head
    // and iv_img are found but iv_medal is not, id equals R.id.iv_medal when the block is left.
    int id;
    // Any break leaves this block before the return, so control falls through to the throw below.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById returns null when no view under rootView has this ID, which the null
      // checks turn into a break.
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.v_ancestry_case;
      AncestryPortView vAncestryCase = ViewBindings.findChildViewById(rootView, id);
      if (vAncestryCase == null) {
        break missingId;
      }

      id = R.id.v_report_case;
      ReportCaseView vReportCase = ViewBindings.findChildViewById(rootView, id);
      if (vReportCase == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ItemAnswerWholeBinding((ConstraintLayout) rootView, ivHead, ivImg, ivMedal, ivMore,
          ivVerify, tvComment, tvName, tvText, tvThumbsCount, tvUpdateTime, tvUserForbidden,
          vAncestryCase, vReportCase);
    }
    // getResourceName turns the numeric ID into its full resource name, which goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
