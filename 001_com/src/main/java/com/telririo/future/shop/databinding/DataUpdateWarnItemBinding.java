/*
 * Binds the views of the data_update_warn_item resource: a ConstraintLayout root with a dot image
 * and a warning TextView. The inflate overloads create the root and call bind, which looks up the
 * two children in order and returns a binding only when both are found.
 */
package com.telririo.future.shop.databinding;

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

import com.telririo.future.shop.R;

public final class DataUpdateWarnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvWarn;

  private DataUpdateWarnItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUpdateWarnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parent-less inflation; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateWarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root to parent only on request; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.data_update_warn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateWarnItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      return new DataUpdateWarnItemBinding((ConstraintLayout) rootView, ivDot, tvWarn);
    }
    // Only the first missing id in lookup order is reported: if iv_dot is absent, tv_warn is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
