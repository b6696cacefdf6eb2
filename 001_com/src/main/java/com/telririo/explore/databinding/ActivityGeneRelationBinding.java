/*
 * Ties the activity_gene_relation layout to typed, final fields so callers reach its views without
 * their own lookups. The static inflate methods build the view tree and hand its root to bind.
 * bind looks up every required child by id in a fixed order and wraps the included divider layouts
 * in their own CommonDivideBinding objects. It then either returns a fully populated instance or
 * throws on the first id it cannot find. The instance keeps no other state, since every field is
 * set once in the private constructor and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.explore.R;
import com.telririo.explore.widgets.FamilyTreeView;

public final class ActivityGeneRelationBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot. bind casts the given view to SwipeRefreshLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for an included divider layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final CommonDivideBinding divideFindTop;

  @NonNull
  public final CommonDivideBinding divideRequestTop;

  @NonNull
  public final CommonDivideBinding divideTreeTop;

  /**
   * ConstraintLayout Group helper: changing its visibility applies to every view it references, so
   * a whole section can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupFind;

  @NonNull
  public final Group groupOpne;

  @NonNull
  public final Group groupRequest;

  @NonNull
  public final Group groupTree;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final View lineRequestBottom;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final View lineToolbar;

  @NonNull
  public final View lineTree;

  /**
   * Like the divide fields, this is a nested CommonDivideBinding and not a bare View.
   */
  @NonNull
  public final CommonDivideBinding lineTreeBottom;

  /**
   * Same object as rootView. bind stores the root itself here, so refreshLayout and getRoot()
   * refer to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvFindDisable;

  @NonNull
  public final TextView tvFindReddot;

  @NonNull
  public final TextView tvFindTip;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvFindTotal;

  @NonNull
  public final TextView tvOpenRelation;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvRequestReddot;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTreeDisable;

  @NonNull
  public final TextView tvTreeTip;

  @NonNull
  public final TextView tvTreeTitle;

  @NonNull
  public final FamilyTreeView viewFamilyTree;

  @NonNull
  public final View viewInit;

  /**
   * Private so instances come only from bind, which has already found every child view before
   * calling it.
   */
  private ActivityGeneRelationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonDivideBinding divideFindTop, @NonNull CommonDivideBinding divideRequestTop,
      @NonNull CommonDivideBinding divideTreeTop, @NonNull Group groupFind, @NonNull Group groupOpne,
      @NonNull Group groupRequest, @NonNull Group groupTree, @NonNull ImageView ivTitleLeft,
      @NonNull View lineRequestBottom, @NonNull View lineTitle, @NonNull View lineToolbar,
      @NonNull View lineTree, @NonNull CommonDivideBinding lineTreeBottom,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvFind,
      @NonNull RecyclerView rvRequest, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCompare,
      @NonNull TextView tvDesc, @NonNull TextView tvDetermine, @NonNull TextView tvFindDisable,
      @NonNull TextView tvFindReddot, @NonNull TextView tvFindTip, @NonNull TextView tvFindTitle,
      @NonNull TextView tvFindTotal, @NonNull TextView tvOpenRelation, @NonNull TextView tvOpenTip,
      @NonNull TextView tvRequestReddot, @NonNull TextView tvRequestTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull TextView tvTreeDisable,
      @NonNull TextView tvTreeTip, @NonNull TextView tvTreeTitle,
      @NonNull FamilyTreeView viewFamilyTree, @NonNull View viewInit) {
    this.rootView = rootView;
    this.divideFindTop = divideFindTop;
    this.divideRequestTop = divideRequestTop;
    this.divideTreeTop = divideTreeTop;
    // Fields are assigned one to one from the arguments in declaration order. Keep this list, the
    // parameter list and the constructor call in bind aligned when the layout changes.
    this.groupFind = groupFind;
    this.groupOpne = groupOpne;
    this.groupRequest = groupRequest;
    this.groupTree = groupTree;
    this.ivTitleLeft = ivTitleLeft;
    this.lineRequestBottom = lineRequestBottom;
    this.lineTitle = lineTitle;
    this.lineToolbar = lineToolbar;
    this.lineTree = lineTree;
    this.lineTreeBottom = lineTreeBottom;
    this.refreshLayout = refreshLayout;
    this.rvFind = rvFind;
    this.rvRequest = rvRequest;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCompare = tvCompare;
    this.tvDesc = tvDesc;
    this.tvDetermine = tvDetermine;
    this.tvFindDisable = tvFindDisable;
    this.tvFindReddot = tvFindReddot;
    this.tvFindTip = tvFindTip;
    this.tvFindTitle = tvFindTitle;
    this.tvFindTotal = tvFindTotal;
    this.tvOpenRelation = tvOpenRelation;
    this.tvOpenTip = tvOpenTip;
    this.tvRequestReddot = tvRequestReddot;
    this.tvRequestTitle = tvRequestTitle;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTreeDisable = tvTreeDisable;
    this.tvTreeTip = tvTreeTip;
    this.tvTreeTitle = tvTreeTitle;
    this.viewFamilyTree = viewFamilyTree;
    this.viewInit = viewInit;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGeneRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the root from that parent.
   */
  @NonNull
  public static ActivityGeneRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_relation, parent, false);
    // Inflation always passes false for attachment, so the returned view is the inflated root
    // itself and not the parent. Adding it here afterwards keeps bind receiving that root even
    // when attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, and each failed lookup jumps past the return to the
   * throw below, so later ids are never searched.
   */
  @NonNull
  public static ActivityGeneRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first records the id it is about to search for, so when its check fails the id
      // variable already holds the missing one.
      id = R.id.divide_find_top;
      // The raw View is looked up first and wrapped only once found, since the nested binding is
      // built from a non-null view.
      View divideFindTop = ViewBindings.findChildViewById(rootView, id);
      if (divideFindTop == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding, which resolves the inner views
      // itself.
      CommonDivideBinding binding_divideFindTop = CommonDivideBinding.bind(divideFindTop);

      id = R.id.divide_request_top;
      View divideRequestTop = ViewBindings.findChildViewById(rootView, id);
      if (divideRequestTop == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideRequestTop = CommonDivideBinding.bind(divideRequestTop);

      id = R.id.divide_tree_top;
      View divideTreeTop = ViewBindings.findChildViewById(rootView, id);
      if (divideTreeTop == null) {
        break missingId;
      }
      CommonDivideBinding binding_divideTreeTop = CommonDivideBinding.bind(divideTreeTop);

      id = R.id.group_find;
      // The target type is inferred from the assignment, so a view with this id but another class
      // fails with ClassCastException instead of reaching the null check.
      Group groupFind = ViewBindings.findChildViewById(rootView, id);
      if (groupFind == null) {
        break missingId;
      }

      id = R.id.group_opne;
      Group groupOpne = ViewBindings.findChildViewById(rootView, id);
      if (groupOpne == null) {
        break missingId;
      }

      id = R.id.group_request;
      Group groupRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRequest == null) {
        break missingId;
      }

      id = R.id.group_tree;
      Group groupTree = ViewBindings.findChildViewById(rootView, id);
      if (groupTree == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.line_request_bottom;
      View lineRequestBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineRequestBottom == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.line_toolbar;
      View lineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.line_tree;
      View lineTree = ViewBindings.findChildViewById(rootView, id);
      if (lineTree == null) {
        break missingId;
      }

      id = R.id.line_tree_bottom;
      View lineTreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineTreeBottom == null) {
        break missingId;
      }
      CommonDivideBinding binding_lineTreeBottom = CommonDivideBinding.bind(lineTreeBottom);

      // The root is reused here instead of being looked up by id, so there is no null check for
      // it. The cast requires rootView to be a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.rv_request;
      RecyclerView rvRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRequest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_compare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_find_disable;
      TextView tvFindDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDisable == null) {
        break missingId;
      }

      id = R.id.tv_find_reddot;
      TextView tvFindReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvFindReddot == null) {
        break missingId;
      }

      id = R.id.tv_find_tip;
      TextView tvFindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTip == null) {
        break missingId;
      }

      id = R.id.tv_find_title;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_total;
      TextView tvFindTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTotal == null) {
        break missingId;
      }

      id = R.id.tv_open_relation;
      TextView tvOpenRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRelation == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_request_reddot;
      TextView tvRequestReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReddot == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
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

      id = R.id.tv_tree_disable;
      TextView tvTreeDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeDisable == null) {
        break missingId;
      }

      id = R.id.tv_tree_tip;
      TextView tvTreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeTip == null) {
        break missingId;
      }

      id = R.id.tv_tree_title;
      TextView tvTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeTitle == null) {
        break missingId;
      }

      id = R.id.view_family_tree;
      FamilyTreeView viewFamilyTree = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilyTree == null) {
        break missingId;
      }

      id = R.id.view_init;
      View viewInit = ViewBindings.findChildViewById(rootView, id);
      if (viewInit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root appears twice in this call, once
      // as the root and once as refreshLayout.
      return new ActivityGeneRelationBinding((SwipeRefreshLayout) rootView, binding_divideFindTop,
          binding_divideRequestTop, binding_divideTreeTop, groupFind, groupOpne, groupRequest,
          groupTree, ivTitleLeft, lineRequestBottom, lineTitle, lineToolbar, lineTree,
          binding_lineTreeBottom, refreshLayout, rvFind, rvRequest, scrollView, toolbar, toolbarTitle,
          tvCompare, tvDesc, tvDetermine, tvFindDisable, tvFindReddot, tvFindTip, tvFindTitle,
          tvFindTotal, tvOpenRelation, tvOpenTip, tvRequestReddot, tvRequestTitle, tvTitle,
          tvTitleRight, tvTreeDisable, tvTreeTip, tvTreeTitle, viewFamilyTree, viewInit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if group_opne and tv_desc were both absent, the search stops at group_opne and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a layout that lacks a required
    // id fails at bind time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
