/*
 * Gives typed access to the root ConstraintLayout and twenty-three child views of
 * view_insurance_result. These include Material app-bar, collapsing-toolbar and tab widgets, an
 * AppCompat Toolbar, and custom widget types from this module and the common library. inflate
 * either works detached or adds the new root to a parent on request, and in both cases passes that
 * root to bind. bind looks up every child by id; nested children inside the coordinator or app bar
 * are found from the root too, since each lookup searches the subtrees beneath it. The binding is
 * built only when all are present.
 */
package com.telririo.report.databinding;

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
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.report.R;
import com.telririo.report.widgets.SweepGradientProgress;

public final class ViewInsuranceResultBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; the CoordinatorLayout field is a
   * descendant, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgIndexBottom;

  @NonNull
  public final View bgIndexTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the same instance that sits in the view tree, so changes made through this field show on
   * screen directly.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * SweepGradientProgress is this module's own widget class, so the view under gradient_progress
   * must be an instance of it for bind to succeed.
   */
  @NonNull
  public final SweepGradientProgress gradientProgress;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ShadowContainer layoutIndexValue;

  @NonNull
  public final View lineTablayout;

  @NonNull
  public final SuperRecyclerView rvList;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View titleLine;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the layout element under
   * toolbar_result must be the AppCompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbarResult;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvIndexConsult;

  @NonNull
  public final TextView tvIndexSymbol;

  @NonNull
  public final TextView tvIndexText;

  @NonNull
  public final TextView tvIndexTextIllness;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvRefill;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked are
   * non-null.
   */
  private ViewInsuranceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgIndexBottom, @NonNull View bgIndexTop,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SweepGradientProgress gradientProgress,
      @NonNull ImageView ivTitleLeft, @NonNull ShadowContainer layoutIndexValue,
      @NonNull View lineTablayout, @NonNull SuperRecyclerView rvList,
      @NonNull TabLayout tablayout, @NonNull View titleLine, @NonNull Toolbar toolbarResult,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvDesc, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvIndexConsult, @NonNull TextView tvIndexSymbol,
      @NonNull TextView tvIndexText, @NonNull TextView tvIndexTextIllness,
      @NonNull TextView tvIndexValue, @NonNull TextView tvRefill, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgIndexBottom = bgIndexBottom;
    this.bgIndexTop = bgIndexTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.gradientProgress = gradientProgress;
    this.ivTitleLeft = ivTitleLeft;
    this.layoutIndexValue = layoutIndexValue;
    this.lineTablayout = lineTablayout;
    this.rvList = rvList;
    this.tablayout = tablayout;
    this.titleLine = titleLine;
    this.toolbarResult = toolbarResult;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvDesc = tvDesc;
    this.tvExpandTitle = tvExpandTitle;
    this.tvIndexConsult = tvIndexConsult;
    this.tvIndexSymbol = tvIndexSymbol;
    this.tvIndexText = tvIndexText;
    this.tvIndexTextIllness = tvIndexTextIllness;
    this.tvIndexValue = tvIndexValue;
    this.tvRefill = tvRefill;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached, and its layout_ attributes are not turned
    // into LayoutParams because there is no root to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so parent only supplies LayoutParams. Inflate then
    // returns the layout's own root, which is what bind must receive, instead of the parent.
    View root = inflater.inflate(R.layout.view_insurance_result, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root on both paths, so getRoot is the layout's top view either way.
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical id order, and id is set before each one. A break therefore
    // leaves the failed id in id for the single throw below; with several missing, the
    // alphabetically first is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_index_bottom;
      View bgIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgIndexBottom == null) {
        break missingId;
      }

      id = R.id.bg_index_top;
      View bgIndexTop = ViewBindings.findChildViewById(rootView, id);
      if (bgIndexTop == null) {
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

      id = R.id.gradient_progress;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of reaching the missing-view message.
      SweepGradientProgress gradientProgress = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgress == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layout_index_value;
      ShadowContainer layoutIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexValue == null) {
        break missingId;
      }

      id = R.id.line_tablayout;
      View lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // SuperRecyclerView comes from the common library's baseadapter package; like the other
      // custom types, the view with this id must be of that class.
      SuperRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar_result;
      Toolbar toolbarResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResult == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_index_consult;
      TextView tvIndexConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexConsult == null) {
        break missingId;
      }

      id = R.id.tv_index_symbol;
      TextView tvIndexSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexSymbol == null) {
        break missingId;
      }

      id = R.id.tv_index_text;
      TextView tvIndexText = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexText == null) {
        break missingId;
      }

      id = R.id.tv_index_text_illness;
      TextView tvIndexTextIllness = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTextIllness == null) {
        break missingId;
      }

      id = R.id.tv_index_value;
      TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tv_refill;
      TextView tvRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvRefill == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewInsuranceResultBinding((ConstraintLayout) rootView, appBarLayout, bgIndexBottom, bgIndexTop, collapsingToolbarLayout, coordinatorLayout, gradientProgress, ivTitleLeft, layoutIndexValue, lineTablayout, rvList, tablayout, titleLine, toolbarResult, tvCollapseTitle, tvDesc, tvExpandTitle, tvIndexConsult, tvIndexSymbol, tvIndexText, tvIndexTextIllness, tvIndexValue, tvRefill, tvTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
