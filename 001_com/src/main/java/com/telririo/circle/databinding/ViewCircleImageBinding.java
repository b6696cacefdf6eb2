/*
 * Binds the views of the view_circle_image layout: the image and its delete icon, an add icon, the
 * uploading group and progress bar, and texts named for uploading, upload failure and invalid.
 * inflate attaches the layout to a required parent and binds that parent, so the binding's root is
 * the caller's container. bind resolves all eight children in a fixed order and throws on the
 * first id it cannot find.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;

public final class ViewCircleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group is a View, so it is looked up like the others; this binding only
   * holds it and changes no visibility itself.
   */
  @NonNull
  public final Group groupUploading;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final ImageView ivImgDelete;

  /**
   * The ProgressBar and the uploading text are kept as fields separate from groupUploading, so
   * each can also be reached on its own.
   */
  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvUploadFail;

  @NonNull
  public final TextView tvUploading;

  private ViewCircleImageBinding(@NonNull View rootView, @NonNull Group groupUploading,
      @NonNull ImageView ivAdd, @NonNull ImageFilterView ivImg, @NonNull ImageView ivImgDelete,
      @NonNull ProgressBar pbUploading, @NonNull TextView tvInvalid, @NonNull TextView tvUploadFail,
      @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.groupUploading = groupUploading;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivImgDelete = ivImgDelete;
    this.pbUploading = pbUploading;
    this.tvInvalid = tvInvalid;
    this.tvUploadFail = tvUploadFail;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation, since the views need a container to be added
    // into and bind needs something to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the two-argument inflate does so for any non-null parent.
    inflater.inflate(R.layout.view_circle_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCircleImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is groupUploading, ivAdd, ivImg, ivImgDelete, pbUploading, tvInvalid,
    // tvUploadFail, tvUploading; the first null among them decides the reported id.
    missingId: {
      id = R.id.group_uploading;
      Group groupUploading = ViewBindings.findChildViewById(rootView, id);
      if (groupUploading == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_delete;
      ImageView ivImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDelete == null) {
        break missingId;
      }

      id = R.id.pb_uploading;
      ProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_upload_fail;
      TextView tvUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFail == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // Wraps rootView as given, so getRoot returns the same object that was searched.
      return new ViewCircleImageBinding(rootView, groupUploading, ivAdd, ivImg, ivImgDelete,
          pbUploading, tvInvalid, tvUploadFail, tvUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
