/*
 * Binds the layout_share_face layout to fifteen typed child references under a ConstraintLayout
 * root: a frame, images including two rounded ones, a nested ConstraintLayout, a bottom
 * LinearLayout and eight text views. inflate creates the tree, optionally adds it to a parent, and
 * always returns through bind. bind resolves the fifteen ids in a fixed alphabetical order. It
 * reaches the constructor only when every one is found, otherwise it throws naming the first gap.
 * Because the fields are final and public, callers read views directly from the binding and never
 * search the tree again.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.explore.R;

public final class LayoutShareFaceBinding implements ViewBinding {
  /**
   * The layout root passed to bind. It is a separate object from layoutContent, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundAngleImageView ivFace;

  @NonNull
  public final RoundAngleImageView ivHead;

  /**
   * A nested ConstraintLayout found by id somewhere below the root, so it is never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  private LayoutShareFaceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivCancel, @NonNull ImageView ivContent,
      @NonNull RoundAngleImageView ivFace, @NonNull RoundAngleImageView ivHead,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llBottom,
      @NonNull TextView tvDesc, @NonNull TextView tvFriends, @NonNull TextView tvImgTitle,
      @NonNull TextView tvPosted, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.ivFace = ivFace;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.tvDesc = tvDesc;
    this.tvFriends = tvFriends;
    this.tvImgTitle = tvImgTitle;
    this.tvPosted = tvPosted;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root pointing at the layout's own root.
    // That is what bind must receive, since inflate with true would return parent instead. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The fifteen lookups run in a fixed order, so when several views are missing only the first
    // one in this order is reported.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_face;
      // ivFace and ivHead have the same type, so their ids are the only thing that tells the two
      // lookups apart; swapping the ids would compile and bind the wrong images.
      RoundAngleImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Searches the views below rootView at any depth, so this nested layout is found even though
      // its own children are searched by the later lookups as well.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_posted;
      TextView tvPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvPosted == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // Fifteen children are passed positionally after the cast root; several share a type, such
      // as the two RoundAngleImageViews and eight TextViews, so the order must match the
      // constructor exactly or views end up in the wrong fields without any error.
      return new LayoutShareFaceBinding((ConstraintLayout) rootView, flLayout, ivCancel, ivContent,
          ivFace, ivHead, layoutContent, llBottom, tvDesc, tvFriends, tvImgTitle, tvPosted, tvSave,
          tvTitle, tvWechat, tvWeibo);
    }
    // Example: if every view through tv_posted is found but tv_save is absent, id was last set to
    // R.id.tv_save, so the message ends with that id's resource name and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
