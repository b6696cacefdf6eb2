/*
 * Binds an empty-state layout whose views are inflated straight into a caller-supplied parent:
 * image views, a LoadingView, two RelativeLayout panels and several text views. inflate adds the
 * layout's views to parent and then binds parent itself, so getRoot returns that parent. There is
 * no detached inflate and no attach flag; bind may also be called on any view that already
 * contains these ids, and all eleven lookups must succeed before the constructor runs.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.LoadingView;

public final class EmptyLayoutBinding implements ViewBinding {
  /**
   * Plain View because bind casts nothing; when built through inflate it is the caller's parent,
   * not a view from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmptyEmptyImage;

  @NonNull
  public final ImageView ivEmptyErrorImage;

  @NonNull
  public final ImageView ivEmptyLayoutBack;

  @NonNull
  public final LoadingView loadingViewEmptyLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayoutEmpty;

  @NonNull
  public final RelativeLayout rlEmptyLayoutError;

  @NonNull
  public final TextView tvCheckNetword;

  @NonNull
  public final TextView tvEmptyClick;

  @NonNull
  public final TextView tvEmptyEmptyRetry;

  @NonNull
  public final TextView tvEmptyErrorRetry;

  @NonNull
  public final TextView tvRetry;

  private EmptyLayoutBinding(@NonNull View rootView, @NonNull ImageView ivEmptyEmptyImage,
      @NonNull ImageView ivEmptyErrorImage, @NonNull ImageView ivEmptyLayoutBack,
      @NonNull LoadingView loadingViewEmptyLayout, @NonNull RelativeLayout rlEmptyLayoutEmpty,
      @NonNull RelativeLayout rlEmptyLayoutError, @NonNull TextView tvCheckNetword,
      @NonNull TextView tvEmptyClick, @NonNull TextView tvEmptyEmptyRetry,
      @NonNull TextView tvEmptyErrorRetry, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivEmptyEmptyImage = ivEmptyEmptyImage;
    this.ivEmptyErrorImage = ivEmptyErrorImage;
    this.ivEmptyLayoutBack = ivEmptyLayoutBack;
    this.loadingViewEmptyLayout = loadingViewEmptyLayout;
    this.rlEmptyLayoutEmpty = rlEmptyLayoutEmpty;
    this.rlEmptyLayoutError = rlEmptyLayoutError;
    this.tvCheckNetword = tvCheckNetword;
    this.tvEmptyClick = tvEmptyClick;
    this.tvEmptyEmptyRetry = tvEmptyEmptyRetry;
    this.tvEmptyErrorRetry = tvEmptyErrorRetry;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the name "parent", before any
    // inflation, since parent both receives the views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root and returns that root; the result is
    // ignored because bind is given parent directly.
    inflater.inflate(R.layout.empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first missing id; e.g. with the three images and the LoadingView
      // present but rl_empty_layout_empty absent, id holds that panel's id at the break and the
      // six later ids are never searched.
      id = R.id.iv_empty_empty_image;
      ImageView ivEmptyEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_empty_error_image;
      ImageView ivEmptyErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyErrorImage == null) {
        break missingId;
      }

      id = R.id.iv_empty_layout_back;
      ImageView ivEmptyLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLayoutBack == null) {
        break missingId;
      }

      id = R.id.loading_view_empty_layout;
      LoadingView loadingViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout_empty;
      RelativeLayout rlEmptyLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout_error;
      RelativeLayout rlEmptyLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayoutError == null) {
        break missingId;
      }

      id = R.id.tv_check_netword;
      TextView tvCheckNetword = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetword == null) {
        break missingId;
      }

      id = R.id.tv_empty_click;
      TextView tvEmptyClick = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyClick == null) {
        break missingId;
      }

      id = R.id.tv_empty_empty_retry;
      TextView tvEmptyEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEmptyRetry == null) {
        break missingId;
      }

      id = R.id.tv_empty_error_retry;
      TextView tvEmptyErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // No cast is needed because the root field is a View, so bind accepts any container holding
      // these children; a view without children finds nothing and fails on the first id.
      return new EmptyLayoutBinding(rootView, ivEmptyEmptyImage, ivEmptyErrorImage,
          ivEmptyLayoutBack, loadingViewEmptyLayout, rlEmptyLayoutEmpty, rlEmptyLayoutError,
          tvCheckNetword, tvEmptyClick, tvEmptyEmptyRetry, tvEmptyErrorRetry, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
