/*
 * Binds the image, retry text and second text view of the item_no_data layout under a
 * ConstraintLayout root. The inflate overloads lead into bind, which finds the three children by
 * ID and returns a binding only when all are present; otherwise it throws, naming the first one
 * missing.
 */
package com.telririo.commonlibrary.databinding;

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

import com.telririo.commonlibrary.R;

public final class ItemNoDataBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the passed view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyEmptyImage;

  @NonNull
  public final TextView tvEmptyEmptyRetry;

  @NonNull
  public final TextView tvRobSofa;

  /**
   * Private, so every instance comes from bind with all three lookups done.
   */
  private ItemNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyEmptyImage, @NonNull TextView tvEmptyEmptyRetry,
      @NonNull TextView tvRobSofa) {
    this.rootView = rootView;
    this.ivEmptyEmptyImage = ivEmptyEmptyImage;
    this.tvEmptyEmptyRetry = tvEmptyEmptyRetry;
    this.tvRobSofa = tvRobSofa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params for
    // the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below, where a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs against the new root, so only views inside this layout are found.
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up; if the image is found but tv_empty_empty_retry is not, the
    // error names that retry ID.
    int id;
    // Any break leaves the block before the return and ends at the throw below.
    missingId: {
      id = R.id.iv_empty_empty_image;
      ImageView ivEmptyEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_empty_retry;
      TextView tvEmptyEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEmptyRetry == null) {
        break missingId;
      }

      id = R.id.tv_rob_sofa;
      TextView tvRobSofa = ViewBindings.findChildViewById(rootView, id);
      if (tvRobSofa == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemNoDataBinding((ConstraintLayout) rootView, ivEmptyEmptyImage,
          tvEmptyEmptyRetry, tvRobSofa);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
