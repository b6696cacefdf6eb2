/*
 * Binds the activity_withdraw layout to typed fields, so callers can reach its thirteen child
 * views without doing their own lookups. Callers get an instance from either inflate overload, and
 * both of them end in bind. Callers can also call bind directly on a view already inflated from
 * that layout. bind finds each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The private constructor is called only
 * from bind, once every lookup has succeeded, so a binding always holds a full set of views.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the passed view to that type.
   * It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * A ConstraintLayout Group, which applies the visibility and elevation set on it to each view it
   * references; it does not hold children of its own.
   */
  @NonNull
  public final Group groupBankCard;

  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineBankCard;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAmount,
      @NonNull Group groupBankCard, @NonNull View lineAmount, @NonNull View lineBankCard,
      @NonNull TextView tvAddBankCard, @NonNull TextView tvAllWithdrawal,
      @NonNull TextView tvAmountSymbol, @NonNull TextView tvBalance, @NonNull TextView tvBankCard,
      @NonNull TextView tvChange, @NonNull TextView tvConfirm, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.groupBankCard = groupBankCard;
    this.lineAmount = lineAmount;
    this.lineBankCard = lineBankCard;
    this.tvAddBankCard = tvAddBankCard;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvBalance = tvBalance;
    this.tvBankCard = tvBankCard;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so layout_
    // attributes on the root element are not turned into layout params and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so inflate returns the layout
    // root itself and the parent only supplies layout params. Attaching is done by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root at once, so a layout file that lacks any required id fails here
    // rather than at a later use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still holds the one that
      // failed. For example, if tv_balance is absent, id equals R.id.tv_balance, and the lookups
      // after it are skipped.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.group_bank_card;
      Group groupBankCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBankCard == null) {
        break missingId;
      }

      id = R.id.line_amount;
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.line_bank_card;
      View lineBankCard = ViewBindings.findChildViewById(rootView, id);
      if (lineBankCard == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      TextView tvAllWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_amount_symbol;
      TextView tvAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, etAmount, groupBankCard,
          lineAmount, lineBankCard, tvAddBankCard, tvAllWithdrawal, tvAmountSymbol, tvBalance,
          tvBankCard, tvChange, tvConfirm, tvWithdrawAmount, tvWithdrawTip);
    }
    // getResourceName gives the full name, for example "com.telririo.user:id/tv_confirm", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, because the labelled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
