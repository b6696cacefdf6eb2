/*
 * Binds the item_all_report_category layout to seven child views plus the root itself. inflate
 * builds the tree from that layout and hands its root to bind, which looks up each child by ID and
 * throws on the first one absent. The root does double duty: getRoot returns it, and it is also
 * exposed as layoutItemTool.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ReportCategoryIconView;
import com.telririo.future.main.R;

public final class ItemAllReportCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportCategoryIconView categoryIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivWgsLock;

  /**
   * The same object as rootView, so changes made through either reference act on the same view.
   */
  @NonNull
  public final ConstraintLayout layoutItemTool;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvReddot;

  /**
   * Private; bind passes the root twice, once as rootView and once as layoutItemTool.
   */
  private ItemAllReportCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportCategoryIconView categoryIcon, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivWgsLock, @NonNull ConstraintLayout layoutItemTool,
      @NonNull View lineBottom, @NonNull TextView tvCategoryDesc, @NonNull TextView tvCategoryName,
      @NonNull TextView tvReddot) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.ivArrowRight = ivArrowRight;
    this.ivWgsLock = ivWgsLock;
    this.layoutItemTool = layoutItemTool;
    this.lineBottom = lineBottom;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryName = tvCategoryName;
    this.tvReddot = tvReddot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view that bind casts; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView, never rootView itself. If rootView is not a
   * ViewGroup, every lookup returns null, so such a root is reported as missing category_icon.
   */
  @NonNull
  public static ItemAllReportCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.category_icon;
      ReportCategoryIconView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_wgs_lock;
      ImageView ivWgsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivWgsLock == null) {
        break missingId;
      }

      // There is no lookup here because the child search cannot match the root. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout. id still holds iv_wgs_lock at
      // this point but is used only if a later lookup fails, and that lookup overwrites it first.
      ConstraintLayout layoutItemTool = (ConstraintLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_category_desc;
      TextView tvCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_reddot;
      TextView tvReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvReddot == null) {
        break missingId;
      }

      return new ItemAllReportCategoryBinding((ConstraintLayout) rootView, categoryIcon,
          ivArrowRight, ivWgsLock, layoutItemTool, lineBottom, tvCategoryDesc, tvCategoryName,
          tvReddot);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
