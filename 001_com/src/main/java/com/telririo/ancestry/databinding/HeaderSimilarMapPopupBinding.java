/*
 * Holds the three views of the header_similar_map_popup layout, two TextViews and a WGWebView, in
 * public fields. inflate adds the layout into a required parent and binds that parent, while bind
 * looks up tv_similar_msg, tv_tips and webview in that order and throws naming the first id it
 * cannot find.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.WGWebView;

public final class HeaderSimilarMapPopupBinding implements ViewBinding {
  /**
   * On the inflate path this is the parent the caller passed in, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSimilarMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WGWebView webview;

  private HeaderSimilarMapPopupBinding(@NonNull View rootView, @NonNull TextView tvSimilarMsg,
      @NonNull TextView tvTips, @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.tvSimilarMsg = tvSimilarMsg;
    this.tvTips = tvTips;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSimilarMapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so the binding wraps parent rather than a new root.
    inflater.inflate(R.layout.header_similar_map_popup, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderSimilarMapPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_similar_msg;
      TextView tvSimilarMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.webview;
      WGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new HeaderSimilarMapPopupBinding(rootView, tvSimilarMsg, tvTips, webview);
    }
    // id still holds the lookup that failed, so when only the web view is absent the message ends
    // with R.id.webview's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
