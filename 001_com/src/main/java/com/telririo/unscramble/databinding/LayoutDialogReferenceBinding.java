/*
 * Binds the dialog layout layout_dialog_reference to typed, final references for its close image,
 * divider view, list, empty-tip text and title text. Both inflate overloads end in bind, and an
 * already-inflated view can also be passed to bind directly. bind looks up each child by id and
 * throws on the first one absent, so any binding it returns holds only non-null views. getRoot
 * hands back the RelativeLayout that was bound.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.unscramble.R;

public final class LayoutDialogReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogReferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineV, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoDataTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineV = lineV;
    this.recyclerView = recyclerView;
    this.tvNoDataTip = tvNoDataTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, and any attaching happens in
    // the addView below. Passing true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_dialog_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReferenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other view type raises
      // ClassCastException here even when every child was found.
      return new LayoutDialogReferenceBinding((RelativeLayout) rootView, ivClose, lineV,
          recyclerView, tvNoDataTip, tvTitle);
    }
    // Only reached through a break, so id holds the first missing view's id. When several views
    // are absent, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
