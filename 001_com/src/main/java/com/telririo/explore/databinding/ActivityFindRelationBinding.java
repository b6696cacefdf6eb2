/*
 * Gives typed access to the views of the activity_find_relation layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up six required
 * children by id and takes llContent from the root itself, then builds the binding or throws with
 * the first missing id's resource name. Because llContent and the private rootView refer to the
 * same object, llContent and getRoot return one view.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.explore.R;

public final class ActivityFindRelationBinding implements ViewBinding {
  /**
   * This same LinearLayout is also exposed publicly as llContent, because bind assigns both from
   * the one rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Always the root view, never a child, so it cannot be missing when bind succeeds. It is
   * non-null by construction rather than by an id check.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityFindRelationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llContent, @NonNull SuperRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately, since an
    // attaching inflate returns the parent instead of the layout root. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_find_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindRelationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // A null lookup breaks past the return with id naming the missing view. For example, if
    // refresh_layout is absent, emptyLayout, ivTitleLeft and recyclerView resolve first, and the
    // message ends in id/refresh_layout.
    missingId: {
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

      // ll_content is the root's own id, so this view is taken by casting rootView rather than
      // searched for among its children. No id is assigned and there is no null check. If the root
      // is not a LinearLayout, ClassCastException is thrown here, before the remaining lookups.
      LinearLayout llContent = (LinearLayout) rootView;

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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast repeats the earlier llContent cast, so rootView and llContent passed here are the
      // same object.
      return new ActivityFindRelationBinding((LinearLayout) rootView, emptyLayout, ivTitleLeft,
          llContent, recyclerView, refreshLayout, toolbar, toolbarTitle, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
