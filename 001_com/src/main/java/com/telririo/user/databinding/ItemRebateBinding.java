/*
 * Gives typed access to the item_rebate layout's twelve text views and four line views, which bind
 * resolves by id one after another before building the binding. inflate creates the tree from
 * R.layout.item_rebate and delegates to bind. bind is the only caller of the private constructor,
 * so every field of a returned instance is non-null. Lookups stop at the first id not found, so a
 * layout missing several of these views reports only the earliest one in the order bind checks
 * them. The class keeps no state beyond the views of the tree it was built from.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ItemRebateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuySuc;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCheckingCount;

  @NonNull
  public final TextView tvGetRebate;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaiteCheck;

  @NonNull
  public final TextView tvWaiteCheckCount;

  /**
   * The four line fields are declared as plain View, so any widget class under these ids passes
   * the lookup. Only the presence of each id is checked, not its type.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * bind passes the views positionally in the same order as the fields are declared. If a
   * parameter here is added or moved, the call in bind must change with it, because twelve
   * same-typed TextViews swapped by position would still compile and silently bind the wrong
   * widget.
   */
  private ItemRebateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuyCount,
      @NonNull TextView tvBuySuc, @NonNull TextView tvChecked, @NonNull TextView tvCheckedCount,
      @NonNull TextView tvChecking, @NonNull TextView tvCheckingCount,
      @NonNull TextView tvGetRebate, @NonNull TextView tvRebate, @NonNull TextView tvRebateMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvWaiteCheck,
      @NonNull TextView tvWaiteCheckCount, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.tvBuyCount = tvBuyCount;
    this.tvBuySuc = tvBuySuc;
    this.tvChecked = tvChecked;
    this.tvCheckedCount = tvCheckedCount;
    this.tvChecking = tvChecking;
    this.tvCheckingCount = tvCheckingCount;
    this.tvGetRebate = tvGetRebate;
    this.tvRebate = tvRebate;
    this.tvRebateMoney = tvRebateMoney;
    this.tvTitle = tvTitle;
    this.tvWaiteCheck = tvWaiteCheck;
    this.tvWaiteCheckCount = tvWaiteCheckCount;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means bind always receives this
    // layout's own root rather than the parent. A null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. Suppose tv_checked and v_line_2
      // are both absent. tv_buy_count and tv_buy_suc are found, the third lookup returns null and
      // id still holds R.id.tv_checked. The message then names tv_checked only.
      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_suc;
      TextView tvBuySuc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySuc == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_checked_count;
      TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCount == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_checking_count;
      TextView tvCheckingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingCount == null) {
        break missingId;
      }

      id = R.id.tv_get_rebate;
      TextView tvGetRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_waite_check;
      TextView tvWaiteCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiteCheck == null) {
        break missingId;
      }

      id = R.id.tv_waite_check_count;
      TextView tvWaiteCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiteCheckCount == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of the root is the one check
      // left, and it throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRebateBinding((ConstraintLayout) rootView, tvBuyCount, tvBuySuc, tvChecked,
          tvCheckedCount, tvChecking, tvCheckingCount, tvGetRebate, tvRebate, tvRebateMoney,
          tvTitle, tvWaiteCheck, tvWaiteCheckCount, vLine1, vLine2, vLine3, vLine4);
    }
    // getResourceName on the id gives a name of the form package:id/tv_checked for the message.
    // Every value id can hold here comes from R.id, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
