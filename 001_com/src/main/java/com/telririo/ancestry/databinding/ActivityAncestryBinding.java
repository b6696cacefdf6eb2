/*
 * Binds the views of the ancestry layout to typed fields, including a custom add-info widget, an
 * empty-state layout, two tab bars and a view pager. The inflate overloads inflate the layout and
 * delegate to bind, which resolves each required child by id in a fixed order, binds the included
 * loading layout through its own binding class, and builds the instance only when every lookup
 * succeeds. A missing id ends bind with an exception naming that id, so the returned object never
 * holds a null field.
 */
package com.telririo.ancestry.databinding;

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
import com.telririo.ancestry.R;
import com.telririo.ancestry.widgets.AddInfoView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.WGViewPager;

public final class ActivityAncestryBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to CoordinatorLayout only when building the instance, after all
   * child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddInfoView addInfoView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View divAddInfo;

  @NonNull
  public final View divTab;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout layoutExpand;

  /**
   * A nested binding for an included layout; the view found under loading_ancestry is handed to
   * ViewAncestorLoadingBinding.bind, whose fields give access to that layout's own children.
   */
  @NonNull
  public final ViewAncestorLoadingBinding loadingAncestry;

  @NonNull
  public final TabLayout tabCollapse;

  @NonNull
  public final TabLayout tabExpand;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitleCollapse;

  @NonNull
  public final TextView tvTitleExpand;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final WGViewPager viewpager;

  /**
   * Reached only from bind, which checks every value first; adding a view means updating the
   * fields, these parameters and the call in bind together, in matching order.
   */
  private ActivityAncestryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddInfoView addInfoView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View divAddInfo,
      @NonNull View divTab, @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivMore,
      @NonNull ImageView ivTitleBack, @NonNull ConstraintLayout layoutExpand,
      @NonNull ViewAncestorLoadingBinding loadingAncestry, @NonNull TabLayout tabCollapse,
      @NonNull TabLayout tabExpand, @NonNull View titleLine, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvEdit, @NonNull TextView tvTitleCollapse,
      @NonNull TextView tvTitleExpand, @NonNull TextView tvTitleRight,
      @NonNull WGViewPager viewpager) {
    this.rootView = rootView;
    this.addInfoView = addInfoView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divAddInfo = divAddInfo;
    this.divTab = divTab;
    this.emptyLayout = emptyLayout;
    this.ivMore = ivMore;
    this.ivTitleBack = ivTitleBack;
    this.layoutExpand = layoutExpand;
    this.loadingAncestry = loadingAncestry;
    this.tabCollapse = tabCollapse;
    this.tabExpand = tabExpand;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvTitleCollapse = tvTitleCollapse;
    this.tvTitleExpand = tvTitleExpand;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncestryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is returned detached, and its layout attributes have no
    // container to resolve against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncestryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's top view and can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_ancestry, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncestryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the id that was not found.
    int id;
    // Leaving this block by break skips the return and reaches the throw; falling through to the
    // return only happens when every lookup below found its view.
    missingId: {
      id = R.id.add_info_view;
      // findChildViewById searches beneath rootView and returns null if no view has this id; the
      // result is assigned to the declared type, so a view of another class under the same id
      // throws a ClassCastException.
      AddInfoView addInfoView = ViewBindings.findChildViewById(rootView, id);
      if (addInfoView == null) {
        break missingId;
      }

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

      id = R.id.div_add_info;
      View divAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (divAddInfo == null) {
        break missingId;
      }

      id = R.id.div_tab;
      View divTab = ViewBindings.findChildViewById(rootView, id);
      if (divTab == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.loading_ancestry;
      // Looked up as a plain View because only its id is known here; the typed access to its
      // children comes from the nested bind call that follows.
      View loadingAncestry = ViewBindings.findChildViewById(rootView, id);
      if (loadingAncestry == null) {
        break missingId;
      }
      // If a required child of the included layout is missing, this call throws with that child's
      // id, and the lookups after it never run.
      ViewAncestorLoadingBinding binding_loadingAncestry = ViewAncestorLoadingBinding.bind(loadingAncestry);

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_collapse;
      TextView tvTitleCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollapse == null) {
        break missingId;
      }

      id = R.id.tv_title_expand;
      TextView tvTitleExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpand == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WGViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-CoordinatorLayout root is detected after all
      // child ids have been checked.
      return new ActivityAncestryBinding((CoordinatorLayout) rootView, addInfoView, appBarLayout,
          collapsingToolbarLayout, divAddInfo, divTab, emptyLayout, ivMore, ivTitleBack,
          layoutExpand, binding_loadingAncestry, tabCollapse, tabExpand, titleLine, toolbar,
          tvCount, tvEdit, tvTitleCollapse, tvTitleExpand, tvTitleRight, viewpager);
    }
    // Converts the numeric id of the failed lookup into its resource name so the message points at
    // the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's name, so the failure shows up
    // when the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
