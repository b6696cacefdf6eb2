/*
 * Binds a standard dialog layout: a LinearLayout root with title, content, cancel and confirm text
 * views plus two line views. Callers get an instance either from the inflate overloads, which
 * create the layout and pass its root to bind, or from bind on an existing root. bind resolves six
 * children by id and returns them, together with the root, as public fields.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class StandardDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogTv;

  @NonNull
  public final TextView confirmDialogTv;

  @NonNull
  public final TextView contentDialogTv;

  @NonNull
  public final View lineDialog;

  @NonNull
  public final View lineVerticalDialog;

  @NonNull
  public final TextView titleDialogTv;

  private StandardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogTv, @NonNull TextView confirmDialogTv,
      @NonNull TextView contentDialogTv, @NonNull View lineDialog,
      @NonNull View lineVerticalDialog, @NonNull TextView titleDialogTv) {
    this.rootView = rootView;
    this.cancelDialogTv = cancelDialogTv;
    this.confirmDialogTv = confirmDialogTv;
    this.contentDialogTv = contentDialogTv;
    this.lineDialog = lineDialog;
    this.lineVerticalDialog = lineVerticalDialog;
    this.titleDialogTv = titleDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so inflate returns the layout's own root.
    // A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.standard_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is cancel, confirm, content, line, vertical line, title. If content_dialog_tv
    // and title_dialog_tv are both missing, the message names content_dialog_tv.
    missingId: {
      id = R.id.cancel_dialog_tv;
      TextView cancelDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTv == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_tv;
      TextView confirmDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogTv == null) {
        break missingId;
      }

      id = R.id.content_dialog_tv;
      TextView contentDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogTv == null) {
        break missingId;
      }

      id = R.id.line_dialog;
      View lineDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineDialog == null) {
        break missingId;
      }

      id = R.id.line_vertical_dialog;
      View lineVerticalDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog_tv;
      TextView titleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only here, after all six
      // children were found.
      return new StandardDialogBinding((LinearLayout) rootView, cancelDialogTv, confirmDialogTv,
          contentDialogTv, lineDialog, lineVerticalDialog, titleDialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
