/*
 * Binds the icon and name views of a search-result group item over a LinearLayout root, and
 * exposes that root a second time as layoutItemGroup. Both inflate overloads build the row and
 * call bind. bind checks the two child ids and throws on the first one missing.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;

/**
 * An android:id="@+id/layout_item_group"
 *      * @property ivGroupIcon resource R.id.iv_group_icon android:id="@+id/iv_group_icon"
 *      * @property tvGroupName resource R.id.tv_group_name android:id="@+id/tv_group_name"
 *
 */
public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivGroupIcon;

  /**
   * The same object that getRoot returns; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutItemGroup;

  @NonNull
  public final TextView tvGroupName;

  private ItemSearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivGroupIcon, @NonNull LinearLayout layoutItemGroup,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.layoutItemGroup = layoutItemGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters; attaching is handled below.
    View root = inflater.inflate(R.layout.item_search_group, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_group_icon;
      RoundAngleImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the icon was found
      // but before tv_group_name is looked up.
      LinearLayout layoutItemGroup = (LinearLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and layoutItemGroup are one view.
      return new ItemSearchGroupBinding((LinearLayout) rootView, ivGroupIcon, layoutItemGroup,
          tvGroupName);
    }
    // Example: if tv_group_name is missing, id is R.id.tv_group_name, and the message carries its
    // full name, of the form package:id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
