/*
 * Inflates or wraps the activity_search_history layout and keeps typed references to its search
 * field, search and delete icons, EmptyLayout, RecyclerView and cancel text. Both inflate
 * overloads end in bind, which checks the required ids in a fixed order and throws on the first
 * one absent. The view under line_title is passed to CommonDivideBinding.bind, so lineTitle holds
 * that included layout's binding rather than a View. The root must be a ConstraintLayout.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  /**
   * A binding for the included divider layout; its own root is reached through
   * lineTitle.getRoot().
   */
  @NonNull
  public final CommonDivideBinding lineTitle;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearchContent,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull CommonDivideBinding lineTitle, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.lineTitle = lineTitle;
    this.rvEvent = rvEvent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching is done below, only
    // when asked for and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break reports the first missing view in this
    // order.
    missingId: {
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

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }
      // Runs before rv_event and tv_cancel are looked up, so a failure inside the included
      // layout's bind surfaces before either of those is checked.
      CommonDivideBinding binding_lineTitle = CommonDivideBinding.bind(lineTitle);

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySearchHistoryBinding((ConstraintLayout) rootView, emptyLayout,
          etSearchContent, ivSearch, ivSearchDelete, binding_lineTitle, rvEvent, tvCancel);
    }
    // For example, a missing cancel text gives a message ending in ":id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
