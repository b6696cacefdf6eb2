/*
 * Binds the item_area_code layout, a FrameLayout root with two TextViews, so code that fills each
 * entry can set both texts directly. Both inflate overloads go through bind, which looks up the
 * two children and builds the holder whose fields are final.
 */
package com.telririo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.login.R;

public final class ItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCode;

  private ItemAreaCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvAreaCode = tvAreaCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params and never attaches it; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up last, so a missing view can be reported by name.
    int id;
    // tv_area is checked before tv_area_code, and the id of the first view not found is turned
    // into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a FrameLayout or a subclass of it.
      return new ItemAreaCodeBinding((FrameLayout) rootView, tvArea, tvAreaCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
