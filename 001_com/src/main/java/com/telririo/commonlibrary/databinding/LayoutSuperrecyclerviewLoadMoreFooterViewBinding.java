/*
 * Binds a footer layout that is inflated straight into a parent the caller supplies. The layout
 * holds three sub-layouts, each wrapped in its own binding. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent rather than a new view. bind
 * finds each sub-layout's root by id and passes it to that sub-layout's own bind, then builds the
 * composite from the three results.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class LayoutSuperrecyclerviewLoadMoreFooterViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding errorView;

  @NonNull
  public final LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding loadingView;

  @NonNull
  public final LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding theEndView;

  private LayoutSuperrecyclerviewLoadMoreFooterViewBinding(@NonNull View rootView,
      @NonNull LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding errorView,
      @NonNull LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding loadingView,
      @NonNull LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding theEndView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.theEndView = theEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is attached directly into it. A null parent fails here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the layout's children to it, which is why bind is
    // then run on parent.
    inflater.inflate(R.layout.layout_superrecyclerview_load_more_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSuperrecyclerviewLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A missing view inside the errorView
      // sub-layout therefore throws from that bind before loadingView is even checked.
      LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding binding_errorView = LayoutSuperrecyclerviewLoadMoreFooterErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding binding_loadingView = LayoutSuperrecyclerviewLoadMoreFooterLoadingViewBinding.bind(loadingView);

      id = R.id.theEndView;
      View theEndView = ViewBindings.findChildViewById(rootView, id);
      if (theEndView == null) {
        break missingId;
      }
      // That bind casts theEndView to RelativeLayout, so this child must be one.
      LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding binding_theEndView = LayoutSuperrecyclerviewLoadMoreFooterTheEndViewBinding.bind(theEndView);

      return new LayoutSuperrecyclerviewLoadMoreFooterViewBinding(rootView, binding_errorView, binding_loadingView, binding_theEndView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
