/*
 * Inflates layout_slide_title straight into a required parent and binds eight views found beneath
 * it: three ImageViews, three TextViews, a View and a LinearLayout. The parent becomes the root
 * returned by getRoot. bind looks up each id in declaration order and throws a
 * NullPointerException naming the first id not found.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;

public final class LayoutSlideTitleBinding implements ViewBinding {
  /**
   * This holds the container passed to inflate or bind rather than a view from the layout, hence
   * the plain View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleService;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  private LayoutSlideTitleBinding(@NonNull View rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitleService, @NonNull ImageView leftIv, @NonNull TextView markTv,
      @NonNull TextView rightTv, @NonNull View titleLine, @NonNull LinearLayout titleLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivTitleService = ivTitleService;
    this.leftIv = leftIv;
    this.markTv = markTv;
    this.rightTv = rightTv;
    this.titleLine = titleLine;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is only an annotation; without this check a null parent would fail
    // later inside the inflater with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no flag attaches the views to parent, so the layout's views
    // become its children and the return value can be ignored.
    inflater.inflate(R.layout.layout_slide_title, parent);
    // The parent is bound as root, so every lookup below searches the caller's container,
    // including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static LayoutSlideTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. The first null result breaks out with that id still
    // set, for example R.id.mark_tv when ivRight, ivTitleService and leftIv were found but mark_tv
    // was not.
    missingId: {
      id = R.id.iv_right;
      // Assignment casts to the field's type, so an id attached to a view of another class throws
      // ClassCastException instead of breaking out.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_title_service;
      ImageView ivTitleService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleService == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutSlideTitleBinding(rootView, ivRight, ivTitleService, leftIv, markTv, rightTv,
          titleLine, titleLl, titleTv);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
