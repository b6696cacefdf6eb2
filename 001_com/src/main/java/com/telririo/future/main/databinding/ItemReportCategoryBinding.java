/*
 * Exposes the item_report_category layout through typed fields: a ConstraintLayout root with a
 * mark container, a ReportCategoryIconView, and mark and title texts. Callers create it through
 * inflate, which builds a detached root and optionally adds it to a parent, or through bind on an
 * existing root. bind resolves the four children in order and returns an instance only when all
 * are present; otherwise it throws with the first missing id.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ReportCategoryIconView;
import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemReportCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final ReportCategoryIconView reportCategoryIconView;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private ItemReportCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMark, @NonNull ReportCategoryIconView reportCategoryIconView,
      @NonNull TextView tvMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMark = llMark;
    this.reportCategoryIconView = reportCategoryIconView;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, identical to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added by addView afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    // Example: with ll_mark present but report_category_icon_view absent, the break leaves id at
    // that second id, and tv_mark and tv_title are never looked up.
    missingId: {
      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.report_category_icon_view;
      ReportCategoryIconView reportCategoryIconView = ViewBindings.findChildViewById(rootView, id);
      if (reportCategoryIconView == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root of another type
      // fails with ClassCastException rather than a missing-view error.
      return new ItemReportCategoryBinding((ConstraintLayout) rootView, llMark,
          reportCategoryIconView, tvMark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
