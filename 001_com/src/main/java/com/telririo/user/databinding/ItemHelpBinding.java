/*
 * Binds the item_help layout to final fields: an image view, a LinearLayout and a text view under
 * a ConstraintLayout root. inflate creates the tree, adds it to the parent only on request, and
 * hands the root to bind. bind resolves the three children by id in order and builds the binding
 * only if all three exist. Otherwise it throws an exception naming the first id it could not find.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupArrow;

  /**
   * Typed as LinearLayout, so the child with ll_childe_item must be a LinearLayout or assigning
   * the lookup result throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llChildeItem;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupArrow,
      @NonNull LinearLayout llChildeItem, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupArrow = ivGroupArrow;
    this.llChildeItem = llChildeItem;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, if iv_group_arrow is found but ll_childe_item is not, id is left as
      // R.id.ll_childe_item and tv_group_name is not searched.
      id = R.id.iv_group_arrow;
      ImageView ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.ll_childe_item;
      LinearLayout llChildeItem = ViewBindings.findChildViewById(rootView, id);
      if (llChildeItem == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class fails with a
      // ClassCastException.
      return new ItemHelpBinding((ConstraintLayout) rootView, ivGroupArrow, llChildeItem,
          tvGroupName);
    }
    // The failing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
