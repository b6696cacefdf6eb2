/*
 * Inflates or wraps the activity_haplogroup_tree layout and keeps typed references to its toolbar
 * views and to the WGWebView under wv_content. inflate always ends in bind, and bind alone calls
 * the private constructor, so no instance exists with a missing view. The root must be a
 * LinearLayout. It is stored twice: as the private rootView returned by getRoot, and as the public
 * llLayout.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.view.WGWebView;

public final class ActivityHaplogroupTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final View lineToolbar;

  /**
   * Same object as rootView, so changes made through either one affect the other.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final WGWebView wvContent;

  private ActivityHaplogroupTreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull View lineToolbar, @NonNull LinearLayout llLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvTitleRight,
      @NonNull WGWebView wvContent) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.lineToolbar = lineToolbar;
    this.llLayout = llLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTitleRight = tvTitleRight;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaplogroupTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaplogroupTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back. The parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_haplogroup_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaplogroupTreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.line_toolbar;
      View lineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbar == null) {
        break missingId;
      }

      // The root itself is the llLayout view, so it is cast rather than searched for, and no
      // missing-id check applies to it.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WGWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; llLayout above would already
      // have failed the same cast.
      return new ActivityHaplogroupTreeBinding((LinearLayout) rootView, ivTitleLeft, lineToolbar,
          llLayout, toolbar, toolbarTitle, tvTitleRight, wvContent);
    }
    // Builds a message such as one ending in ":id/wv_content" when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
