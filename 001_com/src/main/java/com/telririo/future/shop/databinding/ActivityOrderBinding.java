/*
 * Gives typed, final references to the views of the activity_order layout, so callers use fields
 * instead of repeated id lookups. Instances come only from inflate or bind. inflate builds the
 * view tree from R.layout.activity_order and hands its root to bind. bind looks up each required
 * id in a fixed order and passes the results to the private constructor. If a lookup returns null,
 * bind stops at that id and throws with the id's resource name, so a returned binding never holds
 * a null view; getRoot hands back the top RelativeLayout.
 */
package com.telririo.future.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.future.shop.R;

/**
 * Implementing ViewBinding lets code that only knows the interface ask for the root view. The
 * fields are public final: screens read them directly but can never swap them for other views
 * after bind has run.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object given to bind, cast to
   * RelativeLayout. If the layout's top element is any other type, bind throws ClassCastException,
   * and only after every id lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from exactly one id lookup in bind; for example balanceBtnV comes
   * from R.id.balance_btn_v. Removing or renaming that id in the layout makes bind throw, so the
   * layout and these fields must change together.
   */
  @NonNull
  public final LinearLayout balanceBtnV;

  @NonNull
  public final TextView balanceH;

  @NonNull
  public final TextView balanceT;

  @NonNull
  public final LinearLayout balanceV;

  /**
   * Not a view but a nested CommonDivideBinding built from the view with id div_barcode. Children
   * of that included piece are reached through this nested object, not through fields of this
   * class.
   */
  @NonNull
  public final CommonDivideBinding divBarcode;

  /**
   * The et* fields hold the EditText views themselves, not their text. The binding stores no
   * input, so the current value has to be read with getText on the field at the moment it is
   * needed.
   */
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etBuyNum;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailAdd;

  @NonNull
  public final EditText etDiscountCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLeaveWord;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * The expansion* fields are separate lookups with no link between them in this code; any
   * grouping or nesting comes from the layout alone.
   */
  @NonNull
  public final TextView expansionActivity;

  @NonNull
  public final TextView expansionBei;

  @NonNull
  public final RelativeLayout expansionBtn;

  @NonNull
  public final LinearLayout expansionBtnV;

  @NonNull
  public final LinearLayout expansionHeadView;

  @NonNull
  public final TextView expansionT;

  @NonNull
  public final TextView expansionTime;

  @NonNull
  public final TextView expansionTips;

  @NonNull
  public final FrameLayout flInvoice;

  @NonNull
  public final ImageView ivDiscountCode;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final TextView noUseBtnT;

  @NonNull
  public final LinearLayout noUseBtnV;

  /**
   * Stored as the common library's SuperRecyclerView and nothing more: no adapter, layout manager
   * or data is set here, so a list stays empty until other code configures it.
   */
  @NonNull
  public final SuperRecyclerView rcvPlusBuy;

  @NonNull
  public final RelativeLayout rlDiscountCode;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlPlusBuy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView savAreaAdd;

  /**
   * Found by the id scroll_view beneath the root; it is a different object from rootView, which is
   * the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View shopLine;

  /**
   * Like rcvPlusBuy, this SuperRecyclerView gets no adapter or layout manager from the binding.
   */
  @NonNull
  public final SuperRecyclerView srcvPurchaseVersion;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalanceMoney;

  /**
   * Despite the tv prefix this is a LinearLayout, not a TextView; go by the declared type.
   * TextView methods such as setText are not available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvBalanceV;

  @NonNull
  public final TextView tvCompanyInvoice;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDetailAdd;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountConfirm;

  @NonNull
  public final TextView tvDiscountMoney;

  /**
   * Also a LinearLayout despite its tv prefix, so it acts as a container here rather than a text
   * view.
   */
  @NonNull
  public final LinearLayout tvDiscountText;

  @NonNull
  public final TextView tvEInvoice;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpansionMoney;

  /**
   * Another LinearLayout under a tv prefix; code that expects text on it must reach a child view
   * instead.
   */
  @NonNull
  public final LinearLayout tvExpansionV;

  @NonNull
  public final TextView tvLeaveWord;

  @NonNull
  public final TextView tvMinusSign;

  @NonNull
  public final TextView tvMorePurchase;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPersonInvoice;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPlusSign;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvPurchaseVersion;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnwantedInvoice;

  /**
   * The vLine fields are plain View objects. The unsuffixed vLine maps to R.id.v_line, and vLine1
   * to vLine7 map to v_line_1 to v_line_7. A changed suffix in the layout must change the matching
   * lookup in bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so bind is its only caller, and every argument has already been checked for null
   * there. Many parameters share a type (mostly TextView and View). Swapping two arguments of the
   * same type in the call from bind would still compile but quietly wire fields to the wrong
   * views.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout balanceBtnV,
      @NonNull TextView balanceH, @NonNull TextView balanceT, @NonNull LinearLayout balanceV,
      @NonNull CommonDivideBinding divBarcode, @NonNull EditText etBarcode,
      @NonNull EditText etBuyNum, @NonNull EditText etConsignee, @NonNull EditText etDetailAdd,
      @NonNull EditText etDiscountCode, @NonNull EditText etEmail, @NonNull EditText etLeaveWord,
      @NonNull EditText etPhoneNum, @NonNull TextView expansionActivity,
      @NonNull TextView expansionBei, @NonNull RelativeLayout expansionBtn,
      @NonNull LinearLayout expansionBtnV, @NonNull LinearLayout expansionHeadView,
      @NonNull TextView expansionT, @NonNull TextView expansionTime,
      @NonNull TextView expansionTips, @NonNull FrameLayout flInvoice,
      @NonNull ImageView ivDiscountCode, @NonNull ImageView ivProductImg,
      @NonNull LinearLayout llBarcode, @NonNull TextView noUseBtnT,
      @NonNull LinearLayout noUseBtnV, @NonNull SuperRecyclerView rcvPlusBuy,
      @NonNull RelativeLayout rlDiscountCode, @NonNull RelativeLayout rlInvoice,
      @NonNull RelativeLayout rlPlusBuy, @NonNull RelativeLayout rlVersion,
      @NonNull TextView savAreaAdd, @NonNull ScrollView scrollView, @NonNull View shopLine,
      @NonNull SuperRecyclerView srcvPurchaseVersion, @NonNull TextView tvAddress,
      @NonNull TextView tvBalanceMoney, @NonNull LinearLayout tvBalanceV,
      @NonNull TextView tvCompanyInvoice, @NonNull TextView tvConsignee,
      @NonNull TextView tvDetailAdd, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountConfirm, @NonNull TextView tvDiscountMoney,
      @NonNull LinearLayout tvDiscountText, @NonNull TextView tvEInvoice, @NonNull TextView tvEmail,
      @NonNull TextView tvExpansionMoney, @NonNull LinearLayout tvExpansionV,
      @NonNull TextView tvLeaveWord, @NonNull TextView tvMinusSign,
      @NonNull TextView tvMorePurchase, @NonNull TextView tvPayAlipay,
      @NonNull TextView tvPayWechat, @NonNull TextView tvPayable, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPersonInvoice, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPlusSign, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvPurchaseVersion,
      @NonNull TextView tvSubmitOrder, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnwantedInvoice, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull View vLine6, @NonNull View vLine7, @NonNull TextView walletBalance) {
    // Each field is assigned exactly once here. Because they are final, a binding always points at
    // the views of the tree it was built from.
    this.rootView = rootView;
    this.balanceBtnV = balanceBtnV;
    this.balanceH = balanceH;
    this.balanceT = balanceT;
    this.balanceV = balanceV;
    this.divBarcode = divBarcode;
    this.etBarcode = etBarcode;
    this.etBuyNum = etBuyNum;
    this.etConsignee = etConsignee;
    this.etDetailAdd = etDetailAdd;
    this.etDiscountCode = etDiscountCode;
    this.etEmail = etEmail;
    this.etLeaveWord = etLeaveWord;
    this.etPhoneNum = etPhoneNum;
    this.expansionActivity = expansionActivity;
    this.expansionBei = expansionBei;
    this.expansionBtn = expansionBtn;
    this.expansionBtnV = expansionBtnV;
    this.expansionHeadView = expansionHeadView;
    this.expansionT = expansionT;
    this.expansionTime = expansionTime;
    this.expansionTips = expansionTips;
    this.flInvoice = flInvoice;
    this.ivDiscountCode = ivDiscountCode;
    this.ivProductImg = ivProductImg;
    this.llBarcode = llBarcode;
    this.noUseBtnT = noUseBtnT;
    this.noUseBtnV = noUseBtnV;
    this.rcvPlusBuy = rcvPlusBuy;
    this.rlDiscountCode = rlDiscountCode;
    this.rlInvoice = rlInvoice;
    this.rlPlusBuy = rlPlusBuy;
    this.rlVersion = rlVersion;
    this.savAreaAdd = savAreaAdd;
    this.scrollView = scrollView;
    this.shopLine = shopLine;
    this.srcvPurchaseVersion = srcvPurchaseVersion;
    this.tvAddress = tvAddress;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceV = tvBalanceV;
    this.tvCompanyInvoice = tvCompanyInvoice;
    this.tvConsignee = tvConsignee;
    this.tvDetailAdd = tvDetailAdd;
    this.tvDiscount = tvDiscount;
    this.tvDiscountConfirm = tvDiscountConfirm;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountText = tvDiscountText;
    this.tvEInvoice = tvEInvoice;
    this.tvEmail = tvEmail;
    this.tvExpansionMoney = tvExpansionMoney;
    this.tvExpansionV = tvExpansionV;
    this.tvLeaveWord = tvLeaveWord;
    this.tvMinusSign = tvMinusSign;
    this.tvMorePurchase = tvMorePurchase;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayWechat = tvPayWechat;
    this.tvPayable = tvPayable;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPersonInvoice = tvPersonInvoice;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPlusSign = tvPlusSign;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvPurchaseVersion = tvPurchaseVersion;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnwantedInvoice = tvUnwantedInvoice;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.walletBalance = walletBalance;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * concrete layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Because no parent is given, LayoutInflater builds no
   * LayoutParams for the layout's root, and its layout_ attributes are ignored. Use this overload
   * when the caller attaches the root itself, such as an activity setting its content view.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it and a null parent throws NullPointerException. With attachToParent false,
   * parent may be null or non-null.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attaching is requested. With a parent, the
    // inflater still builds LayoutParams suited to that parent. Passing false also makes inflate
    // return the layout's own root rather than the parent, so bind receives the layout root it
    // expects.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // Attaches the inflated root as the parent's last child, and only after inflation has
      // finished.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception comes after the
    // root has already been added to parent, so the parent keeps that child.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as rootView is the root of activity_order.
   * Passing a child view or a different layout makes a lookup fail and throw.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block serves as an early exit. Every failed lookup breaks straight to the code
    // after the block, and the success path returns from inside it. The lines after the block
    // therefore run only when a view is missing.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. Lookups run in
      // this fixed order, and only the first missing id is reported. For example, if et_email and
      // tv_address are both absent, the loop breaks at et_email and tv_address is never checked.
      id = R.id.balance_btn_v;
      LinearLayout balanceBtnV = ViewBindings.findChildViewById(rootView, id);
      if (balanceBtnV == null) {
        break missingId;
      }

      id = R.id.balance_h;
      TextView balanceH = ViewBindings.findChildViewById(rootView, id);
      if (balanceH == null) {
        break missingId;
      }

      id = R.id.balance_t;
      TextView balanceT = ViewBindings.findChildViewById(rootView, id);
      if (balanceT == null) {
        break missingId;
      }

      id = R.id.balance_v;
      LinearLayout balanceV = ViewBindings.findChildViewById(rootView, id);
      if (balanceV == null) {
        break missingId;
      }

      // Found as a plain View, because it is wrapped in its own binding rather than kept as a
      // view.
      id = R.id.div_barcode;
      View divBarcode = ViewBindings.findChildViewById(rootView, id);
      if (divBarcode == null) {
        break missingId;
      }
      // Called only after the null check above, so CommonDivideBinding.bind never receives null.
      // The nested binding is built before the remaining lookups run.
      CommonDivideBinding binding_divBarcode = CommonDivideBinding.bind(divBarcode);

      id = R.id.et_barcode;
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_buy_num;
      EditText etBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (etBuyNum == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_detail_add;
      EditText etDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAdd == null) {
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

      id = R.id.et_leave_word;
      EditText etLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveWord == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.expansion_activity;
      TextView expansionActivity = ViewBindings.findChildViewById(rootView, id);
      if (expansionActivity == null) {
        break missingId;
      }

      id = R.id.expansion_bei;
      TextView expansionBei = ViewBindings.findChildViewById(rootView, id);
      if (expansionBei == null) {
        break missingId;
      }

      id = R.id.expansion_btn;
      RelativeLayout expansionBtn = ViewBindings.findChildViewById(rootView, id);
      if (expansionBtn == null) {
        break missingId;
      }

      id = R.id.expansion_btn_v;
      LinearLayout expansionBtnV = ViewBindings.findChildViewById(rootView, id);
      if (expansionBtnV == null) {
        break missingId;
      }

      id = R.id.expansion_head_view;
      LinearLayout expansionHeadView = ViewBindings.findChildViewById(rootView, id);
      if (expansionHeadView == null) {
        break missingId;
      }

      id = R.id.expansion_t;
      TextView expansionT = ViewBindings.findChildViewById(rootView, id);
      if (expansionT == null) {
        break missingId;
      }

      id = R.id.expansion_time;
      TextView expansionTime = ViewBindings.findChildViewById(rootView, id);
      if (expansionTime == null) {
        break missingId;
      }

      id = R.id.expansion_tips;
      TextView expansionTips = ViewBindings.findChildViewById(rootView, id);
      if (expansionTips == null) {
        break missingId;
      }

      id = R.id.fl_invoice;
      FrameLayout flInvoice = ViewBindings.findChildViewById(rootView, id);
      if (flInvoice == null) {
        break missingId;
      }

      id = R.id.iv_discount_code;
      ImageView ivDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCode == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      // The id keeps its mixed case, noUse_btn_t, while the field is noUseBtnT. Searching the
      // layout for this id needs the exact spelling.
      id = R.id.noUse_btn_t;
      TextView noUseBtnT = ViewBindings.findChildViewById(rootView, id);
      if (noUseBtnT == null) {
        break missingId;
      }

      id = R.id.noUse_btn_v;
      LinearLayout noUseBtnV = ViewBindings.findChildViewById(rootView, id);
      if (noUseBtnV == null) {
        break missingId;
      }

      id = R.id.rcv_plus_buy;
      SuperRecyclerView rcvPlusBuy = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlusBuy == null) {
        break missingId;
      }

      id = R.id.rl_discount_code;
      RelativeLayout rlDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountCode == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_plus_buy;
      RelativeLayout rlPlusBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlPlusBuy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.sav_area_add;
      TextView savAreaAdd = ViewBindings.findChildViewById(rootView, id);
      if (savAreaAdd == null) {
        break missingId;
      }

      // Looked up like every other child. The root itself is never searched for here; it is only
      // cast at the end.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_line;
      View shopLine = ViewBindings.findChildViewById(rootView, id);
      if (shopLine == null) {
        break missingId;
      }

      id = R.id.srcv_purchase_version;
      SuperRecyclerView srcvPurchaseVersion = ViewBindings.findChildViewById(rootView, id);
      if (srcvPurchaseVersion == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_v;
      LinearLayout tvBalanceV = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceV == null) {
        break missingId;
      }

      id = R.id.tv_company_invoice;
      TextView tvCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_detail_add;
      TextView tvDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAdd == null) {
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

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      LinearLayout tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_e_invoice;
      TextView tvEInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEInvoice == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_expansion_money;
      TextView tvExpansionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionMoney == null) {
        break missingId;
      }

      id = R.id.tv_expansion_v;
      LinearLayout tvExpansionV = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionV == null) {
        break missingId;
      }

      id = R.id.tv_leave_word;
      TextView tvLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveWord == null) {
        break missingId;
      }

      id = R.id.tv_minus_sign;
      TextView tvMinusSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSign == null) {
        break missingId;
      }

      id = R.id.tv_more_purchase;
      TextView tvMorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePurchase == null) {
        break missingId;
      }

      id = R.id.tv_pay_alipay;
      TextView tvPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAlipay == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_person_invoice;
      TextView tvPersonInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInvoice == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_plus_sign;
      TextView tvPlusSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSign == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_version;
      TextView tvPurchaseVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseVersion == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unwanted_invoice;
      TextView tvUnwantedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwantedInvoice == null) {
        break missingId;
      }

      // Start of the v_line series. Each lookup is checked separately, so a missing v_line_3 is
      // reported even when the other lines exist.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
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

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      // Last lookup in the sequence. Once it passes, every local handed to the constructor is
      // non-null.
      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only now, after all lookups. The arguments follow the
      // constructor's parameter order exactly, with the nested CommonDivideBinding in the
      // divBarcode position instead of the raw view.
      return new ActivityOrderBinding((RelativeLayout) rootView, balanceBtnV, balanceH, balanceT,
          balanceV, binding_divBarcode, etBarcode, etBuyNum, etConsignee, etDetailAdd,
          etDiscountCode, etEmail, etLeaveWord, etPhoneNum, expansionActivity, expansionBei,
          expansionBtn, expansionBtnV, expansionHeadView, expansionT, expansionTime, expansionTips,
          flInvoice, ivDiscountCode, ivProductImg, llBarcode, noUseBtnT, noUseBtnV, rcvPlusBuy,
          rlDiscountCode, rlInvoice, rlPlusBuy, rlVersion, savAreaAdd, scrollView, shopLine,
          srcvPurchaseVersion, tvAddress, tvBalanceMoney, tvBalanceV, tvCompanyInvoice, tvConsignee,
          tvDetailAdd, tvDiscount, tvDiscountConfirm, tvDiscountMoney, tvDiscountText, tvEInvoice,
          tvEmail, tvExpansionMoney, tvExpansionV, tvLeaveWord, tvMinusSign, tvMorePurchase,
          tvPayAlipay, tvPayWechat, tvPayable, tvPaymentMethod, tvPersonInvoice, tvPhoneNum,
          tvPlusSign, tvProductPrice, tvProductTitle, tvPurchaseVersion, tvSubmitOrder,
          tvTotalMoney, tvUnwantedInvoice, vLine, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6,
          vLine7, walletBalance);
    }
    // getResourceName turns the numeric id into the form package:type/entry. For example, a
    // missing et_email gives "<package>:id/et_email", which names the view a reader must look for
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an unchecked NullPointerException whose message ends with that
    // resource name, for example "Missing required view with ID: <package>:id/et_email". No
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
