/*
 * Binds the task list layout's recycler view and three text views to typed final fields. inflate
 * adds the layout's contents directly into the given parent and binds against that parent, so
 * getRoot returns the caller's own parent. bind resolves the four children by id in declaration
 * order and either returns a complete binding or throws an exception naming the first child that
 * is absent.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.future.main.R;

public final class ViewTaskListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SuperRecyclerView rvTaskList;

  @NonNull
  public final TextView tvCancelAlert;

  @NonNull
  public final TextView tvOpenAlert;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The three TextView parameters are positional and share one type, so their order must match the
   * fields or the views get swapped silently.
   */
  private ViewTaskListBinding(@NonNull View rootView, @NonNull SuperRecyclerView rvTaskList,
      @NonNull TextView tvCancelAlert, @NonNull TextView tvOpenAlert,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.rvTaskList = rvTaskList;
    this.tvCancelAlert = tvCancelAlert;
    this.tvOpenAlert = tvOpenAlert;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's contents are attached to it and it is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Non-null root means the inflated contents become children of parent right here, before any
    // lookup runs.
    inflater.inflate(R.layout.view_task_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTaskListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv_task_list;
      SuperRecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search; if only tv_open_alert is absent, rv_task_list and
      // tv_cancel_alert are found, then id is left at R.id.tv_open_alert and reported.
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_alert;
      TextView tvCancelAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAlert == null) {
        break missingId;
      }

      id = R.id.tv_open_alert;
      TextView tvOpenAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlert == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ViewTaskListBinding(rootView, rvTaskList, tvCancelAlert, tvOpenAlert, tvTaskTitle);
    }
    // id holds whichever lookup failed last, so the message names exactly one child even if
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
