/*
 * Binds the dialog_invite_success layout, rooted in a ConstraintLayout, to six typed child views.
 * Callers can inflate through either inflate overload or pass an already inflated root to bind,
 * and both paths share the same lookup. bind checks each id in field order and stops at the first
 * one that is missing. It then turns that id into a resource name for the exception.
 */
package com.telririo.user.databinding;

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

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

public final class DialogInviteSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundAngleImageView, so the assignment in bind casts the view it finds. Any other
   * view type under bg_content throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundAngleImageView bgContent;

  @NonNull
  public final View divBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every view already checked to be non-null.
   */
  private DialogInviteSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView bgContent, @NonNull View divBottom, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull TextView tvShowDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.divBottom = divBottom;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvShowDetail = tvShowDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout_ attributes on the root element are
    // not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. The view is added by the addView below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This is the first lookup, so if bg_content is missing the exception names it even when
      // other views are missing too.
      id = R.id.bg_content;
      RoundAngleImageView bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogInviteSuccessBinding((ConstraintLayout) rootView, bgContent, divBottom,
          ivClose, tvDesc, tvShowDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
