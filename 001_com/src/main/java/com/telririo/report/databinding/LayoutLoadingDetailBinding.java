/*
 * Inflates layout_loading_detail directly into a caller-supplied parent and binds seventeen
 * ColorSpace views found beneath it. The parent itself becomes the binding's root. The layout's
 * views are added as the parent's children and are searched for there. bind checks each id in a
 * fixed order and fails on the first one missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.report.R;

public final class LayoutLoadingDetailBinding implements ViewBinding {
  /**
   * This holds the parent passed to inflate, or whatever view was handed to bind, not a view taken
   * from the layout, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * Every field here is a ColorSpace, a View subclass, because findChildViewById only returns
   * views. Fields keep the declaration order that the constructor and bind use, not numeric order.
   */
  @NonNull
  public final ColorSpace v1;

  @NonNull
  public final ColorSpace v10;

  @NonNull
  public final ColorSpace v11;

  @NonNull
  public final ColorSpace v12;

  @NonNull
  public final ColorSpace v13;

  @NonNull
  public final ColorSpace v14;

  @NonNull
  public final ColorSpace v15;

  @NonNull
  public final ColorSpace v16;

  @NonNull
  public final ColorSpace v17;

  @NonNull
  public final ColorSpace v18;

  @NonNull
  public final ColorSpace v2;

  @NonNull
  public final ColorSpace v4;

  @NonNull
  public final ColorSpace v5;

  @NonNull
  public final ColorSpace v6;

  @NonNull
  public final ColorSpace v7;

  @NonNull
  public final ColorSpace v8;

  @NonNull
  public final ColorSpace v9;

  private LayoutLoadingDetailBinding(@NonNull View rootView, @NonNull ColorSpace v1,
      @NonNull ColorSpace v10, @NonNull ColorSpace v11, @NonNull ColorSpace v12,
      @NonNull ColorSpace v13, @NonNull ColorSpace v14, @NonNull ColorSpace v15,
      @NonNull ColorSpace v16, @NonNull ColorSpace v17, @NonNull ColorSpace v18,
      @NonNull ColorSpace v2, @NonNull ColorSpace v4, @NonNull ColorSpace v5,
      @NonNull ColorSpace v6, @NonNull ColorSpace v7, @NonNull ColorSpace v8,
      @NonNull ColorSpace v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v18 = v18;
    this.v2 = v2;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check throws before inflation
    // can touch a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind searches
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_loading_detail, parent);
    // Binding the parent means getRoot returns the caller's own container, which may also hold
    // views unrelated to this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as v_1, v_10 through v_18, v_2, then v_4 through v_9. If both v_10 and v_2 are
    // absent, the message names v_10 because it is checked first.
    missingId: {
      id = R.id.v_1;
      // The result is cast to ColorSpace on assignment. A view with this id of a different type
      // therefore throws ClassCastException rather than reaching the missing-view error.
      ColorSpace v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_10;
      ColorSpace v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v_11;
      ColorSpace v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_12;
      ColorSpace v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v_13;
      ColorSpace v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v_14;
      ColorSpace v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v_15;
      ColorSpace v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v_16;
      ColorSpace v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
        break missingId;
      }

      id = R.id.v_17;
      ColorSpace v17 = ViewBindings.findChildViewById(rootView, id);
      if (v17 == null) {
        break missingId;
      }

      id = R.id.v_18;
      ColorSpace v18 = ViewBindings.findChildViewById(rootView, id);
      if (v18 == null) {
        break missingId;
      }

      id = R.id.v_2;
      ColorSpace v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_4;
      ColorSpace v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      ColorSpace v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      ColorSpace v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_7;
      ColorSpace v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      ColorSpace v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v_9;
      ColorSpace v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // All seventeen arguments share one type, so passing them out of the parameter order would
      // compile and silently bind fields to the wrong views.
      return new LayoutLoadingDetailBinding(rootView, v1, v10, v11, v12, v13, v14, v15, v16, v17,
          v18, v2, v4, v5, v6, v7, v8, v9);
    }
    // id still holds the first id whose lookup returned null, and its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
