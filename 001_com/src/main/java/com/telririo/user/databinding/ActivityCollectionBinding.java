/*
 * Wraps the activity_collection layout, whose root view is itself the SuperRecyclerView, so
 * binding needs no child lookup. bind casts the given root once and stores that same object as
 * both rootView and srvData.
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

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final SuperRecyclerView srvData;

  private ActivityCollectionBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView srvData) {
    this.rootView = rootView;
    this.srvData = srvData;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no id lookup that could report a missing view; a root
    // of another class fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperRecyclerView srvData = (SuperRecyclerView) rootView;

    return new ActivityCollectionBinding((SuperRecyclerView) rootView, srvData);
  }
}
