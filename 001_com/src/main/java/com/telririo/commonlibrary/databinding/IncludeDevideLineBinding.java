/*
 * Wraps a layout that has no child views to look up, so binding only records the root. Inflation
 * merges the layout into the given parent and binds that parent.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telririo.commonlibrary.R;

public final class IncludeDevideLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDevideLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDevideLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_devide_line, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDevideLineBinding bind(@NonNull View rootView) {
    // With no ids to check, a null root is the only failure case, reported as a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDevideLineBinding(rootView);
  }
}
