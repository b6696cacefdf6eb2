/*
 * Binds layout_unscramble_bottom_item, whose content is inflated into a caller-supplied parent.
 * The bound views are a divider and five text views. inflate requires a parent, attaches the
 * content to it and then binds that parent, so getRoot returns the caller's container. bind checks
 * the six ids in a fixed order and throws naming the first one absent, otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.unscramble.R;

public final class LayoutUnscrambleBottomItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvAppreciate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsDown;

  @NonNull
  public final TextView tvThumbsUp;

  private LayoutUnscrambleBottomItemBinding(@NonNull View rootView, @NonNull View lineV,
      @NonNull TextView tvAppreciate, @NonNull TextView tvReply, @NonNull TextView tvShare,
      @NonNull TextView tvThumbsDown, @NonNull TextView tvThumbsUp) {
    this.rootView = rootView;
    this.lineV = lineV;
    this.tvAppreciate = tvAppreciate;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvThumbsDown = tvThumbsDown;
    this.tvThumbsUp = tvThumbsUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnscrambleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so a null parent is rejected here with an
    // exception naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the second argument attaches the inflated content to it directly.
    inflater.inflate(R.layout.layout_unscramble_bottom_item, parent);
    // The parent is bound as the root, so lookups search all of parent's children, not only the
    // ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutUnscrambleBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The order here decides what is reported. If both tv_reply and tv_share are absent, only
    // tv_reply is named.
    missingId: {
      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_appreciate;
      TextView tvAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_down;
      TextView tvThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsDown == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      // Reached only when all six views were found. There is no cast, so any View type can be the
      // root.
      return new LayoutUnscrambleBottomItemBinding(rootView, lineV, tvAppreciate, tvReply, tvShare,
          tvThumbsDown, tvThumbsUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
