/*
 * Wraps the activity_shop layout root without looking up any children, so getRoot is the only view
 * it exposes. Both inflate overloads reach bind, which throws a NullPointerException naming
 * rootView for null input and otherwise accepts any view.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.future.main.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityShopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with a clear message, instead of later when
    // the result of getRoot is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShopBinding(rootView);
  }
}
