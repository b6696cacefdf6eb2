/*
 * Gives typed access to the eighteen child views of the layout_share layout under a
 * ConstraintLayout root. inflate builds the tree under an optional parent and passes it to bind,
 * which looks up each child by id in field order and throws at the first one absent. The result
 * either has every field filled or is never built, so callers can use any field without null
 * checks.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

/**
 * Holds one final reference per child view; fields are set once in the constructor and never
 * reassigned.
 */
public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final HorizontalScrollView hsvBottom;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomReplace;

  @NonNull
  public final ScrollView svLayout;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriendsReplace;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveReplace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatReplace;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeiboReplace;

  /**
   * Private so that instances come only from bind, which checks every view before calling here.
   */
  private LayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull HorizontalScrollView hsvBottom, @NonNull ImageView ivCancel,
      @NonNull ImageView ivContent, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomReplace, @NonNull ScrollView svLayout,
      @NonNull TextView tvCircle, @NonNull TextView tvCopy, @NonNull TextView tvFriends,
      @NonNull TextView tvFriendsReplace, @NonNull TextView tvPosted, @NonNull TextView tvSave,
      @NonNull TextView tvSaveReplace, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatReplace, @NonNull TextView tvWeibo,
      @NonNull TextView tvWeiboReplace) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.hsvBottom = hsvBottom;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.llBottom = llBottom;
    this.llBottomReplace = llBottomReplace;
    this.svLayout = svLayout;
    this.tvCircle = tvCircle;
    this.tvCopy = tvCopy;
    this.tvFriends = tvFriends;
    this.tvFriendsReplace = tvFriendsReplace;
    this.tvPosted = tvPosted;
    this.tvSave = tvSave;
    this.tvSaveReplace = tvSaveReplace;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatReplace = tvWechatReplace;
    this.tvWeibo = tvWeibo;
    this.tvWeiboReplace = tvWeiboReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout parameters; addView below
    // attaches when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block holds eighteen lookups; each sets id first, then breaks to the error path
    // if findChildViewById returns null. For example, if tv_copy is absent, the ten lookups before
    // it succeed, the break fires with id holding tv_copy, and no binding is made.
    missingId: {
      // Lookups follow field order, so when several ids are absent the one reported is the
      // earliest in this sequence.
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.hsv_bottom;
      // The generic lookup casts to the declared type on assignment, so an id whose view has
      // another class throws ClassCastException instead of the missing-view error.
      HorizontalScrollView hsvBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsvBottom == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Each name and its _replace partner are looked up separately and both must exist; having
      // one of the pair is not enough.
      id = R.id.ll_bottom_replace;
      LinearLayout llBottomReplace = ViewBindings.findChildViewById(rootView, id);
      if (llBottomReplace == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so this view may be nested inside other
      // children rather than a direct child.
      id = R.id.sv_layout;
      ScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_friends_replace;
      TextView tvFriendsReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsReplace == null) {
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

      id = R.id.tv_save_replace;
      TextView tvSaveReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveReplace == null) {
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

      id = R.id.tv_wechat_replace;
      TextView tvWechatReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatReplace == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_weibo_replace;
      TextView tvWeiboReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboReplace == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException.
      return new LayoutShareBinding((ConstraintLayout) rootView, flLayout, hsvBottom, ivCancel,
          ivContent, llBottom, llBottomReplace, svLayout, tvCircle, tvCopy, tvFriends,
          tvFriendsReplace, tvPosted, tvSave, tvSaveReplace, tvTitle, tvWechat, tvWechatReplace,
          tvWeibo, tvWeiboReplace);
    }
    // getResourceName turns the saved id into a name of the form package:id/tv_copy, naming the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
