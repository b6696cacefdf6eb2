/*
 * Binds the views of the fragment_home layout to typed fields and follows the same path as the
 * gene home binding. Either inflate method builds the tree and passes its root to bind, and bind
 * alone calls the private constructor. bind checks 18 child ids in a fixed order. It returns a
 * binding with every field non-null or throws, naming the first id not found.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.future.main.R;
import com.telririo.future.main.widgets.HomeHeadView;
import com.telririo.future.main.widgets.HomeSwipeRefreshLayout;
import com.telririo.future.main.widgets.HomeTitleView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type is RelativeLayout because bind casts the incoming
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ColorSpace divHead;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final ColorSpace lineHead;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final HomeSwipeRefreshLayout srlRefreshHome;

  @NonNull
  public final View titleLine;

  @NonNull
  public final HomeTitleView titleStv;

  @NonNull
  public final TabLayout tlInfoFlow;

  @NonNull
  public final TabLayout tlTitleFlow;

  @NonNull
  public final HomeHeadView vHomeHead;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind builds instances. Several groups of parameters share a type: btnBind and
   * btnBuy (TextView), divHead and lineHead (ColorSpace), llBind, llBottom and llBuy
   * (LinearLayout), and tlInfoFlow and tlTitleFlow (TabLayout). The argument order must therefore
   * match bind's call exactly, or fields end up on the wrong view with no compile error.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnBind, @NonNull TextView btnBuy, @NonNull ColorSpace divHead,
      @NonNull CoordinatorLayout layoutContent, @NonNull EmptyLayout layoutEmpty,
      @NonNull ColorSpace lineHead, @NonNull LinearLayout llBind, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuy, @NonNull HomeSwipeRefreshLayout srlRefreshHome,
      @NonNull View titleLine, @NonNull HomeTitleView titleStv, @NonNull TabLayout tlInfoFlow,
      @NonNull TabLayout tlTitleFlow, @NonNull HomeHeadView vHomeHead, @NonNull View vLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBind = btnBind;
    this.btnBuy = btnBuy;
    this.divHead = divHead;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.lineHead = lineHead;
    this.llBind = llBind;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.srlRefreshHome = srlRefreshHome;
    this.titleLine = titleLine;
    this.titleStv = titleStv;
    this.tlInfoFlow = tlInfoFlow;
    this.tlTitleFlow = tlTitleFlow;
    this.vHomeHead = vHomeHead;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, a covariant override of the
   * ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller attaches the root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. Otherwise
   * parent is used only to build the root's layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs. Attaching
    // happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 18 ids one after another among the descendants of rootView, keeping the current
   * one in id. Any lookup that returns null ends the block.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // The ids app_bar_layout, title_line and v_line are also looked up by the gene home binding.
      // Each lookup searches only under the rootView passed in, so the same id in another layout
      // does not interfere.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.div_head;
      ColorSpace divHead = ViewBindings.findChildViewById(rootView, id);
      if (divHead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CoordinatorLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line_head;
      ColorSpace lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.srl_refresh_home;
      HomeSwipeRefreshLayout srlRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshHome == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_stv;
      HomeTitleView titleStv = ViewBindings.findChildViewById(rootView, id);
      if (titleStv == null) {
        break missingId;
      }

      id = R.id.tl_info_flow;
      TabLayout tlInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (tlInfoFlow == null) {
        break missingId;
      }

      id = R.id.tl_title_flow;
      TabLayout tlTitleFlow = ViewBindings.findChildViewById(rootView, id);
      if (tlTitleFlow == null) {
        break missingId;
      }

      id = R.id.v_home_head;
      HomeHeadView vHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (vHomeHead == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBarLayout, btnBind, btnBuy,
          divHead, layoutContent, layoutEmpty, lineHead, llBind, llBottom, llBuy, srlRefreshHome,
          titleLine, titleStv, tlInfoFlow, tlTitleFlow, vHomeHead, vLine, viewPager);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
