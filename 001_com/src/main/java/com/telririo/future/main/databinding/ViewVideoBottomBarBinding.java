/*
 * Gives typed access to the comment, share and thumbs-up text views and the bottom background view
 * of one layout. inflate adds the layout's children straight into the given parent and then binds
 * that parent, so the parent itself becomes the root. bind looks each child up by ID in a fixed
 * order and builds the binding only when all four exist; otherwise it throws with the resource
 * name of the first missing ID.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.future.main.R;

public final class ViewVideoBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final ColorSpace vBottomBg;

  private ViewVideoBottomBarBinding(@NonNull View rootView, @NonNull TextView tvComment,
      @NonNull TextView tvShare, @NonNull TextView tvThumbsUp, @NonNull ColorSpace vBottomBg) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvThumbsUp = tvThumbsUp;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view was passed to bind, which after inflate is the caller's parent rather
    // than a newly created view.
    return rootView;
  }

  @NonNull
  public static ViewVideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      ColorSpace vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      return new ViewVideoBottomBarBinding(rootView, tvComment, tvShare, tvThumbsUp, vBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
