/*
 * Binds the screenshot-share dialog: a background view, back and screenshot image views and five
 * text views, kept in final fields set once by the private constructor. Callers get an instance
 * through inflate, which builds the layout without attaching and then calls bind, or through bind
 * on a tree already in place. bind resolves all eight children before constructing, so no field is
 * null afterward, and the root must be a ConstraintLayout.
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

public final class DialogShotShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view under item_bg is accepted without a narrower cast.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShotPic;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  private DialogShotShareBinding(@NonNull ConstraintLayout rootView, @NonNull View itemBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivShotPic, @NonNull TextView tvCircle,
      @NonNull TextView tvFriends, @NonNull TextView tvPosted, @NonNull TextView tvWechat,
      @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivBack = ivBack;
    this.ivShotPic = ivShotPic;
    this.tvCircle = tvCircle;
    this.tvFriends = tvFriends;
    this.tvPosted = tvPosted;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shot_share, parent, false);
    // Attaching here rather than through the inflater fixes the order: inflate detached,
    // optionally add to parent, then bind; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShotShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order; the first absent child ends the block, so later ids are never
      // searched and only one missing id is reported per call.
      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shot_pic;
      ImageView ivShotPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShotPic == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_posted;
      TextView tvPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvPosted == null) {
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

      return new DialogShotShareBinding((ConstraintLayout) rootView, itemBg, ivBack, ivShotPic,
          tvCircle, tvFriends, tvPosted, tvWechat, tvWeibo);
    }
    // getResourceName turns the numeric id into the package-qualified resource name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
