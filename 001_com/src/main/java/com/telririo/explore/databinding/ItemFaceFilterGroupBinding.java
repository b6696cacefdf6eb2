/*
 * Binds the item_face_filter_group layout. inflate builds the tree from the layout, then bind
 * finds an image view, a plain view and a text view by id under the ConstraintLayout root and
 * passes them to the private constructor. Binding ends at the first missing child with a
 * NullPointerException naming its resource, so no partial binding is returned.
 */
package com.telririo.explore.databinding;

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

import com.telririo.explore.R;

public final class ItemFaceFilterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvNationGroup;

  private ItemFaceFilterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View lineTop, @NonNull TextView tvNationGroup) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lineTop = lineTop;
    this.tvNationGroup = tvNationGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root that bind expects; attaching happens below.
    View root = inflater.inflate(R.layout.item_face_filter_group, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceFilterGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_nation_group;
      TextView tvNationGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNationGroup == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout.
      return new ItemFaceFilterGroupBinding((ConstraintLayout) rootView, ivArrow, lineTop,
          tvNationGroup);
    }
    // E.g. a layout without tv_nation_group passes the first two lookups, and the message names
    // tv_nation_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
