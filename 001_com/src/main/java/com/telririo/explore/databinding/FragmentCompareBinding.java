/*
 * Binds the fragment_compare layout, whose root is a PullToRefreshScrollView holding three
 * LinearLayout containers, two FamilyTreeView instances, two text views and two plain View fields.
 * Two children are included layouts, so bind wraps each in a CommonDivideBinding instead of
 * storing the raw view. The root is exposed twice, through getRoot and as pullScrollview.
 * Construction goes only through bind, which either fills every field or throws, naming the first
 * missing ID.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.pulltorefresh.PullToRefreshScrollView;
import com.telririo.explore.R;
import com.telririo.explore.widgets.FamilyTreeView;

public final class FragmentCompareBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshScrollView rootView;

  /**
   * Nested binding for the included view with ID divide_loading, built from that view by
   * CommonDivideBinding.bind.
   */
  @NonNull
  public final CommonDivideBinding divideLoading;

  @NonNull
  public final CommonDivideBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final PullToRefreshScrollView pullScrollview;

  @NonNull
  public final FamilyTreeView treeLoading;

  @NonNull
  public final TextView tvChangeProject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FamilyTreeView viewFamilyTree;

  @NonNull
  public final View viewLoading1;

  @NonNull
  public final View viewLoading2;

  private FragmentCompareBinding(@NonNull PullToRefreshScrollView rootView,
      @NonNull CommonDivideBinding divideLoading, @NonNull CommonDivideBinding include,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLoading, @NonNull PullToRefreshScrollView pullScrollview,
      @NonNull FamilyTreeView treeLoading, @NonNull TextView tvChangeProject,
      @NonNull TextView tvTitle, @NonNull FamilyTreeView viewFamilyTree,
      @NonNull View viewLoading1, @NonNull View viewLoading2) {
    this.rootView = rootView;
    this.divideLoading = divideLoading;
    this.include = include;
    this.llContent = llContent;
    this.llData = llData;
    this.llLoading = llLoading;
    this.pullScrollview = pullScrollview;
    this.treeLoading = treeLoading;
    this.tvChangeProject = tvChangeProject;
    this.tvTitle = tvTitle;
    this.viewFamilyTree = viewFamilyTree;
    this.viewLoading1 = viewLoading1;
    this.viewLoading2 = viewLoading2;
  }

  @Override
  @NonNull
  public PullToRefreshScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    int id;
    // As each ID is tried it is first stored in id, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.divide_loading;
      View divideLoading = ViewBindings.findChildViewById(rootView, id);
      if (divideLoading == null) {
        break missingId;
      }
      // The included view's own children are bound here through CommonDivideBinding; only that
      // binding, not the raw view, is kept.
      CommonDivideBinding binding_divideLoading = CommonDivideBinding.bind(divideLoading);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped the same way as divide_loading, from the view found under R.id.include.
      CommonDivideBinding binding_include = CommonDivideBinding.bind(include);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root itself is the pull-to-refresh view, so it is cast rather than searched for; the
      // child lookups here scan only the root's descendants.
      PullToRefreshScrollView pullScrollview = (PullToRefreshScrollView) rootView;

      // treeLoading and viewFamilyTree are both FamilyTreeView and differ only by ID, tree_loading
      // versus view_family_tree.
      id = R.id.tree_loading;
      FamilyTreeView treeLoading = ViewBindings.findChildViewById(rootView, id);
      if (treeLoading == null) {
        break missingId;
      }

      id = R.id.tv_change_project;
      TextView tvChangeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_family_tree;
      FamilyTreeView viewFamilyTree = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilyTree == null) {
        break missingId;
      }

      id = R.id.view_loading_1;
      View viewLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading1 == null) {
        break missingId;
      }

      id = R.id.view_loading_2;
      View viewLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading2 == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot and pullScrollview return the same view.
      return new FragmentCompareBinding((PullToRefreshScrollView) rootView, binding_divideLoading,
          binding_include, llContent, llData, llLoading, pullScrollview, treeLoading,
          tvChangeProject, tvTitle, viewFamilyTree, viewLoading1, viewLoading2);
    }
    // Only reached after a break; the exception names the missing ID, e.g. view_loading_2 if that
    // is the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
