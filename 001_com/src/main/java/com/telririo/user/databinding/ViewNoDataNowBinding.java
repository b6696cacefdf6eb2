/*
 * Binding for the view_no_data_now layout that keeps only the container it is bound to and has no
 * child fields.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telririo.user.R;

public final class ViewNoDataNowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewNoDataNowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataNowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast because the annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout into parent; the binding's root is parent itself, not a new view.
    inflater.inflate(R.layout.view_no_data_now, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNoDataNowBinding bind(@NonNull View rootView) {
    // Here there is no child lookup that could fail, so this check is the only guard against a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataNowBinding(rootView);
  }
}
