/*
 * Binds R.layout.fragment_scientific_basis, a FrameLayout root that holds a loading view and a web
 * view. inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind
 * finds both children by id and throws if either is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;
import com.telririo.report.widgets.BottomWebView;
import com.telririo.report.widgets.LoadingDetailView;

public final class FragmentScientificBasisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingDetailView loadingLdv;

  @NonNull
  public final BottomWebView webview;

  private FragmentScientificBasisBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingDetailView loadingLdv, @NonNull BottomWebView webview) {
    this.rootView = rootView;
    this.loadingLdv = loadingLdv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScientificBasisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's LayoutParams are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScientificBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that only when asked, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_scientific_basis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScientificBasisBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // loading_ldv is checked first, so if both views are missing, only loading_ldv is reported.
      id = R.id.loading_ldv;
      LoadingDetailView loadingLdv = ViewBindings.findChildViewById(rootView, id);
      if (loadingLdv == null) {
        break missingId;
      }

      id = R.id.webview;
      BottomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentScientificBasisBinding((FrameLayout) rootView, loadingLdv, webview);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
