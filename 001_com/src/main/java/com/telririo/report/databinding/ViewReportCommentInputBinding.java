/*
 * Holds typed references to the seven named children of the view_report_comment_input layout and
 * to its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads create the view tree and hand it to bind, which resolves every child once and builds
 * the holder. bind can also be called directly on a tree inflated elsewhere. An instance exists
 * only when every child was found; otherwise bind throws before the constructor runs.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.MultiLinEditText;
import com.telririo.report.R;

public final class ViewReportCommentInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiLinEditText etComment;

  @NonNull
  public final Group groupItem;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInsertReport;

  @NonNull
  public final View vItemBg;

  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, after each reference has been checked for null.
   */
  private ViewReportCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiLinEditText etComment, @NonNull Group groupItem,
      @NonNull TextView tvAnonymous, @NonNull TextView tvComment,
      @NonNull TextView tvInsertReport, @NonNull View vItemBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.groupItem = groupItem;
    this.tvAnonymous = tvAnonymous;
    this.tvComment = tvComment;
    this.tvInsertReport = tvInsertReport;
    this.vItemBg = vItemBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_report_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCommentInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_comment;
      // Searches the descendants of rootView. id is assigned before each lookup so that the code
      // after the block knows which child was absent.
      MultiLinEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.group_item;
      Group groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_insert_report;
      TextView tvInsertReport = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertReport == null) {
        break missingId;
      }

      id = R.id.v_item_bg;
      View vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type ends here with a
      // ClassCastException rather than the missing-view message.
      return new ViewReportCommentInputBinding((ConstraintLayout) rootView, etComment, groupItem,
          tvAnonymous, tvComment, tvInsertReport, vItemBg, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing v_line reports the v_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
