/*
 * Binds the fragment_similar_map layout, giving typed access to its FrameLayout root and sixteen
 * child views: eight TextViews, three FlexboxLayouts, a content LinearLayout, a WGWebView, refresh
 * and empty layouts, and an included loading layout held as a nested ViewSimilarMapLoadingBinding.
 * inflate turns the layout resource into a view tree and passes it to bind. bind resolves children
 * one by one in a fixed order, stopping at the first that is absent and throwing a
 * NullPointerException with that id's resource name, so callers either get a fully populated
 * binding or none.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.ancestry.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.WGWebView;

public final class FragmentSimilarMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView even though named as a button, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnLiving;

  @NonNull
  public final TextView btnNative;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FlexboxLayout flexboxCity;

  @NonNull
  public final FlexboxLayout flexboxPca;

  @NonNull
  public final FlexboxLayout flexboxProvince;

  /**
   * Holds the nested binding rather than the include's root View; that root is still available
   * through the binding's getRoot.
   */
  @NonNull
  public final ViewSimilarMapLoadingBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvMyCity;

  @NonNull
  public final TextView tvMyProvince;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WGWebView webview;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentSimilarMapBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLiving,
      @NonNull TextView btnNative, @NonNull LinearLayout contentLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull FlexboxLayout flexboxCity,
      @NonNull FlexboxLayout flexboxPca, @NonNull FlexboxLayout flexboxProvince,
      @NonNull ViewSimilarMapLoadingBinding loadingView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvLiving, @NonNull TextView tvMyCity, @NonNull TextView tvMyProvince,
      @NonNull TextView tvNative, @NonNull TextView tvTitle, @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.btnLiving = btnLiving;
    this.btnNative = btnNative;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.flexboxCity = flexboxCity;
    this.flexboxPca = flexboxPca;
    this.flexboxProvince = flexboxProvince;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.tvDesc = tvDesc;
    this.tvLiving = tvLiving;
    this.tvMyCity = tvMyCity;
    this.tvMyProvince = tvMyProvince;
    this.tvNative = tvNative;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the explicit
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_similar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarMapBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one id variable; each assignment precedes its search, so when a break
    // fires id still names the view just found missing, e.g. a layout lacking tv_desc reports
    // tv_desc and never checks tv_living or later ids.
    missingId: {
      id = R.id.btn_living;
      TextView btnLiving = ViewBindings.findChildViewById(rootView, id);
      if (btnLiving == null) {
        break missingId;
      }

      id = R.id.btn_native;
      TextView btnNative = ViewBindings.findChildViewById(rootView, id);
      if (btnNative == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.flexbox_city;
      FlexboxLayout flexboxCity = ViewBindings.findChildViewById(rootView, id);
      if (flexboxCity == null) {
        break missingId;
      }

      id = R.id.flexbox_pca;
      FlexboxLayout flexboxPca = ViewBindings.findChildViewById(rootView, id);
      if (flexboxPca == null) {
        break missingId;
      }

      id = R.id.flexbox_province;
      FlexboxLayout flexboxProvince = ViewBindings.findChildViewById(rootView, id);
      if (flexboxProvince == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The included layout is fetched as a plain View because its own binding class, not this
      // one, holds the views inside it.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wrapped immediately, before refresh_layout and the text views are looked up.
      ViewSimilarMapLoadingBinding binding_loadingView = ViewSimilarMapLoadingBinding.bind(loadingView);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_my_city;
      TextView tvMyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCity == null) {
        break missingId;
      }

      id = R.id.tv_my_province;
      TextView tvMyProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProvince == null) {
        break missingId;
      }

      id = R.id.tv_native;
      TextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById returns a generic type, so the cast to WGWebView happens at this
      // assignment and a view of another type under this id would throw ClassCastException here.
      WGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above broke out on null.
      return new FragmentSimilarMapBinding((FrameLayout) rootView, btnLiving, btnNative,
          contentLayout, emptyLayout, flexboxCity, flexboxPca, flexboxProvince, binding_loadingView,
          refreshLayout, tvDesc, tvLiving, tvMyCity, tvMyProvince, tvNative, tvTitle, webview);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
