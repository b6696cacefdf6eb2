/*
 * Binds the post detail layout, a FrameLayout root containing a SuperRecyclerView, a
 * CustomSwipeRefreshLayout and two custom views, PostDetailLoadingView and PostDetailBottomView.
 * inflate creates the tree and passes its root to bind. bind resolves each child by ID and either
 * builds the binding with all four or throws, naming the first missing ID. Callers reach the views
 * only through the public final fields, which are fixed when bind runs.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.community.R;
import com.telririo.community.widgets.PostDetailBottomView;
import com.telririo.community.widgets.PostDetailLoadingView;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperRecyclerView rvQuestionDetail;

  @NonNull
  public final CustomSwipeRefreshLayout srlRefreshPost;

  @NonNull
  public final PostDetailLoadingView vLoading;

  @NonNull
  public final PostDetailBottomView vPostDetailBottom;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument
   * non-null.
   */
  private ActivityPostDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SuperRecyclerView rvQuestionDetail,
      @NonNull CustomSwipeRefreshLayout srlRefreshPost, @NonNull PostDetailLoadingView vLoading,
      @NonNull PostDetailBottomView vPostDetailBottom) {
    this.rootView = rootView;
    this.rvQuestionDetail = rvQuestionDetail;
    this.srlRefreshPost = srlRefreshPost;
    this.vLoading = vLoading;
    this.vPostDetailBottom = vPostDetailBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks to the error path. Only finding all four children reaches the
    // return inside.
    missingId: {
      id = R.id.rv_question_detail;
      // The generic result is cast on assignment, so a matching ID on a view of another type
      // throws ClassCastException rather than breaking out.
      SuperRecyclerView rvQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionDetail == null) {
        break missingId;
      }

      id = R.id.srl_refresh_post;
      CustomSwipeRefreshLayout srlRefreshPost = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshPost == null) {
        break missingId;
      }

      id = R.id.v_loading;
      PostDetailLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.v_post_detail_bottom;
      PostDetailBottomView vPostDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (vPostDetailBottom == null) {
        break missingId;
      }

      // All four children were found. The root is cast to FrameLayout, and any other root type
      // throws here.
      return new ActivityPostDetailBinding((FrameLayout) rootView, rvQuestionDetail,
          srlRefreshPost, vLoading, vPostDetailBottom);
    }
    // getResourceName yields a readable name such as one ending in id/v_loading, instead of a raw
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
