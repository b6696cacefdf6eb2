/*
 * Wraps the item_event_flag layout, whose root is itself a TextView, so tvFlag and the root are
 * one object. inflate creates the view, optionally adds it to a parent, and hands it to bind,
 * which casts instead of searching by id.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.ancestry.R;

public final class ItemEventFlagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlag;

  private ItemEventFlagBinding(@NonNull TextView rootView, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the view is added by hand below, and attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFlagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemEventFlagBinding((TextView) rootView, textView);
  }
}
