/*
 * Binds the ten child views of the view_aliplayer layout, including the render, control, gesture
 * and guide views and several image and text overlays, to typed fields. The layout is inflated
 * directly into a caller-supplied parent, and that parent, not a new tree, becomes the binding's
 * root, so the fields refer to children of the parent. bind then looks up each child by ID in a
 * fixed order and constructs the binding only when all ten are present; the first absent one
 * aborts with its resource name.
 */
package com.telririo.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.videolibrary.AliyunRenderView;
import com.telririo.videolibrary.ControlView;
import com.telririo.videolibrary.GestureView;
import com.telririo.videolibrary.GuideView;
import com.telririo.videolibrary.R;

public final class ViewAliplayerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ControlView controlView;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final View maskLayout;

  @NonNull
  public final AliyunRenderView renderView;

  @NonNull
  public final TextView tvCostTip;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPlayContinue;

  @NonNull
  public final GuideView videoGuideView;

  private ViewAliplayerBinding(@NonNull View rootView, @NonNull ControlView controlView,
      @NonNull GestureView gestureView, @NonNull ImageView ivPlay, @NonNull ImageView ivVideoImg,
      @NonNull View maskLayout, @NonNull AliyunRenderView renderView, @NonNull TextView tvCostTip,
      @NonNull TextView tvLoading, @NonNull TextView tvPlayContinue,
      @NonNull GuideView videoGuideView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.gestureView = gestureView;
    this.ivPlay = ivPlay;
    this.ivVideoImg = ivVideoImg;
    this.maskLayout = maskLayout;
    this.renderView = renderView;
    this.tvCostTip = tvCostTip;
    this.tvLoading = tvLoading;
    this.tvPlayContinue = tvPlayContinue;
    this.videoGuideView = videoGuideView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the two-argument inflate adds the layout's content into
   * parent, so a parent is required.
   */
  @NonNull
  public static ViewAliplayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the argument's name in the message, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; the return value is discarded because bind searches
    // from parent itself.
    inflater.inflate(R.layout.view_aliplayer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAliplayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.control_view;
      ControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      // maskLayout is typed as plain View, so any view carrying mask_layout is accepted; the typed
      // lookups elsewhere throw ClassCastException on assignment if the found view has a different
      // class.
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.render_view;
      AliyunRenderView renderView = ViewBindings.findChildViewById(rootView, id);
      if (renderView == null) {
        break missingId;
      }

      id = R.id.tv_cost_tip;
      TextView tvCostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTip == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_play_continue;
      TextView tvPlayContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContinue == null) {
        break missingId;
      }

      id = R.id.video_guide_view;
      GuideView videoGuideView = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideView == null) {
        break missingId;
      }

      // rootView is passed uncast since the root field is a plain View.
      return new ViewAliplayerBinding(rootView, controlView, gestureView, ivPlay, ivVideoImg,
          maskLayout, renderView, tvCostTip, tvLoading, tvPlayContinue, videoGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
