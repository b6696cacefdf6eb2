/*
 * Binds the dialog_open_notice_tip layout, a ConstraintLayout root holding one ImageView and two
 * TextViews. The inflate overloads build the tree and pass it to bind. bind finds the three
 * children by id in order, or throws naming the first one missing.
 */
package com.telririo.commonlibrary.databinding;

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

import com.telririo.commonlibrary.R;

public final class DialogOpenNoticeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoticeImg;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvOpenNotice;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked all
   * three views for null.
   */
  private DialogOpenNoticeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoticeImg, @NonNull TextView tvContentTip,
      @NonNull TextView tvOpenNotice) {
    this.rootView = rootView;
    this.ivNoticeImg = ivNoticeImg;
    this.tvContentTip = tvContentTip;
    this.tvOpenNotice = tvOpenNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNoticeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the tree and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_notice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNoticeTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_notice_img;
      ImageView ivNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImg == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A missing child is reported before
      // a wrong root type would be.
      return new DialogOpenNoticeTipBinding((ConstraintLayout) rootView, ivNoticeImg, tvContentTip,
          tvOpenNotice);
    }
    // Example: if tv_content_tip is absent, id holds R.id.tv_content_tip when the block exits.
    // getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
