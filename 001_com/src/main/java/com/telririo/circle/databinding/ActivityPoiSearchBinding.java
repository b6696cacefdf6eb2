/*
 * Binds the views of the activity_poi_search layout to typed fields, so callers reach the search
 * field, its two icons, the cancel text, the title bar, the address list and the empty-state
 * layout without repeated id lookups. Callers obtain an instance through inflate, which builds the
 * view tree and then delegates to bind, or call bind directly on a tree that is already inflated.
 * Every field is filled once in the constructor and never reassigned.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class ActivityPoiSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding entry point that callers hand
   * to setContentView or return as a fragment view.
   */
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

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SuperRecyclerView rvAddress;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * child view has been found.
   */
  private ActivityPoiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearchContent,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull ConstraintLayout layoutTitle, @NonNull SuperRecyclerView rvAddress,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.layoutTitle = layoutTitle;
    this.rvAddress = rvAddress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent is used only for layout
    // parameters and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found; for example, a missing iv_search stops the search before iv_search_delete is
    // tried.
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

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_address;
      SuperRecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPoiSearchBinding((ConstraintLayout) rootView, emptyLayout, etSearchContent,
          ivSearch, ivSearchDelete, layoutTitle, rvAddress, tvCancel);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
