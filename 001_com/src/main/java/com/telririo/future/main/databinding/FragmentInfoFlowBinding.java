/*
 * Binds the fragment_info_flow layout to typed fields for its empty layout, recycler view and
 * scroll view. Both inflate overloads build the view tree from that layout resource and pass its
 * root to bind, which can also be called on a root inflated elsewhere. bind looks up the three ids
 * in a fixed order and creates an instance only when all three are found. Otherwise no instance is
 * made, and a NullPointerException names the first id that was missing.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.future.main.R;

public final class FragmentInfoFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SuperRecyclerView rvViewpager;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentInfoFlowBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull SuperRecyclerView rvViewpager,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvViewpager = rvViewpager;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the step below, so the view is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_info_flow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_viewpager;
      SuperRecyclerView rvViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rvViewpager == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a FrameLayout; a root of any other type makes
      // this throw ClassCastException.
      return new FragmentInfoFlowBinding((FrameLayout) rootView, emptyLayout, rvViewpager,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
