/*
 * Collects typed references to the nineteen child views of the view_content layout, including a
 * FlexboxLayout, a Space and a WGWebView. inflate merges the layout into a caller-supplied parent
 * and binds against that parent, so the binding's root is the parent itself. bind resolves the ids
 * one by one in field order. It stops at the first absent one and throws an exception that names
 * it, so when it returns every field is non-null. An instance only holds these references.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.commonlibrary.view.AncestryPortView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.community.R;

public final class ViewContentBinding implements ViewBinding {
  /**
   * The container the ids were resolved under. After inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flEventFlag;

  @NonNull
  public final RoundAngleImageView ivHead;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDetailTop;

  @NonNull
  public final TextView tvDiscussionLock;

  @NonNull
  public final TextView tvEssence;

  @NonNull
  public final TextView tvHideTipStory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserForbidden;

  @NonNull
  public final AncestryPortView vReport;

  @NonNull
  public final ReportCaseView vReportCase;

  @NonNull
  public final WGWebView wvContent;

  /**
   * Private, so every instance passes through bind's nineteen null checks first.
   */
  private ViewContentBinding(@NonNull View rootView, @NonNull FlexboxLayout flEventFlag,
      @NonNull RoundAngleImageView ivHead, @NonNull ImageView ivMedal, @NonNull ImageView ivVerify,
      @NonNull Space spaceRight, @NonNull TextView tvAttention, @NonNull TextView tvDetailTop,
      @NonNull TextView tvDiscussionLock, @NonNull TextView tvEssence,
      @NonNull TextView tvHideTipStory, @NonNull TextView tvName, @NonNull TextView tvPlate,
      @NonNull TextView tvThumbs, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUserForbidden, @NonNull AncestryPortView vReport,
      @NonNull ReportCaseView vReportCase, @NonNull WGWebView wvContent) {
    this.rootView = rootView;
    this.flEventFlag = flEventFlag;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivVerify = ivVerify;
    this.spaceRight = spaceRight;
    this.tvAttention = tvAttention;
    this.tvDetailTop = tvDetailTop;
    this.tvDiscussionLock = tvDiscussionLock;
    this.tvEssence = tvEssence;
    this.tvHideTipStory = tvHideTipStory;
    this.tvName = tvName;
    this.tvPlate = tvPlate;
    this.tvThumbs = tvThumbs;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserForbidden = tvUserForbidden;
    this.vReport = vReport;
    this.vReportCase = vReportCase;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated views to parent through the two-argument inflate, then binds parent.
   * Inflating into a parent that already holds views with the same ids lets lookups resolve to
   * those earlier views.
   */
  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this test makes a null parent fail with the
    // message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block. Success leaves through the return, so the
    // statements after the block form the failure path only.
    missingId: {
      id = R.id.fl_event_flag;
      // The generic lookup's result is cast to FlexboxLayout on assignment, so a view of another
      // type under fl_event_flag throws ClassCastException rather than breaking out.
      FlexboxLayout flEventFlag = ViewBindings.findChildViewById(rootView, id);
      if (flEventFlag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundAngleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_detail_top;
      TextView tvDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_discussion_lock;
      TextView tvDiscussionLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionLock == null) {
        break missingId;
      }

      id = R.id.tv_essence;
      TextView tvEssence = ViewBindings.findChildViewById(rootView, id);
      if (tvEssence == null) {
        break missingId;
      }

      id = R.id.tv_hide_tip_story;
      TextView tvHideTipStory = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTipStory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_thumbs;
      TextView tvThumbs = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_forbidden;
      TextView tvUserForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvUserForbidden == null) {
        break missingId;
      }

      id = R.id.v_report;
      // The cast on assignment, not the id name, fixes the type, so the view under v_report must
      // be an AncestryPortView or a subclass.
      AncestryPortView vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      id = R.id.v_report_case;
      ReportCaseView vReportCase = ViewBindings.findChildViewById(rootView, id);
      if (vReportCase == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // Last lookup. If it fails, all eighteen views before it have already been found, yet none
      // of them is kept.
      WGWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameter list.
      return new ViewContentBinding(rootView, flEventFlag, ivHead, ivMedal, ivVerify, spaceRight,
          tvAttention, tvDetailTop, tvDiscussionLock, tvEssence, tvHideTipStory, tvName, tvPlate,
          tvThumbs, tvTitle, tvUpdateTime, tvUserForbidden, vReport, vReportCase, wvContent);
    }
    // If tv_plate is the first missing view, the eleven lookups before it have succeeded and id is
    // R.id.tv_plate. The message joins the prefix and the package:id/tv_plate name with no added
    // separator, so the prefix carries the trailing space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
