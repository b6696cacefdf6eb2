/*
 * Binds the circle-list dialog item, a FrameLayout root holding a rounded image and a title text,
 * so code can fill both without repeating id lookups. inflate builds the tree and forwards it to
 * bind, which checks iv_circle and then tv_circle_title and throws with the name of the first one
 * absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public final class ItemCircleListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundAngleImageView ivCircle;

  @NonNull
  public final TextView tvCircleTitle;

  private ItemCircleListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundAngleImageView ivCircle, @NonNull TextView tvCircleTitle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvCircleTitle = tvCircleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each test, so if both views are missing the message names iv_circle,
    // the first one looked up.
    missingId: {
      id = R.id.iv_circle;
      RoundAngleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_title;
      TextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; binding any other view type throws
      // ClassCastException.
      return new ItemCircleListDialogBinding((FrameLayout) rootView, ivCircle, tvCircleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
