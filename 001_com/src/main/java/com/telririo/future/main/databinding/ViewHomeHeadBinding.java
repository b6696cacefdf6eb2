/*
 * Binds the view_home_head layout, whose contents are inflated directly into a caller's parent so
 * that the parent becomes the binding's root. Its twenty required children are sixteen TextViews,
 * several with separate dot or reddot TextViews, plus a BannerView, a ConstraintLayout, a
 * SampleItemView and an UnBindDataView. inflate adds the views to the parent and then calls bind
 * on it. bind resolves each id in order and throws with the name of the first missing id. Because
 * the root is kept as a plain View, bind accepts a root of any view type.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;
import com.telririo.future.main.widgets.BannerView;
import com.telririo.future.main.widgets.UnBindDataView;
import com.telririo.report.widgets.SampleItemView;

public final class ViewHomeHeadBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was given to inflate, or whatever view was given
   * to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvGeneChip;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvRebate;

  /**
   * Each dot or reddot view is a separate required child with its own id, so bind fails if one is
   * absent even when its main TextView exists.
   */
  @NonNull
  public final TextView tvRebateReddot;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationDot;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final TextView tvResearchDot;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvUnscramble;

  @NonNull
  public final TextView tvUnscrambleDot;

  /**
   * The assignments in bind cast to each declared type, including BannerView, UnBindDataView and
   * SampleItemView. A view of another class under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final BannerView viewBanner;

  /**
   * Only the ConstraintLayout under view_item_report is exposed. Its own children are not bound
   * here and must be found through it.
   */
  @NonNull
  public final ConstraintLayout viewItemReport;

  @NonNull
  public final SampleItemView viewItemSample;

  @NonNull
  public final UnBindDataView viewUnbindData;

  /**
   * Private, so a binding exists only after bind has found all twenty views. It copies the
   * references and checks nothing.
   */
  private ViewHomeHeadBinding(@NonNull View rootView, @NonNull TextView tvCircle,
      @NonNull TextView tvCommunity, @NonNull TextView tvExam, @NonNull TextView tvGeneChip,
      @NonNull TextView tvInsurance, @NonNull TextView tvNutrition, @NonNull TextView tvRebate,
      @NonNull TextView tvRebateReddot, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationDot, @NonNull TextView tvResearch,
      @NonNull TextView tvResearchDot, @NonNull TextView tvShop, @NonNull TextView tvSurname,
      @NonNull TextView tvUnscramble, @NonNull TextView tvUnscrambleDot,
      @NonNull BannerView viewBanner, @NonNull ConstraintLayout viewItemReport,
      @NonNull SampleItemView viewItemSample, @NonNull UnBindDataView viewUnbindData) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvCommunity = tvCommunity;
    this.tvExam = tvExam;
    this.tvGeneChip = tvGeneChip;
    this.tvInsurance = tvInsurance;
    this.tvNutrition = tvNutrition;
    this.tvRebate = tvRebate;
    this.tvRebateReddot = tvRebateReddot;
    this.tvRelation = tvRelation;
    this.tvRelationDot = tvRelationDot;
    this.tvResearch = tvResearch;
    this.tvResearchDot = tvResearchDot;
    this.tvShop = tvShop;
    this.tvSurname = tvSurname;
    this.tvUnscramble = tvUnscramble;
    this.tvUnscrambleDot = tvUnscrambleDot;
    this.viewBanner = viewBanner;
    this.viewItemReport = viewItemReport;
    this.viewItemSample = viewItemSample;
    this.viewUnbindData = viewUnbindData;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was built through inflate, this is the same object as the parent passed
    // there.
    return rootView;
  }

  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time despite @NonNull, because the inflate call below attaches into parent
    // and bind then searches it. A null parent fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root and returns that root, which is parent
    // itself. That return value is ignored, and bind searches parent for the ids.
    inflater.inflate(R.layout.view_home_head, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the error.
    int id;
    // The twenty lookups run in field order, tv_circle first and view_unbind_data last. If tv_shop
    // and view_banner are both missing, id holds R.id.tv_shop when the block exits, and only that
    // name appears in the error.
    missingId: {
      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_gene_chip;
      TextView tvGeneChip = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneChip == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      TextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_reddot;
      TextView tvRebateReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateReddot == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_dot;
      TextView tvRelationDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationDot == null) {
        break missingId;
      }

      id = R.id.tv_research;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      id = R.id.tv_research_dot;
      TextView tvResearchDot = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchDot == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_unscramble;
      TextView tvUnscramble = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscramble == null) {
        break missingId;
      }

      id = R.id.tv_unscramble_dot;
      TextView tvUnscrambleDot = ViewBindings.findChildViewById(rootView, id);
      if (tvUnscrambleDot == null) {
        break missingId;
      }

      id = R.id.view_banner;
      BannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_item_report;
      ConstraintLayout viewItemReport = ViewBindings.findChildViewById(rootView, id);
      if (viewItemReport == null) {
        break missingId;
      }

      id = R.id.view_item_sample;
      SampleItemView viewItemSample = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSample == null) {
        break missingId;
      }

      id = R.id.view_unbind_data;
      UnBindDataView viewUnbindData = ViewBindings.findChildViewById(rootView, id);
      if (viewUnbindData == null) {
        break missingId;
      }

      // Unlike the detached bindings, no cast is applied to rootView, so bind works on any View
      // that contains all twenty ids.
      return new ViewHomeHeadBinding(rootView, tvCircle, tvCommunity, tvExam, tvGeneChip,
          tvInsurance, tvNutrition, tvRebate, tvRebateReddot, tvRelation, tvRelationDot, tvResearch,
          tvResearchDot, tvShop, tvSurname, tvUnscramble, tvUnscrambleDot, viewBanner,
          viewItemReport, viewItemSample, viewUnbindData);
    }
    // The resource name has the package:type/entry form, so in the case traced above it ends in
    // id/tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
