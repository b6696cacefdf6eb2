/*
 * Binds the head image, name text and status text of the item_start_select layout, whose root is
 * cast to ConstraintLayout. Both inflate overloads end in bind, which looks each child up by id
 * and throws on the first one missing.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;

public final class ItemStartSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemStartSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned and bound; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_start_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id for the
    // message below.
    missingId: {
      id = R.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all three
      // children were found.
      return new ItemStartSelectBinding((ConstraintLayout) rootView, ivHead, tvName, tvStatus);
    }
    // getResourceName gives the readable resource name, such as one ending in id/tv_name, instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
