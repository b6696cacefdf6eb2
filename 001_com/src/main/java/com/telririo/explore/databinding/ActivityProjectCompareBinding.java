/*
 * Binds the activity_project_compare layout, rooted at a ConstraintLayout, to typed final fields.
 * inflate creates the tree and passes its root to bind. bind looks up six required children by id
 * and either returns the filled instance or throws naming the first missing id.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.explore.R;

public final class ActivityProjectCompareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final View lineToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as VerticalViewPager, so a view with this id but a different class fails in bind with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final VerticalViewPager viewpager;

  private ActivityProjectCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull View lineToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTitleRight,
      @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.lineToolbar = lineToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the inflated root. Passing a parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.activity_project_compare, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order matches the fields, and the first failed lookup skips the remaining ones and
    // the return.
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

      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityProjectCompareBinding((ConstraintLayout) rootView, ivTitleLeft,
          lineToolbar, toolbar, toolbarTitle, tvTitleRight, viewpager);
    }
    // If toolbar and viewpager were both absent, the search stops at toolbar, and only its name,
    // in the form package:id/toolbar, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
