/*
 * Binds the item_insurance_more layout to typed fields: a LinearLayout root holding lineTop and
 * tvMore. Either inflate overload builds the view tree from the layout resource and passes it to
 * bind, and bind can also be called on a view the caller already has. bind looks up each child
 * once and either returns a binding with every field set or throws, so the object only hands back
 * references it resolved at creation.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemInsuranceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvMore;

  private ItemInsuranceMoreBinding(@NonNull LinearLayout rootView, @NonNull View lineTop,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout parameters for the
    // root; attaching happens separately below, which means a true flag needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.item_insurance_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return, so control falls to the throw with id
    // still holding the lookup that came back null.
    missingId: {
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class raises
      // ClassCastException here instead of the missing-view error.
      return new ItemInsuranceMoreBinding((LinearLayout) rootView, lineTop, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
