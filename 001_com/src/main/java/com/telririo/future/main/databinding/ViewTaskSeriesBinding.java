/*
 * Binds the view_task_series layout, whose root is a ConstraintLayout, to a typed object holding
 * five child views. The inflate methods build the layout as a detached root, attach it to a parent
 * only on request, and then pass it to bind. bind resolves each child by id in a fixed order,
 * casts the root, and either returns the full binding or throws an exception that names the first
 * missing child.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.mvp.task.TaskSeriesProgressView;

public final class ViewTaskSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTaskSeriesStatus;

  @NonNull
  public final View lineTop;

  /**
   * Only this child has a custom view type, and it is checked by the lookup's assignment to
   * TaskSeriesProgressView.
   */
  @NonNull
  public final TaskSeriesProgressView taskSeriesProgress;

  @NonNull
  public final TextView tvTaskSeriesStatus;

  @NonNull
  public final TextView tvTaskSeriesTitle;

  private ViewTaskSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTaskSeriesStatus, @NonNull View lineTop,
      @NonNull TaskSeriesProgressView taskSeriesProgress, @NonNull TextView tvTaskSeriesStatus,
      @NonNull TextView tvTaskSeriesTitle) {
    this.rootView = rootView;
    this.bgTaskSeriesStatus = bgTaskSeriesStatus;
    this.lineTop = lineTop;
    this.taskSeriesProgress = taskSeriesProgress;
    this.tvTaskSeriesStatus = tvTaskSeriesStatus;
    this.tvTaskSeriesTitle = tvTaskSeriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while
    // leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.view_task_series, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskSeriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bg_task_series_status;
      View bgTaskSeriesStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgTaskSeriesStatus == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.task_series_progress;
      TaskSeriesProgressView taskSeriesProgress = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides which missing view is reported; with line_top and
      // tv_task_series_title both absent, the error names line_top and the later lookups never
      // run.
      if (taskSeriesProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_series_status;
      TextView tvTaskSeriesStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSeriesStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_series_title;
      TextView tvTaskSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSeriesTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other view type fails here
      // with ClassCastException even after all five children were found.
      return new ViewTaskSeriesBinding((ConstraintLayout) rootView, bgTaskSeriesStatus, lineTop,
          taskSeriesProgress, tvTaskSeriesStatus, tvTaskSeriesTitle);
    }
    // Only a break reaches this point, and id then names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
