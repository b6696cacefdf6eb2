/*
 * Gives typed access to the root ConstraintLayout and twenty-one child views of the
 * view_insurance_open layout. The one-argument inflate delegates to the three-argument form with
 * no parent. That form inflates without attaching, adds the result to the parent only on request,
 * and hands the new root to bind. bind looks up each child by id and throws at the first absent
 * one; otherwise it casts the root to ConstraintLayout and builds the binding. Callers then reach
 * views through the public final fields and the root through getRoot.
 */
package com.telririo.report.databinding;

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
import com.telririo.report.R;

public final class ViewInsuranceOpenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, which lets getRoot return
   * the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgGrey, bottomView and viewCountBottom are held as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View bgGrey;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RoundAngleImageView ivCircleBg;

  @NonNull
  public final ImageView ivInsurancePeople;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvBottomText;

  /**
   * The numbered fields map one-to-one onto ids by suffix: tvCircleText1 to 3 come from
   * tv_circle_text1 to 3, and tvCountText1 to 6 from tv_count_text1 to 6.
   */
  @NonNull
  public final TextView tvCircleText1;

  @NonNull
  public final TextView tvCircleText2;

  @NonNull
  public final TextView tvCircleText3;

  @NonNull
  public final TextView tvCountText1;

  @NonNull
  public final TextView tvCountText2;

  @NonNull
  public final TextView tvCountText3;

  @NonNull
  public final TextView tvCountText4;

  @NonNull
  public final TextView tvCountText5;

  @NonNull
  public final TextView tvCountText6;

  @NonNull
  public final TextView tvMatchInsurance;

  @NonNull
  public final TextView tvNeedInsurance;

  @NonNull
  public final TextView tvOpenInsurance;

  @NonNull
  public final TextView tvTopText1;

  @NonNull
  public final TextView tvTopText2;

  @NonNull
  public final View viewCountBottom;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked are
   * non-null.
   */
  private ViewInsuranceOpenBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGrey,
      @NonNull View bottomView, @NonNull RoundAngleImageView ivCircleBg,
      @NonNull ImageView ivInsurancePeople, @NonNull ImageView ivTopImg,
      @NonNull TextView tvBottomText, @NonNull TextView tvCircleText1,
      @NonNull TextView tvCircleText2, @NonNull TextView tvCircleText3,
      @NonNull TextView tvCountText1, @NonNull TextView tvCountText2,
      @NonNull TextView tvCountText3, @NonNull TextView tvCountText4,
      @NonNull TextView tvCountText5, @NonNull TextView tvCountText6,
      @NonNull TextView tvMatchInsurance, @NonNull TextView tvNeedInsurance,
      @NonNull TextView tvOpenInsurance, @NonNull TextView tvTopText1,
      @NonNull TextView tvTopText2, @NonNull View viewCountBottom) {
    this.rootView = rootView;
    this.bgGrey = bgGrey;
    this.bottomView = bottomView;
    this.ivCircleBg = ivCircleBg;
    this.ivInsurancePeople = ivInsurancePeople;
    this.ivTopImg = ivTopImg;
    this.tvBottomText = tvBottomText;
    this.tvCircleText1 = tvCircleText1;
    this.tvCircleText2 = tvCircleText2;
    this.tvCircleText3 = tvCircleText3;
    this.tvCountText1 = tvCountText1;
    this.tvCountText2 = tvCountText2;
    this.tvCountText3 = tvCountText3;
    this.tvCountText4 = tvCountText4;
    this.tvCountText5 = tvCountText5;
    this.tvCountText6 = tvCountText6;
    this.tvMatchInsurance = tvMatchInsurance;
    this.tvNeedInsurance = tvNeedInsurance;
    this.tvOpenInsurance = tvOpenInsurance;
    this.tvTopText1 = tvTopText1;
    this.tvTopText2 = tvTopText2;
    this.viewCountBottom = viewCountBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left detached, and with a null root the inflater does
    // not turn the layout root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies LayoutParams.
    // Inflate then returns the layout's own root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.view_insurance_open, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root on both paths, so getRoot is the layout's top view whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical id order, and id is set before each one. A break therefore
    // leaves the failed id in id for the single throw below; with several missing, the
    // alphabetically first is reported.
    missingId: {
      id = R.id.bg_grey;
      View bgGrey = ViewBindings.findChildViewById(rootView, id);
      if (bgGrey == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg;
      RoundAngleImageView ivCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_insurance_people;
      ImageView ivInsurancePeople = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurancePeople == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_circle_text1;
      TextView tvCircleText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleText1 == null) {
        break missingId;
      }

      id = R.id.tv_circle_text2;
      TextView tvCircleText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleText2 == null) {
        break missingId;
      }

      id = R.id.tv_circle_text3;
      TextView tvCircleText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleText3 == null) {
        break missingId;
      }

      id = R.id.tv_count_text1;
      TextView tvCountText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText1 == null) {
        break missingId;
      }

      id = R.id.tv_count_text2;
      TextView tvCountText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText2 == null) {
        break missingId;
      }

      id = R.id.tv_count_text3;
      TextView tvCountText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText3 == null) {
        break missingId;
      }

      id = R.id.tv_count_text4;
      TextView tvCountText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText4 == null) {
        break missingId;
      }

      id = R.id.tv_count_text5;
      TextView tvCountText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText5 == null) {
        break missingId;
      }

      id = R.id.tv_count_text6;
      TextView tvCountText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText6 == null) {
        break missingId;
      }

      id = R.id.tv_match_insurance;
      TextView tvMatchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInsurance == null) {
        break missingId;
      }

      id = R.id.tv_need_insurance;
      TextView tvNeedInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedInsurance == null) {
        break missingId;
      }

      id = R.id.tv_open_insurance;
      TextView tvOpenInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInsurance == null) {
        break missingId;
      }

      id = R.id.tv_top_text1;
      TextView tvTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText1 == null) {
        break missingId;
      }

      id = R.id.tv_top_text2;
      TextView tvTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText2 == null) {
        break missingId;
      }

      id = R.id.view_count_bottom;
      View viewCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCountBottom == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ViewInsuranceOpenBinding((ConstraintLayout) rootView, bgGrey, bottomView, ivCircleBg, ivInsurancePeople, ivTopImg, tvBottomText, tvCircleText1, tvCircleText2, tvCircleText3, tvCountText1, tvCountText2, tvCountText3, tvCountText4, tvCountText5, tvCountText6, tvMatchInsurance, tvNeedInsurance, tvOpenInsurance, tvTopText1, tvTopText2, viewCountBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
