/*
 * Gives typed access to the layout_dialog_bottom_text views: a LinearLayout root holding a
 * FrameLayout, an ImageView, a View and a TextView. inflate builds the tree and passes it to bind,
 * which finds each child by id and throws at the first one absent. A caller may also run bind
 * alone on an existing tree that contains the same ids.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class LayoutDialogBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivClose, @NonNull View lineV,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.lineV = lineV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The four lookups run in the order container, iv_close, line_v, tv_title, and id always holds
    // the id of the one being tried, so the error path can name it.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, after every child has been found.
      return new LayoutDialogBottomTextBinding((LinearLayout) rootView, container, ivClose, lineV,
          tvTitle);
    }
    // The resource name, of the form package:id/container, makes the failure name the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
