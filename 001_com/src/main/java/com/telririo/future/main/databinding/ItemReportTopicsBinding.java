/*
 * Binds the item_report_topics layout, whose root is a ShadowContainer, giving typed fields for a
 * lock image, a RoundAngleImageView, a ConstraintLayout, and count and title texts. inflate
 * creates the root without attaching it during inflation, adds it to a parent only when asked, and
 * passes it to bind. bind finds the five children below the root in a set order and then casts the
 * root. A complete instance or an exception are the only outcomes.
 */
package com.telririo.future.main.databinding;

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
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemReportTopicsBinding implements ViewBinding {
  /**
   * getRoot returns this as ShadowContainer, so callers need no cast of their own.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RoundAngleImageView ivReportImg;

  @NonNull
  public final ConstraintLayout layoutItemReportTopics;

  @NonNull
  public final TextView tvCasesCount;

  @NonNull
  public final TextView tvReportTitle;

  private ItemReportTopicsBinding(@NonNull ShadowContainer rootView, @NonNull ImageView ivLock,
      @NonNull RoundAngleImageView ivReportImg,
      @NonNull ConstraintLayout layoutItemReportTopics, @NonNull TextView tvCasesCount,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivReportImg = ivReportImg;
    this.layoutItemReportTopics = layoutItemReportTopics;
    this.tvCasesCount = tvCasesCount;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView follows when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_report_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTopicsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    // Example: if iv_lock is missing, the break happens on the very first lookup with id set to
    // R.id.iv_lock, and none of the other four ids are searched.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_report_img;
      RoundAngleImageView ivReportImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImg == null) {
        break missingId;
      }

      // This ConstraintLayout is a child found by id, not the root, so it and getRoot() are
      // different views.
      id = R.id.layout_item_report_topics;
      ConstraintLayout layoutItemReportTopics = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemReportTopics == null) {
        break missingId;
      }

      id = R.id.tv_cases_count;
      TextView tvCasesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesCount == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The ShadowContainer cast is reached only when all five children were found; a root of
      // another type throws ClassCastException here.
      return new ItemReportTopicsBinding((ShadowContainer) rootView, ivLock, ivReportImg,
          layoutItemReportTopics, tvCasesCount, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
