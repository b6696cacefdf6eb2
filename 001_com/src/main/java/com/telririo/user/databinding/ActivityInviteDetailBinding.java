/*
 * Wraps the invite-detail layout, whose root is a SwipeRefreshLayout, in an object that holds
 * thirteen public view references, one of which is the root itself. inflate builds the tree from
 * R.layout.activity_invite_detail and hands it to bind. bind resolves each required ID in a fixed
 * order and either constructs the binding or throws, naming the first ID it could not find. All
 * references are final and set once in the private constructor, so a binding describes exactly one
 * inflated tree.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.WaveView;
import com.telririo.user.R;

public final class ActivityInviteDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Typed as plain View, so any view class that carries line_head satisfies the lookup.
   */
  @NonNull
  public final View lineHead;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvCumulativeMoney;

  @NonNull
  public final TextView tvSeeWallet;

  @NonNull
  public final WaveView waveView;

  /**
   * Performs no checks of its own; within this class only bind calls it, and bind has already
   * rejected every null.
   */
  private ActivityInviteDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight, @NonNull ImageView ivTopImg,
      @NonNull View lineHead, @NonNull SuperRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvCumulativeMoney,
      @NonNull TextView tvSeeWallet, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTopImg = ivTopImg;
    this.lineHead = lineHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvCumulativeMoney = tvCumulativeMoney;
    this.tvSeeWallet = tvSeeWallet;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params from the parent
    // while attachment happens below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_invite_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null for a missing ID; if the ID is on a view of another class,
      // the generic cast fails with ClassCastException on this assignment instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.line_head;
      View lineHead = ViewBindings.findChildViewById(rootView, id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, which findChildViewById never returns because it searches
      // only descendants, so it is taken by cast; a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups run in this order, so when several views are missing, the message names the
      // earliest. For example, with toolbar and wave_view both absent, it reports toolbar.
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

      id = R.id.tv_cumulative_money;
      TextView tvCumulativeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeMoney == null) {
        break missingId;
      }

      id = R.id.tv_see_wallet;
      TextView tvSeeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeWallet == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new ActivityInviteDetailBinding((SwipeRefreshLayout) rootView, appBarLayout,
          emptyLayout, ivTitleLeft, ivTitleRight, ivTopImg, lineHead, recyclerView, refreshLayout,
          toolbar, tvCollapseTitle, tvCumulativeMoney, tvSeeWallet, waveView);
    }
    // id still holds the ID that failed; getResourceName expands it to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
