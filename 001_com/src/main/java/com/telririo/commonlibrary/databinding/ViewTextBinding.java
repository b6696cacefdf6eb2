/*
 * Binds view_text, a layout consisting of a single TextView that is both rootView and text1, so
 * both fields and getRoot refer to the same object.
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

public final class ViewTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ViewTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, because the root is the text view; a root of any other type fails this
    // cast with ClassCastException.
    TextView text1 = (TextView) rootView;
    return new ViewTextBinding((TextView) rootView, text1);
  }
}
