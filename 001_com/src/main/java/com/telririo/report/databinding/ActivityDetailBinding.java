/*
 * Binds the detail layout over a ConstraintLayout root. The children are a bottom item view, a
 * customer service view, a title bar with a left image, a title and right text, a title line, an
 * invite ViewStub and a vertical view pager. Both inflate methods hand the new root to bind. bind
 * searches for the nine children in field order and throws NullPointerException with the resource
 * name of the first one absent. For example, if the title line and the pager are both missing, the
 * first four lookups succeed and the title line lookup returns null. The message then names the
 * title line id, and the pager is never searched.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundCustomerServiceView;
import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.report.R;
import com.telririo.report.widgets.BottomItemView;

/**
 * The ViewBinding for layout/activity_detail.xml.
 */
@SuppressWarnings("unused")
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomItemView bottomItem;

  @NonNull
  public final RoundCustomerServiceView customerService;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * The stub is found before it is inflated. After ViewStub.inflate removes it from the hierarchy,
   * this field keeps the removed stub.
   */
  @NonNull
  public final ViewStub stubInvite;

  @NonNull
  public final View titleLine;

  @NonNull
  public final FrameLayout titleTb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final VerticalViewPager viewpager;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomItemView bottomItem, @NonNull RoundCustomerServiceView customerService,
      @NonNull ImageView ivTitleLeft, @NonNull ViewStub stubInvite, @NonNull View titleLine,
      @NonNull FrameLayout titleTb, @NonNull TextView toolbarTitle, @NonNull TextView tvTitleRight,
      @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
    this.customerService = customerService;
    this.ivTitleLeft = ivTitleLeft;
    this.stubInvite = stubInvite;
    this.titleLine = titleLine;
    this.titleTb = titleTb;
    this.toolbarTitle = toolbarTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout parameters; the root is
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_item;
      BottomItemView bottomItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomItem == null) {
        break missingId;
      }

      id = R.id.customer_service;
      RoundCustomerServiceView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.stub_invite;
      // A ViewStub is a child only until it is inflated, so bind must run before the stub is
      // replaced, or this lookup returns null.
      ViewStub stubInvite = ViewBindings.findChildViewById(rootView, id);
      if (stubInvite == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_tb;
      FrameLayout titleTb = ViewBindings.findChildViewById(rootView, id);
      if (titleTb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, bottomItem, customerService,
          ivTitleLeft, stubInvite, titleLine, titleTb, toolbarTitle, tvTitleRight, viewpager);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
