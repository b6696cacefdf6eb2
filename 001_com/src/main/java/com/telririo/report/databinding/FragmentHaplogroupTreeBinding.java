/*
 * Binds R.layout.fragment_haplogroup_tree, a LinearLayout root that holds a title view and a web
 * view. inflate creates the tree and may attach it, then calls bind. bind requires both children
 * and throws if either one is missing.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.report.R;
import com.telririo.report.widgets.TitleView;

public final class FragmentHaplogroupTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WGWebView contentWv;

  @NonNull
  public final TitleView titleLayout;

  private FragmentHaplogroupTreeBinding(@NonNull LinearLayout rootView,
      @NonNull WGWebView contentWv, @NonNull TitleView titleLayout) {
    this.rootView = rootView;
    this.contentWv = contentWv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaplogroupTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaplogroupTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_haplogroup_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaplogroupTreeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // content_wv is checked before title_layout, so if both are missing, only content_wv is
      // reported.
      id = R.id.content_wv;
      WGWebView contentWv = ViewBindings.findChildViewById(rootView, id);
      if (contentWv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new FragmentHaplogroupTreeBinding((LinearLayout) rootView, contentWv, titleLayout);
    }
    // The id of the missing view is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
