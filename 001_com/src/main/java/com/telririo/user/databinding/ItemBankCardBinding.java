/*
 * Holds typed references to the views of the item_bank_card layout, whose root is a
 * ConstraintLayout. Both inflate overloads produce the view tree and delegate to bind. bind finds
 * the seven required children in a fixed order and builds the binding with the private constructor
 * only if every one exists. A missing child ends the process with a NullPointerException naming
 * its id, so a binding is never returned half filled.
 */
package com.telririo.user.databinding;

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

import com.telririo.user.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared as a plain View, so the view with id line_bank_card may be of any type.
   */
  @NonNull
  public final View lineBankCard;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Private. bind is the only caller, once all seven views have been found.
   */
  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView ivBankCard, @NonNull ImageView ivSelect, @NonNull View lineBankCard,
      @NonNull TextView tvAddBankCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivBankCard = ivBankCard;
    this.ivSelect = ivSelect;
    this.lineBankCard = lineBankCard;
    this.tvAddBankCard = tvAddBankCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, which leaves the item root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only supplies layout params, and the
    // inflater returns the item's own root.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Because id is updated before each lookup, the break leaves it pointing at the first missing
    // view. For example, if only iv_select is absent, btn_delete and iv_bank_card are found and
    // the error names iv_select.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      ImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A different root type
      // throws ClassCastException here.
      return new ItemBankCardBinding((ConstraintLayout) rootView, btnDelete, ivBankCard, ivSelect,
          lineBankCard, tvAddBankCard, tvCardName, tvCardNumber);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
