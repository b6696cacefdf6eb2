package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ScrollWebView;
import com.telririo.future.shop.R;

/**
 * Binds activity_unlock: a ConstraintLayout root with a white back image, a CommonTitleView, an
 * unlock text and a ScrollWebView. inflate() creates the tree unattached and passes it to bind().
 * bind() looks up the four children in order and either returns the binding or throws naming the
 * first id it could not find.
 */
public final class ActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final ScrollWebView webview;

  private ActivityUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackWhite,
      @NonNull CommonTitleView titleView, @NonNull TextView tvUnlock,
      @NonNull ScrollWebView webview) {
    this.rootView = rootView;
    this.ivBackWhite = ivBackWhite;
    this.titleView = titleView;
    this.tvUnlock = tvUnlock;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it is still correct when the block is left early.
    int id;
    // The lookup order is iv_back_white, title_view, tv_unlock, webview. For example, if
    // title_view is missing, the search stops there and the WebView is never checked.
    missingId: {
      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.webview;
      ScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only with all four children present. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityUnlockBinding((ConstraintLayout) rootView, ivBackWhite, titleView,
          tvUnlock, webview);
    }
    // Gives the exception the resource name of the missing view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
