/*
 * Binds the dialog_permission_explain layout: a ConstraintLayout root, one RoundAngleImageView and
 * five TextViews. The inflate overloads create the tree and delegate to bind. bind looks up each
 * child by id in a fixed order and throws with the name of the first id it cannot find, so callers
 * can rely on every public field being non-null.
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
import com.telririo.commonlibrary.view.RoundAngleImageView;

public final class DialogPermissionExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as RoundAngleImageView, so the view under bannerImage in the layout must
   * be of that class. Any other class fails at the assignment in bind.
   */
  @NonNull
  public final RoundAngleImageView bannerImage;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, with all six children already
   * checked.
   */
  private DialogPermissionExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView bannerImage, @NonNull TextView tvExplain,
      @NonNull TextView tvLink, @NonNull TextView tvOk, @NonNull TextView tvRefuse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvExplain = tvExplain;
    this.tvLink = tvLink;
    this.tvOk = tvOk;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the caller must place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. The addView below does, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This id is written bannerImage in the layout, unlike the snake_case ids below. Renaming it
      // in the layout must be matched here.
      id = R.id.bannerImage;
      RoundAngleImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed.
      return new DialogPermissionExplainBinding((ConstraintLayout) rootView, bannerImage,
          tvExplain, tvLink, tvOk, tvRefuse, tvTitle);
    }
    // Example: if tv_ok is missing, id is R.id.tv_ok when the block ends, so the exception message
    // names tv_ok. Its resource name appears in the form package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
