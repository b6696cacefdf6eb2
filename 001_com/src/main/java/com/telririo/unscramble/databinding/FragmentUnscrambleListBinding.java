/*
 * Binds the fragment_unscramble_list layout, a LinearLayout holding category tabs, a sort label, a
 * swipe-refresh list and an empty-state view, to public final fields. The inflate methods create
 * the tree and pass it to bind. bind looks up each required ID in a fixed order and wraps the
 * included divider in a CommonDivideBinding. The first missing view ends the walk with a
 * NullPointerException carrying its resource name.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.unscramble.R;

public final class FragmentUnscrambleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * field hides those views together.
   */
  @NonNull
  public final Group groupTab;

  /**
   * Child binding for the included divider; its root is the view found under line_empty.
   */
  @NonNull
  public final CommonDivideBinding lineEmpty;

  @NonNull
  public final View lineTop;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewDiv;

  /**
   * Private, so instances come only from bind, with every argument already null-checked and the
   * divider already wrapped.
   */
  private FragmentUnscrambleListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Group groupTab,
      @NonNull CommonDivideBinding lineEmpty, @NonNull View lineTop,
      @NonNull SuperRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabCategory, @NonNull TextView tvSort, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.groupTab = groupTab;
    this.lineEmpty = lineEmpty;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabCategory = tabCategory;
    this.tvSort = tvSort;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnscrambleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnscrambleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_unscramble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnscrambleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the failure. For example,
    // if refresh_layout is missing, the lookups for empty_layout, group_tab, line_empty, line_top
    // and recycler_view succeed first, then id equals R.id.refresh_layout at the throw.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_tab;
      Group groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.line_empty;
      // Looked up as a plain View and wrapped only after the null check, so
      // CommonDivideBinding.bind never receives null.
      View lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }
      CommonDivideBinding bindlineEmpty = CommonDivideBinding.bind(lineEmpty);

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new FragmentUnscrambleListBinding((LinearLayout) rootView, emptyLayout, groupTab,
          bindlineEmpty, lineTop, recyclerView, refreshLayout, tabCategory, tvSort, viewDiv);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
