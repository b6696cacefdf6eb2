/*
 * Wraps the item_see_more layout, whose root is a single TextView that also fills the tvSeeAll
 * field, so bind does no lookups by ID.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.commonlibrary.R;

public final class ItemSeeMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final TextView tvSeeAll;

  private ItemSeeMoreBinding(@NonNull TextView rootView, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params for
    // the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMoreBinding bind(@NonNull View rootView) {
    // Explicit check that throws with the message "rootView", since no lookup would otherwise fail
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a TextView; no missing-ID error
    // is possible here.
    TextView tvSeeAll = (TextView) rootView;

    return new ItemSeeMoreBinding((TextView) rootView, tvSeeAll);
  }
}
