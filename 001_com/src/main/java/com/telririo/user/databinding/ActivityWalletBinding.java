/*
 * Binds the activity_wallet layout, whose root is a SwipeRefreshLayout, to typed fields. These
 * include an AppBarLayout, a Toolbar and library types such as EmptyLayout, SuperRecyclerView and
 * WaveView. Both inflate overloads pass the inflated root to bind, which finds each child id in
 * turn. bind constructs the binding when all are present and otherwise throws, naming the first
 * missing id. refreshLayout is not looked up like the others: it is the root itself, so
 * refreshLayout and getRoot return the same object.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final View lineHead;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Refers to the same SwipeRefreshLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final WaveView waveView;

  private ActivityWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTopImg, @NonNull View lineHead,
      @NonNull SuperRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalance, @NonNull TextView tvBalanceText,
      @NonNull TextView tvCollapseTitle, @NonNull TextView tvTitleRight,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTopImg = ivTopImg;
    this.lineHead = lineHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceText = tvBalanceText;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvTitleRight = tvTitleRight;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the SwipeRefreshLayout root; the parent contributes
    // LayoutParams only, and attachment is done by addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null. With empty_layout and toolbar both missing, the reported id
    // is empty_layout.
    missingId: {
      id = R.id.app_bar_layout;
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
      // The generic lookup is cast to SuperRecyclerView at this assignment. A view with this id
      // but of another class fails with ClassCastException, not the missing-view error.
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only descendants and cannot
      // find the root by id. The root is cast directly, and if it is not a SwipeRefreshLayout this
      // throws ClassCastException before toolbar and the later children are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_text;
      TextView tvBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both casts yield the same instance that is
      // passed as refreshLayout.
      return new ActivityWalletBinding((SwipeRefreshLayout) rootView, appBarLayout, emptyLayout,
          ivTitleLeft, ivTopImg, lineHead, recyclerView, refreshLayout, toolbar, tvBalance,
          tvBalanceText, tvCollapseTitle, tvTitleRight, waveView);
    }
    // id holds the value of the failed lookup, and getResourceName gives its package:id/entry name
    // for the message. If only the last check failed, the name ends in id/wave_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
