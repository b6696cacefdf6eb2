/*
 * Binds the item_feedback_img layout, a FrameLayout root with three image children, to final
 * fields. inflate creates the tree and calls bind. bind finds each child by id in turn and builds
 * the binding only when all three are present. Otherwise it throws an exception naming the first
 * id it could not find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemFeedbackImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFeedback) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivFeedback = ivFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only when asked. Passing
    // attachToParent as true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, if iv_add exists but iv_delete does not, the block is left with id equal to
      // R.id.iv_delete, and iv_feedback is never searched.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; another root type fails with a
      // ClassCastException.
      return new ItemFeedbackImgBinding((FrameLayout) rootView, ivAdd, ivDelete, ivFeedback);
    }
    // The id that stopped the lookups is turned into its resource name, so the message names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
