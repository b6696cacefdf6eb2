/*
 * Binds the fragment_list_community layout to typed fields for its head view, empty layout,
 * recycler view and refresh layout. The two inflate overloads build the tree from that layout
 * resource and hand its root to bind. bind resolves the four ids in a fixed order and builds the
 * instance only if every one is found. The first id that fails, in that order, is turned into its
 * resource name and reported through a NullPointerException. A layout change that drops or renames
 * one of these ids therefore fails on the first bind.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.future.main.R;
import com.telririo.future.main.widgets.CommunityHeadView;

public final class FragmentListCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommunityHeadView chvHead;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final SuperRecyclerView rcvCommunity;

  @NonNull
  public final CustomSwipeRefreshLayout srlRefreshCommunity;

  private FragmentListCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommunityHeadView chvHead, @NonNull EmptyLayout layoutEmpty,
      @NonNull SuperRecyclerView rcvCommunity,
      @NonNull CustomSwipeRefreshLayout srlRefreshCommunity) {
    this.rootView = rootView;
    this.chvHead = chvHead;
    this.layoutEmpty = layoutEmpty;
    this.rcvCommunity = rcvCommunity;
    this.srlRefreshCommunity = srlRefreshCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; without a parent, the inflater has
    // nothing to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, and only when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_list_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break skips the remaining lookups and the constructor, leaving id set to the lookup
    // that failed. For example, if chv_head exists but layout_empty does not, id holds
    // R.id.layout_empty when control reaches the code after this block.
    missingId: {
      id = R.id.chv_head;
      CommunityHeadView chvHead = ViewBindings.findChildViewById(rootView, id);
      if (chvHead == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_community;
      SuperRecyclerView rcvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommunity == null) {
        break missingId;
      }

      id = R.id.srl_refresh_community;
      CustomSwipeRefreshLayout srlRefreshCommunity = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshCommunity == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentListCommunityBinding((ConstraintLayout) rootView, chvHead, layoutEmpty,
          rcvCommunity, srlRefreshCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
