/*
 * Turns the fragment_user layout into an object of typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds each of the fifty required child
 * views by resource ID and hands them all to the private constructor. The result holds only final
 * references into that one tree and keeps no other state. If any listed ID is absent, bind throws
 * instead of returning, so a caller that gets an instance can use every field without a null
 * check. The root must be a FrameLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.main.R;
import com.telririo.future.main.widgets.UserItemView;

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot without
 * knowing this layout; every other view is reached through the public final fields.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, not a
   * child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so one binding never mixes views
   * from two inflations; binding a new tree means calling inflate or bind again for a new
   * instance.
   */
  @NonNull
  public final UserItemView addReport;

  /**
   * Declared only as View, so the lookup accepts whatever view class the layout uses under this
   * ID, and only View methods are available without a cast.
   */
  @NonNull
  public final View bgUserTop;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing flag can be set on it
   * directly with no cast.
   */
  @NonNull
  public final SwipeRefreshLayout csrlUser;

  @NonNull
  public final View divOnboard;

  @NonNull
  public final View divOnboard2;

  @NonNull
  public final View divOrderService;

  @NonNull
  public final View divUserLogout;

  @NonNull
  public final View geneChipLine;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references
   * together. It is itself a View, which is why the same child lookup in bind finds it.
   */
  @NonNull
  public final Group groupEntranceDailyTask;

  @NonNull
  public final Group groupUserLogout;

  @NonNull
  public final RoundAngleImageView ivGeneChipHalf;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundAngleImageView ivUser;

  @NonNull
  public final RoundAngleImageView ivUserLogout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ShadowContainer layoutUserLogin;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserReport;

  @NonNull
  public final NestedScrollView nsvUser;

  @NonNull
  public final FrameLayout spaceTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDrawGeneChip;

  @NonNull
  public final TextView tvGotoLogin;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like addReport, each uiv-prefixed field has the UserItemView type from this module's widgets
   * package; they differ only in the ID each was found by.
   */
  @NonNull
  public final UserItemView uivAbout;

  @NonNull
  public final UserItemView uivBuy;

  @NonNull
  public final UserItemView uivCircle;

  @NonNull
  public final UserItemView uivCollection;

  @NonNull
  public final UserItemView uivContactService;

  @NonNull
  public final UserItemView uivHelpCenter;

  @NonNull
  public final UserItemView uivIntegral;

  @NonNull
  public final UserItemView uivInvite;

  @NonNull
  public final UserItemView uivLetter;

  @NonNull
  public final UserItemView uivMedal;

  @NonNull
  public final UserItemView uivOnboard;

  @NonNull
  public final UserItemView uivOrderQuery;

  @NonNull
  public final UserItemView uivPrivacySetting;

  @NonNull
  public final UserItemView uivReportSample;

  @NonNull
  public final UserItemView uivUserFeedback;

  @NonNull
  public final UserItemView uivWallet;

  @NonNull
  public final View vGeneChipBg;

  /**
   * Private, so only bind creates instances, after proving every argument non-null. The parameters
   * follow the same alphabetical order as the fields and as the call at the end of bind. Many
   * share a type, such as the UserItemView and TextView ones, so swapping two arguments there
   * would still compile but would wire the wrong view to a field.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull UserItemView addReport,
      @NonNull View bgUserTop, @NonNull ConstraintLayout clTitle,
      @NonNull SwipeRefreshLayout csrlUser, @NonNull View divOnboard, @NonNull View divOnboard2,
      @NonNull View divOrderService, @NonNull View divUserLogout, @NonNull View geneChipLine,
      @NonNull Group groupEntranceDailyTask, @NonNull Group groupUserLogout,
      @NonNull RoundAngleImageView ivGeneChipHalf, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivScan, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull RoundAngleImageView ivUser, @NonNull RoundAngleImageView ivUserLogout,
      @NonNull ImageView ivVip, @NonNull ConstraintLayout layoutUser,
      @NonNull ShadowContainer layoutUserLogin, @NonNull View lineTitle, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llUserReport, @NonNull NestedScrollView nsvUser,
      @NonNull FrameLayout spaceTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDrawGeneChip, @NonNull TextView tvGotoLogin, @NonNull TextView tvLv,
      @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull TextView tvTitle,
      @NonNull UserItemView uivAbout, @NonNull UserItemView uivBuy,
      @NonNull UserItemView uivCircle, @NonNull UserItemView uivCollection,
      @NonNull UserItemView uivContactService, @NonNull UserItemView uivHelpCenter,
      @NonNull UserItemView uivIntegral, @NonNull UserItemView uivInvite,
      @NonNull UserItemView uivLetter, @NonNull UserItemView uivMedal,
      @NonNull UserItemView uivOnboard, @NonNull UserItemView uivOrderQuery,
      @NonNull UserItemView uivPrivacySetting, @NonNull UserItemView uivReportSample,
      @NonNull UserItemView uivUserFeedback, @NonNull UserItemView uivWallet,
      @NonNull View vGeneChipBg) {
    // Plain copies with no checks of their own; the @NonNull promises on the fields rest entirely
    // on the null checks in bind.
    this.rootView = rootView;
    this.addReport = addReport;
    this.bgUserTop = bgUserTop;
    this.clTitle = clTitle;
    this.csrlUser = csrlUser;
    this.divOnboard = divOnboard;
    this.divOnboard2 = divOnboard2;
    this.divOrderService = divOrderService;
    this.divUserLogout = divUserLogout;
    this.geneChipLine = geneChipLine;
    this.groupEntranceDailyTask = groupEntranceDailyTask;
    this.groupUserLogout = groupUserLogout;
    this.ivGeneChipHalf = ivGeneChipHalf;
    this.ivRightArrow = ivRightArrow;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivUser = ivUser;
    this.ivUserLogout = ivUserLogout;
    this.ivVip = ivVip;
    this.layoutUser = layoutUser;
    this.layoutUserLogin = layoutUserLogin;
    this.lineTitle = lineTitle;
    this.llUser = llUser;
    this.llUserReport = llUserReport;
    this.nsvUser = nsvUser;
    this.spaceTitle = spaceTitle;
    this.tvDescription = tvDescription;
    this.tvDrawGeneChip = tvDrawGeneChip;
    this.tvGotoLogin = tvGotoLogin;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.uivAbout = uivAbout;
    this.uivBuy = uivBuy;
    this.uivCircle = uivCircle;
    this.uivCollection = uivCollection;
    this.uivContactService = uivContactService;
    this.uivHelpCenter = uivHelpCenter;
    this.uivIntegral = uivIntegral;
    this.uivInvite = uivInvite;
    this.uivLetter = uivLetter;
    this.uivMedal = uivMedal;
    this.uivOnboard = uivOnboard;
    this.uivOrderQuery = uivOrderQuery;
    this.uivPrivacySetting = uivPrivacySetting;
    this.uivReportSample = uivReportSample;
    this.uivUserFeedback = uivUserFeedback;
    this.uivWallet = uivWallet;
    this.vGeneChipBg = vGeneChipBg;
  }

  /**
   * Narrows the interface's View return type to FrameLayout. This holds because the constructor
   * only ever receives the root that bind has already cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; a caller that needs them should use the three-argument form with a parent.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it;
   * when attachToParent is false, the parent only supplies layout parameters for the new root.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, while bind needs the layout's own root to cast to FrameLayout and to
    // search beneath.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation ends the same way as inflating with attachToRoot
      // true, but keeps root pointing at the new view.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere. Each lookup searches only beneath rootView,
   * never rootView itself. If rootView is not a ViewGroup, every lookup returns null, so the error
   * names add_report before any cast is tried.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing ID is reported below.
    int id;
    // The labeled block serves as a jump target: a break skips the return below and leaves id
    // holding the ID that failed, so control reaches the error code only on a miss.
    missingId: {
      // Each ID is stored in id before its lookup, which lets the error path name the exact view
      // not found; a lookup moved above its own id assignment would report the previous view
      // instead.
      id = R.id.add_report;
      // findChildViewById is generic and yields the type the variable declares. A view of a
      // different class under this ID therefore fails with ClassCastException at this assignment,
      // not with the missing-view error.
      UserItemView addReport = ViewBindings.findChildViewById(rootView, id);
      if (addReport == null) {
        break missingId;
      }

      id = R.id.bg_user_top;
      // If two views share an ID, the search returns the first match in child order and the other
      // is never bound.
      View bgUserTop = ViewBindings.findChildViewById(rootView, id);
      if (bgUserTop == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.csrl_user;
      SwipeRefreshLayout csrlUser = ViewBindings.findChildViewById(rootView, id);
      if (csrlUser == null) {
        break missingId;
      }

      id = R.id.div_onboard;
      View divOnboard = ViewBindings.findChildViewById(rootView, id);
      if (divOnboard == null) {
        break missingId;
      }

      id = R.id.div_onboard_2;
      View divOnboard2 = ViewBindings.findChildViewById(rootView, id);
      if (divOnboard2 == null) {
        break missingId;
      }

      id = R.id.div_order_service;
      View divOrderService = ViewBindings.findChildViewById(rootView, id);
      if (divOrderService == null) {
        break missingId;
      }

      id = R.id.div_user_logout;
      View divUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (divUserLogout == null) {
        break missingId;
      }

      id = R.id.gene_chip_line;
      View geneChipLine = ViewBindings.findChildViewById(rootView, id);
      if (geneChipLine == null) {
        break missingId;
      }

      id = R.id.group_entrance_daily_task;
      Group groupEntranceDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (groupEntranceDailyTask == null) {
        break missingId;
      }

      id = R.id.group_user_logout;
      Group groupUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (groupUserLogout == null) {
        break missingId;
      }

      id = R.id.iv_gene_chip_half;
      RoundAngleImageView ivGeneChipHalf = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneChipHalf == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundAngleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_logout;
      RoundAngleImageView ivUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogout == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_login;
      ShadowContainer layoutUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLogin == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_report;
      LinearLayout llUserReport = ViewBindings.findChildViewById(rootView, id);
      if (llUserReport == null) {
        break missingId;
      }

      id = R.id.nsv_user;
      NestedScrollView nsvUser = ViewBindings.findChildViewById(rootView, id);
      if (nsvUser == null) {
        break missingId;
      }

      id = R.id.space_title;
      FrameLayout spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_draw_gene_chip;
      TextView tvDrawGeneChip = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawGeneChip == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uiv_about;
      UserItemView uivAbout = ViewBindings.findChildViewById(rootView, id);
      if (uivAbout == null) {
        break missingId;
      }

      id = R.id.uiv_buy;
      UserItemView uivBuy = ViewBindings.findChildViewById(rootView, id);
      if (uivBuy == null) {
        break missingId;
      }

      id = R.id.uiv_circle;
      UserItemView uivCircle = ViewBindings.findChildViewById(rootView, id);
      if (uivCircle == null) {
        break missingId;
      }

      id = R.id.uiv_collection;
      UserItemView uivCollection = ViewBindings.findChildViewById(rootView, id);
      if (uivCollection == null) {
        break missingId;
      }

      id = R.id.uiv_contact_service;
      UserItemView uivContactService = ViewBindings.findChildViewById(rootView, id);
      if (uivContactService == null) {
        break missingId;
      }

      id = R.id.uiv_help_center;
      UserItemView uivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (uivHelpCenter == null) {
        break missingId;
      }

      id = R.id.uiv_integral;
      UserItemView uivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (uivIntegral == null) {
        break missingId;
      }

      id = R.id.uiv_invite;
      UserItemView uivInvite = ViewBindings.findChildViewById(rootView, id);
      if (uivInvite == null) {
        break missingId;
      }

      id = R.id.uiv_letter;
      UserItemView uivLetter = ViewBindings.findChildViewById(rootView, id);
      if (uivLetter == null) {
        break missingId;
      }

      id = R.id.uiv_medal;
      UserItemView uivMedal = ViewBindings.findChildViewById(rootView, id);
      if (uivMedal == null) {
        break missingId;
      }

      id = R.id.uiv_onboard;
      UserItemView uivOnboard = ViewBindings.findChildViewById(rootView, id);
      if (uivOnboard == null) {
        break missingId;
      }

      id = R.id.uiv_order_query;
      UserItemView uivOrderQuery = ViewBindings.findChildViewById(rootView, id);
      if (uivOrderQuery == null) {
        break missingId;
      }

      id = R.id.uiv_privacy_setting;
      UserItemView uivPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (uivPrivacySetting == null) {
        break missingId;
      }

      id = R.id.uiv_report_sample;
      UserItemView uivReportSample = ViewBindings.findChildViewById(rootView, id);
      if (uivReportSample == null) {
        break missingId;
      }

      id = R.id.uiv_user_feedback;
      UserItemView uivUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (uivUserFeedback == null) {
        break missingId;
      }

      id = R.id.uiv_wallet;
      UserItemView uivWallet = ViewBindings.findChildViewById(rootView, id);
      if (uivWallet == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means all fifty IDs resolved.
      id = R.id.v_gene_chip_bg;
      View vGeneChipBg = ViewBindings.findChildViewById(rootView, id);
      if (vGeneChipBg == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded, so a root of the
      // wrong type shows up as ClassCastException only when all the IDs are present. The arguments
      // are positional and must stay in the constructor's order.
      return new FragmentUserBinding((FrameLayout) rootView, addReport, bgUserTop, clTitle,
          csrlUser, divOnboard, divOnboard2, divOrderService, divUserLogout, geneChipLine,
          groupEntranceDailyTask, groupUserLogout, ivGeneChipHalf, ivRightArrow, ivScan, ivSetting,
          ivSex, ivUser, ivUserLogout, ivVip, layoutUser, layoutUserLogin, lineTitle, llUser,
          llUserReport, nsvUser, spaceTitle, tvDescription, tvDrawGeneChip, tvGotoLogin, tvLv,
          tvName, tvNew, tvTitle, uivAbout, uivBuy, uivCircle, uivCollection, uivContactService,
          uivHelpCenter, uivIntegral, uivInvite, uivLetter, uivMedal, uivOnboard, uivOrderQuery,
          uivPrivacySetting, uivReportSample, uivUserFeedback, uivWallet, vGeneChipBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:type/entry, for example one ending in id/tv_name when tv_name was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return always holds. The message names
    // only the first missing view, so several missing IDs surface one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
