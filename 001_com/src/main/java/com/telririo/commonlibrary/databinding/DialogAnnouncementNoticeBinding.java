/*
 * Binds the dialog_announcement_notice layout: a RelativeLayout root with four children found by
 * ID, an ImageView, a RoundAngleImageView, a LinearLayout and a WGWebView. bind resolves them in
 * the order iv_close, iv_head, layout_content, wv_notice. It throws NullPointerException naming
 * the first one that is missing, so a returned binding never holds a null view.
 */
package com.telririo.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGWebView;

public final class DialogAnnouncementNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final WGWebView wvNotice;

  private DialogAnnouncementNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundAngleImageView ivHead,
      @NonNull LinearLayout layoutContent, @NonNull WGWebView wvNotice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.wvNotice = wvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // attach step follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_announcement_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If iv_close and iv_head are found but layout_content is not,
      // id holds layout_content at the break and wv_notice is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.wv_notice;
      WGWebView wvNotice = ViewBindings.findChildViewById(rootView, id);
      if (wvNotice == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogAnnouncementNoticeBinding((RelativeLayout) rootView, ivClose, ivHead,
          layoutContent, wvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
