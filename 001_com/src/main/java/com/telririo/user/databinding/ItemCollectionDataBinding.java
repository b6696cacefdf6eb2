/*
 * Holds typed references to the three required children of the item_collection_data layout under a
 * LinearLayout root. inflate creates the tree and calls bind, which checks item_line, line and
 * tv_title in that order. bind builds the binding only when all three exist and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemCollectionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain Views, so the ids item_line and line may sit on views of any type.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectionDataBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_collection_data, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If line is missing but item_line exists, id already holds R.id.line when the break runs, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups. A root of another type throws
      // ClassCastException here.
      return new ItemCollectionDataBinding((LinearLayout) rootView, itemLine, line, tvTitle);
    }
    // The id becomes its package:type/name string so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
