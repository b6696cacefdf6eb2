/*
 * Gives typed access to the views of the personal center layout, so callers use fields instead of
 * repeated findViewById calls. Callers enter through inflate, which inflates the layout and can
 * add it to a parent, then hands the root to bind. bind may also be called directly on an already
 * inflated tree. bind looks up each required id in a fixed order and calls the private constructor
 * only when every lookup succeeds. The first id not found ends the search and is turned into a
 * NullPointerException naming that id. Nothing is shared between instances, and every field is
 * final and set once.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.databinding.CommonDivide10dpBinding;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.future.main.R;
import com.telririo.future.main.widgets.PersonCenterView;
import com.telririo.future.main.widgets.UserMedalsDisplayView;

/**
 * Instances come only from bind, because the constructor is private, so each binding points at
 * exactly one inflated tree.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the view it is given to FrameLayout, so the
   * layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the nested binding of the divider's view, not the View itself. Use divider1.getRoot() to
   * reach the view.
   */
  @NonNull
  public final CommonDivide10dpBinding divider1;

  /**
   * Wrapped separately from divider1, so the two dividers keep independent nested bindings.
   */
  @NonNull
  public final CommonDivide10dpBinding divider2;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivHeadBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSendPrivate;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final CoordinatorLayout layoutPersonShow;

  @NonNull
  public final View lineTablayout;

  @NonNull
  public final LinearLayout medalGroup;

  @NonNull
  public final View paddingDivider;

  @NonNull
  public final PersonCenterView personCenterView;

  @NonNull
  public final TabLayout tablayoutPersonCenter;

  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoverPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLastIp;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvTitleEdit;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final UserMedalsDisplayView viewMedal;

  @NonNull
  public final WGViewPager viewpagerPersonCenter;

  private ActivityPersonalCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CommonDivide10dpBinding divider1, @NonNull CommonDivide10dpBinding divider2,
      @NonNull RoundAngleImageView ivHead, @NonNull RoundAngleImageView ivHeadBg,
      @NonNull ImageView ivMore, @NonNull ImageView ivSendPrivate, @NonNull ImageView ivSex,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTop, @NonNull ImageView ivVip,
      @NonNull CoordinatorLayout layoutPersonShow, @NonNull View lineTablayout,
      @NonNull LinearLayout medalGroup, @NonNull View paddingDivider,
      @NonNull PersonCenterView personCenterView, @NonNull TabLayout tablayoutPersonCenter,
      @NonNull View titleLine, @NonNull Toolbar toolbar, @NonNull TextView tvCollapseTitle,
      @NonNull TextView tvCount, @NonNull TextView tvCoverPhoto, @NonNull TextView tvDesc,
      @NonNull TextView tvDescBottom, @NonNull TextView tvEdit, @NonNull TextView tvExpandTitle,
      @NonNull TextView tvFocus, @NonNull TextView tvLastIp, @NonNull TextView tvLv,
      @NonNull TextView tvTitleEdit, @NonNull TextView tvTitleRight, @NonNull TextView tvVerifyTitle,
      @NonNull UserMedalsDisplayView viewMedal, @NonNull WGViewPager viewpagerPersonCenter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivMore = ivMore;
    this.ivSendPrivate = ivSendPrivate;
    this.ivSex = ivSex;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.layoutPersonShow = layoutPersonShow;
    this.lineTablayout = lineTablayout;
    this.medalGroup = medalGroup;
    this.paddingDivider = paddingDivider;
    this.personCenterView = personCenterView;
    this.tablayoutPersonCenter = tablayoutPersonCenter;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCollapseTitle = tvCollapseTitle;
    this.tvCount = tvCount;
    this.tvCoverPhoto = tvCoverPhoto;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
    this.tvEdit = tvEdit;
    this.tvExpandTitle = tvExpandTitle;
    this.tvFocus = tvFocus;
    this.tvLastIp = tvLastIp;
    this.tvLv = tvLv;
    this.tvTitleEdit = tvTitleEdit;
    this.tvTitleRight = tvTitleRight;
    this.tvVerifyTitle = tvVerifyTitle;
    this.viewMedal = viewMedal;
    this.viewpagerPersonCenter = viewpagerPersonCenter;
  }

  /**
   * Returns the same FrameLayout that bind received. It is the view to pass to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the view is
    // added by hand below. This keeps the returned view the layout's own root; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required id is absent. In the attach case the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 35 required ids, for example one already set as an
   * activity's content.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break. It always holds the id
    // currently being looked up, so after a break it names the first missing view.
    int id;
    // Each null check breaks out to the throw after this block; reaching the return means all 35
    // lookups succeeded. Example: if iv_sex and tv_lv are both absent, the search stops at iv_sex,
    // so the message names iv_sex and tv_lv is never checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView. Its generic result is cast on assignment, so a
      // view of another class under this id fails with ClassCastException, not with the missing-id
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Looked up as a plain View because the stored field is the nested binding. The wrap happens
      // right after the null check.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so any exception from the nested bind comes before
      // a missing id further down could be reported.
      CommonDivide10dpBinding bindingDivider1 = CommonDivide10dpBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      CommonDivide10dpBinding bindingDivider2 = CommonDivide10dpBinding.bind(divider2);

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RoundAngleImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_send_private;
      ImageView ivSendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPrivate == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_person_show;
      CoordinatorLayout layoutPersonShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonShow == null) {
        break missingId;
      }

      id = R.id.line_tablayout;
      View lineTablayout = ViewBindings.findChildViewById(rootView, id);
      if (lineTablayout == null) {
        break missingId;
      }

      id = R.id.medal_group;
      LinearLayout medalGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalGroup == null) {
        break missingId;
      }

      id = R.id.padding_divider;
      View paddingDivider = ViewBindings.findChildViewById(rootView, id);
      if (paddingDivider == null) {
        break missingId;
      }

      id = R.id.person_center_view;
      PersonCenterView personCenterView = ViewBindings.findChildViewById(rootView, id);
      if (personCenterView == null) {
        break missingId;
      }

      id = R.id.tablayout_person_center;
      TabLayout tablayoutPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPersonCenter == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collapse_title;
      TextView tvCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_cover_photo;
      TextView tvCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_bottom;
      TextView tvDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_last_ip;
      TextView tvLastIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIp == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.view_medal;
      UserMedalsDisplayView viewMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewMedal == null) {
        break missingId;
      }

      id = R.id.viewpager_person_center;
      WGViewPager viewpagerPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPersonCenter == null) {
        break missingId;
      }

      // All lookups have passed by this point. If the layout's root is not a FrameLayout, this
      // cast throws ClassCastException instead of returning a binding.
      return new ActivityPersonalCenterBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, bindingDivider1, bindingDivider2, ivHead, ivHeadBg, ivMore,
          ivSendPrivate, ivSex, ivTitleLeft, ivTop, ivVip, layoutPersonShow, lineTablayout,
          medalGroup, paddingDivider, personCenterView, tablayoutPersonCenter, titleLine, toolbar,
          tvCollapseTitle, tvCount, tvCoverPhoto, tvDesc, tvDescBottom, tvEdit, tvExpandTitle,
          tvFocus, tvLastIp, tvLv, tvTitleEdit, tvTitleRight, tvVerifyTitle, viewMedal,
          viewpagerPersonCenter);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so the message
    // shows the id's name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching it cannot tell it from a plain null
    // dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
