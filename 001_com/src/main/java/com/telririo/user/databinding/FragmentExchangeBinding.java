/*
 * Binds the fragment_exchange layout, whose root element is itself the SuperRecyclerView. No child
 * lookup is done, and the binding holds that one view in both of its fields.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.user.R;

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  /**
   * Same object as rootView, since both fields come from the same root passed to bind.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  private FragmentExchangeBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields. The inflate paths never pass null, so the check matters only when bind is called
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. Unlike the other bindings, there is
    // no id to report.
    SuperRecyclerView recyclerView = (SuperRecyclerView) rootView;

    return new FragmentExchangeBinding((SuperRecyclerView) rootView, recyclerView);
  }
}
