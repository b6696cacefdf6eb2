/*
 * Keeps typed references to the views of the item_home_video layout, including the ListVideoView
 * and the FlexboxLayout videoTag. inflate builds the tree without attaching it, optionally adds it
 * to the parent, and passes it to bind, which checks seven children in order and throws naming the
 * first missing one. Only after every check passes is the root cast to ConstraintLayout and the
 * private constructor called, so a partially bound object is never returned.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.future.main.R;
import com.telririo.future.main.mvp.video.ListVideoView;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view type from this module's video package; bind requires it to exist under the root
   * just like the plain TextViews.
   */
  @NonNull
  public final ListVideoView listVideoView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoLabel1;

  @NonNull
  public final TextView tvInfoLabel2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FlexboxLayout videoTag;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListVideoView listVideoView, @NonNull TextView tvContent,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1, @NonNull TextView tvInfoLabel2,
      @NonNull TextView tvTitle, @NonNull FlexboxLayout videoTag) {
    this.rootView = rootView;
    this.listVideoView = listVideoView;
    this.tvContent = tvContent;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvInfoLabel2 = tvInfoLabel2;
    this.tvTitle = tvTitle;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById returns the view typed to the local variable, so an id placed on a
      // different view class fails at this assignment with ClassCastException rather than with the
      // missing-view error.
      id = R.id.list_video_view;
      ListVideoView listVideoView = ViewBindings.findChildViewById(rootView, id);
      if (listVideoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_label_1;
      TextView tvInfoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_info_label_2;
      TextView tvInfoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_tag;
      FlexboxLayout videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root cast comes last here, so all the missing-view checks run before a wrong root type
      // would throw.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, listVideoView, tvContent,
          tvInfoLabel, tvInfoLabel1, tvInfoLabel2, tvTitle, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
