/*
 * Binds the view_message_head layout into a parent the caller supplies, rather than into a root of
 * its own. inflate adds the layout's views straight into that parent and binds the parent itself,
 * so getRoot returns the container passed in. bind resolves fourteen required children in a fixed
 * order, one of them wrapped in a nested divider binding, and stops at the first missing id with a
 * NullPointerException that names it.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ViewMessageHeadBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was bound, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final Group groupOpenNotice;

  /**
   * Nested binding for a divider; its children are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding lineMsgBottom;

  /**
   * Plain View, unlike lineMsgBottom, so nothing beyond the view itself is bound here.
   */
  @NonNull
  public final View lineMsgTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentReddot;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusReddot;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeReddot;

  @NonNull
  public final TextView tvMentioned;

  @NonNull
  public final TextView tvMentionedReddot;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvOpenTip;

  private ViewMessageHeadBinding(@NonNull View rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull Group groupOpenNotice, @NonNull CommonDivideBinding lineMsgBottom,
      @NonNull View lineMsgTop, @NonNull TextView tvComment, @NonNull TextView tvCommentReddot,
      @NonNull TextView tvFocus, @NonNull TextView tvFocusReddot, @NonNull TextView tvLike,
      @NonNull TextView tvLikeReddot, @NonNull TextView tvMentioned,
      @NonNull TextView tvMentionedReddot, @NonNull TextView tvOpenNotice,
      @NonNull TextView tvOpenTip) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.groupOpenNotice = groupOpenNotice;
    this.lineMsgBottom = lineMsgBottom;
    this.lineMsgTop = lineMsgTop;
    this.tvComment = tvComment;
    this.tvCommentReddot = tvCommentReddot;
    this.tvFocus = tvFocus;
    this.tvFocusReddot = tvFocusReddot;
    this.tvLike = tvLike;
    this.tvLikeReddot = tvLikeReddot;
    this.tvMentioned = tvMentioned;
    this.tvMentionedReddot = tvMentionedReddot;
    this.tvOpenNotice = tvOpenNotice;
    this.tvOpenTip = tvOpenTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with a clear message
    // instead of passing a null parent to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; the returned view is
    // ignored because parent is the root used from here on.
    inflater.inflate(R.layout.view_message_head, parent);
    // Lookups run over all of parent's children in order and the first match wins, so if parent
    // already holds views with these ids, for example from an earlier call, the earlier copies are
    // the ones bound.
    return bind(parent);
  }

  /**
   * No cast is applied, so rootView may be any container holding these children.
   */
  @NonNull
  public static ViewMessageHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_open_notice;
      Group groupOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenNotice == null) {
        break missingId;
      }

      id = R.id.line_msg_bottom;
      View lineMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineMsgBottom == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, whose bind checks the divider's children and may
      // throw before the later ids are checked.
      CommonDivideBinding binding_lineMsgBottom = CommonDivideBinding.bind(lineMsgBottom);

      id = R.id.line_msg_top;
      View lineMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (lineMsgTop == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reddot;
      TextView tvCommentReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReddot == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_reddot;
      TextView tvFocusReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusReddot == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_reddot;
      TextView tvLikeReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeReddot == null) {
        break missingId;
      }

      id = R.id.tv_mentioned;
      TextView tvMentioned = ViewBindings.findChildViewById(rootView, id);
      if (tvMentioned == null) {
        break missingId;
      }

      id = R.id.tv_mentioned_reddot;
      TextView tvMentionedReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionedReddot == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so every field of the result is
      // non-null.
      return new ViewMessageHeadBinding(rootView, emptyLayout, groupOpenNotice,
          binding_lineMsgBottom, lineMsgTop, tvComment, tvCommentReddot, tvFocus, tvFocusReddot,
          tvLike, tvLikeReddot, tvMentioned, tvMentionedReddot, tvOpenNotice, tvOpenTip);
    }
    // Turns the numeric id into its resource name, so a missing tv_open_tip produces a message
    // ending in id/tv_open_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
