/*
 * Binds the product-list layout, rooted in a SwipeRefreshLayout, to fifteen typed fields. These
 * include an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a Toolbar, title and
 * count TextViews, two ImageViews, a WaveView, an EmptyLayout and a SuperRecyclerView list. bind
 * looks up fourteen of them by id in field order, while refreshLayout is the root itself, obtained
 * by a cast. The first missing id aborts with a NullPointerException naming it. Otherwise the
 * private constructor stores every reference, so each field is non-null for the binding's life.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.WaveView;
import com.telririo.user.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Same object as the one getRoot returns; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperRecyclerView rvList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final WaveView waveView;

  /**
   * Only bind calls this, passing rootView both as the root and as refreshLayout once all fourteen
   * lookups have returned non-null.
   */
  private ActivityProductListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTopImg,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SuperRecyclerView rvList,
      @NonNull View titleLine, @NonNull Toolbar toolbar, @NonNull TextView tvCollapseTitle,
      @NonNull TextView tvCount, @NonNull TextView tvExpandTitle, @NonNull TextView tvTitleRight,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTopImg = ivTopImg;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvCount = tvCount;
    this.tvExpandTitle = tvExpandTitle;
    this.tvTitleRight = tvTitleRight;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no container from which to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the root is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the first child that
    // was absent.
    int id;
    // Any failed lookup breaks to the throw after this block; the return inside is reached only
    // when all fourteen lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only beneath rootView and
      // would not find the root's own id. Its position mirrors the field order and has no effect
      // on the lookups. A root of another type throws ClassCastException here, after six lookups
      // have already run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_list;
      SuperRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // WaveView is the last lookup, so reaching the return means every earlier id was present as
      // well.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and refreshLayout end up as the
      // same instance.
      return new ActivityProductListBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, emptyLayout, ivTitleLeft, ivTopImg,
          refreshLayout, rvList, titleLine, toolbar, tvCollapseTitle, tvCount, tvExpandTitle,
          tvTitleRight, waveView);
    }
    // Example: if all views through toolbar exist but tv_collapse_title does not, id was last set
    // to R.id.tv_collapse_title and the exception names it. Later ids such as tv_count are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
