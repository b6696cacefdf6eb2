/*
 * Holds typed references to the views of the item_report_result_head layout: a ConstraintLayout
 * with left and right guidelines and two text views, for a head name and a head result. inflate
 * loads the layout and calls bind, and bind may also take a root inflated elsewhere. bind looks up
 * all four child ids in order and throws a NullPointerException naming the first one missing from
 * the tree.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class ItemReportResultHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHeadResult;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemReportResultHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView tvHeadName, @NonNull TextView tvHeadResult) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvHeadName = tvHeadName;
    this.tvHeadResult = tvHeadResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned and bound; parent only supplies
    // LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.item_report_result_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all four lookups succeed.
   */
  @NonNull
  public static ItemReportResultHeadBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report exactly which view was absent.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_head_result;
      TextView tvHeadResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadResult == null) {
        break missingId;
      }

      return new ItemReportResultHeadBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, tvHeadName, tvHeadResult);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
