/*
 * Binds the delete icon, image, title and loading image of the view_circle_card layout. Unlike the
 * item bindings, inflate adds the layout straight into a required parent and binds that parent, so
 * the parent becomes this binding's root, and a failed child lookup names the missing id.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class ViewCircleCardBinding implements ViewBinding {
  /**
   * Typed as plain View, with no cast, since it may be any container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundAngleImageView viewLoading;

  private ViewCircleCardBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull ImageFilterView ivImage, @NonNull TextView tvTitle,
      @NonNull RoundAngleImageView viewLoading) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime as well, because the annotation alone does not stop a Java caller from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent whenever parent is non-null;
    // its return value is not needed because bind searches parent.
    inflater.inflate(R.layout.view_circle_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RoundAngleImageView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the binding keeps the given rootView
      // unchanged.
      return new ViewCircleCardBinding(rootView, ivDelete, ivImage, tvTitle, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
