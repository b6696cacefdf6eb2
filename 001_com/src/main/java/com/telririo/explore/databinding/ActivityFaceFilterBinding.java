/*
 * Binds the activity_face_filter layout, a LinearLayout root with an ExpandableListView under
 * list_view and a TextView under tv_calculate.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ActivityFaceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView tvCalculate;

  private ActivityFaceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView listView, @NonNull TextView tvCalculate) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCalculate = tvCalculate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.list_view;
      // findChildViewById searches below the root, not the root itself. A null result here means
      // list_view is absent from this layout.
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_calculate;
      // Reached only when list_view was found, so a failure here reports tv_calculate.
      TextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new ActivityFaceFilterBinding((LinearLayout) rootView, listView, tvCalculate);
    }
    // Converts the stored id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
