/*
 * Binds the item_home_lab layout: a CardView, an ImageView, two plain Views and five TextViews
 * inside a ConstraintLayout root. Callers go through either inflate overload, both of which end in
 * bind, or call bind on a root they already have. Every child is resolved once in bind and stored
 * in a final public field. If any child is absent, bind throws a NullPointerException carrying
 * that child's resource name instead of returning a partial binding.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ItemHomeLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvColorBg;

  @NonNull
  public final ImageView ivInfoImg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoLabel1;

  @NonNull
  public final TextView tvInfoLabel2;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Reached only from bind, once all nine children have been found.
   */
  private ItemHomeLabBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvColorBg,
      @NonNull ImageView ivInfoImg, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1,
      @NonNull TextView tvInfoLabel2, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.cvColorBg = cvColorBg;
    this.ivInfoImg = ivInfoImg;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvInfoLabel2 = tvInfoLabel2;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false, so that the returned view is the item root bind expects
    // rather than the parent. The parent is still passed so that the root gets matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_home_lab, parent, false);
    // With attachToParent set to true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cv_color_bg first and tv_info_title last, writing each id before its lookup. Example:
   * if only line_top is missing, the checks for cv_color_bg, iv_info_img and line_bottom pass, the
   * break leaves id at R.id.line_top, and the five remaining ids are skipped.
   */
  @NonNull
  public static ItemHomeLabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cv_color_bg;
      CardView cvColorBg = ViewBindings.findChildViewById(rootView, id);
      if (cvColorBg == null) {
        break missingId;
      }

      id = R.id.iv_info_img;
      ImageView ivInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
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

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. Casting the root throws ClassCastException unless
      // the layout's top element is a ConstraintLayout.
      return new ItemHomeLabBinding((ConstraintLayout) rootView, cvColorBg, ivInfoImg, lineBottom,
          lineTop, tvInfoDesc, tvInfoLabel, tvInfoLabel1, tvInfoLabel2, tvInfoTitle);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
