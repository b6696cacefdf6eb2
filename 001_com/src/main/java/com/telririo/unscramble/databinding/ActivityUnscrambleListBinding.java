/*
 * Binds the activity_unscramble_list layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, tab headers, a ViewPager2 and a WGViewPager, to public final fields, so
 * callers reach each view without their own ID lookups. The inflate methods create the tree and
 * forward it to bind. bind walks the required IDs in a fixed order and wraps the two included
 * divider layouts in their own CommonDivideBinding objects. It constructs the binding only once
 * every lookup has succeeded. A missing ID stops the walk at that point and is reported by its
 * resource name through a NullPointerException.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.unscramble.R;

public final class ActivityUnscrambleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the child binding for the included divider rather than the raw view; that binding's root
   * is the view found under div_banner_bottom.
   */
  @NonNull
  public final CommonDivideBinding divBannerBottom;

  /**
   * Same arrangement as divBannerBottom, for the view found under div_banner_top.
   */
  @NonNull
  public final CommonDivideBinding divBannerTop;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * field's visibility changes all of those views at once.
   */
  @NonNull
  public final Group groupTabCollapse;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTabOtherArrow;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutTitleBottom;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  @NonNull
  public final View lineTabOther;

  @NonNull
  public final TabLayout tabExpand;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTabOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Both pager fields are required by bind; a layout lacking either one fails the whole binding.
   */
  @NonNull
  public final WGViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which passes in every view after its null check and
   * the two divider views already wrapped.
   */
  private ActivityUnscrambleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CommonDivideBinding divBannerBottom, @NonNull CommonDivideBinding divBannerTop,
      @NonNull Group groupTabCollapse, @NonNull ImageView ivMore,
      @NonNull ImageView ivTabOtherArrow, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleSearch, @NonNull ConstraintLayout layoutExpand,
      @NonNull LinearLayout layoutTitleBottom, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull View lineTabOther, @NonNull TabLayout tabExpand, @NonNull View titleLine,
      @NonNull Toolbar toolbar, @NonNull TextView tvCollapseTitle, @NonNull TextView tvCreate,
      @NonNull TextView tvDesc, @NonNull TextView tvRating, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTabOther, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull WGViewPager viewPager,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divBannerBottom = divBannerBottom;
    this.divBannerTop = divBannerTop;
    this.groupTabCollapse = groupTabCollapse;
    this.ivMore = ivMore;
    this.ivTabOtherArrow = ivTabOtherArrow;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleSearch = ivTitleSearch;
    this.layoutExpand = layoutExpand;
    this.layoutTitleBottom = layoutTitleBottom;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.lineTabOther = lineTabOther;
    this.tabExpand = tabExpand;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvRating = tvRating;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTabOther = tvTabOther;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnscrambleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnscrambleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent is used only for the root's layout params. A
    // true attachToParent is handled by addView below and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unscramble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnscrambleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is assigned before each lookup, so breaking out leaves id naming the view that
    // failed. For example, if the tree lacks tv_rating, every lookup from app_bar_layout through
    // tv_desc succeeds, then id becomes R.id.tv_rating and the break skips the remaining lookups
    // and the constructor.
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

      id = R.id.div_banner_bottom;
      // Found as a plain View and only then handed to CommonDivideBinding.bind. The null check
      // comes first, so the child binding is never asked to wrap null.
      View divBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBannerBottom == null) {
        break missingId;
      }
      // The child binding is built here, in the middle of the walk, so it exists before the
      // remaining lookups run and is simply discarded if a later one fails.
      CommonDivideBinding binddivBannerBottom = CommonDivideBinding.bind(divBannerBottom);

      id = R.id.div_banner_top;
      View divBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (divBannerTop == null) {
        break missingId;
      }
      // Same two-step pattern as the bottom divider: null check first, then wrap.
      CommonDivideBinding binddivBannerTop = CommonDivideBinding.bind(divBannerTop);

      id = R.id.group_tab_collapse;
      Group groupTabCollapse = ViewBindings.findChildViewById(rootView, id);
      if (groupTabCollapse == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tab_other_arrow;
      ImageView ivTabOtherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOtherArrow == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_title_bottom;
      LinearLayout layoutTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBottom == null) {
        break missingId;
      }

      id = R.id.line_tab1;
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.line_tab2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.line_tab_other;
      View lineTabOther = ViewBindings.findChildViewById(rootView, id);
      if (lineTabOther == null) {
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

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_other;
      TextView tvTabOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after all
      // children were found.
      return new ActivityUnscrambleListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binddivBannerBottom, binddivBannerTop, groupTabCollapse, ivMore,
          ivTabOtherArrow, ivTitleLeft, ivTitleSearch, layoutExpand, layoutTitleBottom, lineTab1,
          lineTab2, lineTabOther, tabExpand, titleLine, toolbar, tvCollapseTitle, tvCreate, tvDesc,
          tvRating, tvTab1, tvTab2, tvTabOther, tvTitle, tvTitleRight, viewPager, viewPager2);
    }
    // Reached only by a break, with id still holding the failed lookup's ID, which is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
