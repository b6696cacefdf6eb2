/*
 * Collects typed references to the identified views of the activity_upgrade_order layout, so
 * screen code can skip repeated id lookups. A caller either uses an inflate overload, which
 * creates the view tree and hands its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each required id in a fixed order and wraps the five divider
 * includes in CommonDivideBinding objects. It then passes everything to the private constructor.
 * If any id is absent, bind throws instead of returning a partly filled object, and once built
 * every field is final.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.report.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances are
 * immutable and come only from the static factories, because the constructor is private.
 */
public final class ActivityUpgradeOrderBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout because bind casts the root it receives to that type; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five divider fields hold bindings, not raw views. Each is built by passing the found
   * include view to CommonDivideBinding.bind, so callers reach that include through its own
   * binding type.
   */
  @NonNull
  public final CommonDivideBinding div1;

  @NonNull
  public final CommonDivideBinding div2;

  @NonNull
  public final CommonDivideBinding div3;

  @NonNull
  public final CommonDivideBinding div4;

  @NonNull
  public final CommonDivideBinding div5;

  /**
   * This class only stores the input fields; it never reads or writes their text and attaches no
   * listeners to them.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final EditText etTaxpayer;

  /**
   * These are ConstraintLayout Group helpers, found by id like any other child. Setting a Group's
   * visibility applies to all the views it references, and which views those are is decided by the
   * layout.
   */
  @NonNull
  public final Group groupPerson;

  @NonNull
  public final Group groupTaxpayer;

  @NonNull
  public final ImageView ivDiscountCode;

  /**
   * These are typed as plain View, so only View methods are available through these fields.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineInvoiceTitle;

  @NonNull
  public final View lineTaxpayer;

  /**
   * The binding keeps radio buttons and radio groups as separate fields and records nothing about
   * which button sits in which group; that relationship lives in the layout.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbCompanyInvoice;

  @NonNull
  public final RadioButton rbNotInvoice;

  @NonNull
  public final RadioButton rbPersonInvoice;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgInvoice;

  @NonNull
  public final RadioGroup rgPayment;

  /**
   * The Space is a layout filler with no content of its own, but it is still required: bind fails
   * if its id is absent.
   */
  @NonNull
  public final Space spaceInvoice;

  /**
   * All labels, values and the submit text are typed as TextView, and this class sets no text or
   * click handling on any of them.
   */
  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvCopeWith;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvNeedInvoice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiverText;

  @NonNull
  public final TextView tvReportText;

  @NonNull
  public final TextView tvReportValue;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTaxpayer;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor stores them without checking again.
   */
  private ActivityUpgradeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDivideBinding div1, @NonNull CommonDivideBinding div2,
      @NonNull CommonDivideBinding div3, @NonNull CommonDivideBinding div4,
      @NonNull CommonDivideBinding div5, @NonNull EditText etAddress, @NonNull EditText etDiscount,
      @NonNull EditText etEmail, @NonNull EditText etInvoiceTitle, @NonNull EditText etPhone,
      @NonNull EditText etReceiver, @NonNull EditText etTaxpayer, @NonNull Group groupPerson,
      @NonNull Group groupTaxpayer, @NonNull ImageView ivDiscountCode, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View lineInvoiceTitle,
      @NonNull View lineTaxpayer, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbCompanyInvoice, @NonNull RadioButton rbNotInvoice,
      @NonNull RadioButton rbPersonInvoice, @NonNull RadioButton rbWechat,
      @NonNull RadioGroup rgInvoice, @NonNull RadioGroup rgPayment, @NonNull Space spaceInvoice,
      @NonNull TextView tvAddressText, @NonNull TextView tvAreaText, @NonNull TextView tvAreaValue,
      @NonNull TextView tvCopeWith, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountConfirm, @NonNull TextView tvEmail,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvNeedInvoice,
      @NonNull TextView tvPayment, @NonNull TextView tvPhoneText, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiverText, @NonNull TextView tvReportText,
      @NonNull TextView tvReportValue, @NonNull TextView tvSubmitOrder,
      @NonNull TextView tvTaxpayer, @NonNull TextView tvTip) {
    // Each final field must be assigned exactly once here for the class to compile. Adding a view
    // therefore means adding a field, a parameter, an assignment here, a lookup in bind and an
    // argument in bind's constructor call, all kept in the same order.
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.etAddress = etAddress;
    this.etDiscount = etDiscount;
    this.etEmail = etEmail;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etPhone = etPhone;
    this.etReceiver = etReceiver;
    this.etTaxpayer = etTaxpayer;
    this.groupPerson = groupPerson;
    this.groupTaxpayer = groupTaxpayer;
    this.ivDiscountCode = ivDiscountCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineInvoiceTitle = lineInvoiceTitle;
    this.lineTaxpayer = lineTaxpayer;
    this.rbAlipay = rbAlipay;
    this.rbCompanyInvoice = rbCompanyInvoice;
    this.rbNotInvoice = rbNotInvoice;
    this.rbPersonInvoice = rbPersonInvoice;
    this.rbWechat = rbWechat;
    this.rgInvoice = rgInvoice;
    this.rgPayment = rgPayment;
    this.spaceInvoice = spaceInvoice;
    this.tvAddressText = tvAddressText;
    this.tvAreaText = tvAreaText;
    this.tvAreaValue = tvAreaValue;
    this.tvCopeWith = tvCopeWith;
    this.tvDiscount = tvDiscount;
    this.tvDiscountConfirm = tvDiscountConfirm;
    this.tvEmail = tvEmail;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvNeedInvoice = tvNeedInvoice;
    this.tvPayment = tvPayment;
    this.tvPhoneText = tvPhoneText;
    this.tvPrice = tvPrice;
    this.tvReceiverText = tvReceiverText;
    this.tvReportText = tvReportText;
    this.tvReportValue = tvReportValue;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTaxpayer = tvTaxpayer;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root that was passed to bind. On the inflate path this is the newly inflated
   * layout, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root is not attached.
   * The caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUpgradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build suitable layout params for the root, while
   * attachToRoot is always false.
   */
  @NonNull
  public static ActivityUpgradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_upgrade_order, parent, false);
    // The root is attached by hand only when asked. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root in both branches, whether or not it was added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts the root of a tree inflated from this layout. The root must be a ConstraintLayout;
   * otherwise the cast at the end throws ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityUpgradeOrderBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted id, so after a break it identifies the view that
    // was not found.
    int id;
    // The labeled block gives a single failure exit: any break jumps past the block to the error
    // code, while success returns from inside it.
    missingId: {
      // Lookups stop at the first absence. If both div1 and tv_tip were missing, only div1 would
      // be reported, since every later id is never tried.
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }
      // Each divider is wrapped as soon as it is found, before the next id is looked up; only
      // these five include views get a nested binding.
      CommonDivideBinding binding_div1 = CommonDivideBinding.bind(div1);
      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div2 = CommonDivideBinding.bind(div2);
      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div3 = CommonDivideBinding.bind(div3);
      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div4 = CommonDivideBinding.bind(div4);
      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }
      CommonDivideBinding binding_div5 = CommonDivideBinding.bind(div5);
      // From here on, the generic result of findChildViewById is assigned straight to the widget
      // type. A view of a different type under that id fails with ClassCastException rather than
      // the missing-view error.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }
      id = R.id.et_discount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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
      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }
      id = R.id.et_taxpayer;
      EditText etTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayer == null) {
        break missingId;
      }
      // A Group is looked up by id like any other view, so its id must appear in the layout even
      // though a Group draws nothing.
      id = R.id.group_person;
      Group groupPerson = ViewBindings.findChildViewById(rootView, id);
      if (groupPerson == null) {
        break missingId;
      }
      id = R.id.group_taxpayer;
      Group groupTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (groupTaxpayer == null) {
        break missingId;
      }
      id = R.id.iv_discount_code;
      ImageView ivDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCode == null) {
        break missingId;
      }
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }
      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }
      id = R.id.line_invoice_title;
      View lineInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceTitle == null) {
        break missingId;
      }
      id = R.id.line_taxpayer;
      View lineTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (lineTaxpayer == null) {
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
      id = R.id.rb_person_invoice;
      RadioButton rbPersonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonInvoice == null) {
        break missingId;
      }
      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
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
      id = R.id.space_invoice;
      Space spaceInvoice = ViewBindings.findChildViewById(rootView, id);
      if (spaceInvoice == null) {
        break missingId;
      }
      // The TextView lookups follow the same pattern. Their order here only decides which missing
      // id gets reported first; it has no other effect.
      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }
      id = R.id.tv_area_text;
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }
      id = R.id.tv_area_value;
      TextView tvAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaValue == null) {
        break missingId;
      }
      id = R.id.tv_cope_with;
      TextView tvCopeWith = ViewBindings.findChildViewById(rootView, id);
      if (tvCopeWith == null) {
        break missingId;
      }
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }
      id = R.id.tv_discount_confirm;
      TextView tvDiscountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountConfirm == null) {
        break missingId;
      }
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }
      id = R.id.tv_need_invoice;
      TextView tvNeedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedInvoice == null) {
        break missingId;
      }
      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }
      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_receiver_text;
      TextView tvReceiverText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverText == null) {
        break missingId;
      }
      id = R.id.tv_report_text;
      TextView tvReportText = ViewBindings.findChildViewById(rootView, id);
      if (tvReportText == null) {
        break missingId;
      }
      id = R.id.tv_report_value;
      TextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }
      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }
      id = R.id.tv_taxpayer;
      TextView tvTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayer == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument passed here is null.
      return new ActivityUpgradeOrderBinding((ConstraintLayout) rootView, binding_div1,
          binding_div2, binding_div3, binding_div4, binding_div5, etAddress, etDiscount, etEmail,
          etInvoiceTitle, etPhone, etReceiver, etTaxpayer, groupPerson, groupTaxpayer, ivDiscountCode,
          line1, line2, line3, line4, lineInvoiceTitle, lineTaxpayer, rbAlipay, rbCompanyInvoice,
          rbNotInvoice, rbPersonInvoice, rbWechat, rgInvoice, rgPayment, spaceInvoice, tvAddressText,
          tvAreaText, tvAreaValue, tvCopeWith, tvDiscount, tvDiscountConfirm, tvEmail, tvInvoiceTitle,
          tvNeedInvoice, tvPayment, tvPhoneText, tvPrice, tvReceiverText, tvReportText, tvReportValue,
          tvSubmitOrder, tvTaxpayer, tvTip);
    }
    // Converts the numeric id left in id into its resource name. For example, a missing et_email
    // yields a name ending in id/et_email, which is easier to trace than the raw integer. The
    // local variable can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, so a root from a mismatched layout fails at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
