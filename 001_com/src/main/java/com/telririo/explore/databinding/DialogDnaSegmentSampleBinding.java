/*
 * Binds the four views of a dialog layout, a close icon, a title, a divider view and a custom
 * sample view, to typed fields under a constraint layout root. The inflate overloads create the
 * layout and hand its root to bind, or bind is called on a root inflated elsewhere. bind throws on
 * the first absent view, so a returned binding has every field set.
 */
package com.telririo.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.explore.R;
import com.telririo.explore.widgets.DnaSegmentSampleView;

public final class DialogDnaSegmentSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the DnaSegmentSampleView widget, so bind's lookup casts to it and a plain view under
   * this id would throw ClassCastException.
   */
  @NonNull
  public final DnaSegmentSampleView ivRelation;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvTitle;

  private DialogDnaSegmentSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull DnaSegmentSampleView ivRelation, @NonNull View lineV,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRelation = ivRelation;
    this.lineV = lineV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDnaSegmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDnaSegmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns this root; the parent, if given, only shapes
    // its layout params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_dna_segment_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each records its id first, so the exception names the earliest
   * absent view.
   */
  @NonNull
  public static DialogDnaSegmentSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      DnaSegmentSampleView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogDnaSegmentSampleBinding((ConstraintLayout) rootView, ivClose, ivRelation,
          lineV, tvTitle);
    }
    // Converts the recorded id into its resource name, for example one ending in id/line_v, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
