/*
 * Binds webview_activity, whose whole layout is one WGWebView, exposed as webview and returned by
 * getRoot as the same instance. inflate creates it unattached, optionally adds it to parent, and
 * bind wraps it without any id lookup.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.WGWebView;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final WGWebView rootView;

  @NonNull
  public final WGWebView webview;

  private WebviewActivityBinding(@NonNull WGWebView rootView, @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WGWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for a lookup failure; casting null would otherwise succeed
    // and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than WGWebView throws ClassCastException here.
    WGWebView webview = (WGWebView) rootView;
    return new WebviewActivityBinding((WGWebView) rootView, webview);
  }
}
