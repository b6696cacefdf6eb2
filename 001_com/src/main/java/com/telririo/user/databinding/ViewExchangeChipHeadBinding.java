/*
 * Holds direct references to the fourteen child views of the view_exchange_chip_head layout, so
 * callers read fields instead of searching by id. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and builds the
 * instance only when every lookup succeeds. The first absent id stops the search and raises a
 * NullPointerException naming that resource, so a returned binding never carries a null field.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.user.R;

public final class ViewExchangeChipHeadBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts the view it receives to ConstraintLayout, so binding a
   * root of any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so toggling this
   * field shows or hides all of them together.
   */
  @NonNull
  public final Group groupChip;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView tvChipText;

  @NonNull
  public final TextView tvCostDraw;

  @NonNull
  public final TextView tvExchangeRule;

  @NonNull
  public final TextView tvFlowRecord;

  @NonNull
  public final TextView tvGeneChip;

  @NonNull
  public final TextView tvLuckDraw;

  @NonNull
  public final TextView tvLuckyDrawDaily;

  @NonNull
  public final TextView tvReceiveGeneChip;

  @NonNull
  public final TextView tvWinIphone;

  @NonNull
  public final View vChipBg;

  @NonNull
  public final View vLine;

  /**
   * Typed as the library's RoundAngleImageView; the lookup is an unchecked generic cast, so a view
   * of another class under this id fails with ClassCastException in bind rather than returning
   * null.
   */
  @NonNull
  public final RoundAngleImageView vLuckDrawBg;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ViewExchangeChipHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupChip,
      @NonNull Guideline guidelineCenter, @NonNull TextView tvChipText,
      @NonNull TextView tvCostDraw, @NonNull TextView tvExchangeRule, @NonNull TextView tvFlowRecord,
      @NonNull TextView tvGeneChip, @NonNull TextView tvLuckDraw, @NonNull TextView tvLuckyDrawDaily,
      @NonNull TextView tvReceiveGeneChip, @NonNull TextView tvWinIphone, @NonNull View vChipBg,
      @NonNull View vLine, @NonNull RoundAngleImageView vLuckDrawBg) {
    this.rootView = rootView;
    this.groupChip = groupChip;
    this.guidelineCenter = guidelineCenter;
    this.tvChipText = tvChipText;
    this.tvCostDraw = tvCostDraw;
    this.tvExchangeRule = tvExchangeRule;
    this.tvFlowRecord = tvFlowRecord;
    this.tvGeneChip = tvGeneChip;
    this.tvLuckDraw = tvLuckDraw;
    this.tvLuckyDrawDaily = tvLuckyDrawDaily;
    this.tvReceiveGeneChip = tvReceiveGeneChip;
    this.tvWinIphone = tvWinIphone;
    this.vChipBg = vChipBg;
    this.vLine = vLine;
    this.vLuckDrawBg = vLuckDrawBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeChipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeChipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which still lets a non-null parent supply layout
    // params; attaching happens explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_exchange_chip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; children are searched beneath rootView, and
   * the root itself is never matched against an id.
   */
  @NonNull
  public static ViewExchangeChipHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_chip;
      // findChildViewById returns null when no descendant carries the id, which is what routes
      // control to the throw below.
      Group groupChip = ViewBindings.findChildViewById(rootView, id);
      if (groupChip == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.tv_chip_text;
      TextView tvChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvChipText == null) {
        break missingId;
      }

      // Order matters only for the message: if both tv_cost_draw and tv_win_iphone are absent, the
      // break fires here with id set to tv_cost_draw, and the later lookups never run.
      id = R.id.tv_cost_draw;
      TextView tvCostDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDraw == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rule;
      TextView tvExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRule == null) {
        break missingId;
      }

      id = R.id.tv_flow_record;
      TextView tvFlowRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRecord == null) {
        break missingId;
      }

      id = R.id.tv_gene_chip;
      TextView tvGeneChip = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneChip == null) {
        break missingId;
      }

      id = R.id.tv_luck_draw;
      TextView tvLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDraw == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_daily;
      TextView tvLuckyDrawDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawDaily == null) {
        break missingId;
      }

      id = R.id.tv_receive_gene_chip;
      TextView tvReceiveGeneChip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGeneChip == null) {
        break missingId;
      }

      id = R.id.tv_win_iphone;
      TextView tvWinIphone = ViewBindings.findChildViewById(rootView, id);
      if (tvWinIphone == null) {
        break missingId;
      }

      id = R.id.v_chip_bg;
      View vChipBg = ViewBindings.findChildViewById(rootView, id);
      if (vChipBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_luck_draw_bg;
      RoundAngleImageView vLuckDrawBg = ViewBindings.findChildViewById(rootView, id);
      if (vLuckDrawBg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ViewExchangeChipHeadBinding((ConstraintLayout) rootView, groupChip,
          guidelineCenter, tvChipText, tvCostDraw, tvExchangeRule, tvFlowRecord, tvGeneChip,
          tvLuckDraw, tvLuckyDrawDaily, tvReceiveGeneChip, tvWinIphone, vChipBg, vLine, vLuckDrawBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/tv_cost_draw in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
