/*
 * Binds the dialog_bottom_share_1 layout, a HorizontalScrollView root with eight TextView children
 * found by ID. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up tv_card, tv_circle, tv_copy, tv_delete, tv_friends, tv_posted, tv_wechat and tv_weibo in that
 * order, and returns a binding only if every one is found.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

/**
 * Holds only references into the view tree and adds no behavior, so listeners and text are set by
 * the caller on the public fields.
 */
public final class DialogBottomShare1Binding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  private DialogBottomShare1Binding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tvCard, @NonNull TextView tvCircle, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvFriends, @NonNull TextView tvPosted,
      @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvCircle = tvCircle;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvFriends = tvFriends;
    this.tvPosted = tvPosted;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_share_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShare1Binding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, break jumps past the return with id naming that view. For example, a
    // layout lacking tv_wechat yields a message with its resource name after six successful
    // lookups.
    missingId: {
      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // The cast assumes the layout root is a HorizontalScrollView; any other root type throws
      // ClassCastException.
      return new DialogBottomShare1Binding((HorizontalScrollView) rootView, tvCard, tvCircle, tvCopy,
          tvDelete, tvFriends, tvPosted, tvWechat, tvWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
