/*
 * Binds the item_addfamily_more layout: a LinearLayout root with one TextView, tvLoadmore. Both
 * inflate overloads funnel into bind, which returns a binding only when tv_loadmore is found.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemAddfamilyMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadmore;

  /**
   * Only bind creates instances, so tvLoadmore is never null once a binding exists.
   */
  private ItemAddfamilyMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadmore) {
    this.rootView = rootView;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the inflater never attaches, and addView does so
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_addfamily_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddfamilyMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so the error path below knows which view was absent.
    missingId: {
      id = R.id.tv_loadmore;
      TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      return new ItemAddfamilyMoreBinding((LinearLayout) rootView, tvLoadmore);
    }
    // Reached only when tv_loadmore was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
