/*
 * Binds the item_home_other layout: an ImageView, two plain Views and four TextViews in a
 * ConstraintLayout root. Either inflate overload ends in bind, and bind can also take a root the
 * caller already owns. All seven children are looked up once and stored in final fields. If any
 * child is absent, bind throws a NullPointerException with that child's resource name instead of
 * returning.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

public final class ItemHomeOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvInfoTitle;

  /**
   * Called only by bind, after all seven lookups have returned non-null.
   */
  private ItemHomeOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfoImg,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvInfoDesc,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivInfoImg = ivInfoImg;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned view is the item root needed by bind;
    // attaching, when asked for, happens with addView below.
    View root = inflater.inflate(R.layout.item_home_other, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order from iv_info_img to tv_info_title. Example: if tv_info_label is
   * missing, the first four checks pass, id is left at R.id.tv_info_label, and tv_info_label_1 and
   * tv_info_title are never looked up.
   */
  @NonNull
  public static ItemHomeOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the top
      // element of the layout is not a ConstraintLayout.
      return new ItemHomeOtherBinding((ConstraintLayout) rootView, ivInfoImg, lineBottom, lineTop,
          tvInfoDesc, tvInfoLabel, tvInfoLabel1, tvInfoTitle);
    }
    // Gives the exception the failing id's full resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
