/*
 * Holds the item_history_event layout's FrameLayout root and its three children: tv_event_count,
 * tv_label and v_line. inflate builds the root, adds it to a parent only on request, and binds it;
 * bind finds the children in that order, casts the root, and throws naming the first id not found.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class ItemHistoryEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final TextView tvLabel;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemHistoryEventBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEventCount,
      @NonNull TextView tvLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvEventCount = tvEventCount;
    this.tvLabel = tvLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is not added twice; addView below handles it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_event_count;
      TextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Cast after all three lookups; a root that is not a FrameLayout throws ClassCastException.
      return new ItemHistoryEventBinding((FrameLayout) rootView, tvEventCount, tvLabel, vLine);
    }
    // With only tv_label missing, id holds R.id.tv_label and its resource name follows the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
