/*
 * Binds the intestine_count_item_title layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes a title TextView and an included divider, wrapped in a
 * CommonDivideBinding. bind finds the divider, binds it, then finds the title. It throws with the
 * first missing id, or returns the finished binding.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class IntestineCountItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonDivideBinding divTop;

  @NonNull
  public final TextView tvTitle;

  private IntestineCountItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonDivideBinding divTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineCountItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineCountItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated LinearLayout. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.intestine_count_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineCountItemTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }
      // Bound as soon as it is found, before tv_title is looked up. A failure inside
      // CommonDivideBinding.bind therefore surfaces before a missing tv_title would be reported.
      CommonDivideBinding binding_divTop = CommonDivideBinding.bind(divTop);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is to LinearLayout, matching getRoot's return type; a root of any other type
      // throws ClassCastException.
      return new IntestineCountItemTitleBinding((LinearLayout) rootView, binding_divTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the div_top include exists but tv_title does not, id is R.id.tv_title here, and
    // the message ends with a name of the form package:id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
