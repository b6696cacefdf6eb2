/*
 * Binds the sample-search screen layout, which pairs a search bar and history list with a content
 * list, an empty-state view and an included sub-layout. Views are found by id under the root,
 * checked in a fixed order, and passed to a private constructor that stores them in public final
 * fields. The included sub-layout is wrapped in its own ViewSampleReportBinding instead of being
 * exposed as a plain view. The first absent view ends the lookup with a NullPointerException
 * naming its id. Both inflate overloads route through bind, and the root must be a
 * ConstraintLayout.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.RoundCustomerServiceView;
import com.telririo.report.R;

public final class ActivitySearchSampleBinding implements ViewBinding {
  /**
   * Root of the hierarchy, reachable from outside only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCustomerServiceView customerService;

  @NonNull
  public final View divTop;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ConstraintLayout layoutSearchHistory;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View lineHistoryBottom;

  @NonNull
  public final View lineHistoryTop;

  @NonNull
  public final View lineTop;

  @NonNull
  public final SuperRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Nested binding for the included layout, so its child views are reached through this object
   * rather than through separate fields here.
   */
  @NonNull
  public final ViewSampleReportBinding viewSwitchSample;

  /**
   * Private so that only bind, after all null checks, can build an instance; no checking happens
   * here.
   */
  private ActivitySearchSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCustomerServiceView customerService, @NonNull View divTop,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearchContent,
      @NonNull Group groupSearchHistory, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchDelete, @NonNull ConstraintLayout layoutSearchHistory,
      @NonNull ConstraintLayout layoutTitle, @NonNull View lineHistoryBottom,
      @NonNull View lineHistoryTop, @NonNull View lineTop, @NonNull SuperRecyclerView rvContent,
      @NonNull RecyclerView rvSearchHistory, @NonNull TextView tvCancel,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSearchHistory,
      @NonNull TextView tvTitleRight, @NonNull ViewSampleReportBinding viewSwitchSample) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.divTop = divTop;
    this.emptyLayout = emptyLayout;
    this.etSearchContent = etSearchContent;
    this.groupSearchHistory = groupSearchHistory;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutTitle = layoutTitle;
    this.lineHistoryBottom = lineHistoryBottom;
    this.lineHistoryTop = lineHistoryTop;
    this.lineTop = lineTop;
    this.rvContent = rvContent;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTitleRight = tvTitleRight;
    this.viewSwitchSample = viewSwitchSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent only supplies layout params; addView below runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return, and reaches the exception code with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.customer_service;
      // Lookups follow field order, so when several views are absent only the first in this order
      // is named in the exception.
      RoundCustomerServiceView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.group_search_history;
      Group groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      ConstraintLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_history_bottom;
      View lineHistoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineHistoryBottom == null) {
        break missingId;
      }

      id = R.id.line_history_top;
      View lineHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (lineHistoryTop == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      SuperRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_switch_sample;
      // Only the include's root view is checked here; its inner views are checked by
      // ViewSampleReportBinding.bind on the next line.
      View viewSwitchSample = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchSample == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates out of this method directly, not through the
      // missingId exit below.
      ViewSampleReportBinding binding_viewSwitchSample = ViewSampleReportBinding.bind(viewSwitchSample);

      // Reached only after every lookup and the nested bind succeed. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new ActivitySearchSampleBinding((ConstraintLayout) rootView, customerService, divTop,
          emptyLayout, etSearchContent, groupSearchHistory, ivSearch, ivSearchDelete,
          layoutSearchHistory, layoutTitle, lineHistoryBottom, lineHistoryTop, lineTop, rvContent,
          rvSearchHistory, tvCancel, tvClearHistory, tvSearchHistory, tvTitleRight,
          binding_viewSwitchSample);
    }
    // Example: with customer_service present but div_top absent, the second lookup breaks out, id
    // is R.id.div_top, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
