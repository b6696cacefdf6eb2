/*
 * Binds the twenty-three views of the view_gnc_result layout to typed final fields: an app bar
 * with a collapsing toolbar, two tab layouts, a list, an empty-state area and several texts.
 * inflate adds the layout's views to a caller-supplied parent and then binds that parent itself,
 * so the parent becomes the binding's root. bind looks up every id beneath the given root in a
 * fixed order and constructs the binding only when each one is present. A missing view ends
 * binding with a NullPointerException naming the first absent resource, so a partly filled
 * instance is never returned.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.report.R;
import com.telririo.report.widgets.GNCProductHeadView;

/**
 * A view binding class for the layout view_gnc_result.
 */
public final class ViewGncResultBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, so any view type can serve as root; after inflate this is
   * the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound views:
   * <li>{@code R.id.app_bar_layout AppBarLayout#appBarLayout}
   * <li>{@code R.id.cl_expand ConstraintLayout#clExpand}
   * <li>{@code R.id.collapsing_toolbar_layout CollapsingToolbarLayout#collapsingToolbarLayout}
   * <li>{@code R.id.coordinator_layout CoordinatorLayout#coordinatorLayout}
   * <li>{@code R.id.empty_layout_tag com.telririo.commonlibrary.baseadapter.empty.EmptyLayout#emptyLayoutTag}
   * <li>{@code R.id.gnc_head_view com.telririo.report.widgets.GNCProductHeadView#gncHeadView}
   * <li>{@code R.id.iv_error ImageView#ivError}
   * <li>{@code R.id.iv_title_left ImageView#ivTitleLeft}
   * <li>{@code R.id.iv_top_img ImageView#ivTopImg}
   * <li>{@code R.id.ll_empty LinearLayout#llEmpty}
   * <li>{@code R.id.srv_list_view com.telririo.commonlibrary.baseadapter.SuperRecyclerView#srvListView}
   * <li>{@code R.id.tablayout_collapse TabLayout#tablayoutCollapse}
   * <li>{@code R.id.tablayout_expand TabLayout#tablayoutExpand}
   * <li>{@code R.id.title_line View#titleLine}
   * <li>{@code R.id.toolbar_nutrition androidx.appcompat.widget.Toolbar#toolbarNutrition}
   * <li>{@code R.id.tv_collapse_title TextView#tvCollapseTitle}
   * <li>{@code R.id.tv_desc TextView#tvDesc}
   * <li>{@code R.id.tv_error_text TextView#tvErrorText}
   * <li>{@code R.id.tv_expand_title TextView#tvExpandTitle}
   * <li>{@code R.id.tv_refill TextView#tvRefill}
   * <li>{@code R.id.tv_refill_empty TextView#tvRefillEmpty}
   * <li>{@code R.id.tv_return TextView#tvReturn}
   * <li>{@code R.id.tv_title_right TextView#tvTitleRight}
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout emptyLayoutTag;

  @NonNull
  public final GNCProductHeadView gncHeadView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SuperRecyclerView srvListView;

  @NonNull
  public final TabLayout tablayoutCollapse;

  @NonNull
  public final TabLayout tablayoutExpand;

  /**
   * Bound as a bare View, so only View methods such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbarNutrition;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvRefill;

  @NonNull
  public final TextView tvRefillEmpty;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind, which supplies twenty-four non-null references (the
   * root plus each bound view); nothing reads the fields during construction, so the assignment
   * order below carries no meaning.
   */
  private ViewGncResultBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clExpand, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyLayout emptyLayoutTag,
      @NonNull GNCProductHeadView gncHeadView, @NonNull ImageView ivError,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTopImg, @NonNull LinearLayout llEmpty,
      @NonNull SuperRecyclerView srvListView, @NonNull TabLayout tablayoutCollapse,
      @NonNull TabLayout tablayoutExpand, @NonNull View titleLine,
      @NonNull Toolbar toolbarNutrition, @NonNull TextView tvCollapseTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvErrorText, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvRefill, @NonNull TextView tvRefillEmpty, @NonNull TextView tvReturn,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clExpand = clExpand;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayoutTag = emptyLayoutTag;
    this.gncHeadView = gncHeadView;
    this.ivError = ivError;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTopImg = ivTopImg;
    this.llEmpty = llEmpty;
    this.srvListView = srvListView;
    this.tablayoutCollapse = tablayoutCollapse;
    this.tablayoutExpand = tablayoutExpand;
    this.titleLine = titleLine;
    this.toolbarNutrition = toolbarNutrition;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvDesc = tvDesc;
    this.tvErrorText = tvErrorText;
    this.tvExpandTitle = tvExpandTitle;
    this.tvRefill = tvRefill;
    this.tvRefillEmpty = tvRefillEmpty;
    this.tvReturn = tvReturn;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Returns the view passed to bind; after inflate that is the caller's parent, so changing its
   * visibility affects everything that parent holds, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent, then binds references to its views.
   * @param inflater The inflater used to inflate the layout XML
   * @param root The view group to attach to
   */
  @NonNull
  public static ViewGncResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // @NonNull is only an annotation and is not enforced at run time, so this explicit check makes
    // a null parent fail here with the message "parent" rather than inside the inflater.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to root; its return value is ignored because
    // bind finds the views again by id.
    inflater.inflate(R.layout.view_gnc_result, root);
    // Binds root, not the inflated view, because the new views now sit among root's descendants,
    // where the lookups in bind search.
    return bind(root);
  }

  /**
   * Binds views specified in the layout XML with an instance of {@link ViewGncResultBinding}.
   * @param rootView Root view of the layout XML used for binding views.
   */
  @NonNull
  public static ViewGncResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the error path after it.
    missingId: {
      // Each lookup returns whatever type its assignment expects, so a view that has a matching id
      // but a different class fails with ClassCastException instead of the missing-view error.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_expand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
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

      id = R.id.empty_layout_tag;
      EmptyLayout emptyLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTag == null) {
        break missingId;
      }

      id = R.id.gnc_head_view;
      GNCProductHeadView gncHeadView = ViewBindings.findChildViewById(rootView, id);
      if (gncHeadView == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.srv_list_view;
      SuperRecyclerView srvListView = ViewBindings.findChildViewById(rootView, id);
      if (srvListView == null) {
        break missingId;
      }

      id = R.id.tablayout_collapse;
      TabLayout tablayoutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCollapse == null) {
        break missingId;
      }

      id = R.id.tablayout_expand;
      TabLayout tablayoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutExpand == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar_nutrition;
      Toolbar toolbarNutrition = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNutrition == null) {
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

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_refill;
      TextView tvRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvRefill == null) {
        break missingId;
      }

      id = R.id.tv_refill_empty;
      TextView tvRefillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillEmpty == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Last of twenty-three checks; their order decides which id is reported, so a layout lacking
      // both tv_desc and tv_return reports tv_desc.
      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null and the @NonNull
      // fields hold for the life of the instance.
      return new ViewGncResultBinding(rootView, appBarLayout, clExpand, collapsingToolbarLayout,
          coordinatorLayout, emptyLayoutTag, gncHeadView, ivError, ivTitleLeft, ivTopImg, llEmpty,
          srvListView, tablayoutCollapse, tablayoutExpand, titleLine, toolbarNutrition,
          tvCollapseTitle, tvDesc, tvErrorText, tvExpandTitle, tvRefill, tvRefillEmpty, tvReturn,
          tvTitleRight);
    }
    // Converts the numeric id left by the failed step into its resource name; if srv_list_view is
    // absent, id equals R.id.srv_list_view and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields this same exception type; only the message differs, carrying the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
