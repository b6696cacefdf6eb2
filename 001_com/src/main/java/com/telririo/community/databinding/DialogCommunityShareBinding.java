/*
 * Holds typed references to the six TextViews of the dialog_community_share layout, bound beneath
 * a ConstraintLayout root. inflate creates the layout detached from any parent, optionally adds it
 * by hand, and passes it to bind. bind is also the entry point for a view that is already
 * inflated. It checks each required ID in declaration order and either builds the immutable
 * binding or throws for the first ID that is absent.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

public final class DialogCommunityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot for callers that need the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  private DialogCommunityShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvFriends, @NonNull TextView tvOperate, @NonNull TextView tvShareTip,
      @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvFriends = tvFriends;
    this.tvOperate = tvOperate;
    this.tvShareTip = tvShareTip;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_community_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityShareBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks out with id still holding the ID
    // just searched, which skips the constructor call.
    missingId: {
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

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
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

      // Reached only when all six lookups found a view; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new DialogCommunityShareBinding((ConstraintLayout) rootView, tvCopy, tvFriends,
          tvOperate, tvShareTip, tvWechat, tvWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException carrying the resource name. For example, a
    // missing tv_weibo yields a message ending in a name of the form <package>:id/tv_weibo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
