/*
 * Gives typed access to the views of the dialog_pay_unlock layout, whose root must be a
 * LinearLayoutCompat. Both inflate overloads inflate that layout and hand its root to bind. Bind
 * finds each required child by id, in a fixed order, and only then calls the private constructor,
 * so every public field is non-null once an instance exists. An absent child ends bind with a
 * NullPointerException that names its id. A root of another type fails its cast with a
 * ClassCastException. The instance holds nothing but these final references, and getRoot returns
 * the root the caller shows.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.shop.R;

/**
 * Every field is final and set exactly once in the constructor, so an instance never changes after
 * bind returns it.
 */
public final class DialogPayUnlockBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to the public rootView field, so the
   * two always match.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final View divInvoice;

  @NonNull
  public final EditText etDiscountCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceTaxpayer;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etPhone;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting the
   * visibility of this group or the next two shows or hides each referenced set at once; which
   * views each group covers is fixed in the layout, not here.
   */
  @NonNull
  public final Group groupCompanyInvoice;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupInvoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiscountCode;

  @NonNull
  public final View lineDiscount;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineInvoiceTaxpayer;

  @NonNull
  public final View lineInvoiceTitle;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineV;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbCompanyInvoice;

  @NonNull
  public final RadioButton rbNotInvoice;

  @NonNull
  public final RadioButton rbNotUse;

  @NonNull
  public final RadioButton rbPersonInvoice;

  @NonNull
  public final RadioButton rbUse;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; which of the buttons above
   * belongs to this group or the next two is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgDiscount;

  @NonNull
  public final RadioGroup rgInvoice;

  @NonNull
  public final RadioGroup rgPayment;

  /**
   * Same instance as rootView_, exposed as a public field; bind fills both from one cast of the
   * inflated root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDiscountConfirm;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseDiscount;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned non-null; the first and the rootView arguments receive the same object.
   */
  private DialogPayUnlockBinding(@NonNull LinearLayoutCompat rootView_, @NonNull View divInvoice,
      @NonNull EditText etDiscountCode, @NonNull EditText etEmail, @NonNull EditText etInvoiceTaxpayer,
      @NonNull EditText etInvoiceTitle, @NonNull EditText etPhone,
      @NonNull Group groupCompanyInvoice, @NonNull Group groupDiscount, @NonNull Group groupInvoice,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiscountCode, @NonNull View lineDiscount,
      @NonNull View lineEmail, @NonNull View lineInvoiceTaxpayer, @NonNull View lineInvoiceTitle,
      @NonNull View linePhone, @NonNull View lineV, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbCompanyInvoice, @NonNull RadioButton rbNotInvoice,
      @NonNull RadioButton rbNotUse, @NonNull RadioButton rbPersonInvoice, @NonNull RadioButton rbUse,
      @NonNull RadioButton rbWechat, @NonNull RadioGroup rgDiscount, @NonNull RadioGroup rgInvoice,
      @NonNull RadioGroup rgPayment, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDiscountConfirm, @NonNull TextView tvDiscountTip, @NonNull TextView tvInvoice,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvUseDiscount) {
    this.rootView_ = rootView_;
    this.divInvoice = divInvoice;
    this.etDiscountCode = etDiscountCode;
    this.etEmail = etEmail;
    this.etInvoiceTaxpayer = etInvoiceTaxpayer;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etPhone = etPhone;
    this.groupCompanyInvoice = groupCompanyInvoice;
    this.groupDiscount = groupDiscount;
    this.groupInvoice = groupInvoice;
    this.ivClose = ivClose;
    this.ivDiscountCode = ivDiscountCode;
    this.lineDiscount = lineDiscount;
    this.lineEmail = lineEmail;
    this.lineInvoiceTaxpayer = lineInvoiceTaxpayer;
    this.lineInvoiceTitle = lineInvoiceTitle;
    this.linePhone = linePhone;
    this.lineV = lineV;
    this.rbAlipay = rbAlipay;
    this.rbCompanyInvoice = rbCompanyInvoice;
    this.rbNotInvoice = rbNotInvoice;
    this.rbNotUse = rbNotUse;
    this.rbPersonInvoice = rbPersonInvoice;
    this.rbUse = rbUse;
    this.rbWechat = rbWechat;
    this.rgDiscount = rgDiscount;
    this.rgInvoice = rgInvoice;
    this.rgPayment = rgPayment;
    this.rootView = rootView;
    this.tvDiscountConfirm = tvDiscountConfirm;
    this.tvDiscountTip = tvDiscountTip;
    this.tvInvoice = tvInvoice;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUseDiscount = tvUseDiscount;
  }

  /**
   * Returns the view that was inflated or passed to bind, not a copy, so adding it to a dialog or
   * container shows these exact bound views.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogPayUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and the inflater has no container
    // from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot set
    // returns the parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pay_unlock, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPayUnlockBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block and is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing id; the
    // block's only normal exit is the return at its end, so the code after the block runs only on
    // a failure.
    missingId: {
      // Worked case: if div_invoice is found but et_discount_code is not, id equals
      // R.id.et_discount_code at the break and the thrown message ends in id/et_discount_code.
      id = R.id.div_invoice;
      View divInvoice = ViewBindings.findChildViewById(rootView, id);
      if (divInvoice == null) {
        break missingId;
      }

      id = R.id.et_discount_code;
      EditText etDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice_taxpayer;
      EditText etInvoiceTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTaxpayer == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group_company_invoice;
      Group groupCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_invoice;
      Group groupInvoice = ViewBindings.findChildViewById(rootView, id);
      if (groupInvoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_discount_code;
      ImageView ivDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCode == null) {
        break missingId;
      }

      id = R.id.line_discount;
      View lineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscount == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_invoice_taxpayer;
      View lineInvoiceTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceTaxpayer == null) {
        break missingId;
      }

      id = R.id.line_invoice_title;
      View lineInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_company_invoice;
      RadioButton rbCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.rb_not_invoice;
      RadioButton rbNotInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbNotInvoice == null) {
        break missingId;
      }

      id = R.id.rb_not_use;
      RadioButton rbNotUse = ViewBindings.findChildViewById(rootView, id);
      if (rbNotUse == null) {
        break missingId;
      }

      id = R.id.rb_person_invoice;
      RadioButton rbPersonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonInvoice == null) {
        break missingId;
      }

      id = R.id.rb_use;
      RadioButton rbUse = ViewBindings.findChildViewById(rootView, id);
      if (rbUse == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_discount;
      RadioGroup rgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rgDiscount == null) {
        break missingId;
      }

      id = R.id.rg_invoice;
      RadioGroup rgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoice == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here; that happens only after the rg_payment lookup succeeds and before
      // any TextView is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_discount_confirm;
      TextView tvDiscountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountConfirm == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; when all lookups succeed, control reaches the return below.
      id = R.id.tv_use_discount;
      TextView tvUseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDiscount == null) {
        break missingId;
      }

      // The root is cast again and rootLayout is passed as well; both are the same object, so
      // getRoot and the public rootView field agree.
      return new DialogPayUnlockBinding((LinearLayoutCompat) rootView, divInvoice, etDiscountCode,
          etEmail, etInvoiceTaxpayer, etInvoiceTitle, etPhone, groupCompanyInvoice, groupDiscount,
          groupInvoice, ivClose, ivDiscountCode, lineDiscount, lineEmail, lineInvoiceTaxpayer,
          lineInvoiceTitle, linePhone, lineV, rbAlipay, rbCompanyInvoice, rbNotInvoice, rbNotUse,
          rbPersonInvoice, rbUse, rbWechat, rgDiscount, rgInvoice, rgPayment, rootLayout,
          tvDiscountConfirm, tvDiscountTip, tvInvoice, tvPayment, tvPaymentMethod, tvPhone,
          tvTitle, tvUseDiscount);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/tv_title if the
    // tv_title lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception with the resource name
    // appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
