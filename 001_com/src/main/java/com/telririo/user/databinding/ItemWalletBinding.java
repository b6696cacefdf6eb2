/*
 * Binds the item_wallet layout, giving callers final references to its root, one line view and
 * four text views. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only when all five are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind checks only that a child with this id exists, not what kind of
   * view it is.
   */
  @NonNull
  public final View lineStrikethrough;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull View lineStrikethrough,
      @NonNull TextView tvChanges, @NonNull TextView tvDesc, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineStrikethrough = lineStrikethrough;
    this.tvChanges = tvChanges;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent for layout params but is not attached by the inflater, so
    // the addView below is the only attach. Passing attachToParent as true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.line_strikethrough;
      View lineStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (lineStrikethrough == null) {
        break missingId;
      }

      id = R.id.tv_changes;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens last, after the five lookups. A wrong root type therefore shows up
      // as a ClassCastException rather than as the missing-view message.
      return new ItemWalletBinding((ConstraintLayout) rootView, lineStrikethrough, tvChanges,
          tvDesc, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
