/*
 * Gives typed access to the views of the item_search_history layout, built either by inflating
 * that layout or by binding a view that already exists. Both inflate methods end in bind, which
 * looks up four required children by ID and fails with a NullPointerException naming the first one
 * missing. The root view also fills layoutHistoryItem, so those two fields refer to the same
 * ConstraintLayout.
 */
package com.telririo.report.databinding;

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

import com.telririo.report.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivHistoryTime;

  /**
   * Same object as rootView rather than a separate child; bind fills it from the root without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHistoryItem;

  @NonNull
  public final View lineHistoryItem;

  @NonNull
  public final TextView tvHistoryKey;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryDelete, @NonNull ImageView ivHistoryTime,
      @NonNull ConstraintLayout layoutHistoryItem, @NonNull View lineHistoryItem,
      @NonNull TextView tvHistoryKey) {
    this.rootView = rootView;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivHistoryTime = ivHistoryTime;
    this.layoutHistoryItem = layoutHistoryItem;
    this.lineHistoryItem = lineHistoryItem;
    this.tvHistoryKey = tvHistoryKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters; the
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its ID for the error message.
    int id;
    // Because id always holds the current lookup, order decides which ID is reported when several
    // children are absent; iv_history_delete is checked first.
    missingId: {
      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_history_time;
      ImageView ivHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryTime == null) {
        break missingId;
      }

      // Taken from the root itself, so this step can never cause a break. A root of another type
      // throws ClassCastException here, before the remaining two lookups run.
      ConstraintLayout layoutHistoryItem = (ConstraintLayout) rootView;

      id = R.id.line_history_item;
      View lineHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (lineHistoryItem == null) {
        break missingId;
      }

      id = R.id.tv_history_key;
      TextView tvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryKey == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, ivHistoryDelete, ivHistoryTime,
          layoutHistoryItem, lineHistoryItem, tvHistoryKey);
    }
    // Resolves the ID to its resource name to make the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
