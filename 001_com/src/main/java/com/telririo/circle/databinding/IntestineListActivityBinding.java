/*
 * Holds typed references to the views of the intestine_list_activity layout: a ConstraintLayout
 * root, an EmptyLayout, a SwipeRefreshLayout, a SuperRecyclerView and a TextView. Both inflate
 * overloads end in bind, and callers with an already inflated root can call bind directly. An
 * instance exists only after every lookup has succeeded, so none of its fields is ever null.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;

public final class IntestineListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SuperRecyclerView rvIntestine;

  @NonNull
  public final TextView tvRecord;

  private IntestineListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuperRecyclerView rvIntestine, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvIntestine = rvIntestine;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Adding the root is done
    // below instead, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.intestine_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineListActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id that
    // failed. Lookups run top to bottom, so if both refresh_layout and tv_record are absent, the
    // error names refresh_layout.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_intestine;
      SuperRecyclerView rvIntestine = ViewBindings.findChildViewById(rootView, id);
      if (rvIntestine == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new IntestineListActivityBinding((ConstraintLayout) rootView, emptyLayout,
          refreshLayout, rvIntestine, tvRecord);
    }
    // Only a break reaches this line, and getResourceName turns the failed numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
