/*
 * Binds the item_show_more layout: a bottom line view and an expand-more text view inside a
 * FrameLayout root. inflate produces the views and hands the root to bind. bind returns a binding
 * only when both children are found, and otherwise throws naming the first one absent.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.unscramble.R;

public final class ItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvExpandMore;

  private ItemShowMoreBinding(@NonNull FrameLayout rootView, @NonNull View lineBottom,
      @NonNull TextView tvExpandMore) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvExpandMore = tvExpandMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The separate addView attaches
    // when asked, and requires the parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when tv_expand_more is missing the message names
    // tv_expand_more, while a missing line_bottom stops the search at line_bottom.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemShowMoreBinding((FrameLayout) rootView, lineBottom, tvExpandMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
