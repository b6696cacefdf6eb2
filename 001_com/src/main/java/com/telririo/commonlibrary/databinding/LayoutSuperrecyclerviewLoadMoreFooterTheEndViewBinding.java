/*
 * Binds the views of the footer layout shown once loading more has reached its end: a
 * RelativeLayout root holding two line views and a text view. Callers either use an inflate
 * method, which creates the layout and hands the new root to bind, or call bind directly on a root
 * that is already inflated. Both paths yield an instance whose public fields point at the children
 * that were found.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView text;

  private LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding(
      @NonNull RelativeLayout rootView, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. A non-null parent then only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_superrecyclerview_load_more_footer_the_end_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the resource last looked up, so after a break it names the first child that
    // was not found. For example, with left_line present and right_line absent, the message names
    // right_line and text is never checked.
    missingId: {
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout,
      // even if all three children exist.
      return new LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding((RelativeLayout) rootView,
          leftLine, rightLine, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
