/*
 * Binds a ConstraintLayout-rooted item with ten children in all, mixing stock views with the types
 * RoundAngleImageView, ALabelTextView, AncestryPortView and ReportCaseView. The inflate overloads
 * build the tree and pass its root to bind. bind checks each id in turn and either returns a fully
 * populated binding or throws naming the first id it could not find. Fields are final and set only
 * in the private constructor, so holders of a binding can read any of the ten without null checks.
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

public final class ItemAnswerHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ALabelTextView tvText;

  @NonNull
  public final TextView tvUserForbidden;

  @NonNull
  public final AncestryPortView vAncestryCase;

  @NonNull
  public final ReportCaseView vReportCase;

  /**
   * Parameter order matches the order of lookups in bind, which is also the order in which the
   * fields are declared.
   */
  private ItemAnswerHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMore, @NonNull ImageView ivVerify, @NonNull TextView tvName,
      @NonNull ALabelTextView tvText, @NonNull TextView tvUserForbidden,
      @NonNull AncestryPortView vAncestryCase, @NonNull ReportCaseView vReportCase) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivVerify = ivVerify;
    this.tvName = tvName;
    this.tvText = tvText;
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
  public static ItemAnswerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the inflated root, not parent, so the lookups search only this item's tree
    // even when it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAnswerHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup, so at any break id names the view just found absent.
    // For instance, a layout lacking only v_report_case passes nine checks and reports
    // v_report_case.
    missingId: {
      id = R.id.iv_head;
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

      // The views must also have the declared types; a wrong type under an id such as iv_head
      // throws ClassCastException at its lookup instead of reaching this point.
      return new ItemAnswerHeadBinding((ConstraintLayout) rootView, ivHead, ivImg, ivMedal, ivMore,
          ivVerify, tvName, tvText, tvUserForbidden, vAncestryCase, vReportCase);
    }
    // The exception type is NullPointerException even though the cause is an absent view, so
    // callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
