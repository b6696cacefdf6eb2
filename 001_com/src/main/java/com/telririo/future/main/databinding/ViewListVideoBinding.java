/*
 * Gives typed access to the view_list_video layout: a TextureRenderView, a play icon, two
 * RoundAngleImageView layers and two text labels. inflate attaches the views into a parent and
 * then binds that same parent, so rootView is the caller's container rather than a new layout
 * root. bind requires all six ids to be present; the first one not found, in the order the lookups
 * run, is named in a NullPointerException, and no binding is returned.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;
import com.telririo.videolibrary.TextureRenderView;

public final class ViewListVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundAngleImageView ivVideoImg;

  @NonNull
  public final RoundAngleImageView maskLayout;

  @NonNull
  public final TextureRenderView textureRenderView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTime;

  private ViewListVideoBinding(@NonNull View rootView, @NonNull ImageView ivPlay,
      @NonNull RoundAngleImageView ivVideoImg, @NonNull RoundAngleImageView maskLayout,
      @NonNull TextureRenderView textureRenderView, @NonNull TextView tvLoading,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideoImg = ivVideoImg;
    this.maskLayout = maskLayout;
    this.textureRenderView = textureRenderView;
    this.tvLoading = tvLoading;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is required because inflating into a null parent would leave nothing to attach the
    // views to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why its result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.view_list_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      RoundAngleImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      RoundAngleImageView maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.texture_render_view;
      // TextureRenderView is cast on assignment like the other fields, so a different view class
      // at texture_render_view throws ClassCastException here, before any later id is checked.
      TextureRenderView textureRenderView = ViewBindings.findChildViewById(rootView, id);
      if (textureRenderView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewListVideoBinding(rootView, ivPlay, ivVideoImg, maskLayout, textureRenderView,
          tvLoading, tvTime);
    }
    // This is reached only by a break. The lookup order fixes which id is reported when several
    // are missing; for example, with both tv_loading and tv_time absent, only tv_loading is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
