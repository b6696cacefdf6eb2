/*
 * Binds the intestine_count_activity layout. It exposes an EmptyLayout, a ColorSpace, a
 * SuperRecyclerView, a TabLayout and a TextView as public fields, with the root reachable through
 * getRoot. Construction goes through inflate, then bind, then the private constructor. bind checks
 * the five ids in declaration order and either returns a complete binding or throws, naming the
 * first id it did not find. The binding holds only these references and adds no behaviour of its
 * own.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telririo.circle.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.ColorSpace;

public final class IntestineCountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ColorSpace lineTablayout;

  @NonNull
  public final SuperRecyclerView rvCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecord;

  private IntestineCountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ColorSpace lineTablayout,
      @NonNull SuperRecyclerView rvCount, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.lineTablayout = lineTablayout;
    this.rvCount = rvCount;
    this.tabLayout = tabLayout;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineCountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineCountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for both the lookups and the cast. A requested attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.intestine_count_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineCountActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order empty_layout, line_tablayout, rv_count, tab_layout, tv_record.
    // If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line_tablayout;
      ColorSpace lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.rv_count;
      SuperRecyclerView rvCount = ViewBindings.findChildViewById(rootView, id);
      if (rvCount == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Runs only when all five lookups returned a view. The cast then requires the root to be a
      // ConstraintLayout.
      return new IntestineCountActivityBinding((ConstraintLayout) rootView, emptyLayout,
          lineTablayout, rvCount, tabLayout, tvRecord);
    }
    // Example: if tab_layout and tv_record are both absent, the break happens at tab_layout, so
    // the message names a resource of the form package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
