/*
 * Drives a checkout screen for a single product. It gathers quantity, product version, consignee,
 * contact and address details, a discount code, an invoice choice, an add-on package and a balance
 * option, and turns them into cart-pricing requests and finally an order. Every change that
 * affects the price goes through getCartInfo, which rewrites the shared mCartParams and hands it
 * to the presenter. The presenter's answers come back through updateData: cart results go to
 * updateView and handleAmount, payment results go to the Ping++ flow, and order-check results open
 * the success screen. EventBus messages from the version list, invoice fragments and add-on list
 * feed selections back in, and a Handler-driven runnable counts down the balance promotion.
 */
package com.telririo.future.shop.mvp.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.CreateOrderParams;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.bean.SfAreaBean;
import com.telririo.commonlibrary.event.InvoiceEvent;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.mvp.order.CompanyInvoiceFragment;
import com.telririo.commonlibrary.mvp.order.NoneedInvoiceFragment;
import com.telririo.commonlibrary.mvp.order.OderBaseActivity;
import com.telririo.commonlibrary.mvp.order.PersonInvoiceFragment;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.future.shop.R;
import com.telririo.future.shop.ShopCartApplication;
import com.telririo.future.shop.adapter.SelectGoodTypeAdapter;
import com.telririo.future.shop.adapter.SelectPlusButTypeAdapter;
import com.telririo.future.shop.bean.CartInfoBean;
import com.telririo.future.shop.bean.GetCartParams;
import com.telririo.future.shop.dagger.info.DaggerOrderInfoComponent;
import com.telririo.future.shop.dagger.info.OrderInfoModule;
import com.telririo.future.shop.event.GoodsTypeEvent;
import com.telririo.future.shop.event.PlusBuyEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 填写订单界面
 *
 */
public class OrderActivity extends OderBaseActivity<BaseBean, OrderPresenter> implements View.OnClickListener {
    /**
     * Both values are epoch seconds. end_time comes from the balance config, and create_time
     * starts at the current time and is advanced by one on each countdown tick, so their
     * difference is the remaining time shown.
     */
    long end_time = 0l;
    long create_time = 0l;
    /**
     * Chooses how balance is applied to the payable amount in handleAmount: 0 uses no balance, 1
     * uses the plain balance total (no_expand_total), and 2 uses the expanded total
     * (expand_total). It is sent with the order only when balance info is complete.
     */
    int discount_type = 0;

    private ScrollView mScrollView;
    private ImageView mProductImg;
    private TextView mProductTitleTv;
    private TextView mProductPriceTv;
    private TextView mPurchaseVersionTv;
    private SuperRecyclerView mPurchaseVersionSrcv;
    private View mLineV;
    private EditText mBuyNumEt;
    private EditText mConsigneeEt;
    private EditText mEmailEt;
    private EditText mPhoneNumEt;
    private TextView mSelectAddTv;
    private EditText mDetailAddEt;
    private EditText mDiscountCodeEt;
    private TextView mUnwantedInvoiceTv;
    private TextView mPersonInvoiceTv;
    private TextView mCompanyInvoiceTv;
    private EditText mLeaveWordEt;
    private TextView mPayAlipayTv;
    private TextView mPayWechatTv;
    private TextView mTotalMoneyTv;
    private TextView mDiscountMoneyTv;
    private LinearLayout mDiscountTextTv;
    private RelativeLayout mPlusBuyTypeRL;
    private RelativeLayout mDiscountCodeRl;
    private ImageView mDiscountCodeIv;
    private TextView mDiscountCodeConfirmTv;
    private TextView mPayableTv;
    /**
     * Holds the last cart request. getCartInfo creates it lazily and reuses it, which is what lets
     * an id of -1 keep the item currently selected.
     */
    private GetCartParams mCartParams;
    private InputMethodManager mInputMethodManager;

    private EditText etBarcode;
    private View divBarcode;
    private LinearLayout llBarcode;
    private View rlVersion;
    private View rlInvoice;
    /**
     * Set by updateView from the product's input-barcode flag. When true, submitOrder refuses an
     * empty barcode and sends the barcode as a one-element list.
     */
    private boolean isInputBarcode;
    private TextView mPlusNumTv, mMinusNumTv;
    private TextView balance_t, noUse_btn_t;
    private TextView expansion_t;

    @Inject
    protected SelectGoodTypeAdapter mAdapter; // 商品版本信息适配器

    @Inject
    protected SelectPlusButTypeAdapter mPlusBuyTypeAdapter; // 加倍套餐信息适配器

    /**
     * True after a non-zero add-on package was picked. While it is true, handlePlusBuyItem keeps
     * the current add-on list instead of rebuilding it and hides the discount-code row.
     */
    private boolean mRefreshPlusBuyStatus;
    private SuperRecyclerView mPlusBuyTypeRcv;
    /**
     * The three invoice fields are filled by InvoiceEvent and all cleared by
     * setInvoiceTveSelectedState whenever the invoice type changes.
     */
    private String mInvoicePersonName;
    private String mInvoiceTaxNumber;
    private String mCompanyInvoice; // 公司名称
    /**
     * Latest cart response. handleAmount reads the server total from it, so handleAmount needs at
     * least one cart response to have arrived first.
     */
    private CartInfoBean mCartInfoBean;
    /**
     * productId and buyCount are captured in submitOrder and reused for the analytics event when
     * payment succeeds.
     */
    private long productId;
    private int buyCount;
    /**
     * Kept so the success branch of onActivityResult can ask for the order by this payment's id.
     */
    private OrderPaymentBean paymentBean;
    /**
     * Null when no promo code came with the launch. initPromoCode sets it to true, and the first
     * updateView applies the code once and sets it back to false.
     */
    private Boolean mEventPromoCode;
    /**
     * Item id before a version switch, or -1 when no switch is pending. showError writes it back
     * into mCartParams if the switch request fails, and a successful cart response resets it to
     * -1.
     */
    private long mPreGoodsId = -1l; // 以前的商品版本Id
    /**
     * 0 means no add-on package; 0 is also the product id of the synthetic "unwanted" row that
     * handlePlusBuyItem prepends.
     */
    private long mPlusBuyId; // 加倍套餐id
    List<SfAreaBean> provinces;
    /**
     * Filled by the area picker. mDistName becomes "" when the picker returns no third level, and
     * submitOrder checks only mProvinceName for emptiness.
     */
    private String mProvinceName; // 省
    private String mCityName; // 市
    private String mDistName; // 县
    private TextView expansion_bei;
    private TextView expansion_activity;
    private TextView expansion_time;
    private RelativeLayout expansion_btn;
    private LinearLayout expansion_btn_v, balance_btn_v, noUse_btn_v;
    /**
     * Balance block of the last cart response. handleAmount reads its data object when
     * discount_type is 1 or 2, and submitOrder sends balance fields only when config and data are
     * both present.
     */
    CartInfoBean.BalanceInfo balance_info;
    private LinearLayout expansion_head_view;
    private LinearLayout tv_expansion_v, tv_balance_v;
    private TextView tv_expansion_money, tv_balance_money;
    private LinearLayout balance_v;
    private TextView expansion_tips;
    private TextView wallet_balance;
    /**
     * Discount-code deduction from the last cart response that carried a positive discount. The
     * discount-code watcher zeroes it when the text changes after a code was confirmed.
     */
    double discountAmount = 0;
    /**
     * Total shown before the discount: the server total plus discountAmount, as computed in
     * updateView.
     */
    private double orignTotalAmount;

    /**
     * Passes the product id and promo code as string extras under the keys "id" and "promo_code".
     * initData reads the same keys, and a deep-link Uri carrying query parameters with those names
     * overrides them.
     */
    public static void gotoOrderActivity(Context context, String productId, String promoCode) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("promo_code", promoCode);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected boolean needStatusPadding() {
        // Extra padding for the status bar is requested only on API 35 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    @Override
    protected void initView() {

        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        setTitle();

        mScrollView = findViewById(R.id.scroll_view);
        mPayableTv = findViewById(R.id.tv_payable);
        mProductImg = findViewById(R.id.iv_product_img);
        mProductTitleTv = findViewById(R.id.tv_product_title);
        mProductPriceTv = findViewById(R.id.tv_product_price);
        mPurchaseVersionTv = findViewById(R.id.tv_purchase_version);
        mPurchaseVersionSrcv = findViewById(R.id.srcv_purchase_version);
        mLineV = findViewById(R.id.v_line);
        mBuyNumEt = findViewById(R.id.et_buy_num);
        mConsigneeEt = findViewById(R.id.et_consignee);
        mEmailEt = findViewById(R.id.et_email);
        mPhoneNumEt = findViewById(R.id.et_phone_num);
        mSelectAddTv = findViewById(R.id.sav_area_add);
        mDetailAddEt = findViewById(R.id.et_detail_add);
        // The Done action or IME_NULL, which a hardware Enter can send, hides the keyboard on the
        // detail-address field and consumes the event so no newline or focus move follows.
        mDetailAddEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                KeyboardUtil.hideSoftInput(OrderActivity.this, v);
                return true;
            }
            return false;
        }
                });

        llBarcode = findViewById(R.id.ll_barcode);
        etBarcode = findViewById(R.id.et_barcode);
        divBarcode = findViewById(R.id.div_barcode);
        rlVersion = findViewById(R.id.rl_version);
        rlInvoice = findViewById(R.id.rl_invoice);

        mDiscountCodeConfirmTv = findViewById(R.id.tv_discount_confirm);
        mDiscountCodeIv = findViewById(R.id.iv_discount_code);
        mDiscountCodeIv.setVisibility(View.GONE);
        mDiscountCodeEt = findViewById(R.id.et_discount_code);
        mDiscountCodeRl = findViewById(R.id.rl_discount_code);
        mUnwantedInvoiceTv = findViewById(R.id.tv_unwanted_invoice);
        mPersonInvoiceTv = findViewById(R.id.tv_person_invoice);
        mCompanyInvoiceTv = findViewById(R.id.tv_company_invoice);
        mPlusBuyTypeRcv = findViewById(R.id.rcv_plus_buy);
        mLeaveWordEt = findViewById(R.id.et_leave_word);
        mTotalMoneyTv = findViewById(R.id.tv_total_money);
        mDiscountMoneyTv = findViewById(R.id.tv_discount_money);
        mDiscountTextTv = findViewById(R.id.tv_discount_text);
        mPlusBuyTypeRL = findViewById(R.id.rl_plus_buy);
        mPayAlipayTv = findViewById(R.id.tv_pay_alipay);
        mPayWechatTv = findViewById(R.id.tv_pay_wechat);
        mPlusNumTv = findViewById(R.id.tv_plus_sign);
        mMinusNumTv = findViewById(R.id.tv_minus_sign);

        mPlusNumTv.setOnClickListener(this);
        mMinusNumTv.setOnClickListener(this);
        findViewById(R.id.tv_submit_order).setOnClickListener(this);
        findViewById(R.id.tv_unwanted_invoice).setOnClickListener(this);
        findViewById(R.id.tv_person_invoice).setOnClickListener(this);
        findViewById(R.id.tv_company_invoice).setOnClickListener(this);
        mDiscountCodeConfirmTv.setOnClickListener(this);
        mSelectAddTv.setOnClickListener(this);
        mPayWechatTv.setOnClickListener(this);
        mPayAlipayTv.setOnClickListener(this);
        // These selected states are the defaults that submitOrder reads: with nothing touched, the
        // order goes out as invoice "no" and method "wx_app".
        mUnwantedInvoiceTv.setSelected(true);
        mPayWechatTv.setSelected(true);

        /**
         * 扩容资格
         */
        balance_v = findViewById(R.id.balance_v);
        expansion_head_view = findViewById(R.id.expansion_head_view);
        expansion_bei = (TextView) findViewById(R.id.expansion_bei);
        expansion_activity = (TextView) findViewById(R.id.expansion_activity);
        expansion_time = (TextView) findViewById(R.id.expansion_time);
        expansion_btn = findViewById(R.id.expansion_btn);
        expansion_btn_v = findViewById(R.id.expansion_btn_v);
        balance_btn_v = findViewById(R.id.balance_btn_v);
        noUse_btn_v = findViewById(R.id.noUse_btn_v);
        expansion_t = findViewById(R.id.expansion_t);
        balance_t = findViewById(R.id.balance_t);
        noUse_btn_t = findViewById(R.id.noUse_btn_t);
        expansion_tips = findViewById(R.id.expansion_tips);
        wallet_balance = findViewById(R.id.wallet_balance);
        tv_balance_v = findViewById(R.id.tv_balance_v);
        tv_expansion_v = findViewById(R.id.tv_expansion_v);
        tv_balance_money = findViewById(R.id.tv_balance_money);
        tv_expansion_money = findViewById(R.id.tv_expansion_money);

        // Each of the three balance options sets discount_type, makes itself the only selected
        // option, recolors the three labels and recomputes the payable amount from the stored
        // discount and original total. updateView also fires these listeners through callOnClick
        // to apply a default option.
        expansion_btn_v.setOnClickListener(v -> {
            discount_type = 2;
            expansion_btn_v.setSelected(true);
            balance_btn_v.setSelected(false);
            noUse_btn_v.setSelected(false);

            expansion_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
            balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            handleAmount(discountAmount, orignTotalAmount, discount_type);
        });

        // Plain balance option, discount_type 1; handleAmount then subtracts no_expand_total from
        // the server total.
        balance_btn_v.setOnClickListener(v -> {
            discount_type = 1;
            expansion_btn_v.setSelected(false);
            balance_btn_v.setSelected(true);
            noUse_btn_v.setSelected(false);

            expansion_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            balance_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
            noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            handleAmount(discountAmount, orignTotalAmount, discount_type);
        });
        // No-balance option, discount_type 0; handleAmount then subtracts only the discount-code
        // amount.
        noUse_btn_v.setOnClickListener(v -> {
            discount_type = 0;
            expansion_btn_v.setSelected(false);
            balance_btn_v.setSelected(false);
            noUse_btn_v.setSelected(true);

            expansion_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
            noUse_btn_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
            handleAmount(discountAmount, orignTotalAmount, discount_type);
        });

        initEditTextView();
    }

    private void initEditTextView() {
        // Emoji are filtered out of the consignee and detail-address fields; other fields accept
        // any text.
        mConsigneeEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});
        mDetailAddEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});

        mBuyNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A positive quantity clears the discount code and add-on package and requests the
                // cart for the current item with no email or code. A value of 0 or less is reset
                // to "1", and that setText fires this watcher again with 1, which does send the
                // request. Empty text does nothing, so clearing the field sends no request.
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    int num = MathUitl.stringToInt(trim);
                    if (num > 0) {
                        handleNumTvState(num);
                        resetDiscountCodeState();
                        mPlusBuyId = 0l;
                        mRefreshPlusBuyStatus = false;
                        getCartInfo(-1, num, "", "", -1l);
                    } else {
                        ToastUtils.showNormalToast(getString(R.string.buy_num_tip));
                        mBuyNumEt.setText("1");
                        handleNumTvState(1);
                        mBuyNumEt.setSelection(mBuyNumEt.getText().length());
                    }
                }
            }
        });

        mDiscountCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the badge shows a confirmed code, any edit drops the discount to 0 and
                // reprices, and the confirm button returns to its unconfirmed state. Two or more
                // characters make the confirm button visible.
                if (mDiscountCodeIv.getVisibility() == View.VISIBLE) {
                    discountAmount = 0f;
                    handleAmount(discountAmount, orignTotalAmount, discount_type);
                }
                if (mDiscountCodeConfirmTv.isSelected()) {
                    setDiscountCodeConfirmState(false);
                }
                if (s.length() > 1) {
                    if (mDiscountCodeConfirmTv.getVisibility() == View.GONE) {
                        mDiscountCodeConfirmTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Gaining focus shows the confirm button. Otherwise, when the text is empty and the button
        // is showing, it is hidden, which also covers losing focus after the code was cleared.
        mDiscountCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mDiscountCodeConfirmTv.getVisibility() == View.GONE) {
                mDiscountCodeConfirmTv.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(mDiscountCodeEt.getText().toString().trim())
                    && mDiscountCodeConfirmTv.getVisibility() == View.VISIBLE) {
                mDiscountCodeConfirmTv.setVisibility(View.GONE);
            }
        });

        // Either the Go action or an Enter key-down applies the code; other keys and actions are
        // left to the default handling.
        mDiscountCodeEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                handleDiscountCode();
                return true;
            }
            return false;
        });

        mInputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager = imm;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's rectangle in window coordinates,
        // and a point on an edge counts as outside. Example: left 40 and width 200 give right 240,
        // so a touch at x 240 fails the x < right test and the method returns true. Views that are
        // not EditText never hide the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    private void resetDiscountCodeState() {
        // Clearing the text fires the discount watcher first. Then the code is un-confirmed and
        // focus is dropped, so the focus listener hides the confirm button because the text is now
        // empty.
        mDiscountCodeEt.setText("");
        setDiscountCodeConfirmState(false);
        mDiscountCodeEt.clearFocus();
    }

    /**
     * 设置折扣码确定按钮状态
     */
    private void setDiscountCodeConfirmState(boolean isConfirm) {
        // Confirmed means the button is selected and not clickable and the badge is visible. Badge
        // visibility is the flag that submitOrder and the add-on handler read to know a code was
        // accepted by the server.
        mDiscountCodeConfirmTv.setSelected(isConfirm);
        mDiscountCodeConfirmTv.setClickable(!isConfirm);
        mDiscountCodeIv.setVisibility(isConfirm ? View.VISIBLE : View.GONE);
    }

    private void setDiscountVisibleState(boolean isShow) {
        // Shows or hides the whole discount-code row; handlePlusBuyItem hides it while an add-on
        // package is chosen.
        mDiscountCodeRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Injection must run before the adapters are attached below, because both adapters are
        // injected fields.
        DaggerOrderInfoComponent.builder()
                .orderInfoModule(new OrderInfoModule(this))
                .shopCartComponent(ShopCartApplication.getComponent())
                .build()
                .inject(this);

        mPurchaseVersionSrcv.setLayoutManager(new GridLayoutManager(this, 3));
        mPurchaseVersionSrcv.setAdapter(mAdapter);

        // Starts with the no-invoice fragment, matching the "unwanted invoice" tab that initView
        // pre-selects.
        addOrReplaceFragment(NoneedInvoiceFragment.getInstance(), R.id.fl_invoice);

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String promoCode = getIntent().getStringExtra("promo_code");
        Uri uri = intent.getData();
        if (uri != null) {
            id = uri.getQueryParameter("id");
            promoCode = uri.getQueryParameter("promo_code");
        }
        // The id is parsed as an int and widened to long for the first cart request, which also
        // sends quantity 1, no code and add-on id 0.
        int productId = MathUitl.stringToInt(id);
        getCartInfo(productId, 1, "", "", 0l);

        showLoading("");
        // Setting the quantity text fires the quantity watcher, which sends a second cart request
        // for the same item with add-on id -1 and clears the discount-code field before
        // initPromoCode fills it.
        mBuyNumEt.setText("1");
        handleNumTvState(1);
        initPromoCode(promoCode);
    }

    private void initPromoCode(String promoCode) {
        // Only fills the field and sets the flag. The code itself is applied by handleDiscountCode
        // from updateView after the first cart response arrives.
        if (!TextUtils.isEmpty(promoCode)) {
            mEventPromoCode = true;
            mDiscountCodeEt.setText(promoCode);
        }
    }

    private void setTitle() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(com.telririo.commonlibrary.R.string.fill_in_the_order));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so selections posted by the version, invoice
        // or add-on views while this screen is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the countdown callbacks keeps the runnable from touching views of a destroyed
        // screen.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // A cart result is the answer to getCartInfo. Resetting mPreGoodsId here marks any pending
        // version switch as successful, so a later error does not roll it back.
        if (baseBean instanceof CartInfoBean) {
            // 购物车信息结果
            mCartInfoBean = (CartInfoBean) baseBean;
            mPreGoodsId = -1l;
            updateView(mCartInfoBean.getRsm());
        } else if (baseBean instanceof OrderPaymentBean) {
            // 创建支付结果
            OrderPaymentBean bean = (OrderPaymentBean) baseBean;
            if (bean.getRsm() != null) {
                paymentBean = bean;
                // Type 1 goes straight to the success screen with the order id. Any other type
                // hands the charge data to Pingpp.createPayment, whose result comes back through
                // onActivityResult.
                if (bean.getRsm().getType() == 1) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("order_id", bean.getRsm().getOrderId());
                    startActivity(intent);
                    finish();
                } else {
                    Pingpp.createPayment(this, bean.getRsm().getCharge().getData());
                }
            } else {
                // A payment response without rsm hides the loading view and shows the bean's error
                // text.
                hideLoading();
                showError(bean.getErr(),null);
            }
        } else if (baseBean instanceof CheckOrderBean) {
            // The order-check result, sent after a successful payment, opens the success screen
            // with the order id and closes this one.
            hideLoading();
            // 查询订单结果
            CheckOrderBean bean = (CheckOrderBean) baseBean;
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("order_id", bean.getRsm().getOrder_id());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showError(int code, String err, EmptyLayout.OnRetryListener listener) {
        // When a version switch is pending, the previous item id is written back into the shared
        // params so the next request uses the version still on screen. Example: version 12 shown,
        // switch to 15 fails, so mCartParams returns to 12. The discount code is also cleared.
        if (mPreGoodsId != -1 && mCartParams != null) {
            mCartParams.setItem_id(mPreGoodsId);
        }
        mPreGoodsId = -1l;
        resetDiscountCodeState();
        super.showError(code, err, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is hidden for every returned result, including ones that are not payments.
        hideLoading();
        /**
         * 处理支付回调
         * 可以通过结果判断支付是成功、取消支付或者支付失败
         */
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only an OK result for the Ping++ request code is handled; the outcome string in the
            // "pay_result" extra picks the branch.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息

                switch (result) {
                    case "success":
                        // The analytics call is wrapped so that a failure there cannot stop the
                        // order check that follows.
                        try {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("productID", String.valueOf(productId));
                            map.put("count", String.valueOf(buyCount));
                            MobclickAgent.onEvent(this, "buy_success2", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The server is asked for the order by the payment id kept in paymentBean;
                        // its answer arrives in updateData as a CheckOrderBean.
                        CheckOrderBean.CheckOrderParams params = new CheckOrderBean.CheckOrderParams();
                        params.setPayment_id(paymentBean.getRsm().getPayment_id());
                        mPresenter.checkOrder(params);

                        // 支付成功
                        break;
                    case "cancel":
                        // 取消支付
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.payment_cancelled));
                        break;
                    case "fail":
                        // 支付失败
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.payment_failed, errorMsg));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit_order) {
            // 提交订单
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // NoDoubleClickUtils guards against a second submit from a quick repeated tap.
                submitOrder();
            }
        } else if (id == R.id.tv_plus_sign) {
            // 点击加号，购买个数加1
            handlePlusAndMinus(true);
        } else if (id == R.id.tv_minus_sign) {
            // 点击减号，购买个数减1
            handlePlusAndMinus(false);
        } else if (id == R.id.tv_unwanted_invoice) {
            // 不需要发票
            setInvoiceTveSelectedState('u');
        } else if (id == R.id.tv_person_invoice) {
            // 个人、单位
            setInvoiceTveSelectedState('p');
        } else if (id == R.id.tv_company_invoice) {
            // 企业
            setInvoiceTveSelectedState('c');
        } else if (id == R.id.tv_discount_confirm) {
            handleDiscountCode();
        } else if (id == R.id.sav_area_add) {
            setCitySelectorDialog();
        } else if (id == R.id.tv_pay_alipay) {
            mPayAlipayTv.setSelected(true);
            mPayWechatTv.setSelected(false);
        } else if (id == R.id.tv_pay_wechat) {
            mPayAlipayTv.setSelected(false);
            mPayWechatTv.setSelected(true);
        }
    }

    private void handleDiscountCode() {
        // An empty code only shows a warning. Otherwise the cart is re-requested for the current
        // item with the email, the code and add-on id 0. Acceptance shows up as a positive
        // discount in the response, which handleAmount turns into the confirmed badge.
        String promoCode = mDiscountCodeEt.getText().toString();
        if (TextUtils.isEmpty(promoCode)) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.discount_code_no_empty));
            return;
        }
        int num = MathUitl.stringToInt(mBuyNumEt.getText().toString().trim());
        getCartInfo(-1, num, mEmailEt.getText().toString().trim(), promoCode, 0l);
    }

    /**
     * 添加地址信息的dialog
     */
    private void setCitySelectorDialog() {
        // Opens a three-level area picker built from AddressManager's province list, or warns when
        // that list is null.
        provinces = AddressManager.getInstance().getSfProvinceList();
        if (provinces != null) {
            OptionPicker picker = new OptionPicker.Builder(this, 3, (picker1, position, dataSet) -> {
                // Names are joined without a separator for display. A missing third level gives an
                // empty district, so a two-level area shows only province and city.
                mProvinceName = dataSet[0].getCharSequence().toString();
                mCityName = dataSet[1].getCharSequence().toString();
                if (dataSet[2] == null) {
                    mDistName = "";
                } else {
                    mDistName = dataSet[2].getCharSequence().toString();
                }
                mSelectAddTv.setText(mProvinceName + mCityName + mDistName);
            }).setInterceptor(new BasePicker.Interceptor() {
                @Override
                public void intercept(PickerView contentView) {
                    // The picker shows five visible rows per column.
                    contentView.setVisibleItemCount(5);
                }
            }).create();
            picker.setDataWithValues(provinces);
            picker.show();
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.address_data_parsing_exception));
        }
    }

    /**
     * 设置发票状态
     */
    private void setInvoiceTveSelectedState(char selected) {
        // All invoice text is cleared first so data typed for another invoice type cannot be
        // submitted. The fragment shown next refills these fields through InvoiceEvent. A
        // character other than 'u', 'p' or 'c' only clears the fields.
        mInvoicePersonName = null;
        mInvoiceTaxNumber = null;
        mCompanyInvoice = null;
        switch (selected) {
            case 'u':
                mUnwantedInvoiceTv.setSelected(true);
                mPersonInvoiceTv.setSelected(false);
                mCompanyInvoiceTv.setSelected(false);
                addOrReplaceFragment(NoneedInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
            case 'p':
                mUnwantedInvoiceTv.setSelected(false);
                mPersonInvoiceTv.setSelected(true);
                mCompanyInvoiceTv.setSelected(false);
                addOrReplaceFragment(PersonInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
            case 'c':
                mUnwantedInvoiceTv.setSelected(false);
                mPersonInvoiceTv.setSelected(false);
                mCompanyInvoiceTv.setSelected(true);
                addOrReplaceFragment(CompanyInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
        }
    }

    /**
     * 提交订单到后台
     */
    private void submitOrder() {
        // Checks run in a fixed order and stop at the first failure: all emptiness checks come
        // before the email and phone format checks. So an empty phone is reported even when the
        // email is also malformed.
        if (TextUtils.isEmpty(mBuyNumEt.getText().toString().trim())) {
            ToastUtils.showWarnToast(getString(R.string.buy_num_no_empty));
            // 购买个数为空，默认购买一个
            mBuyNumEt.setText("1");
            mBuyNumEt.setSelection(mBuyNumEt.getText().length());
            handleNumTvState(1);
            // Scrolls the field into view; the quantity has already been reset to 1.
            mScrollView.scrollTo(0, mBuyNumEt.getTop());
        } else if (TextUtils.isEmpty(mConsigneeEt.getText().toString().trim())) {
            // 提示收件人为空
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.consignee_no_empty));
            mConsigneeEt.requestFocus();
            mScrollView.scrollTo(0, mConsigneeEt.getTop());
        } else if (TextUtils.isEmpty(mEmailEt.getText().toString().trim())) {
            // 邮箱为空
            ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.order_email_no_empty));
            mEmailEt.requestFocus();
            mScrollView.scrollTo(0, mEmailEt.getTop());
        } else if (TextUtils.isEmpty(mPhoneNumEt.getText().toString().trim())) {
            // 手机号为空
            ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.order_mobile_no_empty));
            mPhoneNumEt.requestFocus();
            mScrollView.scrollTo(0, mPhoneNumEt.getTop());
        } else if (TextUtils.isEmpty(mProvinceName)) {
            // 所在区域为空
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.add_no_empty));
            // The area selector has no text field to focus, so the view scrolls to just below the
            // phone field instead.
            mScrollView.scrollTo(0, mPhoneNumEt.getBottom() + 20);
        } else if (TextUtils.isEmpty(mDetailAddEt.getText().toString().trim())) {
            // 详细地址为空
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.detail_add_no_empty));
            mDetailAddEt.requestFocus();
            mScrollView.scrollTo(0, mDetailAddEt.getTop());
        } else if (!RegexUtil.isEmail(mEmailEt.getText().toString().trim())) {
            // 邮箱格式不正确
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_email));
            mEmailEt.requestFocus();
        } else if (!RegexUtil.isMobileNum(mPhoneNumEt.getText().toString().trim())) {
            // 手机号格式不正确
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_mobile));
            mPhoneNumEt.requestFocus();
        } else if (isInputBarcode && TextUtils.isEmpty(etBarcode.getText().toString().trim())) {
            // 填写条码
            ToastUtils.showWarnToast(getString(R.string.sample_code_hint));
            etBarcode.requestFocus();
            mScrollView.scrollTo(0, etBarcode.getTop());
        } else {

            // 获取发票相关
            String invoiceType = null;
            // Unwanted gives "no". Person needs a person name. Any other state is treated as
            // company and needs only the company name; the tax number is not checked.
            if (mUnwantedInvoiceTv.isSelected()) {
                invoiceType = "no";
            } else if (mPersonInvoiceTv.isSelected()) {
                if (TextUtils.isEmpty(mInvoicePersonName)) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.invoice_person_name_tip));
                    mPersonInvoiceTv.requestFocus();
                    return;
                }
                invoiceType = "person";
            } else {
                if (TextUtils.isEmpty(mCompanyInvoice)) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.invoice_company_tip));
                    mCompanyInvoiceTv.requestFocus();
                    return;
                }
                invoiceType = "company";
            }

            /**
             * 检测支付软件是否安装
             */
            if (mPayWechatTv.isSelected()) {
                IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
                if (!api.isWXAppInstalled()) {
                    // 检测是否安装微信
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.wechat_uninstall));
                    return;
                }
            }

            if (mPayAlipayTv.isSelected()) {
                if (!AppUtil.checkAliPayInstalled(BaseApplication.getInstance())) {
                    // 检测是否安装支付宝
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.alipay_uninstall));
                    return;
                }
            }

            // With no cart data yet, the cart is requested again and submission ends. The user has
            // to tap submit again once the response has arrived.
            if (mCartInfoBean == null || mCartInfoBean.getRsm() == null) {
                /**
                 *  如果没有mCartInfoBean或者mCartInfoBean里的rsm为空，再请求一次cartInfo
                 */
                getCartInfo(-1, MathUitl.stringToInt(mBuyNumEt.getText().toString().trim()),
                        mEmailEt.getText().toString().trim(), "", mPlusBuyId);
                return;
            }

            // The item id sent with the order comes from the first cart item of the last response,
            // not from mCartParams.
            productId = mCartInfoBean.getRsm().getCart_info().getCart_items().get(0).getProduct_id();
            buyCount = MathUitl.stringToInt(mBuyNumEt.getText().toString().trim());
            // 生成订单参数
            CreateOrderParams orderParams = new CreateOrderParams();
            orderParams.setItem_id(productId);
            orderParams.setQuantity(buyCount);
            // The payment method follows the selected tab: "wx_app" when WeChat is selected,
            // otherwise "alipay_app".
            orderParams.setPayment_method(mPayWechatTv.isSelected() ? "wx_app" : "alipay_app");
            orderParams.setShipping_name(mConsigneeEt.getText().toString().trim());
            orderParams.setEmail(mEmailEt.getText().toString().trim());
            orderParams.setShipping_mobile(mPhoneNumEt.getText().toString().trim());
            orderParams.setProvince(mProvinceName);
            orderParams.setCity(mCityName);
            orderParams.setDist(mDistName);
            orderParams.setShipping_address(mDetailAddEt.getText().toString().trim());
            // A promo code is sent only when the badge is visible, that is, when the server
            // already returned a positive discount for it.
            if (mDiscountCodeIv.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(mDiscountCodeEt.getText())) {
                    orderParams.setPromo_code(mDiscountCodeEt.getText().toString().trim());
                }
            }
            orderParams.setNote(mLeaveWordEt.getText().toString().trim());

            if (isInputBarcode) {
                List<String> barcodeList = new ArrayList<>();
                barcodeList.add(etBarcode.getText().toString().trim());
                orderParams.setOldBarcodeList(barcodeList);
            }

            orderParams.setInvoice_radio(invoiceType);
            if (TextUtils.equals("person", invoiceType)) {
                orderParams.setInvoice(mInvoicePersonName);
            } else if (TextUtils.equals("company", invoiceType)) {
                orderParams.setInvoice(mCompanyInvoice);
                orderParams.setInvoice_tax_number(mInvoiceTaxNumber);
            }
            // The add-on id is always sent, with 0 meaning no package.
            orderParams.setPlus_buy_id(mPlusBuyId);

            // Balance fields, including discount_type, are sent only when the last cart response
            // carried both config and data.
            if (balance_info != null && balance_info.getConfig() != null && balance_info.getData() != null) {
                orderParams.setBalance_config_id(balance_info.getConfig().getId());
                orderParams.setUser_balance(balance_info.getData().getUser_balance());
                orderParams.setDiscount_type(discount_type);
            }
            // Loading stays on until the payment or order-check result returns through updateData
            // or onActivityResult.
            showLoading("");
            mPresenter.createOrder(orderParams);
        }
    }

    /**
     * 处理加倍套餐
     *
     * @param plusBuyItems 加倍套餐集合
     */
    private void handlePlusBuyItem(List<CartInfoBean.PlusBuyItem> plusBuyItems) {
        // With no packages, the row is hidden and the add-on id is cleared. With a package already
        // chosen, the list is kept and the discount row hidden, and the early return leaves the
        // flag true. Otherwise the list is rebuilt below.
        if (plusBuyItems == null || plusBuyItems.size() == 0) {
            // 直接隐藏加倍套餐状态栏,清除id
            mPlusBuyTypeRL.setVisibility(View.GONE);
            mPlusBuyId = 0l;
        } else {
            // 已选择加倍套餐时不刷新列表，只隐藏折扣码栏
            if (mRefreshPlusBuyStatus) {
                setDiscountVisibleState(false);
                return;
            }

            // 加倍套餐列表加上“不需要加倍套餐”
            mPlusBuyTypeAdapter.clear();
            // A synthetic "unwanted" row with product id 0 and pre-selected is inserted at the
            // front of the response list itself, so picking it posts add-on id 0.
            CartInfoBean.PlusBuyItem unwantedItem = new CartInfoBean.PlusBuyItem();
            unwantedItem.setTitle(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.unwanted));
            unwantedItem.setProduct_id(0l);
            unwantedItem.setSelected(true);
            plusBuyItems.add(0, unwantedItem);

            mPlusBuyTypeRL.setVisibility(View.VISIBLE);
            mPlusBuyTypeRcv.setLayoutManager(new WrappedLinearLayoutManager(this));
            mPlusBuyTypeRcv.setAdapter(mPlusBuyTypeAdapter);
            mPlusBuyTypeAdapter.addData(plusBuyItems);
        }

        // Reached only when the list was emptied or rebuilt: the flag is cleared and the discount
        // row is shown again.
        mRefreshPlusBuyStatus = false;
        setDiscountVisibleState(true);
    }

    /**
     * 接收选择的商品版本id，更新订单界面
     */
    @Subscribe
    public void onMessageEvent(GoodsTypeEvent event) {
        // The current id is remembered so showError can restore it if the request for the new
        // version fails.
        if (mCartParams != null) {
            mPreGoodsId = mCartParams.getItem_id();
        }
        mCartParams.setItem_id(event.id);
        // 重置数量
        mBuyNumEt.setText("1");
        handleNumTvState(1);
        resetDiscountCodeState();
        mRefreshPlusBuyStatus = false;
        // Balance state is dropped so the new item's response decides the balance section and the
        // default option.
        balance_info = null;
        discount_type = 0;
        String promo_code = mDiscountCodeIv.getVisibility() == View.VISIBLE ? mDiscountCodeEt.getText().toString().trim() : "";
        getCartInfo(-1, MathUitl.stringToInt(mBuyNumEt.getText().toString().trim()),
                mEmailEt.getText().toString().trim(), promo_code, mPlusBuyId);
    }

    /**
     * 保存发票信息
     */
    @Subscribe
    public void onMessageEvent(InvoiceEvent event) {
        // Type 1 carries the person name, 2 the tax number and 3 the company name; any other type
        // is ignored.
        if (event.pType == 1) {
            mInvoicePersonName = event.pConTent;
        } else if (event.pType == 2) {
            mInvoiceTaxNumber = event.pConTent;
        } else if (event.pType == 3) {
            mCompanyInvoice = event.pConTent;
        }
    }

    /**
     * 选择加倍套餐后重新请求结算
     */
    @Subscribe
    public void onMessageEvent(PlusBuyEvent event) {
        // A non-zero package id freezes the add-on list and clears any discount code, so a code
        // and a package are never requested together. Id 0 keeps an already confirmed code.
        // Example: choosing package 7 sets the flag, sends an empty code, and handlePlusBuyItem
        // then hides the discount row.
        mRefreshPlusBuyStatus = event.pPlusBuyId != 0;
        mPlusBuyId = event.pPlusBuyId;
        String promoCode = "";
        if (mRefreshPlusBuyStatus) {
            resetDiscountCodeState();
        }else {
            promoCode = mDiscountCodeIv.getVisibility() == View.VISIBLE ? mDiscountCodeEt.getText().toString().trim() : "";
        }
        getCartInfo(-1, MathUitl.stringToInt(mBuyNumEt.getText().toString().trim()),
                mEmailEt.getText().toString().trim(), promoCode, mPlusBuyId);
    }

    /**
     * @param id     商品id，为-1时沿用当前商品id
     * @param num    购买数量
     * @param email  邮箱
     * @param card   折扣码
     * @param pBuyId 加倍套餐id
     */
    private void getCartInfo(long id, int num, String email, String card, long pBuyId) {
        // Each call overwrites every field of the shared params object, so values from an earlier
        // call survive only through the id of -1.
        if (mCartParams == null) mCartParams = new GetCartParams();

        // An id of -1 keeps the item currently selected. Example: after a version event set item
        // 15, a quantity change with -1 still requests item 15.
        mCartParams.setItem_id(id == -1? mCartParams.getItem_id() : id);
        mCartParams.setQuantity(num);
        mCartParams.setEmail(email);
        mCartParams.setPromo_code(card);
        mCartParams.setPlus_buy_id(pBuyId);
        mPresenter.getCartInfo(mCartParams);
    }

    /**
     * 点击加号或减号后处理数量
     *
     * @param isPlus 点击加号或减号
     */
    private void handlePlusAndMinus(boolean isPlus) {
        // Plus or minus only rewrites the text, and the quantity watcher then sends the cart
        // request. Example: "3" with plus becomes "4". Minus at 1 or less shows a tip and changes
        // nothing, and empty text is reset to "1".
        String trim = mBuyNumEt.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            int num = MathUitl.stringToInt(trim);
            if (isPlus) {
                num++;
            } else {
                if (num <= 1) {
                    ToastUtils.showNormalToast(getString(R.string.buy_num_tip));
                    return;
                }
                num--;
            }
            mRefreshPlusBuyStatus = false;
            mBuyNumEt.setText(num + "");
            handleNumTvState(num);
            mBuyNumEt.setSelection(mBuyNumEt.getText().length());
        } else {
            ToastUtils.showNormalToast(getString(R.string.buy_num_tip));
            mBuyNumEt.setText("1");
            handleNumTvState(1);
            mBuyNumEt.setSelection(mBuyNumEt.getText().length());
        }
    }

    /**
     * 处理减号状态
     */
    private void handleNumTvState(int num) {
        // Minus is enabled only above 1, matching the lower bound that handlePlusAndMinus
        // enforces.
        mMinusNumTv.setEnabled(num > 1);
    }

    /**
     * 更新订单界面
     */
    private void updateView(CartInfoBean.ResponseData rsm) {
        // The first cart item drives the header: title, unit price, and the first product image or
        // a placeholder.
        CartInfoBean.ProductItem productItem = rsm.getCart_info().getCart_items().get(0);
        mProductTitleTv.setText(productItem.getTitle());
        mProductPriceTv.setText("¥ " + MathUitl.transformNum(productItem.getUnit_price()));
        if (productItem.getProduct_images() != null && productItem.getProduct_images().size() > 0) {
            Glide.with(this).load(productItem.getProduct_images().get(0)).into(mProductImg);
        } else {
            mProductImg.setImageResource(com.telririo.commonlibrary.R.drawable.placeholder_img);
        }

        CartInfoBean.CartInfo cartInfoBean = rsm.getCart_info();
        CartInfoBean.DiscountInfo discountInfoBean = cartInfoBean.getDiscount_info();

        // The total shown adds the discount back to the server total. Example: server total 90 and
        // discount 10 give 100 as the total, and with discount_type 0 the payable amount is 100 -
        // 10 = 90.
        orignTotalAmount = cartInfoBean.getTotal_amount();
        if (discountInfoBean != null && discountInfoBean.getDiscount_amount() > 0) {
            // 折扣金额
            discountAmount = discountInfoBean.getDiscount_amount();
            // 实际的总价为服务端给的总价 + 折扣金额
            BigDecimal bigTotalAmount = BigDecimal.valueOf(orignTotalAmount).add(new BigDecimal(discountAmount));
            if (bigTotalAmount != null) {
                orignTotalAmount = bigTotalAmount.doubleValue();
            }
        }

        // 更新金额
        handleAmount(discountAmount, orignTotalAmount, discount_type);

        // 商品适配器显示所有商品型号，默认商品为服务器返回的商品
        if (rsm.getCart_info().getProduct_sets() != null && rsm.getCart_info().getProduct_sets().getProduct_list() != null
                && rsm.getCart_info().getProduct_sets().getProduct_list().size() > 0) {
            mAdapter.clear();
            mAdapter.setSelectItem(productItem.getId());
            mAdapter.addData(rsm.getCart_info().getProduct_sets().getProduct_list());
            mPurchaseVersionSrcv.setVisibility(View.VISIBLE);
            mPurchaseVersionTv.setVisibility(View.VISIBLE);
            mLineV.setVisibility(View.VISIBLE);
        } else {
            mPurchaseVersionSrcv.setVisibility(View.GONE);
            mPurchaseVersionTv.setVisibility(View.GONE);
            mLineV.setVisibility(View.GONE);
        }

        // 加倍套餐适配器显示加倍套餐
        handlePlusBuyItem(rsm.getCart_info().getPlus_buy_items_info());

        // Barcode products hide the version and invoice rows and require a barcode at submit.
        if (productItem.getInputBarcode() == 1) {
            isInputBarcode = true;
            llBarcode.setVisibility(View.VISIBLE);
            divBarcode.setVisibility(View.VISIBLE);

            rlVersion.setVisibility(View.GONE);
            rlInvoice.setVisibility(View.GONE);
        } else {
            isInputBarcode = false;
            llBarcode.setVisibility(View.GONE);
            divBarcode.setVisibility(View.GONE);

            rlVersion.setVisibility(View.VISIBLE);
            rlInvoice.setVisibility(View.VISIBLE);
        }
        // The launch promo code is applied exactly once, after the first response, so later cart
        // refreshes do not resend it.
        if (mEventPromoCode != null && mEventPromoCode) {
            // 对启动时传入的促销码，主动调用一次使用促销码
            mEventPromoCode = false;
            handleDiscountCode();
        }

        // With a config, the balance section is shown and the promotion runs only while now lies
        // between start and end seconds; outside that window enable is forced to 0. callOnClick
        // then applies the default option: no-use without data, expansion when enabled, plain
        // balance otherwise.
        balance_info = rsm.getBalance_info();
        if (balance_info != null) {
            CartInfoBean.BalanceConfig balanceConfig = balance_info.getConfig();
            CartInfoBean.ExplainData explainData = balance_info.getData();
            if (balanceConfig != null) {
                balance_v.setVisibility(View.VISIBLE);
                expansion_bei.setText(String.valueOf(balanceConfig.getRatio()) + "%");
                expansion_activity.setText(balanceConfig.getTitle());
                tv_balance_v.setVisibility(View.VISIBLE);
                tv_expansion_v.setVisibility(View.VISIBLE);
                end_time = balanceConfig.getEnd_time();
                create_time = System.currentTimeMillis() / 1000;
                if (create_time <= end_time && create_time >= balanceConfig.getStart_time()) {
                    // 处于活动时间内，开始倒计时
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 0);
                } else {
                    // 不在活动时间内，不显示悬浮窗
                    balanceConfig.setEnable(0);
                }
                expansion_head_view.setVisibility(balanceConfig.getEnable() == 1 ? View.VISIBLE : View.GONE);
                expansion_btn.setVisibility(balanceConfig.getEnable() == 1 ? View.VISIBLE : View.GONE);
                discount_type = balanceConfig.getEnable() == 1 ? 2 : 1;
                if (explainData == null) {
                    // 无余额数据，不使用余额
                    noUse_btn_v.callOnClick();
                    balance_btn_v.setClickable(false);
                    expansion_btn.setVisibility(View.GONE);
                } else if (balanceConfig.getEnable() == 1) {
                    // 参与了扩容 并且 处于活动内
                    expansion_btn_v.callOnClick();
                } else {
                    // 未参与了扩容
                    balance_btn_v.callOnClick();
                }
            } else {
                balance_v.setVisibility(View.GONE);
                tv_balance_v.setVisibility(View.GONE);
                tv_expansion_v.setVisibility(View.GONE);
            }
            // Labels show the expanded and plain totals. A zero user balance forces the no-use
            // option and makes the other options unclickable, so discount_type stays 0 for this
            // response.
            if (explainData != null) {
                expansion_t.setText(String.format("¥%.2f", explainData.getExpand_total()));
                if (balanceConfig != null) {
                    expansion_tips.setText(String.format("¥%.2f*%d%%", explainData.getBalance_discount(), balanceConfig.getRatio()));
                }
                balance_t.setText(String.format("¥%.2f", explainData.getNo_expand_total()));
                if (explainData.getUser_balance() == 0) {
                    String s = String.format("<font>¥%.2f</font><font color='#999999'>，无法抵扣。</font>", explainData.getUser_balance());
                    wallet_balance.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
                    discount_type = 0;
                    noUse_btn_v.callOnClick();
                    expansion_btn_v.setSelected(false);
                    balance_btn_v.setSelected(false);
                    noUse_btn_v.setSelected(true);
                    expansion_btn.setVisibility(View.GONE);

                    balance_btn_v.setClickable(false);
                    noUse_btn_v.setClickable(false);

                    balance_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_999999));
                    noUse_btn_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));

                } else {
                    wallet_balance.setText(String.format("¥%.2f", explainData.getUser_balance()));
                    balance_btn_v.setClickable(true);
                    noUse_btn_v.setClickable(true);

                    expansion_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                    balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                    noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                }
            }
        } else {
            balance_v.setVisibility(View.GONE);
            tv_balance_v.setVisibility(View.GONE);
            tv_expansion_v.setVisibility(View.GONE);

        }
    }

    private void handleAmount(double discountAmount, double totalAmount, int discount_type) {
        // The local server total shadows the field. The plain and expanded options subtract from
        // this server total, while option 0 subtracts the discount from the passed total. Example:
        // server total 90 with no_expand_total 30 gives 60 payable.
        double orignTotalAmount = mCartInfoBean.getRsm().getCart_info().getTotal_amount();
        if (discountAmount > 0) {
            if (mDiscountTextTv.getVisibility() == View.GONE) {
                mDiscountTextTv.setVisibility(View.VISIBLE);
                mDiscountMoneyTv.setVisibility(View.VISIBLE);
            }
            mDiscountMoneyTv.setText("- ¥ " + MathUitl.getAmount(discountAmount));
        } else {
            if (mDiscountTextTv.getVisibility() == View.VISIBLE) {
                mDiscountTextTv.setVisibility(View.GONE);
                mDiscountMoneyTv.setVisibility(View.GONE);
            }
        }
        mTotalMoneyTv.setText("¥ " + MathUitl.getAmount(totalAmount));
        if (discount_type == 0) {
            SpannableString spannableString = new SpannableString(getString(R.string.handle_money) + MathUitl.getAmount(totalAmount - discountAmount));
            // The size span covers everything after the first three characters of the label text
            // and sets it to 24dp.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 24)), 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPayableTv.setText(spannableString);

            tv_balance_money.setText("-¥ 0");
            tv_expansion_money.setText("-¥ 0");
        } else if (discount_type == 1) {
            // 普通
            SpannableString spannableString = new SpannableString(getString(R.string.handle_money) + MathUitl.getAmount(orignTotalAmount - balance_info.getData().getNo_expand_total()));
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 24)), 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPayableTv.setText(spannableString);

            tv_balance_money.setText("-¥ " + MathUitl.getAmount(balance_info.getData().getNo_expand_total()));
            tv_expansion_money.setText("-¥ 0");
        } else if (discount_type == 2) {
            // 扩容
            SpannableString spannableString = new SpannableString(getString(R.string.handle_money) +
                    MathUitl.getAmount(orignTotalAmount - balance_info.getData().getExpand_total()));
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 24)), 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPayableTv.setText(spannableString);

            tv_balance_money.setText("-¥ " + MathUitl.getAmount(balance_info.getData().getBalance_discount()));
            tv_expansion_money.setText("-¥ " + MathUitl.getAmount(balance_info.getData().getExpand_discount()));
        }

        // The badge follows the amount: a positive discount confirms the code, and zero
        // un-confirms it if it was confirmed.
        if (discountAmount > 0) {
            // 显示角标
            setDiscountCodeConfirmState(true);
        } else {
            // 去掉角标
            if (mDiscountCodeConfirmTv.isSelected()) {
                setDiscountCodeConfirmState(false);
            }
        }
    }

    /**
     * Created with the no-argument constructor during construction on the main thread, so the
     * countdown runs on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick shows end minus the current second, then advances by one second and
            // reposts after 1000 ms. Example: 90061 seconds left shows 1 day 1 hour 1 minute 1
            // second. Once create_time passes end_time the callbacks stop and the promotion views
            // are hidden.
            long restTime = end_time - create_time;
            create_time++;
            long day = restTime / (60 * 60 * 24);
            long hour = restTime % (60 * 60 * 24) / (60 * 60);
            long minute = restTime % (60 * 60) / 60;
            long second = restTime % 60;
            String time = String.format("倒计时：%d天 %d小时 %d分钟 %d秒", day, hour, minute, second);
            expansion_time.setText(time);
            if (create_time > end_time) {
                handler.removeCallbacks(this);
                expansion_head_view.setVisibility(View.GONE);
                expansion_btn.setVisibility(View.GONE);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void finish() {
        // 如果只存在当前的Activity，则需要在关闭该界面前回到主界面
        if (BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // No empty layout is used for this screen, while the head layout is kept for the toolbar.
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }
}
