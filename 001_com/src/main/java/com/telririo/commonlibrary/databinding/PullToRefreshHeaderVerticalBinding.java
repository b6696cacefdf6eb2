/*
 * Binds the vertical pull-to-refresh header: an inner FrameLayout, an image container, a
 * background image, two more images, a progress bar, and a text container with main and sub text
 * views. inflate attaches the layout into a required parent and then binds that parent, making it
 * the root. bind walks nine ids in a fixed order and constructs the binding only when every one is
 * found.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; through inflate, this is the parent, not a view created by
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView pullToRefreshBgImage;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ImageView pullToRefreshImage2;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final LinearLayout textContainer;

  private PullToRefreshHeaderVerticalBinding(@NonNull View rootView,
      @NonNull FrameLayout flInner, @NonNull FrameLayout imageContainer,
      @NonNull ImageView pullToRefreshBgImage, @NonNull ImageView pullToRefreshImage,
      @NonNull ImageView pullToRefreshImage2, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.imageContainer = imageContainer;
    this.pullToRefreshBgImage = pullToRefreshBgImage;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshImage2 = pullToRefreshImage2;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout is attached into it and it is then used as the root
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent. Its return value is not used, so parent itself is
    // handed to bind next.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written and break at the first miss, so the exception always names
    // exactly one id, the earliest missing one. For example, if pull_to_refresh_image2 and
    // textContainer are both absent, the message names pull_to_refresh_image2.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = ViewBindings.findChildViewById(rootView, id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_bgImage;
      ImageView pullToRefreshBgImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshBgImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image2;
      ImageView pullToRefreshImage2 = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage2 == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field in the new instance is
      // non-null, as its annotation says.
      return new PullToRefreshHeaderVerticalBinding(rootView, flInner, imageContainer,
          pullToRefreshBgImage, pullToRefreshImage, pullToRefreshImage2, pullToRefreshProgress,
          pullToRefreshSubText, pullToRefreshText, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
