/*
 * Binds the fragment_shop layout to typed fields for its title view, empty layout, recycler view
 * and refresh layout. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind looks up the four ids in a fixed order and creates an instance only after all
 * of them are found. A missing id stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.future.main.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final SuperRecyclerView srcvShop;

  @NonNull
  public final CustomSwipeRefreshLayout srlRefreshShop;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView ctvTitle, @NonNull EmptyLayout layoutEmpty,
      @NonNull SuperRecyclerView srcvShop,
      @NonNull CustomSwipeRefreshLayout srlRefreshShop) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.layoutEmpty = layoutEmpty;
    this.srcvShop = srcvShop;
    this.srlRefreshShop = srlRefreshShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, never by the inflater, so the view is added at
    // most once; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the rest of the block, including the constructor. For example, if ctv_title
    // and layout_empty are found but srcv_shop is not, id holds R.id.srcv_shop and the
    // srl_refresh_shop lookup never runs.
    missingId: {
      id = R.id.ctv_title;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.srcv_shop;
      SuperRecyclerView srcvShop = ViewBindings.findChildViewById(rootView, id);
      if (srcvShop == null) {
        break missingId;
      }

      id = R.id.srl_refresh_shop;
      CustomSwipeRefreshLayout srlRefreshShop = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshShop == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new FragmentShopBinding((ConstraintLayout) rootView, ctvTitle, layoutEmpty, srcvShop,
          srlRefreshShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, such as one ending in
    // id/srcv_shop for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
