/*
 * Binds the view_unbind_data layout, which has a ConstraintLayout root, to thirteen typed fields.
 * One of these, divBottom, is itself a binding object for an included layout. The inflate
 * overloads create a detached root, attach it only on request, and pass it to bind. bind looks up
 * each child in a fixed order and builds the nested binding as soon as its view is found. It
 * returns the complete object or throws an exception naming the first missing child.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.commonlibrary.view.ShadowContainer;
import com.telririo.future.main.R;
import com.youth.banner.BannerView;

public final class ViewUnbindDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerExplainGene;

  /**
   * Holds the nested binding built from the div_bottom view rather than the view itself, so
   * callers go through that binding to reach it.
   */
  @NonNull
  public final CommonDivideBinding divBottom;

  @NonNull
  public final ShadowContainer layoutExplainGene;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindPre;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNoBindData;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  /**
   * viewManSample, viewWomanSample and layoutExplainGene are all ShadowContainer, and so are
   * interchangeable as constructor arguments.
   */
  @NonNull
  public final ShadowContainer viewManSample;

  @NonNull
  public final ShadowContainer viewWomanSample;

  /**
   * Several parameters share a type, seven of them TextView, so the argument order in bind must
   * match this order exactly or fields are silently mis-wired.
   */
  private ViewUnbindDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerExplainGene, @NonNull CommonDivideBinding divBottom,
      @NonNull ShadowContainer layoutExplainGene, @NonNull RecyclerView rvPlay,
      @NonNull TextView tvBind, @NonNull TextView tvBindPre, @NonNull TextView tvBuy,
      @NonNull TextView tvNoBindData, @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvSubtitle3, @NonNull ShadowContainer viewManSample,
      @NonNull ShadowContainer viewWomanSample) {
    this.rootView = rootView;
    this.bannerExplainGene = bannerExplainGene;
    this.divBottom = divBottom;
    this.layoutExplainGene = layoutExplainGene;
    this.rvPlay = rvPlay;
    this.tvBind = tvBind;
    this.tvBindPre = tvBindPre;
    this.tvBuy = tvBuy;
    this.tvNoBindData = tvNoBindData;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.viewManSample = viewManSample;
    this.viewWomanSample = viewWomanSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnbindDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: there is no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnbindDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides inflation of the root; attaching it is left to the check
    // below.
    View root = inflater.inflate(R.layout.view_unbind_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnbindDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.banner_explain_gene;
      BannerView bannerExplainGene = ViewBindings.findChildViewById(rootView, id);
      if (bannerExplainGene == null) {
        break missingId;
      }

      id = R.id.div_bottom;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }
      // Runs only after div_bottom is known to exist; any requirements on its own children are
      // enforced by CommonDivideBinding.bind, not by this method's missing-id path.
      CommonDivideBinding binding_divBottom = CommonDivideBinding.bind(divBottom);

      id = R.id.layout_explain_gene;
      ShadowContainer layoutExplainGene = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplainGene == null) {
        break missingId;
      }

      // rvPlay is a plain RecyclerView, unlike the SuperRecyclerView used by the task list
      // binding.
      id = R.id.rv_play;
      RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_pre;
      TextView tvBindPre = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPre == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_no_bind_data;
      TextView tvNoBindData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBindData == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle3;
      TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.view_man_sample;
      ShadowContainer viewManSample = ViewBindings.findChildViewById(rootView, id);
      if (viewManSample == null) {
        break missingId;
      }

      // This is the last lookup; for example, if only view_woman_sample is missing, all twelve
      // earlier lookups succeed and the error then names view_woman_sample.
      id = R.id.view_woman_sample;
      ShadowContainer viewWomanSample = ViewBindings.findChildViewById(rootView, id);
      if (viewWomanSample == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and binding_divBottom, not the raw
      // divBottom view, is what gets stored.
      return new ViewUnbindDataBinding((ConstraintLayout) rootView, bannerExplainGene,
          binding_divBottom, layoutExplainGene, rvPlay, tvBind, tvBindPre, tvBuy, tvNoBindData,
          tvSubtitle1, tvSubtitle2, tvSubtitle3, viewManSample, viewWomanSample);
    }
    // id names the first child in lookup order whose search returned null, which covers
    // div_bottom's own presence but not anything inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
