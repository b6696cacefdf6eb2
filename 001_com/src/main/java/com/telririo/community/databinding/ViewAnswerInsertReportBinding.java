/*
 * Gives typed access to the eight child views of the view_answer_insert_report layout. inflate
 * adds the layout to a caller's parent and passes that parent to bind. bind looks each id up in
 * order and either builds a binding with every field set or throws on the first id it cannot find.
 * The binding's root is therefore the parent, not a view the layout created.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;
import com.telririo.community.widgets.NestedAncestryCaseView;

public final class ViewAnswerInsertReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundAngleImageView ivStatus;

  @NonNull
  public final LinearLayout llReportCase;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInsertReport;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final NestedAncestryCaseView vCaseAncestry;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind's null-checked lookups.
   */
  private ViewAnswerInsertReportBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull RoundAngleImageView ivStatus, @NonNull LinearLayout llReportCase,
      @NonNull TextView tvDesc, @NonNull TextView tvInsertReport, @NonNull TextView tvResult,
      @NonNull NestedAncestryCaseView vCaseAncestry, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivStatus = ivStatus;
    this.llReportCase = llReportCase;
    this.tvDesc = tvDesc;
    this.tvInsertReport = tvInsertReport;
    this.tvResult = tvResult;
    this.vCaseAncestry = vCaseAncestry;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument inflate, which attaches the new views to parent, so parent must be the
   * container that should show them. The binding is built from parent because that is where the
   * inflated views now live.
   */
  @NonNull
  public static ViewAnswerInsertReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the non-null contract explicitly, so a null parent fails here with the message parent
    // rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_answer_insert_report, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnswerInsertReportBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The implicit cast from the generic lookup requires a RoundAngleImageView or subclass here.
      // Any other type throws ClassCastException.
      RoundAngleImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_report_case;
      LinearLayout llReportCase = ViewBindings.findChildViewById(rootView, id);
      if (llReportCase == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_insert_report;
      TextView tvInsertReport = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertReport == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_case_ancestry;
      NestedAncestryCaseView vCaseAncestry = ViewBindings.findChildViewById(rootView, id);
      if (vCaseAncestry == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All eight views were found. The argument order follows the constructor's parameters and
      // must be kept in step if a view is added.
      return new ViewAnswerInsertReportBinding(rootView, ivDelete, ivStatus, llReportCase, tvDesc,
          tvInsertReport, tvResult, vCaseAncestry, vLine);
    }
    // Runs only after a break. For example, with tv_desc absent but the three views before it
    // present, id equals R.id.tv_desc and that name is reported, while tv_insert_report,
    // tv_result, v_case_ancestry and v_line go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
