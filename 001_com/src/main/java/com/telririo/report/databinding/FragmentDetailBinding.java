/*
 * Binds R.layout.fragment_detail, a FrameLayout root that holds a loading view, a pull-to-refresh
 * web view and an image view. inflate builds the tree, attaches it to the parent if asked, and
 * defers to bind. bind resolves the three children by id and throws if any of them is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshWebView;
import com.telririo.report.R;
import com.telririo.report.widgets.LoadingDetailView;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingDetailView loadingLdv;

  @NonNull
  public final PullToRefreshWebView pullWebview;

  @NonNull
  public final ImageView tvNextPage;

  private FragmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingDetailView loadingLdv, @NonNull PullToRefreshWebView pullWebview,
      @NonNull ImageView tvNextPage) {
    this.rootView = rootView;
    this.loadingLdv = loadingLdv;
    this.pullWebview = pullWebview;
    this.tvNextPage = tvNextPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens below, so the same bind call
    // follows either way.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order loading_ldv, pull_webview, tv_next_page, and the first null
      // ends the block with id still set to that view.
      id = R.id.loading_ldv;
      LoadingDetailView loadingLdv = ViewBindings.findChildViewById(rootView, id);
      if (loadingLdv == null) {
        break missingId;
      }

      id = R.id.pull_webview;
      PullToRefreshWebView pullWebview = ViewBindings.findChildViewById(rootView, id);
      if (pullWebview == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      ImageView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentDetailBinding((FrameLayout) rootView, loadingLdv, pullWebview,
          tvNextPage);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
