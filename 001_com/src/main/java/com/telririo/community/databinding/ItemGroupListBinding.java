/*
 * Binds the item_group_list layout, whose ConstraintLayout root is also exposed as
 * layoutItemGroup, along with a rounded icon and three text views. bind looks up the children in
 * order and throws, naming the first missing id; inflate builds the layout and passes it to bind.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivGroupIcon;

  /**
   * The same object as rootView, held as a public typed field beside the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutItemGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivGroupIcon, @NonNull ConstraintLayout layoutItemGroup,
      @NonNull TextView tvCount, @NonNull TextView tvFocus, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.layoutItemGroup = layoutItemGroup;
    this.tvCount = tvCount;
    this.tvFocus = tvFocus;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false turns the root's layout_width and layout_height into
    // LayoutParams for that parent; the overload with no parent loses them.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_group_icon;
      RoundAngleImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up: findChildViewById
      // searches only rootView's children and would never return the root. No null check is
      // needed, and a root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining children are checked.
      ConstraintLayout layoutItemGroup = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // rootView and layoutItemGroup get the same object, so changes made through either field act
      // on the one view.
      return new ItemGroupListBinding((ConstraintLayout) rootView, ivGroupIcon, layoutItemGroup,
          tvCount, tvFocus, tvGroupTitle);
    }
    // If tv_focus is missing, id still holds R.id.tv_focus when the break runs, so the message
    // ends with ":id/tv_focus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
