/*
 * Holds typed references to twenty-six views of the professional detection result layout, which is
 * inflated directly into a caller's container rather than under a root of its own. inflate adds
 * the views to parent and binds against parent, so getRoot hands back that container; bind works
 * the same on a container that already has the views. Besides plain text and image views, bind
 * resolves a Barrier and a Group from ConstraintLayout, plus a scroll view, a web view and a text
 * view of project-specific types. Any missing id aborts construction with an exception, so all
 * fields are non-null once an instance exists.
 */
package com.telririo.unscramble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.unscramble.R;
import com.telririo.unscramble.widget.MaxHeightScrollView;
import com.telririo.unscramble.widget.SizeTextView;

public final class LayoutDetectionResultProfessionalBinding implements ViewBinding {
  /**
   * Plain View because the root is the caller's container, whose type this class does not control.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnSeeMyResult;

  @NonNull
  public final LinearLayout gvHead;

  @NonNull
  public final RoundAngleImageView ivHead50;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletLine;

  @NonNull
  public final FrameLayout layoutSeeMyResult;

  @NonNull
  public final MaxHeightScrollView svOnAuthorized;

  @NonNull
  public final TextView tvAppreciation;

  @NonNull
  public final TextView tvAuthorizeTip;

  @NonNull
  public final SizeTextView tvDetectResult;

  @NonNull
  public final TextView tvGeneDetectionTitle;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvLimitFreeTip;

  @NonNull
  public final TextView tvNoAuthorized;

  @NonNull
  public final TextView tvSeeMyResult;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUsernamePro;

  @NonNull
  public final TextView tvWithdrawCashTip;

  @NonNull
  public final View vBgWebview;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineMargin;

  /**
   * A Group rather than a drawn view; it is still looked up by id like the others, and bind fails
   * if the layout lacks it.
   */
  @NonNull
  public final Group vLineStatus;

  @NonNull
  public final WGWebView webview;

  /**
   * Takes the root followed by the twenty-six children in the same order bind finds them; the
   * order must match field by field because many parameters share a type, so swapping tvText and
   * tvUsernamePro, for example, would still compile.
   */
  private LayoutDetectionResultProfessionalBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull TextView btnSeeMyResult, @NonNull LinearLayout gvHead,
      @NonNull RoundAngleImageView ivHead50, @NonNull ImageView ivWallet,
      @NonNull ImageView ivWalletLine, @NonNull FrameLayout layoutSeeMyResult,
      @NonNull MaxHeightScrollView svOnAuthorized, @NonNull TextView tvAppreciation,
      @NonNull TextView tvAuthorizeTip, @NonNull SizeTextView tvDetectResult,
      @NonNull TextView tvGeneDetectionTitle, @NonNull TextView tvGetIntegral,
      @NonNull TextView tvLimitFreeTip, @NonNull TextView tvNoAuthorized,
      @NonNull TextView tvSeeMyResult, @NonNull TextView tvText, @NonNull TextView tvUsernamePro,
      @NonNull TextView tvWithdrawCashTip, @NonNull View vBgWebview, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLineBottom, @NonNull View vLineMargin,
      @NonNull Group vLineStatus, @NonNull WGWebView webview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSeeMyResult = btnSeeMyResult;
    this.gvHead = gvHead;
    this.ivHead50 = ivHead50;
    this.ivWallet = ivWallet;
    this.ivWalletLine = ivWalletLine;
    this.layoutSeeMyResult = layoutSeeMyResult;
    this.svOnAuthorized = svOnAuthorized;
    this.tvAppreciation = tvAppreciation;
    this.tvAuthorizeTip = tvAuthorizeTip;
    this.tvDetectResult = tvDetectResult;
    this.tvGeneDetectionTitle = tvGeneDetectionTitle;
    this.tvGetIntegral = tvGetIntegral;
    this.tvLimitFreeTip = tvLimitFreeTip;
    this.tvNoAuthorized = tvNoAuthorized;
    this.tvSeeMyResult = tvSeeMyResult;
    this.tvText = tvText;
    this.tvUsernamePro = tvUsernamePro;
    this.tvWithdrawCashTip = tvWithdrawCashTip;
    this.vBgWebview = vBgWebview;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLineBottom = vLineBottom;
    this.vLineMargin = vLineMargin;
    this.vLineStatus = vLineStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetectionResultProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this explicit check throws
    // before inflation with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater attaches the layout's views to parent
    // and returns parent, so the return value is dropped.
    inflater.inflate(R.layout.layout_detection_result_professional, parent);
    // bind searches everything under parent. The original result layout uses the same
    // btn_see_my_result, layout_see_my_result and tv_see_my_result ids, so if both layouts were
    // inflated into one parent these lookups would resolve to whichever matching view comes first.
    return bind(parent);
  }

  @NonNull
  public static LayoutDetectionResultProfessionalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names, and id is overwritten before each
    // one, so a break leaves id on the first missing view. If iv_wallet and tv_text were both
    // absent, the error would name iv_wallet and tv_text would never be searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_see_my_result;
      TextView btnSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMyResult == null) {
        break missingId;
      }

      id = R.id.gv_head;
      LinearLayout gvHead = ViewBindings.findChildViewById(rootView, id);
      if (gvHead == null) {
        break missingId;
      }

      id = R.id.iv_head_50;
      RoundAngleImageView ivHead50 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead50 == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_wallet_line;
      ImageView ivWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletLine == null) {
        break missingId;
      }

      id = R.id.layout_see_my_result;
      FrameLayout layoutSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMyResult == null) {
        break missingId;
      }

      id = R.id.sv_on_authorized;
      // The lookup's result is cast to the declared type on assignment, so a view of an unrelated
      // class under sv_on_authorized fails here with ClassCastException rather than the missing-id
      // exception.
      MaxHeightScrollView svOnAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (svOnAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_appreciation;
      TextView tvAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciation == null) {
        break missingId;
      }

      id = R.id.tv_authorize_tip;
      TextView tvAuthorizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeTip == null) {
        break missingId;
      }

      id = R.id.tv_detect_result;
      SizeTextView tvDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_gene_detection_title;
      TextView tvGeneDetectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneDetectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_integral;
      TextView tvGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tv_limit_free_tip;
      TextView tvLimitFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_no_authorized;
      TextView tvNoAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuthorized == null) {
        break missingId;
      }

      id = R.id.tv_see_my_result;
      TextView tvSeeMyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMyResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_username_pro;
      TextView tvUsernamePro = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernamePro == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash_tip;
      TextView tvWithdrawCashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCashTip == null) {
        break missingId;
      }

      id = R.id.v_bg_webview;
      View vBgWebview = ViewBindings.findChildViewById(rootView, id);
      if (vBgWebview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_margin;
      View vLineMargin = ViewBindings.findChildViewById(rootView, id);
      if (vLineMargin == null) {
        break missingId;
      }

      id = R.id.v_line_status;
      Group vLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatus == null) {
        break missingId;
      }

      id = R.id.webview;
      WGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All twenty-six lookups succeeded here; rootView is kept uncast, so any View containing
      // these children can serve as the root.
      return new LayoutDetectionResultProfessionalBinding(rootView, barrier, btnSeeMyResult, gvHead,
          ivHead50, ivWallet, ivWalletLine, layoutSeeMyResult, svOnAuthorized, tvAppreciation,
          tvAuthorizeTip, tvDetectResult, tvGeneDetectionTitle, tvGetIntegral, tvLimitFreeTip,
          tvNoAuthorized, tvSeeMyResult, tvText, tvUsernamePro, tvWithdrawCashTip, vBgWebview, vLine,
          vLine1, vLineBottom, vLineMargin, vLineStatus, webview);
    }
    // Reached only by a break from the block above; getResourceName turns the stored id into its
    // package:type/name text, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
