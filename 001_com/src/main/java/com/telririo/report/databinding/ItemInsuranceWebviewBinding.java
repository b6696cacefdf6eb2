/*
 * Binds the item_insurance_webview layout, a LinearLayout root around one required FrameLayout,
 * layoutWebview. inflate builds the tree and passes it to bind, which either returns the binding
 * or throws naming the layout_webview id when that child is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemInsuranceWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutWebview;

  private ItemInsuranceWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutWebview) {
    this.rootView = rootView;
    this.layoutWebview = layoutWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still supplies layout parameters;
    // addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceWebviewBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check replaces the labelled block, yet the error
    // message is built the same way.
    int id = R.id.layout_webview;
    FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
    if (layoutWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a LinearLayout root; another root class raises ClassCastException here.
    return new ItemInsuranceWebviewBinding((LinearLayout) rootView, layoutWebview);
  }
}
