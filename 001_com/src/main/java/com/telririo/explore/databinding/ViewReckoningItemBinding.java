/*
 * Binds a reckoning item layout with two TextViews, tv_maybe and tv_multiple. The inflate method
 * places the layout inside the caller's parent and then binds that parent, so the parent is both
 * the root and the search scope.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ViewReckoningItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMaybe;

  @NonNull
  public final TextView tvMultiple;

  private ViewReckoningItemBinding(@NonNull View rootView, @NonNull TextView tvMaybe,
      @NonNull TextView tvMultiple) {
    this.rootView = rootView;
    this.tvMaybe = tvMaybe;
    this.tvMultiple = tvMultiple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReckoningItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check is needed because @NonNull alone does not stop a null parent from
    // arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null parent is given and attachment defaults on, the new views join the parent
    // directly, and there is no separate root.
    inflater.inflate(R.layout.view_reckoning_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReckoningItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_maybe is searched first, then tv_multiple; id always names the one being searched, so a
    // break reports exactly that missing view.
    missingId: {
      id = R.id.tv_maybe;
      TextView tvMaybe = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybe == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      return new ViewReckoningItemBinding(rootView, tvMaybe, tvMultiple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
