/*
 * Binds the add bank card layout: two TextViews used as buttons, a CheckBox, three EditTexts, four
 * label TextViews, three line views and a PhoneCountryCodesView, under a RelativeLayout root.
 * inflate builds the tree and bind resolves fourteen required ids in order. bind returns a binding
 * only when all are found; otherwise it throws, naming the first absent id. Fields are final and
 * set once, so a binding always refers to one tree.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.PhoneCountryCodesView;
import com.telririo.user.R;

/**
 * Instances come only from bind, because the constructor is private. Each field then refers to a
 * view in the tree returned by getRoot.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAdd and btnGetVerifyCode are looked up as TextView. A view with either id that is not a
   * TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnGetVerifyCode;

  /**
   * Typed as CheckBox, so callers can read the checked state directly from this field.
   */
  @NonNull
  public final CheckBox cbBankAgreement;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAgreement;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * A custom view from the common library, found the same way as the platform widgets. Its id must
   * resolve to that class, or the lookup's cast fails.
   */
  @NonNull
  public final PhoneCountryCodesView viewCountryCode;

  private ActivityAddBankCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnGetVerifyCode, @NonNull CheckBox cbBankAgreement,
      @NonNull EditText etBankAccount, @NonNull EditText etPhoneNum, @NonNull EditText etVerifyCode,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankAgreement,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvVerifyCode, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6, @NonNull PhoneCountryCodesView viewCountryCode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbBankAgreement = cbBankAgreement;
    this.etBankAccount = etBankAccount;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAgreement = tvBankAgreement;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerifyCode = tvVerifyCode;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.viewCountryCode = viewCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only while inflating. The root is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the same order as the field declarations, so btn_add is checked first
      // and reported first when several ids are missing.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_get_verify_code;
      TextView btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_bank_agreement;
      CheckBox cbBankAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbBankAgreement == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_agreement;
      TextView tvBankAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.view_country_code;
      // The last lookup. Only after it succeeds can the constructor run with all fourteen views.
      PhoneCountryCodesView viewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class fails this cast with
      // ClassCastException even when every child was found.
      return new ActivityAddBankCardBinding((RelativeLayout) rootView, btnAdd, btnGetVerifyCode,
          cbBankAgreement, etBankAccount, etPhoneNum, etVerifyCode, tvBankAccount, tvBankAgreement,
          tvPhoneNumber, tvVerifyCode, vLine4, vLine5, vLine6, viewCountryCode);
    }
    // id still holds the value from the failed lookup. For example, a missing v_line_5 is reported
    // by its full resource name ending in id/v_line_5, and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
