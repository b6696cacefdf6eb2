/*
 * Binds a layout that is inflated straight into a caller's parent, holding typed references to
 * four constraint groups, five image views, a constraint layout, a progress bar and three text
 * views. inflate adds the layout's views to the given parent and then passes that same parent to
 * bind, so the parent becomes the binding's root. bind looks up every required child by ID in a
 * fixed order. It either builds the binding with all fourteen views or throws a
 * NullPointerException naming the first ID it could not find. All fields are final and set once in
 * the private constructor, so a binding never changes after creation.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.community.R;

public final class ViewDiscussImageBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate (or whatever view was passed to bind), not a view from the
   * layout itself, because the layout's views are added directly into that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each Group here is a ConstraintLayout helper that applies visibility and elevation changes to
   * every view it references, so changing one group's visibility shows or hides that whole set at
   * once.
   */
  @NonNull
  public final Group groupInvalid;

  @NonNull
  public final Group groupUploadFail;

  @NonNull
  public final Group groupUploadSuccess;

  @NonNull
  public final Group groupUploading;

  @NonNull
  public final ImageView ivImgSuccess;

  @NonNull
  public final ImageView ivImgSuccessDelete;

  @NonNull
  public final ImageView ivImgUnsuccessDelete;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final ImageView ivUploadFail;

  @NonNull
  public final ConstraintLayout layoutImgUnsuccess;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvUploadFail;

  @NonNull
  public final TextView tvUploading;

  /**
   * Private so instances come only from bind, which passes each argument only after its lookup
   * returned a view.
   */
  private ViewDiscussImageBinding(@NonNull View rootView, @NonNull Group groupInvalid,
      @NonNull Group groupUploadFail, @NonNull Group groupUploadSuccess,
      @NonNull Group groupUploading, @NonNull ImageView ivImgSuccess,
      @NonNull ImageView ivImgSuccessDelete, @NonNull ImageView ivImgUnsuccessDelete,
      @NonNull ImageView ivInvalid, @NonNull ImageView ivUploadFail,
      @NonNull ConstraintLayout layoutImgUnsuccess, @NonNull ProgressBar pbUploading,
      @NonNull TextView tvInvalid, @NonNull TextView tvUploadFail, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.groupInvalid = groupInvalid;
    this.groupUploadFail = groupUploadFail;
    this.groupUploadSuccess = groupUploadSuccess;
    this.groupUploading = groupUploading;
    this.ivImgSuccess = ivImgSuccess;
    this.ivImgSuccessDelete = ivImgSuccessDelete;
    this.ivImgUnsuccessDelete = ivImgUnsuccessDelete;
    this.ivInvalid = ivInvalid;
    this.ivUploadFail = ivUploadFail;
    this.layoutImgUnsuccess = layoutImgUnsuccess;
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

  /**
   * The layout's views are added into parent, so it must be non-null; the explicit check throws a
   * NullPointerException with message "parent" before any inflation happens.
   */
  @NonNull
  public static ViewDiscussImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent,
    // which is why the binding is then built on parent rather than on a separate layout root.
    inflater.inflate(R.layout.view_discuss_image, parent);
    return bind(parent);
  }

  /**
   * Looks up each required child under rootView in a fixed order; the labeled block lets any
   * failed lookup jump to the single error path below, with id still holding the ID that failed.
   */
  @NonNull
  public static ViewDiscussImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both group_invalid and tv_uploading are absent, the very first lookup breaks
    // out, so the message names only group_invalid.
    missingId: {
      id = R.id.group_invalid;
      Group groupInvalid = ViewBindings.findChildViewById(rootView, id);
      if (groupInvalid == null) {
        break missingId;
      }

      id = R.id.group_upload_fail;
      Group groupUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadFail == null) {
        break missingId;
      }

      id = R.id.group_upload_success;
      Group groupUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadSuccess == null) {
        break missingId;
      }

      id = R.id.group_uploading;
      Group groupUploading = ViewBindings.findChildViewById(rootView, id);
      if (groupUploading == null) {
        break missingId;
      }

      id = R.id.iv_img_success;
      ImageView ivImgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSuccess == null) {
        break missingId;
      }

      id = R.id.iv_img_success_delete;
      ImageView ivImgSuccessDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSuccessDelete == null) {
        break missingId;
      }

      id = R.id.iv_img_unsuccess_delete;
      ImageView ivImgUnsuccessDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUnsuccessDelete == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.iv_upload_fail;
      ImageView ivUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadFail == null) {
        break missingId;
      }

      id = R.id.layout_img_unsuccess;
      ConstraintLayout layoutImgUnsuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUnsuccess == null) {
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

      // Reached only when all fourteen lookups succeeded, so every NonNull field receives a real
      // view.
      return new ViewDiscussImageBinding(rootView, groupInvalid, groupUploadFail, groupUploadSuccess,
          groupUploading, ivImgSuccess, ivImgSuccessDelete, ivImgUnsuccessDelete, ivInvalid,
          ivUploadFail, layoutImgUnsuccess, pbUploading, tvInvalid, tvUploadFail, tvUploading);
    }
    // Turns the numeric ID into its resource name so the exception message is readable;
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
