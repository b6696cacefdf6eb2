/*
 * Binds R.layout.fragment_report_discuss, a ConstraintLayout that holds an empty-state layout, a
 * top Group, a two-button sort radio group, a discussion list and two text views. Each inflate
 * overload builds the tree, attaches it to the parent if asked, and then calls bind. bind looks up
 * eight children by id in a fixed order and throws on the first one it cannot find. The returned
 * object only holds final references to those views.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.report.R;

public final class FragmentReportDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rvReportDiscuss;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStartDiscuss;

  /**
   * Private, so instances are made only in bind, once every view has been found.
   */
  private FragmentReportDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Group groupTop, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rgSort, @NonNull RecyclerView rvReportDiscuss,
      @NonNull TextView tvCount, @NonNull TextView tvStartDiscuss) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.groupTop = groupTop;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgSort = rgSort;
    this.rvReportDiscuss = rvReportDiscuss;
    this.tvCount = tvCount;
    this.tvStartDiscuss = tvStartDiscuss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDiscussBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it set to the view that was not
      // found.
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // group_top is a ConstraintLayout Group, found by id like any other child, and it must exist
      // for binding to succeed.
      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      // rb1 and rb2 are looked up before rg_sort, so if the buttons and the group are all absent,
      // rb1 is the one reported.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv_report_discuss;
      RecyclerView rvReportDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_start_discuss;
      TextView tvStartDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDiscuss == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentReportDiscussBinding((ConstraintLayout) rootView, emptyLayout, groupTop,
          rb1, rb2, rgSort, rvReportDiscuss, tvCount, tvStartDiscuss);
    }
    // getResourceName gives the name of the missing id, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
