/*
 * Gives typed access to a layout whose root is itself a single TextView; inflate builds the view
 * and passes it to bind, which casts the root and stores it as both getRoot and
 * tvErrorViewContent.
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

public final class LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvErrorViewContent;

  private LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvErrorViewContent) {
    this.rootView = rootView;
    this.tvErrorViewContent = tvErrorViewContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_superrecyclerview_load_more_footer_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding bind(@NonNull View rootView) {
    // No child lookup exists here, so this explicit check is what makes a null root fail with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvErrorViewContent and getRoot return the same object; a
    // non-TextView root throws ClassCastException.
    TextView tvErrorViewContent = (TextView) rootView;

    return new LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding((TextView) rootView,
        tvErrorViewContent);
  }
}
