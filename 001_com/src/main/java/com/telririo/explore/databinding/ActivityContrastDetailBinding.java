package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.explore.R;

/**
 * Binds the activity_contrast_detail layout, holding its RelativeLayout root and seven child
 * views: a ConstraintLayout, an ImageView, a LinearLayout, a SuperRecyclerView, a plain View and
 * two TextViews. bind looks each one up in a fixed order and fails on the first that is absent.
 * inflate only inflates the layout, optionally adds it to a parent, and then delegates to bind.
 */
public final class ActivityContrastDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvRelationStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityContrastDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llLoading, @NonNull SuperRecyclerView recyclerView,
      @NonNull View titleLine, @NonNull TextView tvRelationStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivTitleLeft = ivTitleLeft;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.titleLine = titleLine;
    this.tvRelationStatus = tvRelationStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. Parent therefore only supplies
    // layout params unless attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.activity_contrast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrastDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order decides the error. For example, if both ll_loading and tv_title are
      // absent, id still holds R.id.ll_loading when the block is left, so only that name is
      // reported.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is taken as a SuperRecyclerView. A view of another type under recycler_view
      // fails the implicit cast with ClassCastException instead of taking the missing-id path.
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_line;
      // titleLine is kept as a plain View, so any view type under title_line is accepted.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_relation_status;
      TextView tvRelationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null by this point. The root itself must be a RelativeLayout, or the
      // cast throws.
      return new ActivityContrastDetailBinding((RelativeLayout) rootView, clTitle, ivTitleLeft,
          llLoading, recyclerView, titleLine, tvRelationStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
