/*
 * Binds the view_report_invite layout, whose root is a ShadowContainer, to typed fields for two
 * image views, an inner ConstraintLayout and two text views. The inflate overloads build the tree
 * and pass it to bind, which checks the children in a fixed order and builds the holder only when
 * all of them are present. shadowReportInvite is not looked up by id: it is the root itself, so it
 * and getRoot() are the same view.
 */
package com.telririo.report.databinding;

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

import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.R;

public final class ViewReportInviteBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ConstraintLayout layoutReportInvite;

  @NonNull
  public final ShadowContainer shadowReportInvite;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ViewReportInviteBinding(@NonNull ShadowContainer rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivRedPacket, @NonNull ConstraintLayout layoutReportInvite,
      @NonNull ShadowContainer shadowReportInvite, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivRedPacket = ivRedPacket;
    this.layoutReportInvite = layoutReportInvite;
    this.shadowReportInvite = shadowReportInvite;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater, so the root still
    // gets parent-derived layout params when a parent is given. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_report_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      // A null result leaves the block with id still naming this child, which the code after the
      // block reports.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.layout_report_invite;
      ConstraintLayout layoutReportInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportInvite == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a ShadowContainer.
      ShadowContainer shadowReportInvite = (ShadowContainer) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and shadowReportInvite receive the same instance.
      return new ViewReportInviteBinding((ShadowContainer) rootView, ivCancel, ivRedPacket,
          layoutReportInvite, shadowReportInvite, tvContent, tvTitle);
    }
    // Turns the id of the first absent child into its resource name for the exception text; a
    // missing tv_title reports the tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
