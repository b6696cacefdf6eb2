/*
 * Binds the view_report_unscramble layout, whose content is inflated straight into a parent that
 * the caller supplies, not under a root of its own. inflate needs that parent, and both inflate
 * and bind treat it as the root, so getRoot() returns the caller's container. bind finds the seven
 * children beneath it in a fixed order. It either returns the full holder or throws for the first
 * child that is absent.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ViewReportUnscrambleBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to inflate or bind, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutUnscramble;

  @NonNull
  public final RecyclerView rvUnscramble;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private ViewReportUnscrambleBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutUnscramble, @NonNull RecyclerView rvUnscramble,
      @NonNull TextView tvRefreshData, @NonNull TextView tvShowAll, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutUnscramble = layoutUnscramble;
    this.rvUnscramble = rvUnscramble;
    this.tvRefreshData = tvRefreshData;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly with a
    // NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent; the
    // returned view is not needed.
    inflater.inflate(R.layout.view_report_unscramble, parent);
    // bind runs on parent, which now contains the layout's children among its descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewReportUnscrambleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Searches descendants of rootView; id is set first so the code after the block can name the
      // missing child.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_unscramble;
      ConstraintLayout layoutUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnscramble == null) {
        break missingId;
      }

      id = R.id.rv_unscramble;
      RecyclerView rvUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (rvUnscramble == null) {
        break missingId;
      }

      id = R.id.tv_refresh_data;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing all seven ids can be bound.
      return new ViewReportUnscrambleBinding(rootView, ivIcon, layoutUnscramble, rvUnscramble,
          tvRefreshData, tvShowAll, tvTitle, tvUpdateTime);
    }
    // Converts the id of the first absent child into its resource name. If tv_show_all is missing,
    // the tv_show_all name is reported, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
