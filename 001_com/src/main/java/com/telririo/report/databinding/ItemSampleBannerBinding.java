/*
 * Binds the two text views, a sample name and a sample progress, that item_sample_banner adds
 * straight into a parent supplied by the caller. inflate attaches the layout to that parent and
 * then binds the parent itself, so the binding's root is the container that was passed in, not a
 * newly created view.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemSampleBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvItemSampleName;

  @NonNull
  public final TextView tvItemSampleProgress;

  private ItemSampleBannerBinding(@NonNull View rootView, @NonNull TextView tvItemSampleName,
      @NonNull TextView tvItemSampleProgress) {
    this.rootView = rootView;
    this.tvItemSampleName = tvItemSampleName;
    this.tvItemSampleProgress = tvItemSampleProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the two-argument inflate below attaches into parent and bind then
    // searches it; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root, this inflate overload attaches the inflated content to parent; its
    // return value is ignored because parent is the view to bind.
    inflater.inflate(R.layout.item_sample_banner, parent);
    return bind(parent);
  }

  /**
   * Works on any container holding both ids; no cast is made, so the root may be any View type.
   */
  @NonNull
  public static ItemSampleBannerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_item_sample_name;
      TextView tvItemSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSampleName == null) {
        break missingId;
      }

      id = R.id.tv_item_sample_progress;
      TextView tvItemSampleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSampleProgress == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so getRoot returns the container exactly as it was
      // passed in.
      return new ItemSampleBannerBinding(rootView, tvItemSampleName, tvItemSampleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
