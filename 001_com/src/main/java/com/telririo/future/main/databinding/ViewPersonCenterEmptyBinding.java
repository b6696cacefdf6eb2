/*
 * Binds the fourteen required child views of the view_person_center_empty layout: an EmptyLayout,
 * four image views (two of them RoundAngleImageView), a line view, and eight plain views numbered
 * as four loading buttons and four loading tabs. inflate adds the layout into a given parent and
 * binds that parent, so the caller's container becomes the root. bind walks the ids one at a time
 * in a fixed order, keeping the current id in a local so the first absent one can be named in the
 * thrown exception; the constructor is reached only when all fourteen are found.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.future.main.R;

public final class ViewPersonCenterEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivLoadingBack;

  @NonNull
  public final RoundAngleImageView ivLoadingHead;

  @NonNull
  public final RoundAngleImageView ivLoadingHeadBg;

  @NonNull
  public final ImageView ivLoadingTop;

  /**
   * lineTab and the eight fields after it are typed View, so their lookups accept any widget class
   * and cannot fail a cast; only a missing id makes them fail.
   */
  @NonNull
  public final View lineTab;

  @NonNull
  public final View viewLoadingButton1;

  @NonNull
  public final View viewLoadingButton2;

  @NonNull
  public final View viewLoadingButton3;

  @NonNull
  public final View viewLoadingButton4;

  @NonNull
  public final View viewLoadingTab1;

  @NonNull
  public final View viewLoadingTab2;

  @NonNull
  public final View viewLoadingTab3;

  @NonNull
  public final View viewLoadingTab4;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * only.
   */
  private ViewPersonCenterEmptyBinding(@NonNull View rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivLoadingBack, @NonNull RoundAngleImageView ivLoadingHead,
      @NonNull RoundAngleImageView ivLoadingHeadBg, @NonNull ImageView ivLoadingTop,
      @NonNull View lineTab, @NonNull View viewLoadingButton1, @NonNull View viewLoadingButton2,
      @NonNull View viewLoadingButton3, @NonNull View viewLoadingButton4,
      @NonNull View viewLoadingTab1, @NonNull View viewLoadingTab2, @NonNull View viewLoadingTab3,
      @NonNull View viewLoadingTab4) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivLoadingBack = ivLoadingBack;
    this.ivLoadingHead = ivLoadingHead;
    this.ivLoadingHeadBg = ivLoadingHeadBg;
    this.ivLoadingTop = ivLoadingTop;
    this.lineTab = lineTab;
    this.viewLoadingButton1 = viewLoadingButton1;
    this.viewLoadingButton2 = viewLoadingButton2;
    this.viewLoadingButton3 = viewLoadingButton3;
    this.viewLoadingButton4 = viewLoadingButton4;
    this.viewLoadingTab1 = viewLoadingTab1;
    this.viewLoadingTab2 = viewLoadingTab2;
    this.viewLoadingTab3 = viewLoadingTab3;
    this.viewLoadingTab4 = viewLoadingTab4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonCenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since both the attach and the lookups need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout's views to parent; the inflater's return value, parent itself, is
    // not needed because parent is bound next.
    inflater.inflate(R.layout.view_person_center_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPersonCenterEmptyBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen lookups in a row, each assigning id first; a break jumps straight past
    // the constructor call to the error path below.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading_back;
      ImageView ivLoadingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingBack == null) {
        break missingId;
      }

      id = R.id.iv_loading_head;
      // ivLoadingHead and ivLoadingHeadBg are cast to RoundAngleImageView on assignment, so a
      // plain ImageView at either id throws ClassCastException rather than being reported as
      // missing.
      RoundAngleImageView ivLoadingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingHead == null) {
        break missingId;
      }

      id = R.id.iv_loading_head_bg;
      RoundAngleImageView ivLoadingHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_loading_top;
      ImageView ivLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTop == null) {
        break missingId;
      }

      id = R.id.line_tab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.view_loading_button1;
      // The numbered views are checked 1 to 4, buttons before tabs; with view_loading_button3 and
      // view_loading_tab1 both absent, only view_loading_button3 is reported.
      View viewLoadingButton1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButton1 == null) {
        break missingId;
      }

      id = R.id.view_loading_button2;
      View viewLoadingButton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButton2 == null) {
        break missingId;
      }

      id = R.id.view_loading_button3;
      View viewLoadingButton3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButton3 == null) {
        break missingId;
      }

      id = R.id.view_loading_button4;
      View viewLoadingButton4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButton4 == null) {
        break missingId;
      }

      id = R.id.view_loading_tab1;
      View viewLoadingTab1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingTab1 == null) {
        break missingId;
      }

      id = R.id.view_loading_tab2;
      View viewLoadingTab2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingTab2 == null) {
        break missingId;
      }

      id = R.id.view_loading_tab3;
      View viewLoadingTab3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingTab3 == null) {
        break missingId;
      }

      id = R.id.view_loading_tab4;
      View viewLoadingTab4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingTab4 == null) {
        break missingId;
      }

      return new ViewPersonCenterEmptyBinding(rootView, emptyLayout, ivLoadingBack, ivLoadingHead,
          ivLoadingHeadBg, ivLoadingTop, lineTab, viewLoadingButton1, viewLoadingButton2,
          viewLoadingButton3, viewLoadingButton4, viewLoadingTab1, viewLoadingTab2, viewLoadingTab3,
          viewLoadingTab4);
    }
    // This turns the integer id of the first missing view into its resource name for the message;
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
