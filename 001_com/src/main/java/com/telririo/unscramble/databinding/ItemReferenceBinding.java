/*
 * Wraps the item_reference layout, exposing a text view and a dot view found under a
 * RelativeLayout root. inflate and bind form one path: the layout is inflated, and each required
 * child is resolved before the binding is built.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.unscramble.R;

public final class ItemReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vDot;

  private ItemReferenceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the parent's layout params on the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one. When v_dot is absent but tv_text
    // is found, the thrown message names v_dot.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // bind expects a RelativeLayout root; another root type throws ClassCastException here.
      return new ItemReferenceBinding((RelativeLayout) rootView, tvText, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
