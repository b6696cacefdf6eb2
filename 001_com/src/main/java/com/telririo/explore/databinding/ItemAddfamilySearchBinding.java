/*
 * Binds the item_addfamily_search layout, a LinearLayout root holding one EditText, etSearch.
 * inflate creates the views, and bind verifies et_search before the binding is constructed,
 * throwing a NullPointerException that names it otherwise.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;

public final class ItemAddfamilySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search input; the field is final and set only after bind has found it, so it stays
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final EditText etSearch;

  private ItemAddfamilySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_addfamily_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddfamilySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup scans the root's descendants for et_search; a null result leads to the error
      // path.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      return new ItemAddfamilySearchBinding((LinearLayout) rootView, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
