/*
 * Binds the views of the activity_order_integral layout to typed, final fields, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already-inflated root to bind; both routes end in bind. Bind
 * looks up every child by resource ID, wraps the v_line_pay1 view in its own CommonDivideBinding,
 * and calls the private constructor only once every lookup has succeeded. If any lookup returns
 * null, bind throws a NullPointerException naming that resource, so an instance never holds a null
 * field.
 */
package com.telririo.user.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

/**
 * Instances are fixed holders: the class is final, the constructor is private and every field is
 * final, so the only way to get one is through inflate or bind, and nothing can be swapped after
 * construction.
 */
public final class ActivityOrderIntegralBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed only through getRoot; typed RelativeLayout because
     * bind casts the root it receives to that class before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is a view that bind found under the snake_case ID matching its name, for
     * example balance_btn_v for this one; every field is non-null once the object exists.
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
     * EditText fields are input views; this class only holds them, so listeners and reading or
     * writing their text are left to the caller.
     */
    @NonNull
    public final EditText etBuyNum;

    @NonNull
    public final EditText etConsignee;

    @NonNull
    public final EditText etDetailAdd;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final EditText etPhoneNum;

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

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, so toggling the group shows or hides those views together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final Group groupLine;

    @NonNull
    public final Group groupNote;

    /**
     * A ConstraintLayout Guideline, which draws nothing and serves only as an anchor for other
     * views' constraints.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final LinearLayout llPayment;

    @NonNull
    public final TextView noUseBtnT;

    @NonNull
    public final LinearLayout noUseBtnV;

    @NonNull
    public final RelativeLayout rlInvoice;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaAdd;

    @NonNull
    public final TextView tvBalanceMoney;

    /**
     * Typed LinearLayout, not TextView, despite the tv prefix; the type is that of the view bind
     * finds under tv_balance_v.
     */
    @NonNull
    public final LinearLayout tvBalanceV;

    @NonNull
    public final TextView tvCompanyInvoice;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvConsumptionIntegral;

    @NonNull
    public final TextView tvDiscountMoney;

    /**
     * Also a LinearLayout despite its tv prefix, so text calls on it do not compile; change the
     * field type only together with the view type in the layout and the lookup in bind.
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
     * Another LinearLayout carrying a tv prefix, found under tv_expansion_v.
     */
    @NonNull
    public final LinearLayout tvExpansionV;

    @NonNull
    public final TextView tvLimitedExchangePerPerson;

    @NonNull
    public final TextView tvMinusSign;

    @NonNull
    public final TextView tvMyIntegral;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPersonInvoice;

    @NonNull
    public final TextView tvPlusSign;

    @NonNull
    public final TextView tvProductIntegral;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvSubmitOrder;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvUnwantedInvoice;

    /**
     * Declared as plain View, so any view class under v_integral_bg satisfies the lookup and no
     * cast can fail for it.
     */
    @NonNull
    public final View vIntegralBg;

    @NonNull
    public final View vLine01;

    @NonNull
    public final View vLine02;

    @NonNull
    public final View vLine03;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine16;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLine4;

    @NonNull
    public final View vLine5;

    @NonNull
    public final View vLineNote;

    /**
     * Holds a nested binding rather than a View: bind wraps the view found under v_line_pay1 with
     * CommonDivideBinding.bind, so that view's own children are reached through this object.
     */
    @NonNull
    public final CommonDivideBinding vLinePay1;

    @NonNull
    public final TextView walletBalance;

    /**
     * Assigns each argument to the field of the same name without null checks; the non-null
     * guarantee rests on bind having rejected every null before calling. The parameter order must
     * match the argument order in bind exactly, so adding a view means adding a field, a parameter
     * and a lookup in matching positions.
     */
    private ActivityOrderIntegralBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout balanceBtnV, @NonNull TextView balanceH, @NonNull TextView balanceT,
            @NonNull LinearLayout balanceV, @NonNull EditText etBuyNum, @NonNull EditText etConsignee,
            @NonNull EditText etDetailAdd, @NonNull EditText etEmail, @NonNull EditText etNote,
            @NonNull EditText etPhoneNum, @NonNull TextView expansionActivity,
            @NonNull TextView expansionBei, @NonNull RelativeLayout expansionBtn,
            @NonNull LinearLayout expansionBtnV, @NonNull LinearLayout expansionHeadView,
            @NonNull TextView expansionT, @NonNull TextView expansionTime, @NonNull TextView expansionTips,
            @NonNull FrameLayout flInvoice, @NonNull Group group, @NonNull Group groupLine,
            @NonNull Group groupNote, @NonNull Guideline guideline, @NonNull ImageView ivProductImg,
            @NonNull LinearLayout llPayment, @NonNull TextView noUseBtnT,
            @NonNull LinearLayout noUseBtnV, @NonNull RelativeLayout rlInvoice,
            @NonNull ScrollView scrollView, @NonNull TextView tvAdd, @NonNull TextView tvArea,
            @NonNull TextView tvAreaAdd, @NonNull TextView tvBalanceMoney,
            @NonNull LinearLayout tvBalanceV, @NonNull TextView tvCompanyInvoice,
            @NonNull TextView tvConsignee, @NonNull TextView tvConsumptionIntegral,
            @NonNull TextView tvDiscountMoney, @NonNull LinearLayout tvDiscountText,
            @NonNull TextView tvEInvoice, @NonNull TextView tvEmail, @NonNull TextView tvExpansionMoney,
            @NonNull LinearLayout tvExpansionV, @NonNull TextView tvLimitedExchangePerPerson,
            @NonNull TextView tvMinusSign, @NonNull TextView tvMyIntegral, @NonNull TextView tvNote,
            @NonNull TextView tvNumber, @NonNull TextView tvPayAlipay, @NonNull TextView tvPayWechat,
            @NonNull TextView tvPaymentMethod, @NonNull TextView tvPersonInvoice,
            @NonNull TextView tvPlusSign, @NonNull TextView tvProductIntegral,
            @NonNull TextView tvProductTitle, @NonNull TextView tvSubmitOrder,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvUnwantedInvoice,
            @NonNull View vIntegralBg, @NonNull View vLine01, @NonNull View vLine02,
            @NonNull View vLine03, @NonNull View vLine1, @NonNull View vLine16,
            @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
            @NonNull View vLineNote, @NonNull CommonDivideBinding vLinePay1,
            @NonNull TextView walletBalance) {
        // Each field is set exactly once here; since all are final, none can be reassigned later.
        this.rootView = rootView;
        this.balanceBtnV = balanceBtnV;
        this.balanceH = balanceH;
        this.balanceT = balanceT;
        this.balanceV = balanceV;
        this.etBuyNum = etBuyNum;
        this.etConsignee = etConsignee;
        this.etDetailAdd = etDetailAdd;
        this.etEmail = etEmail;
        this.etNote = etNote;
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
        this.group = group;
        this.groupLine = groupLine;
        this.groupNote = groupNote;
        this.guideline = guideline;
        this.ivProductImg = ivProductImg;
        this.llPayment = llPayment;
        this.noUseBtnT = noUseBtnT;
        this.noUseBtnV = noUseBtnV;
        this.rlInvoice = rlInvoice;
        this.scrollView = scrollView;
        this.tvAdd = tvAdd;
        this.tvArea = tvArea;
        this.tvAreaAdd = tvAreaAdd;
        this.tvBalanceMoney = tvBalanceMoney;
        this.tvBalanceV = tvBalanceV;
        this.tvCompanyInvoice = tvCompanyInvoice;
        this.tvConsignee = tvConsignee;
        this.tvConsumptionIntegral = tvConsumptionIntegral;
        this.tvDiscountMoney = tvDiscountMoney;
        this.tvDiscountText = tvDiscountText;
        this.tvEInvoice = tvEInvoice;
        this.tvEmail = tvEmail;
        this.tvExpansionMoney = tvExpansionMoney;
        this.tvExpansionV = tvExpansionV;
        this.tvLimitedExchangePerPerson = tvLimitedExchangePerPerson;
        this.tvMinusSign = tvMinusSign;
        this.tvMyIntegral = tvMyIntegral;
        this.tvNote = tvNote;
        this.tvNumber = tvNumber;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayWechat = tvPayWechat;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPersonInvoice = tvPersonInvoice;
        this.tvPlusSign = tvPlusSign;
        this.tvProductIntegral = tvProductIntegral;
        this.tvProductTitle = tvProductTitle;
        this.tvSubmitOrder = tvSubmitOrder;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnwantedInvoice = tvUnwantedInvoice;
        this.vIntegralBg = vIntegralBg;
        this.vLine01 = vLine01;
        this.vLine02 = vLine02;
        this.vLine03 = vLine03;
        this.vLine1 = vLine1;
        this.vLine16 = vLine16;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLineNote = vLineNote;
        // Receives the CommonDivideBinding built in bind, not the raw View looked up under
        // v_line_pay1.
        this.vLinePay1 = vLinePay1;
        this.walletBalance = walletBalance;
    }

    /**
     * Returns the root stored at construction; the RelativeLayout return type narrows the View
     * type declared by ViewBinding, so callers can use it as a RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent LayoutInflater cannot build
     * layout params for the root, so the root's layout_ attributes take effect only once the
     * caller adds it to a parent.
     */
    @NonNull
    public static ActivityOrderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used to build the root's layout params; whether the root is added
     * to it is decided by attachToParent, not by the inflater.
     */
    @NonNull
    public static ActivityOrderIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; bind needs that root, and attaching happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_order_integral, parent, false);
        // attachToParent should be true only when a parent is passed, because addView is called on
        // it directly; with attachToParent false, the parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the lookup rules and the missing-view failure are the
        // same whether the caller inflated the layout or this method did.
        return bind(root);
    }

    /**
     * Binds an existing root, which must be a RelativeLayout holding every required ID below it.
     * Each successful lookup is kept in a local until the constructor call; any null result jumps
     * straight to the error exit after the block.
     */
    @NonNull
    public static ActivityOrderIntegralBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: break missingId leaves it at once with id still holding the resource just
        // tried, which the code after the block turns into the error message. Only the first
        // missing ID in lookup order is reported; if tv_email and tv_note were both absent, only
        // tv_email would be named.
        missingId: {
            id = R.id.balance_btn_v;
            // ViewBindings.findChildViewById searches the root's children and their subtrees but
            // not the root itself. The result is cast to the declared type, so a view of another
            // class under this ID raises ClassCastException instead of being reported as missing.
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

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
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

            // Group and Guideline helpers are looked up like ordinary views; they must carry these
            // IDs in the layout, or bind stops here as for any other missing view.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_line;
            Group groupLine = ViewBindings.findChildViewById(rootView, id);
            if (groupLine == null) {
                break missingId;
            }

            id = R.id.group_note;
            Group groupNote = ViewBindings.findChildViewById(rootView, id);
            if (groupNote == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_product_img;
            ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.ll_payment;
            LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            // The ID keeps its mixed-case spelling, noUse_btn_t, while the field is noUseBtnT;
            // renaming either side means updating this lookup.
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

            id = R.id.rl_invoice;
            RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rlInvoice == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_area_add;
            TextView tvAreaAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaAdd == null) {
                break missingId;
            }

            id = R.id.tv_balance_money;
            TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceMoney == null) {
                break missingId;
            }

            // Declared LinearLayout to match the field type; if the layout put a TextView under
            // tv_balance_v, this line would throw ClassCastException rather than report a missing
            // ID.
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

            id = R.id.tv_consumption_integral;
            TextView tvConsumptionIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumptionIntegral == null) {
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

            id = R.id.tv_limited_exchange_per_person;
            TextView tvLimitedExchangePerPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedExchangePerPerson == null) {
                break missingId;
            }

            id = R.id.tv_minus_sign;
            TextView tvMinusSign = ViewBindings.findChildViewById(rootView, id);
            if (tvMinusSign == null) {
                break missingId;
            }

            id = R.id.tv_my_integral;
            TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvMyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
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

            id = R.id.tv_plus_sign;
            TextView tvPlusSign = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusSign == null) {
                break missingId;
            }

            id = R.id.tv_product_integral;
            TextView tvProductIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvProductIntegral == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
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

            // Looked up as plain View, so only absence of the ID can fail this step, not the
            // view's class.
            id = R.id.v_integral_bg;
            View vIntegralBg = ViewBindings.findChildViewById(rootView, id);
            if (vIntegralBg == null) {
                break missingId;
            }

            id = R.id.v_line_01;
            View vLine01 = ViewBindings.findChildViewById(rootView, id);
            if (vLine01 == null) {
                break missingId;
            }

            id = R.id.v_line_02;
            View vLine02 = ViewBindings.findChildViewById(rootView, id);
            if (vLine02 == null) {
                break missingId;
            }

            id = R.id.v_line_03;
            View vLine03 = ViewBindings.findChildViewById(rootView, id);
            if (vLine03 == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_16;
            View vLine16 = ViewBindings.findChildViewById(rootView, id);
            if (vLine16 == null) {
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

            id = R.id.v_line_note;
            View vLineNote = ViewBindings.findChildViewById(rootView, id);
            if (vLineNote == null) {
                break missingId;
            }

            // Looked up as a plain View and null-checked first, so a missing v_line_pay1 is
            // reported through the same exit as every other view before any nested binding is
            // attempted.
            id = R.id.v_line_pay1;
            View vLinePay1 = ViewBindings.findChildViewById(rootView, id);
            if (vLinePay1 == null) {
                break missingId;
            }
            // Wraps the found view so that its children are bound by CommonDivideBinding. An
            // exception thrown inside that call propagates directly and never reaches the
            // missingId exit of this method.
            CommonDivideBinding bindingVLinePay1 = CommonDivideBinding.bind(vLinePay1);

            // Checked only after the nested binding has been built, so any failure inside the
            // nested bind surfaces before wallet_balance is looked up.
            id = R.id.wallet_balance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is cast to RelativeLayout
            // only here, after all lookups, so a root of another class throws ClassCastException
            // once its children are found. Arguments must follow the constructor's parameter
            // order; many share the TextView type, so a swapped pair would still build and
            // silently bind the wrong views.
            return new ActivityOrderIntegralBinding((RelativeLayout) rootView, balanceBtnV,
                    balanceH, balanceT, balanceV, etBuyNum, etConsignee, etDetailAdd, etEmail,
                    etNote, etPhoneNum, expansionActivity, expansionBei, expansionBtn,
                    expansionBtnV, expansionHeadView, expansionT, expansionTime, expansionTips,
                    flInvoice, group, groupLine, groupNote, guideline, ivProductImg, llPayment,
                    noUseBtnT, noUseBtnV, rlInvoice, scrollView, tvAdd, tvArea, tvAreaAdd,
                    tvBalanceMoney, tvBalanceV, tvCompanyInvoice, tvConsignee, tvConsumptionIntegral,
                    tvDiscountMoney, tvDiscountText, tvEInvoice, tvEmail, tvExpansionMoney,
                    tvExpansionV, tvLimitedExchangePerPerson, tvMinusSign, tvMyIntegral, tvNote,
                    tvNumber, tvPayAlipay, tvPayWechat, tvPaymentMethod, tvPersonInvoice,
                    tvPlusSign, tvProductIntegral, tvProductTitle, tvSubmitOrder, tvTotalMoney,
                    tvUnwantedInvoice, vIntegralBg, vLine01, vLine02, vLine03, vLine1, vLine16,
                    vLine2, vLine3, vLine4, vLine5, vLineNote, bindingVLinePay1, walletBalance);
        }
        // Reached only through a break, with id holding the resource whose lookup returned null;
        // getResourceName gives its full name in package:type/entry form, ending for example in
        // tv_email.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown, not returned, so an error in the layout surfaces as soon as bind
        // runs, before the caller can use any partly bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
