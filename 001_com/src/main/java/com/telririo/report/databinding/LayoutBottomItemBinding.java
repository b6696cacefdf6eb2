/*
 * Binds the layout_bottom_item layout to typed fields: a ConstraintLayout root with four
 * TextViews, a plain View and a LinearLayout. Both inflate overloads end in bind. bind looks up
 * each child by id under the root and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class LayoutBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llItem;

  private LayoutBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCircle,
      @NonNull TextView btnCollect, @NonNull TextView btnComment, @NonNull TextView btnShare,
      @NonNull View lineV, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnShare = btnShare;
    this.lineV = lineV;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root is built without a parent, so LayoutInflater
    // cannot apply the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and the view is added by hand, so the result is the
    // layout's own root rather than the parent, while parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a null result breaks out with id still naming the missing
    // view. For example, if btn_comment is absent, id holds R.id.btn_comment and the two buttons
    // already found are dropped.
    missingId: {
      id = R.id.btn_circle;
      TextView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutBottomItemBinding((ConstraintLayout) rootView, btnCircle, btnCollect,
          btnComment, btnShare, lineV, llItem);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
