/*
 * Binds the search screen layout: it inflates the layout or takes an existing root view, looks up
 * each required child by id, and hands the found views to a private constructor that stores them
 * in public final fields. Callers use an inflate overload or bind, read views from the fields, and
 * pass getRoot() to whatever displays the screen. Lookup stops at the first absent child and
 * throws a NullPointerException naming that id, so a returned binding has every field set. The
 * root must be a ConstraintLayout, because bind casts it.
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

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.report.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View lineTablayout;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TabLayout tablayoutSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final WGViewPager viewpagerSearch;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * constructor itself checks nothing.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull Group groupSearchHistory,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull ConstraintLayout layoutSearchHistory, @NonNull ConstraintLayout layoutTitle,
      @NonNull View lineHistoryBottom, @NonNull View lineHistoryTop, @NonNull View lineTablayout,
      @NonNull RecyclerView rvSearchHistory, @NonNull TabLayout tablayoutSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvClearHistory,
      @NonNull TextView tvSearchHistory, @NonNull WGViewPager viewpagerSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.groupSearchHistory = groupSearchHistory;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutTitle = layoutTitle;
    this.lineHistoryBottom = lineHistoryBottom;
    this.lineHistoryTop = lineHistoryTop;
    this.lineTablayout = lineTablayout;
    this.rvSearchHistory = rvSearchHistory;
    this.tablayoutSearch = tablayoutSearch;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvSearchHistory = tvSearchHistory;
    this.viewpagerSearch = viewpagerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets parent, when given, supply layout params
    // while attachment happens only on request. With attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated and existing hierarchies get the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the exception code below, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.et_search_content;
      // A null result means no view with this id is reachable under rootView. Lookups run in field
      // order, so when several views are absent only the first in this order is reported.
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

      id = R.id.line_tablayout;
      View lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tablayout_search;
      TabLayout tablayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSearch == null) {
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

      id = R.id.viewpager_search;
      WGViewPager viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearchContent,
          groupSearchHistory, ivSearch, ivSearchDelete, layoutSearchHistory, layoutTitle,
          lineHistoryBottom, lineHistoryTop, lineTablayout, rvSearchHistory, tablayoutSearch,
          tvCancel, tvClearHistory, tvSearchHistory, viewpagerSearch);
    }
    // Example: if only tv_cancel is missing, the earlier lookups pass, id holds R.id.tv_cancel,
    // and getResourceName returns its full package:id/tv_cancel name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
