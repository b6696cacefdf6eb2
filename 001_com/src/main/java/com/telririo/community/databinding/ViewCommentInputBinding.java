/*
 * Binds the view_comment_input layout, whose top view is cast to ConstraintLayout, to typed fields
 * for its six children. inflate creates a standalone root, adds it to a parent only on request,
 * and binds against that new root. getRoot therefore returns the inflated ConstraintLayout itself.
 * bind fails on the first absent id, so a returned binding always has every field set.
 */
package com.telririo.community.databinding;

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

import com.telririo.commonlibrary.view.MultiLinEditText;
import com.telririo.community.R;
import com.telririo.community.widgets.AnswerInsertReportView;

public final class ViewCommentInputBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at call sites. bind casts
   * the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiLinEditText etReply;

  @NonNull
  public final ImageView ivGoReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final AnswerInsertReportView vAncestryCase;

  @NonNull
  public final TextView vInsertReport;

  private ViewCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiLinEditText etReply, @NonNull ImageView ivGoReply, @NonNull TextView tvReply,
      @NonNull TextView tvSelectPic, @NonNull AnswerInsertReportView vAncestryCase,
      @NonNull TextView vInsertReport) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivGoReply = ivGoReply;
    this.tvReply = tvReply;
    this.tvSelectPic = tvSelectPic;
    this.vAncestryCase = vAncestryCase;
    this.vInsertReport = vInsertReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the view gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only for layout params and returns
    // the new view, not parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_comment_input, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reply;
      MultiLinEditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_go_reply;
      ImageView ivGoReply = ViewBindings.findChildViewById(rootView, id);
      if (ivGoReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_select_pic;
      TextView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.v_ancestry_case;
      AnswerInsertReportView vAncestryCase = ViewBindings.findChildViewById(rootView, id);
      if (vAncestryCase == null) {
        break missingId;
      }

      id = R.id.v_insert_report;
      TextView vInsertReport = ViewBindings.findChildViewById(rootView, id);
      if (vInsertReport == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a rootView that is not a
      // ConstraintLayout yields ClassCastException rather than a missing-id message.
      return new ViewCommentInputBinding((ConstraintLayout) rootView, etReply, ivGoReply, tvReply,
          tvSelectPic, vAncestryCase, vInsertReport);
    }
    // Example: when et_reply is present but iv_go_reply is not, id still equals R.id.iv_go_reply
    // and its resource name is reported. tv_reply and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
