/*
 * Binds activity_import_progress, whose root is a SwipeRefreshLayout. Four children are found by
 * id in bind(): a custom status view, two images and a sample-count text. The refresh layout
 * itself is not looked up, because it is the root. As in the other bindings, both inflate paths
 * end in bind(), which throws naming the first absent id.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.shop.R;
import com.telririo.future.shop.widgets.ImportProgressStatusView;

public final class ActivityImportProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImportProgressStatusView importProgressStatusView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundAngleImageView ivVisit;

  /**
   * Holds the root cast to SwipeRefreshLayout, so refresh callbacks and getRoot() act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSampleNum;

  private ActivityImportProgressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImportProgressStatusView importProgressStatusView, @NonNull ImageView ivPlay,
      @NonNull RoundAngleImageView ivVisit, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvSampleNum) {
    this.rootView = rootView;
    this.importProgressStatusView = importProgressStatusView;
    this.ivPlay = ivPlay;
    this.ivVisit = ivVisit;
    this.refreshLayout = refreshLayout;
    this.tvSampleNum = tvSampleNum;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_import_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportProgressBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: status view, ivPlay, ivVisit, then tvSampleNum. The first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.import_progress_status_view;
      ImportProgressStatusView importProgressStatusView = ViewBindings.findChildViewById(rootView, id);
      if (importProgressStatusView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_visit;
      RoundAngleImageView ivVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivVisit == null) {
        break missingId;
      }

      // Has no lookup and no null check, because the root is the refresh layout. This step cannot
      // report a missing id; it throws ClassCastException if the root is another type, and it does
      // so before tv_sample_num is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_sample_num;
      TextView tvSampleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleNum == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the same rootView cast to SwipeRefreshLayout.
      return new ActivityImportProgressBinding((SwipeRefreshLayout) rootView,
          importProgressStatusView, ivPlay, ivVisit, refreshLayout, tvSampleNum);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
