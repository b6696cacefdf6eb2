/*
 * Holds typed references into the description item, a LinearLayout root with a Space, a bottom
 * line view and a text view. Views come in through inflate, which forwards the new tree to bind,
 * or through a direct call to bind on an existing tree. bind looks the three children up in a
 * fixed order and either builds the binding or throws naming the first missing id.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space divideDesc;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it actually
   * found.
   */
  private ItemDescBinding(@NonNull LinearLayout rootView, @NonNull Space divideDesc,
      @NonNull View lineBottom, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.divideDesc = divideDesc;
    this.lineBottom = lineBottom;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If divide_desc is missing, id still holds its value at the break, so the message names it
      // even when the later views are present.
      id = R.id.divide_desc;
      Space divideDesc = ViewBindings.findChildViewById(rootView, id);
      if (divideDesc == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDescBinding((LinearLayout) rootView, divideDesc, lineBottom, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
