/*
 * Binds view_discuss_bottom, a ConstraintLayout root with three TextViews: tvAnonymous,
 * tvInsertImg and tvInsertReport. Callers get an instance from inflate, which inflates the
 * resource and passes its root to bind, or they call bind directly with a view already inflated
 * from that layout. Either way, every field is non-null once construction succeeds.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class ViewDiscussBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvInsertImg;

  @NonNull
  public final TextView tvInsertReport;

  private ViewDiscussBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnonymous, @NonNull TextView tvInsertImg,
      @NonNull TextView tvInsertReport) {
    this.rootView = rootView;
    this.tvAnonymous = tvAnonymous;
    this.tvInsertImg = tvInsertImg;
    this.tvInsertReport = tvInsertReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscussBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscussBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the ConstraintLayout root itself. When
    // attachToParent is true, the root is added to parent manually, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.view_discuss_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscussBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored in id before its lookup, so the shared throw below can report which one
    // failed. With tv_insert_img missing, for example, tv_anonymous passes, id becomes the
    // tv_insert_img id, and the break skips tv_insert_report entirely.
    missingId: {
      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_insert_img;
      TextView tvInsertImg = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertImg == null) {
        break missingId;
      }

      id = R.id.tv_insert_report;
      TextView tvInsertReport = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertReport == null) {
        break missingId;
      }

      return new ViewDiscussBottomBinding((ConstraintLayout) rootView, tvAnonymous, tvInsertImg,
          tvInsertReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
