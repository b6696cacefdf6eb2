/*
 * Binds the item_video_definition layout, whose root is itself a TextView, so the binding has no
 * children to look up and exposes the same view as both root and tvDefinition.
 */
package com.telririo.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.videolibrary.R;

public final class ItemVideoDefinitionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDefinition;

  private ItemVideoDefinitionBinding(@NonNull TextView rootView,
      @NonNull TextView tvDefinition) {
    this.rootView = rootView;
    this.tvDefinition = tvDefinition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDefinitionBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, no child lookup runs here, so a null root is caught explicitly
    // instead of failing inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is ever anything but a TextView.
    TextView tvDefinition = (TextView) rootView;

    return new ItemVideoDefinitionBinding((TextView) rootView, tvDefinition);
  }
}
