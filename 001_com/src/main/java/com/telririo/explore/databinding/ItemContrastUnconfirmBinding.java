/*
 * Binds the item_contrast_unconfirm layout, a FrameLayout root with one required text view.
 * inflate builds the tree, and bind looks up tv_name, throwing a NullPointerException with its
 * resource name when it is missing.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemContrastUnconfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemContrastUnconfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastUnconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastUnconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned for bind; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_contrast_unconfirm, parent, false);
    // Needs a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastUnconfirmBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed; the failure is reported inline.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or the cast throws.
    return new ItemContrastUnconfirmBinding((FrameLayout) rootView, tvName);
  }
}
