/*
 * Gives typed access to the views of the research list screen, whose root is a coordinator layout
 * holding an app bar, two tab strips, title text and a paging view. The inflate overloads create
 * the layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves every child by id and throws on the first one it cannot find, so a returned
 * binding always has all fields set. getRoot supplies the root that callers install as the
 * screen's content.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.explore.R;

public final class ActivityResearchListBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is only cast to CoordinatorLayout after
   * every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final TabLayout tabCollapse;

  @NonNull
  public final TabLayout tabExpand;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WGViewPager viewPager;

  private ActivityResearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivMore,
      @NonNull ImageView ivTitleLeft, @NonNull ConstraintLayout layoutExpand,
      @NonNull TabLayout tabCollapse, @NonNull TabLayout tabExpand, @NonNull View titleLine,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull WGViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivMore = ivMore;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutExpand = layoutExpand;
    this.tabCollapse = tabCollapse;
    this.tabExpand = tabExpand;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here even when requested, so the inflater returns the new root; the
    // parent still informs its layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_research_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each one first records its id, so the exception always names
   * the earliest absent view in that order.
   */
  @NonNull
  public static ActivityResearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.tab_collapse;
      TabLayout tabCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tabCollapse == null) {
        break missingId;
      }

      id = R.id.tab_expand;
      TabLayout tabExpand = ViewBindings.findChildViewById(rootView, id);
      if (tabExpand == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById returns a generic view type, so the assignment casts to WGViewPager; a
      // view of another type under this id throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.view_pager;
      WGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups; a root that is not a
      // CoordinatorLayout throws ClassCastException at this point.
      return new ActivityResearchListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivMore, ivTitleLeft, layoutExpand, tabCollapse, tabExpand,
          titleLine, toolbar, tvDesc, tvTitle, viewPager);
    }
    // Converts the id recorded at the break into its resource name, for example one ending in
    // id/tab_expand, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
