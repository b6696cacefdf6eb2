/*
 * Binds the reply discussion layout: a ConstraintLayout root containing a LinearLayout, a
 * NestedScrollView, two custom case views and an included bottom section. bind resolves each child
 * by ID. The bottom section is found as a plain View and then wrapped by
 * ViewDiscussBottomBinding.bind, so callers get a nested binding rather than the view itself. A
 * missing ID stops binding and is named in a NullPointerException.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityReplyDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final NestedScrollView svReplyContent;

  @NonNull
  public final AncestryCaseView viewAncestryCase;

  /**
   * Holds a binding object, not a View. The included layout's children are reached through it.
   */
  @NonNull
  public final ViewDiscussBottomBinding viewDiscussBottom;

  @NonNull
  public final ReportCaseView viewReportCase;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and the nested
   * binding has been built.
   */
  private ActivityReplyDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReplyContent, @NonNull NestedScrollView svReplyContent,
      @NonNull AncestryCaseView viewAncestryCase,
      @NonNull ViewDiscussBottomBinding viewDiscussBottom,
      @NonNull ReportCaseView viewReportCase) {
    this.rootView = rootView;
    this.llReplyContent = llReplyContent;
    this.svReplyContent = svReplyContent;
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
  public static ActivityReplyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root that bind expects. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDiscussBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error names the missing
    // view.
    int id;
    missingId: {
      id = R.id.ll_reply_content;
      // Only descendants of the root are searched. A null result ends binding through the error
      // path.
      LinearLayout llReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (llReplyContent == null) {
        break missingId;
      }

      id = R.id.sv_reply_content;
      NestedScrollView svReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (svReplyContent == null) {
        break missingId;
      }

      id = R.id.view_ancestry_case;
      AncestryCaseView viewAncestryCase = ViewBindings.findChildViewById(rootView, id);
      if (viewAncestryCase == null) {
        break missingId;
      }

      id = R.id.view_discuss_bottom;
      // Looked up as a plain View because its children are resolved by the nested binding, not in
      // this method.
      View viewDiscussBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussBottom == null) {
        break missingId;
      }
      // Runs before the view_report_case lookup. If the nested bind throws, that exception
      // propagates directly rather than through the missingId report below.
      ViewDiscussBottomBinding binding_viewDiscussBottom = ViewDiscussBottomBinding.bind(viewDiscussBottom);

      id = R.id.view_report_case;
      ReportCaseView viewReportCase = ViewBindings.findChildViewById(rootView, id);
      if (viewReportCase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding is stored in place of the
      // bottom view.
      return new ActivityReplyDiscussBinding((ConstraintLayout) rootView, llReplyContent,
          svReplyContent, viewAncestryCase, binding_viewDiscussBottom, viewReportCase);
    }
    // getResourceName converts the failing numeric ID to a name ending in, for example,
    // id/view_report_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
