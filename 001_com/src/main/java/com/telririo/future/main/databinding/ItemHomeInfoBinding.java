/*
 * Binds the item_home_info layout: one ImageView, two plain Views and six TextViews under a
 * ConstraintLayout root. bind looks them all up once and keeps them in final fields. Both inflate
 * overloads pass their result to bind, which can also wrap an existing root directly. bind either
 * returns a binding with every child set or throws a NullPointerException that names the first id
 * it could not find.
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

public final class ItemHomeInfoBinding implements ViewBinding {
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
  public final TextView tvInfoLabel2;

  @NonNull
  public final TextView tvInfoLabel3;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Only bind calls this, after it has confirmed that all nine child views are present.
   */
  private ItemHomeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfoImg,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvInfoDesc,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoLabel1, @NonNull TextView tvInfoLabel2,
      @NonNull TextView tvInfoLabel3, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivInfoImg = ivInfoImg;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoLabel1 = tvInfoLabel1;
    this.tvInfoLabel2 = tvInfoLabel2;
    this.tvInfoLabel3 = tvInfoLabel3;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done with addView instead, because inflating with attach
    // set to true returns the parent, not the item root that bind has to receive.
    View root = inflater.inflate(R.layout.item_home_info, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, only the false path
    // works.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a failed check leaves id pointing at the culprit. Example:
   * if iv_info_img through tv_info_label_2 are found but tv_info_label_3 is not, id is
   * R.id.tv_info_label_3 when the block exits, and tv_info_title is never looked up.
   */
  @NonNull
  public static ItemHomeInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_info_label_2;
      TextView tvInfoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_info_label_3;
      TextView tvInfoLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemHomeInfoBinding((ConstraintLayout) rootView, ivInfoImg, lineBottom, lineTop,
          tvInfoDesc, tvInfoLabel, tvInfoLabel1, tvInfoLabel2, tvInfoLabel3, tvInfoTitle);
    }
    // Converts the failing id to its full resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
