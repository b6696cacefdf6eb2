/*
 * Gives typed access to the five child views of the dialog_circle_report layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up each id in order and
 * builds the binding only if all of them are present. If one is missing, bind throws a
 * NullPointerException that names the first missing id, and no instance is returned.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.ColorSpace;

public final class DialogCircleReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ColorSpace lineTitle;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvInsert;

  @NonNull
  public final TextView tvTitle;

  private DialogCircleReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ColorSpace lineTitle, @NonNull RecyclerView rvReport, @NonNull TextView tvInsert,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineTitle = lineTitle;
    this.rvReport = rvReport;
    this.tvInsert = tvInsert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attaching
    // is done by hand below when it is requested.
    View root = inflater.inflate(R.layout.dialog_circle_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so after a break it names the view that was not found.
    // Lookups after the first miss never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_title;
      ColorSpace lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new DialogCircleReportBinding((ConstraintLayout) rootView, ivClose, lineTitle,
          rvReport, tvInsert, tvTitle);
    }
    // Example: if rv_report is missing, id holds R.id.rv_report, and the message reads "Missing
    // required view with ID: " followed by a name of the form package:id/rv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
