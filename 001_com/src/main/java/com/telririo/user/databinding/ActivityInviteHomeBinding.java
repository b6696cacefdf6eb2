/*
 * Wraps the invite-home layout, rooted in a FrameLayout, in an object that holds twenty-five typed
 * references to views below that root. inflate creates the tree from
 * R.layout.activity_invite_home, optionally adds it to a parent, and passes it to bind. bind
 * resolves every required ID in declaration order and returns a binding only if all twenty-five
 * are present. At the first absent ID it stops and throws a NullPointerException whose message
 * carries that ID's resource name. Fields are final and assigned once in the private constructor,
 * so callers read views directly without repeated lookups.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.user.R;

public final class ActivityInviteHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgInviteCount;

  @NonNull
  public final ConstraintLayout bgShare;

  /**
   * Declared as View, so the lookup accepts whatever view class the layout uses for bg_top.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivImgBottom;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Also a plain View: bind checks only that the ID exists, not which class the view has.
   */
  @NonNull
  public final View lineRebateCount;

  @NonNull
  public final LinearLayout llInviteAward;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Space is still a required child: if the layout drops it, bind throws even though the view
   * draws nothing.
   */
  @NonNull
  public final Space shareMidLine;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvInviteAward;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWechatFriends;

  @NonNull
  public final WGWebView webview;

  /**
   * Takes the root plus twenty-five children in the same order bind passes them. Adding a view
   * means keeping the field, parameter, assignment and the call in bind aligned, since
   * neighbouring TextView parameters would silently swap if misordered.
   */
  private ActivityInviteHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgInviteCount, @NonNull ConstraintLayout bgShare,
      @NonNull View bgTop, @NonNull ImageView ivBackWhite, @NonNull ImageView ivImgBottom,
      @NonNull ImageView ivTopImg, @NonNull View lineRebateCount,
      @NonNull LinearLayout llInviteAward, @NonNull NestedScrollView scrollView,
      @NonNull Space shareMidLine, @NonNull CommonTitleView titleView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountSymbol, @NonNull TextView tvAmountText,
      @NonNull TextView tvCopyLink, @NonNull TextView tvFriends, @NonNull TextView tvInviteAward,
      @NonNull TextView tvInviteCount, @NonNull TextView tvInviteText,
      @NonNull TextView tvShareCard, @NonNull TextView tvShareText, @NonNull TextView tvShowDetail,
      @NonNull TextView tvStartTime, @NonNull TextView tvWechatFriends,
      @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.bgInviteCount = bgInviteCount;
    this.bgShare = bgShare;
    this.bgTop = bgTop;
    this.ivBackWhite = ivBackWhite;
    this.ivImgBottom = ivImgBottom;
    this.ivTopImg = ivTopImg;
    this.lineRebateCount = lineRebateCount;
    this.llInviteAward = llInviteAward;
    this.scrollView = scrollView;
    this.shareMidLine = shareMidLine;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvAmountText = tvAmountText;
    this.tvCopyLink = tvCopyLink;
    this.tvFriends = tvFriends;
    this.tvInviteAward = tvInviteAward;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteText = tvInviteText;
    this.tvShareCard = tvShareCard;
    this.tvShareText = tvShareText;
    this.tvShowDetail = tvShowDetail;
    this.tvStartTime = tvStartTime;
    this.tvWechatFriends = tvWechatFriends;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from the
    // parent, while the branch below decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_invite_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_invite_count;
      // findChildViewById returns null for an absent ID. If the ID belongs to a view of another
      // class, the generic result fails with ClassCastException on this assignment rather than
      // reaching the missing-view message.
      ConstraintLayout bgInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (bgInviteCount == null) {
        break missingId;
      }

      id = R.id.bg_share;
      ConstraintLayout bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_img_bottom;
      ImageView ivImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBottom == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.line_rebate_count;
      View lineRebateCount = ViewBindings.findChildViewById(rootView, id);
      if (lineRebateCount == null) {
        break missingId;
      }

      id = R.id.ll_invite_award;
      LinearLayout llInviteAward = ViewBindings.findChildViewById(rootView, id);
      if (llInviteAward == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is found as a descendant like any other. Views nested inside it are found
      // too, because findChildViewById searches each child's whole subtree.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_mid_line;
      Space shareMidLine = ViewBindings.findChildViewById(rootView, id);
      if (shareMidLine == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_symbol;
      TextView tvAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_amount_text;
      TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_invite_award;
      TextView tvInviteAward = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAward == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_text;
      TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friends;
      TextView tvWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriends == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all twenty-five lookups
      // succeeded.
      id = R.id.webview;
      WGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another
      // class throws ClassCastException here rather than the missing-view error.
      return new ActivityInviteHomeBinding((FrameLayout) rootView, bgInviteCount, bgShare, bgTop,
          ivBackWhite, ivImgBottom, ivTopImg, lineRebateCount, llInviteAward, scrollView,
          shareMidLine, titleView, tvAmount, tvAmountSymbol, tvAmountText, tvCopyLink, tvFriends,
          tvInviteAward, tvInviteCount, tvInviteText, tvShareCard, tvShareText, tvShowDetail,
          tvStartTime, tvWechatFriends, webview);
    }
    // Order decides the report: with tv_amount and webview both missing, id is still
    // R.id.tv_amount when the block is left, so only tv_amount appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
