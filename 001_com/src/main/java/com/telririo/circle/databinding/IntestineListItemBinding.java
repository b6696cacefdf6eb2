/*
 * Binds the intestine_list_item layout, a ConstraintLayout holding two RoundAngleImageViews, a
 * ColorSpace and three TextViews, to final fields. Inflation goes through inflate and then bind,
 * and bind fails with the missing view's resource name rather than returning a partly filled
 * object. This makes the object returned by bind a complete set of non-null views for one list
 * row.
 */
package com.telririo.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.circle.R;
import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class IntestineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView ivIcon;

  @NonNull
  public final RoundAngleImageView ivIconBg;

  @NonNull
  public final ColorSpace lineBottom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, which checks each argument before this
   * constructor runs.
   */
  private IntestineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView ivIcon, @NonNull RoundAngleImageView ivIconBg,
      @NonNull ColorSpace lineBottom, @NonNull TextView tvDuration, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.lineBottom = lineBottom;
    this.tvDuration = tvDuration;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntestineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the inflated root carries default layout params and is
    // not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntestineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets list containers supply layout params while
    // still controlling when the row is added. Only an explicit attachToParent true adds it here.
    View root = inflater.inflate(R.layout.intestine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntestineListItemBinding bind(@NonNull View rootView) {
    // All six lookups share this one variable, so the message after a break always reports the
    // most recent id tried. For example, if iv_icon_bg is absent, iv_icon has already been found,
    // id equals R.id.iv_icon_bg, and that name is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      RoundAngleImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      ColorSpace lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The cast fails if the layout
      // root is not a ConstraintLayout.
      return new IntestineListItemBinding((ConstraintLayout) rootView, ivIcon, ivIconBg,
          lineBottom, tvDuration, tvMessage, tvTime);
    }
    // Used only for the failure path, so the resource name is looked up only when a view is
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
