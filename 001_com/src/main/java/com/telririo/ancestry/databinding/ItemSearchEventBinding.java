/*
 * Binds the item_search_event layout, a LinearLayout root holding two TextViews, into one object
 * with direct fields. Inflating always goes through bind, which checks tv_count and then tv_title
 * and throws if either is absent. As a result, a returned binding never holds a null view.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class ItemSearchEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when both views are missing the message names
      // tv_count, because it is checked first.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, and it throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ItemSearchEventBinding((LinearLayout) rootView, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
