/*
 * Wraps the inflated dialog_use_number layout: a root LinearLayout, a cancel ImageView and two
 * TextViews, so callers can reach them without repeated lookups. Callers either use an inflate
 * overload, which hands the new view to bind, or call bind directly on a view they already have.
 * bind is the one place that resolves the child views and builds the instance.
 */
package com.telririo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.login.R;

public final class DialogUseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvNoUseTheNumber;

  @NonNull
  public final TextView tvUseTheNumber;

  private DialogUseNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvNoUseTheNumber, @NonNull TextView tvUseTheNumber) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvNoUseTheNumber = tvNoUseTheNumber;
    this.tvUseTheNumber = tvUseTheNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params, while attaching
    // stays under attachToParent and is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_use_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseNumberBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up last, so a missing view can be reported by name.
    int id;
    // Views are looked up in declaration order, and the first null one breaks out of this block.
    // For example, if iv_cancel is found but tv_no_use_the_number is absent, id still holds
    // tv_no_use_the_number and the exception names it.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_use_the_number;
      TextView tvNoUseTheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUseTheNumber == null) {
        break missingId;
      }

      id = R.id.tv_use_the_number;
      TextView tvUseTheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTheNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new DialogUseNumberBinding((LinearLayout) rootView, ivCancel, tvNoUseTheNumber,
          tvUseTheNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
