/*
 * Binds the fragment_person layout: a FrameLayout root holding an EmptyLayout, a SuperRecyclerView
 * and an included divider layout. bind finds each view in order, wraps the included one in its own
 * CommonDivideBinding, and throws naming the first missing id; inflate builds the layout and
 * passes it to bind.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.community.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final CommonDivideBinding lineEmpty;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  private FragmentPersonBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull CommonDivideBinding lineEmpty, @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.lineEmpty = lineEmpty;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line_empty;
      // Typed as a plain View because it is only handed to CommonDivideBinding.bind.
      View lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before super_recycler_view is
      // looked up; any exception thrown inside it propagates out of this method unchanged.
      CommonDivideBinding binding_lineEmpty = CommonDivideBinding.bind(lineEmpty);

      id = R.id.super_recycler_view;
      SuperRecyclerView superRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentPersonBinding((FrameLayout) rootView, emptyLayout, binding_lineEmpty,
          superRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
