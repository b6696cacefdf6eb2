/*
 * Binds the item_circle_report layout, a ConstraintLayout root with four children, to typed
 * references. inflate loads the layout detached, optionally attaches it, and passes the root to
 * bind. bind looks up the four ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id with no view.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;

/**
 * Instances come only from bind; the four view fields are final and set once.
 */
public final class ItemCircleReportBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to ConstraintLayout, which throws ClassCastException for
   * another root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageFilterView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResult;

  private ItemCircleReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageFilterView ivStatus, @NonNull TextView tvDesc, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root; a non-null parent still provides its layout
    // params.
    View root = inflater.inflate(R.layout.item_circle_report, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup exits this block with id holding that id, skipping construction.
    missingId: {
      // With iv_status and tv_result both absent, iv_status is reported, because lookups stop at
      // the first miss.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageFilterView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ItemCircleReportBinding((ConstraintLayout) rootView, ivSelect, ivStatus, tvDesc,
          tvResult);
    }
    // The resource name, rather than the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
