/*
 * Binds the views of the data_update_list_activity resource: a ConstraintLayout root holding a
 * title bar and a SuperRecyclerView for the list. The inflate overloads inflate the root and defer
 * to bind, which looks up both children and builds the binding only if each one is present.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.future.shop.R;

public final class DataUpdateListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRecyclerView rvUpdateList;

  @NonNull
  public final CommonTitleView titleView;

  private DataUpdateListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRecyclerView rvUpdateList, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.rvUpdateList = rvUpdateList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUpdateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_update_list_activity, parent, false);
    // Attaching is done by hand after inflating with false; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_update_list;
      SuperRecyclerView rvUpdateList = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateList == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; finding the two
      // children under it is not enough.
      return new DataUpdateListActivityBinding((ConstraintLayout) rootView, rvUpdateList, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
