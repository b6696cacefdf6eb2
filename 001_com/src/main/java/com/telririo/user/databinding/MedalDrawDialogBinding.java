/*
 * Binds the medal_draw_dialog layout: two ImageFilterView images, a close ImageView and three text
 * views inside a ConstraintLayout root. inflate produces the tree and delegates to bind. bind
 * finds each child by id in order and builds the binding through the private constructor only when
 * all six are present. The first missing id is reported in a NullPointerException.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class MedalDrawDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout's ImageFilterView, so the layout must use that class for iv_bg
   * and iv_icon. A plain ImageView under either id makes bind throw ClassCastException when the
   * lookup result is assigned.
   */
  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  private MedalDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageView ivClose, @NonNull ImageFilterView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by addView below. Passing
    // attachToParent as true with a null parent throws there.
    View root = inflater.inflate(R.layout.medal_draw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDrawDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new MedalDrawDialogBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIcon, tvDesc,
          tvTitle, tvToDetail);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.iv_close if iv_bg was found but iv_close was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
