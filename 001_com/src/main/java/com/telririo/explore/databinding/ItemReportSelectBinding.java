/*
 * Wraps the item_report_select layout in one object that holds its root ConstraintLayout and four
 * child views: an arrow image and three text views. Callers either inflate the layout through one
 * of the inflate methods, which always finish in bind, or pass a view they already inflated
 * straight to bind. bind looks up each child by id in a fixed order. It then either builds the
 * binding or throws with the name of the first id it could not find.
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

public final class ItemReportSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowResult;

  @NonNull
  public final TextView tvStatus;

  private ItemReportSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvName, @NonNull TextView tvShowResult,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvName = tvName;
    this.tvShowResult = tvShowResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand afterwards, so bind always gets the item root;
    // passing true would make inflate return parent instead. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_report_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_result;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a
      // ConstraintLayout, even when all four children were found.
      return new ItemReportSelectBinding((ConstraintLayout) rootView, ivArrowRight, tvName,
          tvShowResult, tvStatus);
    }
    // For example, if iv_arrow_right is found but tv_name is not, id still holds R.id.tv_name at
    // the break, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
