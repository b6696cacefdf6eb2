/*
 * Holds typed references to the views of the activity_start_disscuss layout, so callers need no
 * findViewById casts. Callers either inflate the layout through inflate, which then runs bind, or
 * pass an existing root straight to bind. bind looks up eight required child views in a fixed
 * order and wraps the discuss-bottom child in its own binding. It builds the instance only if
 * every lookup succeeds; otherwise it throws, naming the first missing ID. All fields are final
 * and are set once in the private constructor.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.ViewDiscussBottomBinding;
import com.telririo.commonlibrary.view.AncestryCaseView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.community.R;

public final class ActivityStartDisscussBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDiscussSubject;

  @NonNull
  public final LinearLayout llStartContent;

  @NonNull
  public final NestedScrollView svStartDiscuss;

  @NonNull
  public final TextView tvSelectForum;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final AncestryCaseView viewAncestryCase;

  /**
   * This is the binding of an included sub-layout rather than a plain view, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final ViewDiscussBottomBinding viewDiscussBottom;

  @NonNull
  public final ReportCaseView viewReportCase;

  private ActivityStartDisscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDiscussSubject, @NonNull LinearLayout llStartContent,
      @NonNull NestedScrollView svStartDiscuss, @NonNull TextView tvSelectForum,
      @NonNull TextView tvSelectGroup, @NonNull AncestryCaseView viewAncestryCase,
      @NonNull ViewDiscussBottomBinding viewDiscussBottom,
      @NonNull ReportCaseView viewReportCase) {
    this.rootView = rootView;
    this.etDiscussSubject = etDiscussSubject;
    this.llStartContent = llStartContent;
    this.svStartDiscuss = svStartDiscuss;
    this.tvSelectForum = tvSelectForum;
    this.tvSelectGroup = tvSelectGroup;
    this.viewAncestryCase = viewAncestryCase;
    this.viewDiscussBottom = viewDiscussBottom;
    this.viewReportCase = viewReportCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDisscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDisscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root view and not
    // the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_start_disscuss, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDisscussBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that failed. For example, if both tv_select_forum and tv_select_group are
    // absent, only tv_select_forum is reported, because it is checked first.
    missingId: {
      id = R.id.et_discuss_subject;
      EditText etDiscussSubject = ViewBindings.findChildViewById(rootView, id);
      if (etDiscussSubject == null) {
        break missingId;
      }

      id = R.id.ll_start_content;
      LinearLayout llStartContent = ViewBindings.findChildViewById(rootView, id);
      if (llStartContent == null) {
        break missingId;
      }

      id = R.id.sv_start_discuss;
      NestedScrollView svStartDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (svStartDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_select_forum;
      TextView tvSelectForum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectForum == null) {
        break missingId;
      }

      id = R.id.tv_select_group;
      TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.view_ancestry_case;
      AncestryCaseView viewAncestryCase = ViewBindings.findChildViewById(rootView, id);
      if (viewAncestryCase == null) {
        break missingId;
      }

      id = R.id.view_discuss_bottom;
      View viewDiscussBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussBottom == null) {
        break missingId;
      }
      // The located view is wrapped with ViewDiscussBottomBinding.bind before the remaining
      // lookup, and the field keeps that binding instead of the raw View.
      ViewDiscussBottomBinding binding_viewDiscussBottom = ViewDiscussBottomBinding.bind(viewDiscussBottom);

      id = R.id.view_report_case;
      ReportCaseView viewReportCase = ViewBindings.findChildViewById(rootView, id);
      if (viewReportCase == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityStartDisscussBinding((ConstraintLayout) rootView, etDiscussSubject,
          llStartContent, svStartDiscuss, tvSelectForum, tvSelectGroup, viewAncestryCase,
          binding_viewDiscussBottom, viewReportCase);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
