/*
 * Wraps the item_loading_list layout, whose LinearLayout root is the only member, since no child
 * ids are resolved. inflate builds the tree and passes it to bind, which just checks and casts the
 * root.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.report.R;

public final class ItemLoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingListBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null root into
    // NullPointerException("rootView") before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new ItemLoadingListBinding((LinearLayout) rootView);
  }
}
