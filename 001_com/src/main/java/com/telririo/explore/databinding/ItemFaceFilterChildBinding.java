/*
 * Binds the item_face_filter_child layout, which holds a FaceFilterView and two text views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds the
 * three children by id in a fixed order and gives them to the private constructor. The first child
 * not found ends binding with a NullPointerException naming its resource.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;
import com.telririo.explore.widgets.FaceFilterView;

public final class ItemFaceFilterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FaceFilterView filterView;

  @NonNull
  public final TextView tvNationChild;

  @NonNull
  public final TextView tvRange;

  private ItemFaceFilterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceFilterView filterView, @NonNull TextView tvNationChild,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.tvNationChild = tvNationChild;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_face_filter_child, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceFilterChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.filter_view;
      // The assignment casts the found view to FaceFilterView, so a view of another class under
      // this id throws ClassCastException.
      FaceFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.tv_nation_child;
      TextView tvNationChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNationChild == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      return new ItemFaceFilterChildBinding((ConstraintLayout) rootView, filterView, tvNationChild,
          tvRange);
    }
    // E.g. with filter_view present but tv_nation_child absent, id was last set to tv_nation_child
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
