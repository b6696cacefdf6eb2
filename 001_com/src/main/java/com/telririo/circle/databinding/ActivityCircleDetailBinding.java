/*
 * Holds typed references to the five required child views of the activity_circle_detail layout and
 * to its FrameLayout root. inflate builds the layout and passes the root to bind, which looks each
 * child up by id and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.mvp.comment.CommentBottomView;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;

public final class ActivityCircleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorSpace divLine;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBottomOperate;

  @NonNull
  public final CommentBottomView vDetailBottom;

  private ActivityCircleDetailBinding(@NonNull FrameLayout rootView, @NonNull ColorSpace divLine,
      @NonNull SuperRecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout srlRefresh,
      @NonNull TextView tvBottomOperate, @NonNull CommentBottomView vDetailBottom) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvBottomOperate = tvBottomOperate;
    this.vDetailBottom = vDetailBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root, not the parent,
    // which bind needs. The parent only lends its layout params, and the root is added by hand
    // afterwards. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.div_line;
      ColorSpace divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      CustomSwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bottom_operate;
      TextView tvBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOperate == null) {
        break missingId;
      }

      id = R.id.v_detail_bottom;
      CommentBottomView vDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDetailBottom == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivityCircleDetailBinding((FrameLayout) rootView, divLine, recyclerView,
          srlRefresh, tvBottomOperate, vDetailBottom);
    }
    // For example, if div_line and recycler_view are found but srl_refresh is not, id still holds
    // R.id.srl_refresh and getResourceName yields a name ending in id/srl_refresh; the two later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
