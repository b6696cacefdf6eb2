/*
 * Gives typed access to the load-more loading footer: a FrameLayout root holding one ProgressBar.
 * inflate builds the tree under an optional parent and passes it to bind, which finds the
 * ProgressBar by id and throws a NullPointerException naming the id if it is absent. A caller may
 * also run bind alone on an existing tree with the same id.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar ivFooterLoading;

  private LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ivFooterLoading) {
    this.rootView = rootView;
    this.ivFooterLoading = ivFooterLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView attaches afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_superrecyclerview_load_more_footer_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With a single lookup the labelled block has one exit to the error path, and id always holds
    // iv_footer_loading when it is taken.
    missingId: {
      id = R.id.iv_footer_loading;
      ProgressBar ivFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterLoading == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing ProgressBar is reported before a root
      // of the wrong type would throw ClassCastException.
      return new LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding((FrameLayout) rootView,
          ivFooterLoading);
    }
    // The resource name, of the form package:id/iv_footer_loading, is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
