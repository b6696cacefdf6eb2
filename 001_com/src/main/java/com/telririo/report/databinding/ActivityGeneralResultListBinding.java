/*
 * Holds typed references to every view of the general result list screen, rooted at a
 * CoordinatorLayout that also fills the coordinatorLayout field. The two inflate overloads produce
 * the root view and hand it to bind. bind resolves nineteen ids in a fixed order and either builds
 * the holder through the private constructor or throws a NullPointerException carrying the first
 * missing id's resource name. The included medicine header is held as its own
 * LayoutMedicineTopBinding rather than a bare view, so its children are reached through that
 * nested holder. All fields are final and assigned once, so the holder never changes which views
 * it points to.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.report.R;
import com.telririo.report.widgets.LoadingListView;

public final class ActivityGeneralResultListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnScrollTop;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LayoutMedicineTopBinding layoutMedicine;

  @NonNull
  public final View lineTablayout;

  @NonNull
  public final LinearLayout llThirdCategory;

  @NonNull
  public final LoadingListView loadingListView;

  @NonNull
  public final SuperRecyclerView rvList;

  @NonNull
  public final RecyclerView rvThridCategory;

  @NonNull
  public final TabLayout tablayoutHealth;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvThirdCategoryName;

  private ActivityGeneralResultListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnScrollTop,
      @NonNull TextView btnUpgrade, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopImg, @NonNull LayoutMedicineTopBinding layoutMedicine,
      @NonNull View lineTablayout, @NonNull LinearLayout llThirdCategory,
      @NonNull LoadingListView loadingListView, @NonNull SuperRecyclerView rvList,
      @NonNull RecyclerView rvThridCategory, @NonNull TabLayout tablayoutHealth,
      @NonNull View titleLine, @NonNull Toolbar toolbarReport, @NonNull TextView tvCasesCount,
      @NonNull TextView tvDesc, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvThirdCategoryName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnScrollTop = btnScrollTop;
    this.btnUpgrade = btnUpgrade;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivTopImg = ivTopImg;
    this.layoutMedicine = layoutMedicine;
    this.lineTablayout = lineTablayout;
    this.llThirdCategory = llThirdCategory;
    this.loadingListView = loadingListView;
    this.rvList = rvList;
    this.rvThridCategory = rvThridCategory;
    this.tablayoutHealth = tablayoutHealth;
    this.titleLine = titleLine;
    this.toolbarReport = toolbarReport;
    this.tvCasesCount = tvCasesCount;
    this.tvDesc = tvDesc;
    this.tvExpandTitle = tvExpandTitle;
    this.tvThirdCategoryName = tvThirdCategoryName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent;
    // the inflated root goes to bind and is added by hand below. Passing parent still lets the
    // inflater derive layout params for it.
    View root = inflater.inflate(R.layout.activity_general_result_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralResultListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view under the root has this id. The result is cast
      // to the declared type on assignment, so a view of another class throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_scroll_top;
      ImageButton btnScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollTop == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this field, so coordinatorLayout and getRoot()
      // are the same object. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.layout_medicine;
      // Fetched as a plain View so that it can be handed to the nested holder's own bind on the
      // next line.
      View layoutMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicine == null) {
        break missingId;
      }
      // This nested bind sits in the middle of the sequence, so the ids from line_tablayout onward
      // are checked only after it returns.
      LayoutMedicineTopBinding binding_layoutMedicine = LayoutMedicineTopBinding.bind(layoutMedicine);

      id = R.id.line_tablayout;
      View lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.ll_third_category;
      LinearLayout llThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (llThirdCategory == null) {
        break missingId;
      }

      id = R.id.loading_list_view;
      LoadingListView loadingListView = ViewBindings.findChildViewById(rootView, id);
      if (loadingListView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SuperRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_thrid_category;
      RecyclerView rvThridCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvThridCategory == null) {
        break missingId;
      }

      id = R.id.tablayout_health;
      TabLayout tablayoutHealth = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutHealth == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar_report;
      Toolbar toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }

      id = R.id.tv_cases_count;
      TextView tvCasesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesCount == null) {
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

      id = R.id.tv_third_category_name;
      TextView tvThirdCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCategoryName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed twice, once as
      // rootView and once as coordinatorLayout.
      return new ActivityGeneralResultListBinding((CoordinatorLayout) rootView, appBarLayout,
          btnScrollTop, btnUpgrade, collapsingToolbarLayout, coordinatorLayout, ivBack, ivTopImg,
          binding_layoutMedicine, lineTablayout, llThirdCategory, loadingListView, rvList,
          rvThridCategory, tablayoutHealth, titleLine, toolbarReport, tvCasesCount, tvDesc,
          tvExpandTitle, tvThirdCategoryName);
    }
    // Only the first missing id is reported. If tv_desc and tv_expand_title were both absent, id
    // would hold R.id.tv_desc, because the break happens at the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
