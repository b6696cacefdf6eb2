/*
 * Binds a tip dialog layout whose LinearLayout root holds a cancel image, a title, a message and a
 * scroll view. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the children by id and returns an instance holding them.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;

public final class PopTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Same object as rootView: bind fills it from the root itself rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private PopTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout layoutContent, @NonNull TextView messageTv,
      @NonNull ScrollView scrollView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutContent = layoutContent;
    this.messageTv = messageTv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog's own root. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.pop_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // cancel_btn, message_tv, scroll_view and title_tv are checked in that order. If both
    // message_tv and title_tv are absent, the error names message_tv.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root doubles as the content layout, so this step needs no lookup and cannot break out.
      // A root that is not a LinearLayout throws ClassCastException here, before the later lookups
      // run.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopTipDialogBinding((LinearLayout) rootView, cancelBtn, layoutContent, messageTv,
          scrollView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
