/*
 * A bottom-anchored checkout dialog collects a phone number, optional invoice details, an optional
 * promo code and a payment channel, then hands an UpgradeOrderParams to the listener. Promo codes
 * go out through the listener's applyPromoCode, and the caller passes the server reply back to
 * handlePromoCode, which either shows the discounted price in the title and reveals the discount
 * icon, or clears the code. The icon's visibility is the shared flag for "code accepted": any edit
 * of the code hides it, and submission only sends a promo code while it is visible. setTotalAmount
 * dereferences mTitleTv, so it needs initView to have run first.
 */
package com.telririo.future.shop.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseDialog;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.DiscountBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.future.shop.bean.UpgradeOrderParams;

/**
 * The string fields mInvoiceType and mPaymentType mirror the radio groups and are read only on
 * submission. totalAmount is the undiscounted price used whenever the title is reset.
 */
public class PayUnlockDialog extends BaseDialog {
    private RadioGroup mUseDiscountRg;
    private RadioGroup mInvoiceRg;
    private Group mInvoiceGroup;
    private Group mInvoiceCompanyGroup;
    private EditText mInvoiceTaxpayerEt;
    private EditText mInvoiceTitleEt;
    private EditText mInvoiceEmailEt;
    private EditText mPhoneEt;
    private RadioGroup mPaymentRg;
    private TextView mPaymentTv;
    private String mInvoiceType;
    private String mPaymentType;
    private EditText mDiscountEt;
    private View mDiscountCodeIv;
    private TextView mConfirmDiscountTv;
    private TextView mTitleTv;
    private PayUnlockListener listener;
    private Group mDiscountGroup;
    private String totalAmount;

    public PayUnlockDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    /**
     * The context is cast to Activity, so any other context type throws ClassCastException here.
     * The height is 647dp, capped at the screen height minus the status bar: if 647dp converts to
     * 1941px on a 2000px screen with a 75px status bar, the area is 1925px and the dialog gets
     * 1925px.
     */
    public PayUnlockDialog(Context context, int themeResId) {
        super(context, themeResId);
        Point defaultDisplay = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(defaultDisplay);
        int computedHeight = DensityUtil.dip2px(getContext(), 647.0F);
        int areaHeight = defaultDisplay.y - DensityUtil.getStatusBarHeight(getContext());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(defaultDisplay.x, computedHeight > areaHeight ? areaHeight : computedHeight);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initView() {
        setContentView(com.telririo.future.shop.R.layout.dialog_pay_unlock);
        findViewById(com.telririo.future.shop.R.id.iv_close).setOnClickListener(v -> dismiss());
        mTitleTv = findViewById(com.telririo.future.shop.R.id.tv_title);
        mPhoneEt = findViewById(com.telririo.future.shop.R.id.et_phone);
        mInvoiceRg = findViewById(com.telririo.future.shop.R.id.rg_invoice);
        mInvoiceTitleEt = findViewById(com.telririo.future.shop.R.id.et_invoice_title);
        mInvoiceTaxpayerEt = findViewById(com.telririo.future.shop.R.id.et_invoice_taxpayer);
        mInvoiceEmailEt = findViewById(com.telririo.future.shop.R.id.et_email);
        mInvoiceGroup = findViewById(com.telririo.future.shop.R.id.group_invoice);
        mInvoiceCompanyGroup = findViewById(com.telririo.future.shop.R.id.group_company_invoice);

        mPaymentRg = findViewById(com.telririo.future.shop.R.id.rg_payment);
        mPaymentTv = findViewById(com.telririo.future.shop.R.id.tv_payment);

        mUseDiscountRg = findViewById(com.telririo.future.shop.R.id.rg_discount);
        mDiscountEt = findViewById(com.telririo.future.shop.R.id.et_discount_code);
        mConfirmDiscountTv = findViewById(com.telririo.future.shop.R.id.tv_discount_confirm);
        mDiscountGroup = findViewById(com.telririo.future.shop.R.id.group_discount);
        mDiscountCodeIv = findViewById(com.telririo.future.shop.R.id.iv_discount_code);
        // The confirm button starts selected, matching the empty code field, so the text watcher's
        // isSelected test can detect the first typed character.
        mConfirmDiscountTv.setSelected(true);
        initData();
        initListener();
    }

    /**
     * These defaults are what submission uses until the user changes a radio button.
     */
    private void initData() {
        mInvoiceType = "no";
        mPaymentType = "wx_app";
    }

    private void initListener() {
        mInvoiceTitleEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});
        // Any id other than the two invoice buttons, including -1 when the group is cleared,
        // counts as no invoice and hides both field groups.
        mInvoiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.telririo.future.shop.R.id.rb_person_invoice) {
                    mInvoiceType = "person";
                    mInvoiceGroup.setVisibility(View.VISIBLE);
                    mInvoiceCompanyGroup.setVisibility(View.GONE);
                } else if (i == com.telririo.future.shop.R.id.rb_company_invoice) {
                    mInvoiceType = "company";
                    mInvoiceGroup.setVisibility(View.VISIBLE);
                    mInvoiceCompanyGroup.setVisibility(View.VISIBLE);
                } else {
                    mInvoiceType = "no";
                    mInvoiceGroup.setVisibility(View.GONE);
                    mInvoiceCompanyGroup.setVisibility(View.GONE);
                }
            }
        });

        mUseDiscountRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching to not using a discount also withdraws any accepted code, so its price
                // no longer shows and submission will not send it.
                if (i == com.telririo.future.shop.R.id.rb_use) {
                    mDiscountGroup.setVisibility(View.VISIBLE);
                    mConfirmDiscountTv.setSelected(true);
                } else {
                    mDiscountGroup.setVisibility(View.GONE);
                    discountCodeInvalid();
                }
            }
        });

        mDiscountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing an accepted code withdraws it and puts the full price back in the title,
                // so the user must confirm the new text again.
                if (mDiscountCodeIv.getVisibility() == View.VISIBLE) {
                    mDiscountCodeIv.setVisibility(View.GONE);
                    mTitleTv.setText(mContext.getString(com.telririo.future.shop.R.string.pay_unlock_title, totalAmount));
                }
                // Example: typing "A" into the empty field flips the button from selected to
                // unselected and clickable once; later keystrokes skip the call because it is
                // already unselected. Clearing the field, including through discountCodeInvalid's
                // setText(""), makes it selected and unclickable again.
                if (s.length() == 0) {
                    setDiscountCodeConfirmState(true);
                } else if (mConfirmDiscountTv.isSelected()) {
                    setDiscountCodeConfirmState(false);
                }
            }
        });

        mConfirmDiscountTv.setOnClickListener(view -> {
            handleDiscountCode();
        });

        // Any id other than the WeChat button, including -1, selects Alipay.
        mPaymentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.telririo.future.shop.R.id.rb_wechat) {
                    mPaymentType = "wx_app";
                } else {
                    mPaymentType = "alipay_app";
                }
            }
        });

        // Checks run in a fixed order and the first failure shows a toast and stops: repeated tap,
        // empty phone (no format check), a non-empty email that fails the pattern, a missing
        // invoice title when an invoice is wanted, then the chosen payment app not being
        // installed.
        mPaymentTv.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String phone = mPhoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showWarnToast(mContext.getString(R.string.input_right_mobile));
                mPhoneEt.requestFocus();
                return;
            }

            String email = mInvoiceEmailEt.getText().toString().trim();
            if (!TextUtils.isEmpty(email) && !RegexUtil.isEmail(email)) {
                ToastUtils.showWarnToast(mContext.getString(R.string.input_right_email));
                mInvoiceEmailEt.requestFocus();
                return;
            }

            String invoiceTitle = mInvoiceTitleEt.getText().toString().trim();
            // Both invoice kinds stop here when the title is blank; the company branch returns
            // itself and the person branch reaches the shared return below.
            if (!TextUtils.equals(mInvoiceType, "no") && TextUtils.isEmpty(invoiceTitle)) {
                if (TextUtils.equals(mInvoiceType, "person")) {
                    ToastUtils.showWarnToast(mContext.getString(R.string.invoice_person_name_tip));
                    mInvoiceTitleEt.requestFocus();
                }
                if (TextUtils.equals(mInvoiceType, "company")) {
                    ToastUtils.showWarnToast(mContext.getString(R.string.invoice_company_tip));
                    mInvoiceTitleEt.requestFocus();
                    return;
                }
                return;
            } else {
                // Installation is checked only for the channel currently chosen; the WeChat check
                // goes through the SDK's own isWXAppInstalled.
                if (TextUtils.equals(mPaymentType, "wx_app")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID");
                    boolean installed = api.isWXAppInstalled();
                    if (!installed) {
                        ToastUtils.showWarnToast(mContext.getString(R.string.wechat_uninstall));
                        return;
                    }
                } else if (TextUtils.equals(mPaymentType, "alipay_app")) {
                    if (!AppUtil.checkAliPayInstalled(BaseApplication.getInstance())) {
                        ToastUtils.showWarnToast(getContext().getString(R.string.alipay_uninstall));
                        return;
                    }
                }
                // The invoice fields depend on the type: "no" sends empty title and tax number,
                // "person" sends the title with an empty tax number, "company" sends the title and
                // the taxpayer field as typed, even if empty.
                UpgradeOrderParams params = new UpgradeOrderParams();
                params.setPaymentMethod(mPaymentType);
                params.setMobileNumber(phone);
                params.setEmail(email);
                params.setInvoiceRadio(mInvoiceType);
                if (TextUtils.equals(mInvoiceType, "no")) {
                    params.setInvoice("");
                    params.setInvoiceTaxNumber("");
                } else {
                    if (TextUtils.equals(mInvoiceType, "person")) {
                        params.setInvoice(invoiceTitle);
                        params.setInvoiceTaxNumber("");
                    } else {
                        params.setInvoice(invoiceTitle);
                        params.setInvoiceTaxNumber(mInvoiceTaxpayerEt.getText().toString().trim());
                    }
                }
                // The code is only sent while the icon marks it accepted; otherwise setPromoCode
                // is never called on the params.
                if (mDiscountCodeIv.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mDiscountEt.getText())) {
                    params.setPromoCode(mDiscountEt.getText().toString().trim());
                }
                // Without a listener, a fully validated tap does nothing.
                if (listener != null) {
                    listener.createUpgradeOrder(params);
                }
            }
        });
    }

    /**
     * Sends the raw, untrimmed field text for checking; only a truly empty field is refused, so
     * whitespace alone is sent.
     */
    private void handleDiscountCode() {
        String discountCode = mDiscountEt.getText().toString();
        if (TextUtils.isEmpty(discountCode)) {
            ToastUtils.showWarnToast(mContext.getString(R.string.discount_code_no_empty));
            return;
        }
        if (listener != null) {
            listener.applyPromoCode(discountCode);
        }
    }

    /**
     * Selected means disabled: true makes the button selected and not clickable, false the
     * reverse.
     */
    private void setDiscountCodeConfirmState(boolean state) {
        mConfirmDiscountTv.setSelected(state);
        mConfirmDiscountTv.setClickable(!state);
    }

    public PayUnlockDialog setListener(PayUnlockListener listener) {
        this.listener = listener;
        return this;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        mTitleTv.setText(mContext.getString(com.telririo.future.shop.R.string.pay_unlock_title, totalAmount));
    }

    /**
     * setText fires the text watcher first, which hides any accepted-code icon and updates the
     * confirm button, and then the code is sent for checking just as if the user had confirmed it.
     */
    public void setPromoCode(String code) {
        mDiscountEt.setText(code);
        if (listener != null) {
            listener.applyPromoCode(code);
        }
    }

    /**
     * An errno of -1 shows the server's message and resets everything. Otherwise the code counts
     * as accepted only when rsm exists and lastPrice is above zero; the title then shows lastPrice
     * formatted by MathUitl and the icon appears. A lastPrice of 0 is treated as an invalid code.
     */
    public void handlePromoCode(DiscountBean data) {
        if (data.errno == -1) {
            ToastUtils.showWarnToast(data.err);
            mTitleTv.setText(mContext.getString(com.telririo.future.shop.R.string.pay_unlock_title, totalAmount));
            discountCodeInvalid();
            return;
        }
        if (data.getRsm() != null) {
            if (data.getRsm() != null) {
                if (data.getRsm().getLastPrice() > 0) {
                    mTitleTv.setText(mContext.getString(com.telririo.future.shop.R.string.pay_unlock_title, MathUitl.transformNum(data.getRsm().getLastPrice())));
                    mDiscountCodeIv.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showWarnToast(mContext.getString(R.string.discount_code_invalid));
                    discountCodeInvalid();
                }
            } else {
                ToastUtils.showWarnToast(mContext.getString(R.string.discount_code_invalid));
                discountCodeInvalid();
            }
        } else {
            ToastUtils.showWarnToast(mContext.getString(R.string.discount_code_invalid));
            discountCodeInvalid();
        }
    }

    /**
     * Resets to the undiscounted state. Clearing the text triggers the watcher, which already
     * hides the icon and restores the confirm button, so the later visibility check usually finds
     * the icon gone.
     */
    private void discountCodeInvalid() {
        mTitleTv.setText(mContext.getString(com.telririo.future.shop.R.string.pay_unlock_title, totalAmount));
        mDiscountEt.setText("");
        if (mDiscountCodeIv.getVisibility() == View.VISIBLE) {
            mDiscountCodeIv.setVisibility(View.GONE);
        }
    }

    /**
     * createUpgradeOrder receives only params that passed every check in the payment tap handler;
     * replies to applyPromoCode only reach the dialog when the caller passes them to
     * handlePromoCode.
     */
    public interface PayUnlockListener {
        void createUpgradeOrder(UpgradeOrderParams params);

        void applyPromoCode(String code);
    }
}
