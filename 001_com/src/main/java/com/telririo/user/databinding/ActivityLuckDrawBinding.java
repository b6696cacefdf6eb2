/*
 * Collects the twenty-two child views of the activity_luck_draw layout, whose root is a
 * FrameLayout, into public final fields. inflate builds the hierarchy and passes its root to bind,
 * and bind can also be called directly on a root already inflated from that layout. bind looks up
 * each id in the order the fields are declared and stops with an exception at the first one not
 * found, so either every field is set or no instance is returned. Each lookup also fixes the class
 * the found view must have.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.user.R;
import com.telririo.user.widgets.LuckDrawView;
import com.telririo.user.widgets.ScrollTextView;

public final class ActivityLuckDrawBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, the layout's root container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivImgBottom;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Reference to the scroll container itself, for reading or changing its scroll position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as CommonTitleView, so the view at title_view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvCostChipEveryTime;

  @NonNull
  public final TextView tvCostEveryTime;

  @NonNull
  public final TextView tvLuckDrawTimesTip;

  @NonNull
  public final TextView tvMyPrize;

  /**
   * Declared as ScrollTextView rather than TextView, so callers reach that class's own methods
   * without casting.
   */
  @NonNull
  public final ScrollTextView tvPrizeInfo;

  @NonNull
  public final TextView tvResidualTimesToday;

  @NonNull
  public final TextView tvRuleDesc1;

  @NonNull
  public final TextView tvRuleDesc2;

  @NonNull
  public final TextView tvRuleDesc3;

  @NonNull
  public final TextView tvRuleDesc4;

  @NonNull
  public final TextView tvRuleTitle1;

  @NonNull
  public final TextView tvRuleTitle2;

  @NonNull
  public final TextView tvRuleTitle3;

  @NonNull
  public final TextView tvRuleTitle4;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Typed as LuckDrawView so its own methods are reachable directly; a view of another class at
   * v_luck_draw fails bind with a ClassCastException.
   */
  @NonNull
  public final LuckDrawView vLuckDraw;

  /**
   * Held as a plain View, so a view of any class at v_text_bg is accepted.
   */
  @NonNull
  public final View vTextBg;

  /**
   * Takes the root plus one argument per child in field order; bind passes them in that same
   * order, so adding a field means changing the parameter list and that call together.
   */
  private ActivityLuckDrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivImgBottom, @NonNull ImageView ivTopImg, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitleView titleView, @NonNull TextView tvCostChipEveryTime,
      @NonNull TextView tvCostEveryTime, @NonNull TextView tvLuckDrawTimesTip,
      @NonNull TextView tvMyPrize, @NonNull ScrollTextView tvPrizeInfo,
      @NonNull TextView tvResidualTimesToday, @NonNull TextView tvRuleDesc1,
      @NonNull TextView tvRuleDesc2, @NonNull TextView tvRuleDesc3, @NonNull TextView tvRuleDesc4,
      @NonNull TextView tvRuleTitle1, @NonNull TextView tvRuleTitle2,
      @NonNull TextView tvRuleTitle3, @NonNull TextView tvRuleTitle4, @NonNull TextView tvTipTitle,
      @NonNull LuckDrawView vLuckDraw, @NonNull View vTextBg) {
    this.rootView = rootView;
    this.ivBackWhite = ivBackWhite;
    this.ivImgBottom = ivImgBottom;
    this.ivTopImg = ivTopImg;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvCostChipEveryTime = tvCostChipEveryTime;
    this.tvCostEveryTime = tvCostEveryTime;
    this.tvLuckDrawTimesTip = tvLuckDrawTimesTip;
    this.tvMyPrize = tvMyPrize;
    this.tvPrizeInfo = tvPrizeInfo;
    this.tvResidualTimesToday = tvResidualTimesToday;
    this.tvRuleDesc1 = tvRuleDesc1;
    this.tvRuleDesc2 = tvRuleDesc2;
    this.tvRuleDesc3 = tvRuleDesc3;
    this.tvRuleDesc4 = tvRuleDesc4;
    this.tvRuleTitle1 = tvRuleTitle1;
    this.tvRuleTitle2 = tvRuleTitle2;
    this.tvRuleTitle3 = tvRuleTitle3;
    this.tvRuleTitle4 = tvRuleTitle4;
    this.tvTipTitle = tvTipTitle;
    this.vLuckDraw = vLuckDraw;
    this.vTextBg = vTextBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot() to the
    // window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the hierarchy detached until the addView below.
    View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
    // If this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below, which names its resource id.
    int id;
    // Leaving this block is only possible by break, which leaves id at the failed lookup; reaching
    // its end returns instead.
    missingId: {
      id = R.id.iv_back_white;
      // The lookup skips rootView itself and searches its descendants; if iv_back_white is absent
      // the first break fires and none of the later ids are checked.
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_img_bottom;
      ImageView ivImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBottom == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cost_chip_every_time;
      TextView tvCostChipEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostChipEveryTime == null) {
        break missingId;
      }

      id = R.id.tv_cost_every_time;
      TextView tvCostEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostEveryTime == null) {
        break missingId;
      }

      id = R.id.tv_luck_draw_times_tip;
      TextView tvLuckDrawTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDrawTimesTip == null) {
        break missingId;
      }

      id = R.id.tv_my_prize;
      TextView tvMyPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_info;
      ScrollTextView tvPrizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeInfo == null) {
        break missingId;
      }

      id = R.id.tv_residual_times_today;
      TextView tvResidualTimesToday = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualTimesToday == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc_1;
      TextView tvRuleDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc_2;
      TextView tvRuleDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc_3;
      TextView tvRuleDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc_4;
      TextView tvRuleDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title_1;
      TextView tvRuleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title_2;
      TextView tvRuleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title_3;
      TextView tvRuleTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title_4;
      TextView tvRuleTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.v_luck_draw;
      LuckDrawView vLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (vLuckDraw == null) {
        break missingId;
      }

      id = R.id.v_text_bg;
      View vTextBg = ViewBindings.findChildViewById(rootView, id);
      if (vTextBg == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, after all twenty-two lookups, so a root of another
      // type throws ClassCastException rather than the missing-view NullPointerException.
      return new ActivityLuckDrawBinding((FrameLayout) rootView, ivBackWhite, ivImgBottom,
          ivTopImg, scrollView, titleView, tvCostChipEveryTime, tvCostEveryTime,
          tvLuckDrawTimesTip, tvMyPrize, tvPrizeInfo, tvResidualTimesToday, tvRuleDesc1,
          tvRuleDesc2, tvRuleDesc3, tvRuleDesc4, tvRuleTitle1, tvRuleTitle2, tvRuleTitle3,
          tvRuleTitle4, tvTipTitle, vLuckDraw, vTextBg);
    }
    // Worked case: with tv_rule_desc_3 missing, lookups succeed through tv_rule_desc_2, the break
    // leaves id equal to R.id.tv_rule_desc_3, and getResourceName turns that into a name like
    // package:id/tv_rule_desc_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; an inflate call
    // fails the same way, because it ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
