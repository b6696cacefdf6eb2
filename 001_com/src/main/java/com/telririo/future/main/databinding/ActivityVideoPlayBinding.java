/*
 * Binds the activity_video_play layout, exposing its root ConstraintLayout and seven required
 * children as final fields, among them the player view, the bottom bar and the scrolling content.
 * Both inflate overloads delegate to bind after inflation. bind looks up each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. If any child is absent, the
 * resource name of the first missing id goes into a NullPointerException, so no partial binding is
 * ever returned.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.widgets.VideoBottomBar;
import com.telririo.future.main.widgets.VideoHotReplyView;
import com.telririo.future.main.widgets.VideoInfoView;
import com.telririo.videolibrary.AliyunVodPlayerView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoBottomBar bottomView;

  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView tvAllVideo;

  @NonNull
  public final VideoHotReplyView viewVideoHotReply;

  @NonNull
  public final VideoInfoView viewVideoInfo;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoBottomBar bottomView, @NonNull AliyunVodPlayerView playerView,
      @NonNull NestedScrollView scrollView, @NonNull Space spaceStatusBar,
      @NonNull TextView tvAllVideo, @NonNull VideoHotReplyView viewVideoHotReply,
      @NonNull VideoInfoView viewVideoInfo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.spaceStatusBar = spaceStatusBar;
    this.tvAllVideo = tvAllVideo;
    this.viewVideoHotReply = viewVideoHotReply;
    this.viewVideoInfo = viewVideoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root, then attached by hand when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bottom_view;
      VideoBottomBar bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The typed local forces a runtime check, so a view with this id that is not an
      // AliyunVodPlayerView throws a ClassCastException rather than breaking out.
      AliyunVodPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_all_video;
      TextView tvAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideo == null) {
        break missingId;
      }

      id = R.id.view_video_hot_reply;
      VideoHotReplyView viewVideoHotReply = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoHotReply == null) {
        break missingId;
      }

      id = R.id.view_video_info;
      VideoInfoView viewVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoInfo == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, bottomView, playerView,
          scrollView, spaceStatusBar, tvAllVideo, viewVideoHotReply, viewVideoInfo);
    }
    // Example: if scroll_view is absent, the first two lookups succeed, id ends as
    // R.id.scroll_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
