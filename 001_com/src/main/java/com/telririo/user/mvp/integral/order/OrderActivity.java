/*
 * Runs an order form for buying a product with points, or with points plus cash, and shows an
 * optional wallet-balance discount. The product and a JSON balance block come in through the
 * launching intent, and makeView builds the screen from them. Changing the quantity recomputes the
 * totals; when a balance block exists it also asks the presenter for fresh product detail, which
 * comes back through updateData and rebuilds the view. submitOrder checks the form and sends the
 * order one of three ways, chosen by the points option and pay option. Payment results arrive
 * through updateData or onActivityResult, and a success ends in gotoBuySuc, while invoice details
 * arrive as EventBus events only between onStart and onStop.
 */
package com.telririo.user.mvp.integral.order;

import android.content.Context;
import android.content.Intent;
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
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;
import com.telririo.commonlibrary.bean.SfAreaBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.event.InvoiceEvent;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.order.CompanyInvoiceFragment;
import com.telririo.commonlibrary.mvp.order.NoneedInvoiceFragment;
import com.telririo.commonlibrary.mvp.order.OderBaseActivity;
import com.telririo.commonlibrary.mvp.order.PersonInvoiceFragment;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.AddOrderParams;
import com.telririo.user.bean.ProductDetailBean;
import com.telririo.user.bean.ProductInfoBean;
import com.telririo.user.dagger.integral.order.DaggerOrderComponent;
import com.telririo.user.dagger.integral.order.OrderModule;
import com.telririo.user.event.IntegralChangedEvent;
import com.telririo.user.mvp.integral.IntegralPresenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views bean updates of type BaseBean coming from an IntegralPresenter and handles most of its own
 * clicks through onClick; the balance-discount buttons use separate lambdas set in makeView.
 */
public class OrderActivity extends OderBaseActivity<BaseBean, IntegralPresenter> implements View.OnClickListener {

    private ScrollView mScrollView;
    private EditText mConsigneeEt;
    private EditText mEmailEt;
    private EditText mPhoneNumEt;
    private TextView mSelectAddTv;
    private EditText mDetailAddEt;
    private EditText mNoteEt;
    private TextView mPayWechatTv;
    private TextView mPayAlipayTv;
    private EditText mBuyNumEt;
    private TextView mMinusNumTv;
    private TextView mPlusNumTv;
    private TextView mUnwantedInvoiceTv;
    private TextView mPersonInvoiceTv;
    private TextView mCompanyInvoiceTv;
    /**
     * Set from the intent in initView; makeView, the totals and gotoBuySuc all read it without a
     * null check.
     */
    private ProductInfoBean mInfoBean;
    private TextView mConsumptionIntegralTv;
    /**
     * Quantity last applied to the totals. The quantity watcher compares new text against it and
     * skips work when the value has not changed.
     */
    private int goodsNum = 1;
    /**
     * The province, city and district are filled only by the area picker; submitOrder treats an
     * empty province as "no area chosen" for physical products.
     */
    private String mProvinceName;
    private String mCityName;
    private String mDistName;
    /**
     * The three invoice strings are filled by InvoiceEvent and cleared whenever the invoice type
     * changes, so a value typed for one invoice type never carries over to another.
     */
    private String mInvoicePersonName;
    private String mInvoiceTaxNumber;
    private String mCompanyInvoice;
    /**
     * Province tree loaded from AddressManager each time the picker opens; it is null when the
     * address data could not be loaded.
     */
    List<SfAreaBean> provinces;
    private InputMethodManager mInputMethodManager;
    /**
     * makeView runs again on every product-detail refresh, so this flag keeps the quantity
     * TextWatcher from being added more than once.
     */
    private boolean mBuyNumWatcherAdded;

    /**
     * Packs the product as a parcelable extra and the balance info as a Gson JSON string, which
     * initView reads back. A null info becomes the JSON text "null", which Gson parses back to
     * null, so the balance section stays off.
     */
    public static void gotoOrderActivity(Context context, ProductInfoBean bean, boolean fromPush,
            ProductDetailBean.BalanceInfo info) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("infoBean", bean);
        intent.putExtra("fromPush", fromPush);
        intent.putExtra("balance_info", new Gson().toJson(info));
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        // Asks for dark status-bar text, which suits the light toolbar this screen uses.
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_integral;
    }

    @Override
    protected boolean needStatusPadding() {
        // Extra status padding is requested only on Android API 35 (VANILLA_ICE_CREAM) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means invoice events are delivered only
        // while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown runnable, which otherwise re-posts itself every second and would
        // keep touching views after the activity is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initView() {

        mScrollView = findViewById(R.id.scroll_view);
        mConsigneeEt = findViewById(R.id.et_consignee);//收货人姓名 过滤表情符号
        // Each free-text field gets the emoji filter from RegexUtil so the name, address and note
        // are sent without emoji.
        mConsigneeEt.setFilters(new InputFilter[] { RegexUtil.getEmojiFilter() });
        mEmailEt = findViewById(R.id.et_email);
        mPhoneNumEt = findViewById(R.id.et_phone_num);
        mSelectAddTv = findViewById(R.id.tv_area_add);
        mDetailAddEt = findViewById(R.id.et_detail_add);//具体地址 过滤表情符号
        mDetailAddEt.setFilters(new InputFilter[] { RegexUtil.getEmojiFilter() });
        mNoteEt = findViewById(R.id.et_note);//备注 过滤表情符号
        mNoteEt.setFilters(new InputFilter[] { RegexUtil.getEmojiFilter() });
        mPayAlipayTv = findViewById(R.id.tv_pay_alipay);
        mPayWechatTv = findViewById(R.id.tv_pay_wechat);

        mConsumptionIntegralTv = findViewById(R.id.tv_consumption_integral);
        mBuyNumEt = findViewById(R.id.et_buy_num);
        mPlusNumTv = findViewById(R.id.tv_plus_sign);
        mMinusNumTv = findViewById(R.id.tv_minus_sign);

        mUnwantedInvoiceTv = findViewById(R.id.tv_unwanted_invoice);
        mPersonInvoiceTv = findViewById(R.id.tv_person_invoice);
        mCompanyInvoiceTv = findViewById(R.id.tv_company_invoice);
        // The total label is bound here, before makeView and handleNumTvState use it.
        tv_total_money = findViewById(R.id.tv_total_money);
        mUnwantedInvoiceTv.setOnClickListener(this);
        mPersonInvoiceTv.setOnClickListener(this);
        mCompanyInvoiceTv.setOnClickListener(this);
        mPayWechatTv.setOnClickListener(this);
        mPayAlipayTv.setOnClickListener(this);
        // Defaults are no invoice and WeChat pay; submitOrder reads these selected states directly
        // when choosing invoice type and channel.
        mUnwantedInvoiceTv.setSelected(true);
        mPayWechatTv.setSelected(true);
        setTitle();
        Intent intent = getIntent();
        ProductInfoBean bean = intent.getParcelableExtra("infoBean");
        // Without a product bean the activity finishes, because every later step reads the bean's
        // fields.
        if (bean != null) {
            mInfoBean = bean;
        } else {
            finish();
        }
        String balance_infos = intent.getStringExtra("balance_info");
        // Null when the extra is missing or was serialized from a null info; every balance-related
        // branch checks this field first.
        balance_info = new Gson().fromJson(balance_infos, ProductDetailBean.BalanceInfo.class);

        balance_v = findViewById(R.id.balance_v);
        expansion_head_view = findViewById(R.id.expansion_head_view);
        expansion_bei = findViewById(R.id.expansion_bei);
        expansion_activity = findViewById(R.id.expansion_activity);
        expansion_time = findViewById(R.id.expansion_time);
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
        // Quantity starts at 1, so this disables the minus button and sets the plus button
        // according to the per-person limit.
        handleNumTvState(Integer.parseInt("1"));
        makeView();
    }

    private LinearLayout balance_v ,expansion_btn_v,balance_btn_v,noUse_btn_v,tv_balance_v,tv_expansion_v;
    private RelativeLayout expansion_btn;
    private TextView expansion_bei,expansion_activity,expansion_time ,expansion_t,tv_balance_money,tv_expansion_money,
            balance_t,noUse_btn_t,expansion_tips,wallet_balance,tv_total_money;
    private LinearLayout expansion_head_view;
    /**
     * Binds all product-dependent views from mInfoBean and balance_info. It runs from initView and
     * again after each ProductDetailBean arrives, so every step must be safe to repeat: listeners
     * are overwritten, the watcher is guarded and the countdown is removed before being posted
     * again.
     */
    private void makeView() {
        ((TextView)findViewById(R.id.tv_product_title)).setText(mInfoBean.getTitle());

        // A restriction count above zero is a per-person limit and is shown; zero means unlimited,
        // and the label is hidden.
        if(mInfoBean.getRestrictionCount()>0){
            findViewById(R.id.tv_limited_exchange_per_person).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_limited_exchange_per_person)).setText(String.format(getString(R.string.exchange_most_per_person),mInfoBean.getRestrictionCount()));
        }else{
            findViewById(R.id.tv_limited_exchange_per_person).setVisibility(View.GONE);
        }
        View purple = findViewById(R.id.tv_submit_order);
        purple.setOnClickListener(this);
        // The "user_integral" points option shows integral prices. Within it, the "points" pay
        // option shows points only, and any other pay option shows points plus a cash amount.
        if ("user_integral".equals(mInfoBean.getPoints_option())) {//积分
            TextView integralTv =  findViewById(R.id.tv_product_integral);
            if("points".equals(mInfoBean.getPayOption())){//积分
                integralTv.setText(String.format(getString(R.string.per_integral), MathUitl.transformNum(mInfoBean.getIntegral())));
            }else{//积分+现金
                integralTv.setText(String.format(getString(R.string.per_integral_price), MathUitl.transformNum(mInfoBean.getIntegral()),MathUitl.transformNum(MathUitl.stringToDouble(mInfoBean.getAmount()))));
            }

            ((TextView) findViewById(R.id.tv_my_integral)).setText(String.format(getString(R.string.my_integral_count), MathUitl.transformNum(Integer.toString(mInfoBean.getMyIntegral()))));
            // The payment-method block appears only when cash is involved, which means
            // user_integral with a pay option other than "points".
            if("points".equals(mInfoBean.getPayOption())){
                findViewById(R.id.ll_payment).setVisibility(View.GONE);
            }else{
                findViewById(R.id.ll_payment).setVisibility(View.VISIBLE);
            }
        } else {
            // For any other points option the price is shown in chips in purple, the submit button
            // turns purple, and no payment block is shown.
            findViewById(R.id.ll_payment).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tv_product_title)).setText(mInfoBean.getTitle());
            TextView integralTv =  findViewById(R.id.tv_product_integral);
            integralTv.setText(String.format(getString(R.string.per_chip), MathUitl.transformNum(mInfoBean.getIntegral())));
            integralTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_purple));

            ((TextView) findViewById(R.id.tv_my_integral)).setText(String.format(getString(R.string.my_gene_chip_count), MathUitl.transformNum(Integer.toString(mInfoBean.getMyIntegral()))));
            purple.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_purple));
        }

        Glide.with(this).load(mInfoBean.getCoverImg()).into((ImageView) findViewById(R.id.iv_product_img));

        // Virtual products hide the shipping group. Their note field is shown only when the note
        // is required, and otherwise the separator line above the payment block is hidden too.
        if (mInfoBean.isVirtualProduct()) {
            findViewById(R.id.group).setVisibility(View.GONE);
            if (mInfoBean.getNoteRequired() == 1) {
                findViewById(R.id.group_note).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.group_note).setVisibility(View.GONE);
                findViewById(R.id.v_line_pay1).setVisibility(View.GONE);
            }
        } else {
            // Only physical products get the area-picker click, so the area field does nothing for
            // virtual products.
            findViewById(R.id.group).setVisibility(View.VISIBLE);
            findViewById(R.id.group_note).setVisibility(View.VISIBLE);
            mSelectAddTv.setOnClickListener(this);
        }

        // A product-supplied placeholder replaces the layout's hint for the note field; an empty
        // one keeps the layout hint.
        if (!TextUtils.isEmpty(mInfoBean.getNotePlaceholder())) {
            mNoteEt.setHint(mInfoBean.getNotePlaceholder());
        }

        mPlusNumTv.setOnClickListener(this);
        mMinusNumTv.setOnClickListener(this);
        if (!mBuyNumWatcherAdded) {
            mBuyNumWatcherAdded = true;
            initEditTextView();
        }

        // The balance section is wired only when balance info exists. Its three buttons are
        // mutually exclusive: 2 uses the expanded balance, 1 uses the plain balance and 0 uses
        // none. Each button highlights its own label and re-runs handleAmount with the new type.
        if(balance_info!=null){
            expansion_btn_v.setOnClickListener(view1 -> {
                discount_type =2;
                expansion_btn_v.setSelected(true);
                balance_btn_v.setSelected(false);
                noUse_btn_v.setSelected(false);
                expansion_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                handleAmount(discount_type);
            });
            balance_btn_v.setOnClickListener(view1 -> {
                discount_type =1;
                expansion_btn_v.setSelected(false);
                balance_btn_v.setSelected(true);
                noUse_btn_v.setSelected(false);
                expansion_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                balance_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                handleAmount(discount_type);
            });
            noUse_btn_v.setOnClickListener(view1 -> {
                discount_type =0;
                expansion_btn_v.setSelected(false);
                balance_btn_v.setSelected(false);
                noUse_btn_v.setSelected(true);
                expansion_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                noUse_btn_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                handleAmount(discount_type);
            });
            // config drives the promotion header and countdown, and data holds the amounts shown
            // on the buttons; either may be null on its own.
            ProductDetailBean.BalanceConfig config = balance_info.getConfig();
            ProductDetailBean.ExplainData data = balance_info.getData();

            if (config!=null){
                balance_v.setVisibility(View.VISIBLE);
                // The ratio is shown as a whole percent, for example 20 becomes "20%".
                expansion_bei.setText(config.getRatio()+"%");
                expansion_activity.setText(config.getTitle());
                tv_balance_v.setVisibility(View.VISIBLE);
                tv_expansion_v.setVisibility(View.VISIBLE);
                // Selecting expansion (type 2) is the default whenever a config and data are present.
                // Because makeView runs on every refresh, each refresh with a config selects it
                // again. The click runs handleAmount, which calls Integer.parseInt on the quantity
                // field. That field must therefore hold a plain integer at this point, or the call
                // throws NumberFormatException.
                if (data!=null) {
                    expansion_btn_v.callOnClick();
                }
                // Times are compared in seconds. Outside the window from start to end the config
                // is switched off locally. Inside it, any running countdown is removed before a
                // new one is posted, so repeated makeView calls never stack several timers.
                end_time = config.getEnd_time();
                create_time = System.currentTimeMillis()/1000;
                if (create_time>end_time || create_time<config.getStart_time()){
                    config.setEnable(0);
                }else {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 0);
                }

                // The header and expansion button follow the enable flag, which the window check
                // above may just have set to 0.
                expansion_head_view.setVisibility(config.getEnable()==1?View.VISIBLE:View.GONE);
                expansion_btn.setVisibility(config.getEnable()==1?View.VISIBLE:View.GONE);
            }else {
                balance_v.setVisibility(View.GONE);
                tv_balance_v.setVisibility(View.GONE);
                tv_expansion_v.setVisibility(View.GONE);
            }

            if (data!=null){
                // expansion_tips shows the discount times the ratio; for example, a balance
                // discount of 10.5 and a ratio of 20 give "¥10.50*20%".
                expansion_t.setText(String.format("¥%.2f", data.getExpand_total()));
                if (config!=null) {
                    expansion_tips.setText(String.format("¥%.2f*%d%%", data.getBalance_discount(),config.getRatio()));
                }
                balance_t.setText(String.format("¥%.2f", data.getNo_expand_total()));
                // With a zero wallet balance the choice is forced to 0 (no discount). The balance
                // and none buttons are made unclickable and the expansion button is hidden, which
                // overrides the type-2 click made above for the same refresh.
                if (data.getUser_balance()==0.00){
                    String data_string ="<font>¥%.2f</font><font color='#999999'>，无法抵扣。</font>";
                    String total_money = String.format(data_string,data.getUser_balance());
                    // Html.fromHtml with FROM_HTML_MODE_LEGACY needs API 24 or later; the grey
                    // font tag dims the "cannot deduct" suffix.
                    wallet_balance.setText(Html.fromHtml(total_money,Html.FROM_HTML_MODE_LEGACY));

                    expansion_btn.setVisibility(View.GONE);
                    discount_type =0;
                    expansion_btn_v.setSelected(false);
                    balance_btn_v.setSelected(false);
                    noUse_btn_v.setSelected(true);
                    expansion_btn.setVisibility(View.GONE);
                    balance_btn_v.setClickable(false);
                    noUse_btn_v.setClickable(false);

                    balance_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_999999));
                    noUse_btn_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                    //更改布局样式
                }else {
                    // A non-zero balance makes both buttons clickable again, undoing the
                    // zero-balance state from an earlier refresh, and restores the default label
                    // colors with expansion highlighted.
                    wallet_balance.setText(String.format("¥%.2f", data.getUser_balance()));
                    balance_btn_v.setClickable(true);
                    noUse_btn_v.setClickable(true);
                    //更改布局样式
                    expansion_t.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
                    balance_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                    noUse_btn_t.setTextColor(getResources().getColor(com.qiyukf.unicorn.R.color.ysf_black_333333));
                }
            }

        }
        // The consumption label gets the total after any balance deduction, while the total label
        // gets the gross total before it.
        mConsumptionIntegralTv.setText(transformIntegral_total(mInfoBean.getIntegral(), goodsNum));
        tv_total_money.setText(transformIntegral(mInfoBean.getIntegral(), goodsNum));

    }

    /**
     * Reads the quantity field, stores it in goodsNum and redraws both totals. It then fills the
     * two deduction labels by type: 0 shows zeros, 1 shows the no-expand total as the balance
     * deduction, and 2 shows the balance and expand discounts. Types 1 and 2 read
     * balance_info.getData(), so they need both to be non-null.
     */
    private void handleAmount(int ty) {
        int mNum = Integer.parseInt(mBuyNumEt.getText().toString().trim());
        goodsNum = mNum;
        mConsumptionIntegralTv.setText(transformIntegral_total(mInfoBean.getIntegral(), mNum));
        tv_total_money.setText(transformIntegral(mInfoBean.getIntegral(), mNum));

        if (ty == 0){
            tv_balance_money.setText("-¥ "+"0"+"元");
            tv_expansion_money.setText("-¥ "+"0"+"元");
        }else if (ty == 1){
            tv_balance_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getNo_expand_total())+"元");
            tv_expansion_money.setText("-¥ "+"0"+"元");
        }else if (ty == 2){
            tv_balance_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getBalance_discount())+"元");
            tv_expansion_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getExpand_discount())+"元");
        }
    }

    /**
     * Balance block from the intent, replaced by any non-null block in a later ProductDetailBean.
     */
    ProductDetailBean.BalanceInfo balance_info;
    /**
     * Current discount choice: 0 none, 1 balance, 2 expanded balance. It is sent with the order
     * only when config and data are both present.
     */
    int discount_type = 0;
    /**
     * Created while the activity is being built on the main thread, so the countdown runs on the
     * main looper and can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Works like handleAmount but leaves the consumption label alone. The watcher uses it when a
     * detail reload follows, and the makeView call that the reload triggers sets that label.
     */
    private void handleAmount_2(int ty) {
        int mNum = Integer.parseInt(mBuyNumEt.getText().toString().trim());
        goodsNum = mNum;
        tv_total_money.setText(transformIntegral(mInfoBean.getIntegral(), mNum));
        if (ty == 0){
            tv_balance_money.setText("-¥ "+"0"+"元");
            tv_expansion_money.setText("-¥ "+"0"+"元");
        }else if (ty == 1){
            tv_balance_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getNo_expand_total())+"元");
            tv_expansion_money.setText("-¥ "+"0"+"元");
        }else if (ty == 2){
            tv_balance_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getBalance_discount())+"元");
            tv_expansion_money.setText("-¥ "+MathUitl.transformNum(balance_info.getData().getExpand_discount())+"元");
        }
    }
    /**
     * Countdown state in seconds: end_time comes from the config, and create_time starts at the
     * current time and is advanced by one each tick.
     */
    long end_time = 0;
    long create_time = 0;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Post-increment uses the current second and then advances it. For example, 90061
            // seconds left shows 1 day, 1 hour, 1 minute and 1 second.
            long leftTime = end_time - create_time++;
            long day = leftTime / 86400;//相减得到秒数，然后除以60*60*24得到天数
            //相减得到小时数
            long hour = leftTime % 86400 / 3600;//因为已经减出了天数，这里只需要算出小时，所以对24*60*60进行取余，之后除以60*60，算出小时
            //相减得到分钟数
            long minute = leftTime % 3600 / 60;//因为已经减出了小时，这里只需要算出分钟，所以对60*60进行取余，之后除以60，算出分钟
            long second = leftTime % 60;//因为已经不到一分钟了，所以对60进行取余可以求得剩余秒数

            String timer = String.format("倒计时：%d天 %d小时 %d分钟 %d秒", day, hour, minute, second);
            expansion_time.setText(timer);

            // Once create_time passes end_time the timer stops and hides the header and expansion
            // button. The config's enable flag is left unchanged here.
            if (create_time>end_time){
                handler.removeCallbacks(runnable);
                expansion_head_view.setVisibility(View.GONE);
                expansion_btn.setVisibility(View.GONE);
                return;
            }
            // Re-posts itself each second; the count advances per tick rather than re-reading the
            // clock.
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Adds the quantity watcher and takes the input-method service. makeView calls this only once,
     * guarded by mBuyNumWatcherAdded.
     */
    private void initEditTextView() {
        mBuyNumEt.addTextChangedListener(new TextWatcher() {
            //该方法是用来监听文本将要改变时的事件,参数s是改变前的文本内容，start表示字符的起始位置（其实就是第几个字符）,count表示本次字符改变的个数,after表示改变后新插入的字符个数.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //该方法是用来监听文本正在改变时的事件,它包含了beforeChanged方法的全部参数意义,只不过这里的参数是改变后的内容了,并少了一个after参数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            //该方法是用来监听文本已经改变完后的事件,它只包含了一个参数,就是改变完后的内容editable
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is reset to "1". A changed number is applied as is when unlimited or
                // within the limit, and clamped to the limit otherwise; for example, typing 8 with
                // a limit of 5 shows 5. Each path redraws the totals, and when balance info exists
                // it also reloads product detail for the new quantity.
                String mNumStr = s.toString().trim();
                if (!TextUtils.isEmpty(mNumStr)) {
                    int num = MathUitl.stringToInt(mNumStr);
                    // Skipping unchanged values stops the setText calls below from looping back
                    // into a second round of work. handlePlusAndMinus changes only a local
                    // variable, so its setText still gets past this check.
                    if (goodsNum != num && mInfoBean!= null) {
                        if(mInfoBean.getRestrictionCount()==0){//无限制
                            handleNumTvState(num);
                            if (balance_info != null){
                                handleAmount_2(discount_type);
                                // goodsNum was just updated by handleAmount_2, so the detail
                                // request carries the new quantity; the reply reaches updateData
                                // and rebuilds the view through makeView.
                                mPresenter.getProductDetailNew(true, mInfoBean.getId(),goodsNum);
                            }else {
                                handleAmount(discount_type);
                            }
                            return;
                        }
                        if (num <= mInfoBean.getRestrictionCount()) {
                            handleNumTvState(num);
                            if (balance_info != null){
                                handleAmount_2(discount_type);
                                mPresenter.getProductDetailNew(true, mInfoBean.getId(),goodsNum);
                            }else {
                                handleAmount(discount_type);
                            }
                            return;
                        }
                        int most = mInfoBean.getRestrictionCount();
                        handleNumTvState(most);
                        // setText re-enters this watcher with the clamped value, which then goes
                        // down the within-limit branch before this call returns.
                        mBuyNumEt.setText(String.valueOf(most));
                        if (balance_info != null){
                            handleAmount_2(discount_type);
                            mPresenter.getProductDetailNew(true, mInfoBean.getId(),goodsNum);
                        }else {
                            handleAmount(discount_type);
                        }
                    }

                } else {
                    // Clearing the field restores "1". The setText call re-enters the watcher with
                    // "1" before the state update and totals below run.
                    mBuyNumEt.setText("1");
                    handleNumTvState(1);
                    if (balance_info != null){
                        handleAmount_2(discount_type);
                        mPresenter.getProductDetailNew(true, mInfoBean.getId(),goodsNum);
                    }else {
                        handleAmount(discount_type);
                    }
                }
            }
        });

        // Places the cursor after the initial quantity so typing appends to it.
        mBuyNumEt.setSelection(mBuyNumEt.getText().length());

        //隐藏软键盘
        mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    // 点击空白位置、键盘外层  隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch down, the keyboard is hidden when a text field has focus and the touch falls
        // outside that field's bounds; the event is then dispatched as usual, so the touched view
        // still gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();

            if (isShouldHideInput(v, event)) {
                mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * if touch the empty area of input method, hide it
     *
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {

        // Only a focused EditText can trigger hiding; a null focus or another view type returns
        // false. The bounds use window coordinates and strict comparisons, so a touch exactly on
        // the edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // 点击位置不在输入框上，要隐藏键盘
            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void initData() {
        // Builds the order component from an OrderModule bound to this view and the
        // application-wide user component, then injects into this activity.
        DaggerOrderComponent.builder()
                .orderModule(new OrderModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
    }

    private void setTitle() {
        ToolBarOption option = new ToolBarOption();
        // Toolbar shows the "fill in the order" title with back navigation.
        option.setTitle(getString(com.telririo.commonlibrary.R.string.fill_in_the_order));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    @Override
    public void updateData(BaseBean model) {
        // Handles the presenter's replies by type. CommonBean succeeds when errno is 1 and
        // OrderBean succeeds when isSuccess is true. OrderPaymentBean either reports an error,
        // finishes directly when its type is 1, or hands the charge to Ping++. ProductDetailBean
        // refreshes the view.
        if (model instanceof CommonBean) {
            if (model.errno == 1) {
                gotoBuySuc();
            } else {
                ToastUtils.showWarnToast(model.err);
            }
        } else if (model instanceof OrderBean) {
            if (((OrderBean) model).isSuccess()) {
                gotoBuySuc();
            } else {
                ToastUtils.showWarnToast(model.err);
            }
        } else if (model instanceof OrderPaymentBean) {
            OrderPaymentBean bean = (OrderPaymentBean) model;
            // A missing rsm means the server returned no payment data, so loading is hidden and
            // the error text is shown.
            if (bean.getRsm() == null) {
                hideLoading();
                showError(bean.getErr(), null);
            } else if (bean.getRsm().getType() == 1) {
                gotoBuySuc();
            } else {
                // Ping++ opens the payment flow, and its result comes back through
                // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                Pingpp.createPayment(OrderActivity.this, bean.getRsm().getCharge().getData());
            }
        } else if (model instanceof ProductDetailBean) {
            ProductDetailBean.RsmBean rsmBean = ((ProductDetailBean) model).getRsm();
            rsmBean.getProduct_info();

            // A reply without balance info keeps the previous block, so the balance section does
            // not vanish on a partial response.
            if (rsmBean.getBalance_info() != null){
                balance_info = rsmBean.getBalance_info();
            }
            makeView();
        }
    }

    /**
     * Updates the local point counts and opens the success screen. The points spent are the
     * quantity times the per-unit integral; for example, 3 units at "200" spend 600, and a stored
     * 1000 becomes 400. For user_integral that result is saved and posted as an
     * IntegralChangedEvent; other points options lower the check-in points without an event.
     */
    private void gotoBuySuc() {
        /*购买积分商品成功***/
        boolean   fromPush=getIntent().getBooleanExtra("fromPush",false);
        String buyNum = mBuyNumEt.getText().toString().trim();
        if (!TextUtils.isEmpty(buyNum)) {
            int buyCount = MathUitl.stringToInt(buyNum) * MathUitl.stringToInt(mInfoBean.getIntegral());
            if (buyCount > 0) {
                if ("user_integral".equals(mInfoBean.getPoints_option())) {
                    // The remainder is based on getMyIntegral from the product bean passed at
                    // launch, not on a fresh server value.
                    int resultCount = mInfoBean.getMyIntegral() - buyCount;
                    UserManager.getInstance().getUserInfo().setIntegral(String.valueOf(resultCount));
                    EventBus.getDefault().post(new IntegralChangedEvent(Integer.toString(resultCount)));
                } else {
                    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                    userInfoBean.setCheckinPoint(userInfoBean.getCheckinPoint() - buyCount);
                }
            }
        }
        // The success screen gets the title, the virtual flag, 1 for user_integral or 0 otherwise,
        // and the fromPush flag from the launching intent.
        ExchangeSucActivity.gotoExchangeSucActivity(this, mInfoBean.getTitle(), mInfoBean.isVirtualProduct(), "user_integral".equals(mInfoBean.getPoints_option()) ? 1 : 0,fromPush);
    }


    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Submit is guarded by NoDoubleClickUtils so a fast second tap does
        // not send a second order, and the two pay options clear each other so exactly one stays
        // selected.
        int id = v.getId();
        if (id == R.id.tv_submit_order) {
            if(!NoDoubleClickUtils.isDoubleClick()){
                submitOrder();
            }
        } else if (id == R.id.tv_plus_sign) {
            handlePlusAndMinus(true);
        } else if (id == R.id.tv_minus_sign) {
            handlePlusAndMinus(false);
        } else if (id == R.id.tv_area_add) {
            setCitySelectorDialog();
        } else if (id == R.id.tv_unwanted_invoice) {
            setInvoiceTveSelectedState('u');
        } else if (id == R.id.tv_person_invoice) {
            setInvoiceTveSelectedState('p');
        } else if (id == R.id.tv_company_invoice) {
            setInvoiceTveSelectedState('c');
        } else if (id == R.id.tv_pay_alipay) {
            mPayAlipayTv.setSelected(true);
            mPayWechatTv.setSelected(false);
        } else if (id == R.id.tv_pay_wechat) {
            mPayAlipayTv.setSelected(false);
            mPayWechatTv.setSelected(true);
        }
    }

    /**
     * Shows a three-level province, city and district picker. A missing third level leaves the
     * district empty, and the chosen names are joined without separators into the area field. When
     * the province list is null, only a warning toast is shown.
     */
    private void setCitySelectorDialog() {
        provinces = AddressManager.getInstance().getSfProvinceList();

        if (provinces != null) {
            OptionPicker picker = new OptionPicker.Builder(this, 3, (picker1, linkedPosition, items) -> {
                mProvinceName = items[0].getCharSequence().toString();
                mCityName = items[1].getCharSequence().toString();
                OptionDataSet optionDataSet = items[2];
                if (optionDataSet == null) {
                    mDistName = "";
                } else {
                    mDistName = optionDataSet.getCharSequence().toString();
                }
                mSelectAddTv.setText(mProvinceName + mCityName + mDistName);
            }).setInterceptor(new BasePicker.Interceptor() {
                @Override
                public void intercept(PickerView pickerView) {
                    pickerView.setVisibleItemCount(5);
                }
            }).create();

            picker.setDataWithValues(provinces);
            picker.show();
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.address_data_parsing_exception));
        }
    }

    /**
     * Clears all three invoice strings, selects exactly one of the three tabs and swaps the
     * matching fragment into fl_invoice. That fragment then refills the strings through
     * InvoiceEvent. A flag other than 'u', 'p' or 'c' only clears the strings.
     */
    private void setInvoiceTveSelectedState(char flag) {
        mInvoicePersonName = null;
        mInvoiceTaxNumber = null;
        mCompanyInvoice = null;
        switch (flag) {
            case 'u'://不需要发票
                mUnwantedInvoiceTv.setSelected(true);
                mPersonInvoiceTv.setSelected(false);
                mCompanyInvoiceTv.setSelected(false);
                addOrReplaceFragment(NoneedInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
            case 'p'://普票
                mUnwantedInvoiceTv.setSelected(false);
                mPersonInvoiceTv.setSelected(true);
                mCompanyInvoiceTv.setSelected(false);
                addOrReplaceFragment(PersonInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
            case 'c'://增票
                mUnwantedInvoiceTv.setSelected(false);
                mPersonInvoiceTv.setSelected(false);
                mCompanyInvoiceTv.setSelected(true);
                addOrReplaceFragment(CompanyInvoiceFragment.getInstance(), R.id.fl_invoice);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first problem with a toast and focus on
     * that field. Physical products first need non-empty consignee, email, mobile, area and
     * address fields, and only then are the email and mobile formats checked. The note check,
     * quantity, invoice and payment checks follow, and the order is sent through one of three
     * presenter calls.
     */
    private void submitOrder() {

        AddOrderParams params = new AddOrderParams();
        if (!mInfoBean.isVirtualProduct()) {
            if (TextUtils.isEmpty(mConsigneeEt.getText().toString().trim())) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.consignee_no_empty));
                mConsigneeEt.requestFocus();
                mScrollView.scrollTo(0, mConsigneeEt.getTop());
                return;
            }
            if(TextUtils.isEmpty(mEmailEt.getText().toString().trim())){
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.order_email_no_empty));
                mEmailEt.requestFocus();
                mScrollView.scrollTo(0, mEmailEt.getTop());
                return;
            }
            if (TextUtils.isEmpty(mPhoneNumEt.getText().toString().trim())) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.order_mobile_no_empty));
                mPhoneNumEt.requestFocus();
                mScrollView.scrollTo(0, mPhoneNumEt.getTop());
                return;
            }
            if (TextUtils.isEmpty(mProvinceName)) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.add_no_empty));
                // The area is a picker, not a field, so the view scrolls to just below the mobile
                // field instead of requesting focus.
                mScrollView.scrollTo(0, mPhoneNumEt.getBottom() + 20);
                return;
            }
            if (TextUtils.isEmpty(mDetailAddEt.getText().toString().trim())) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.detail_add_no_empty));
                mDetailAddEt.requestFocus();
                mScrollView.scrollTo(0, mDetailAddEt.getTop());
                return;
            }
            if (!RegexUtil.isEmail(mEmailEt.getText().toString().trim())) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_email));
                mEmailEt.requestFocus();
                return;
            }
            if (!RegexUtil.isMobileNum(mPhoneNumEt.getText().toString().trim())) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_mobile));
                mPhoneNumEt.requestFocus();
                return;
            }

            params.setShippingName(mConsigneeEt.getText().toString().trim());
            params.setEmail(mEmailEt.getText().toString().trim());
            params.setShippingMobile(mPhoneNumEt.getText().toString().trim());
            params.setProvince(mProvinceName);
            params.setCity(mCityName);
            params.setDist(mDistName);
            params.setShippingAddress(mDetailAddEt.getText().toString().trim());
        }

        String noteStr = mNoteEt.getText().toString().trim();
        // An empty note blocks submission only when the product marks the note as required;
        // otherwise an empty note is sent.
        if (mInfoBean.getNoteRequired() == 1 && TextUtils.isEmpty(noteStr)) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.note_no_empty));
            mNoteEt.requestFocus();
            return;
        }

        params.setNote(mNoteEt.getText().toString().trim());
        params.setProductId(mInfoBean.getId());

        // An empty quantity is restored to "1", which also runs the quantity watcher before the
        // value is read below.
        if (TextUtils.isEmpty(mBuyNumEt.getText().toString())) {
            mBuyNumEt.setText("1");
            mBuyNumEt.setSelection(mBuyNumEt.getText().length());
        }
        int buyCount = MathUitl.stringToInt(mBuyNumEt.getText().toString().trim());
        if (buyCount == 0) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.pls_set_quantity));
            return;
        }
        params.setQuantity(String.valueOf(buyCount));

        // Invoice and payment-app checks apply only to the "points_cash" pay option. A personal
        // invoice needs a name and a company invoice needs a company name, while the tax number is
        // sent without being checked. Other pay options send no invoice fields at all.
        if("points_cash".equals(mInfoBean.getPayOption())){
            String invoice_radio = "no";
            if (mUnwantedInvoiceTv.isSelected()) {//不开具发票
                invoice_radio = "no";
            }else if(mPersonInvoiceTv.isSelected()){//普票
                invoice_radio = "person";
                if (TextUtils.isEmpty(mInvoicePersonName)) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.invoice_person_name_tip));
                    mPersonInvoiceTv.requestFocus();
                    return;
                }
            }else{//增票
                invoice_radio = "company";
                if(TextUtils.isEmpty(mCompanyInvoice)){
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.invoice_company_tip));
                    mCompanyInvoiceTv.requestFocus();
                    return;
                }
            }

            if (mPayWechatTv.isSelected()) {
                // With WeChat chosen, the order goes on only when the WeChat app is installed.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");

                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.wechat_uninstall));
                    return;
                }
            }

            if (mPayAlipayTv.isSelected()) {
                if (!AppUtil.checkAliPayInstalled(BaseApplication.getInstance())) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.alipay_uninstall));
                    return;
                }
            }

            params.setInvoice_radio(invoice_radio);
            if (TextUtils.equals("person", invoice_radio)) {
                params.setInvoice(mInvoicePersonName);
                params.setInvoice_tax_number("");
            } else if (TextUtils.equals("company", invoice_radio)) {
                params.setInvoice(mCompanyInvoice);
                params.setInvoice_tax_number(mInvoiceTaxNumber);
            } else {
                params.setInvoice_tax_number("");
                params.setInvoice("");
            }
        }

        // Balance fields are sent only when both config and data exist, so a half-filled block
        // sends no discount.
        if (balance_info!=null && balance_info.getConfig()!=null && balance_info.getData()!=null){
            params.setBalance_config_id(balance_info.getConfig().getId());
            params.setUser_balance(balance_info.getData().getUser_balance());
            params.setDiscount_type(discount_type);
        }

        // user_integral with points_cash calls addOrderNew with a channel, "wx_app" when WeChat is
        // selected and "alipay_app" otherwise. user_integral with any other pay option calls
        // addOrderNew with a null channel. Every other points option calls addOrder.
        if ("user_integral".equals(mInfoBean.getPoints_option())) {//积分
            if("points_cash".equals(mInfoBean.getPayOption())){
                String mChannel;
                if(mPayWechatTv.isSelected()){
                    mChannel="wx_app";
                }else{
                    mChannel="alipay_app";
                }
                mPresenter.addOrderNew(true, params,mChannel);
            }else{
                mPresenter.addOrderNew(true, params,null);
            }

        } else {
            mPresenter.addOrder(true, params);
        }
    }

    /**
     * Steps the quantity by one; minus stops at 1. Plus has no limit check here because
     * handleNumTvState disables the button at the limit and the watcher clamps any larger value.
     * This goodsNum is a local variable, so the setText call below runs the watcher, which updates
     * the field and the totals.
     */
    private void handlePlusAndMinus(boolean isPlus) {
        String goodsNumStr = mBuyNumEt.getText().toString();
        int goodsNum = MathUitl.stringToInt(goodsNumStr);
        if (isPlus) {
            goodsNum++;
        } else {
            if (goodsNum <= 1) return;
            goodsNum--;
        }
        handleNumTvState(goodsNum);
        mBuyNumEt.setText(Integer.toString(goodsNum));
        mBuyNumEt.setSelection(mBuyNumEt.getText().length());//光标移到末尾
        tv_total_money.setText( transformIntegral(mInfoBean.getIntegral(), goodsNum));
    }

    /**
     * Builds the consumption label, which is the per-unit integral times the quantity, with the
     * numbers drawn at 18sp. The first span starts at offset 3, so the format text before the
     * first number must be exactly three characters. In the cash variant the amount span stops two
     * characters before the end, so exactly two characters must follow the amount.
     */
    private SpannableString transformIntegral_total(String integralStr, int goodsNum) {
        if (mInfoBean == null) return null;
        boolean isUnion = "user_integral".equals(mInfoBean.getPoints_option());
        int integral = MathUitl.stringToInt(integralStr);
        int totalInterval = integral * goodsNum;
        String tatalIntegralStr = MathUitl.transformNum(totalInterval);
        if (isUnion) {
            //积分
            if("points".equals(mInfoBean.getPayOption())){
                String fullStr = String.format(getString(com.telririo.commonlibrary.R.string.total_consume_integral), tatalIntegralStr);
                SpannableString spanStr = new SpannableString(fullStr);
                int textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), 3, tatalIntegralStr.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spanStr;
            }else{//积分+人民币
                // The cash total subtracts the chosen balance deduction: the no-expand total for
                // type 1, the expand total for type 2 and nothing otherwise. For example, an
                // amount of "50" times 2 with an expand total of 30 gives 70.
                double amountCount = 0;
               if (balance_info!=null && balance_info.getData()!=null){
                   if (discount_type == 1){
                       amountCount = balance_info.getData().getNo_expand_total();
                   }else if (discount_type == 2){
                       amountCount = balance_info.getData().getExpand_total();
                   }
               }
                double amount = MathUitl.stringToDouble(mInfoBean.getAmount())*goodsNum - amountCount;
                String tatalAmountStr = MathUitl.transformNum(amount);
                //{0}积分+人民币{1}元
                String fullStr = String.format(getString(com.telririo.commonlibrary.R.string.total_consume_integral2), tatalIntegralStr,tatalAmountStr);
                SpannableString spanStr = new SpannableString(fullStr);
                int textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), 3, tatalIntegralStr.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), spanStr.length() - tatalAmountStr.length()-2, spanStr.length()-2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spanStr;
            }


        } else {
            //{textview1}电子积分
            String fullStr = String.format(getString(R.string.total_consume_gene_chip), tatalIntegralStr);
            SpannableString spanStr = new SpannableString(fullStr);
            int textSize = DensityUtil.sp2Px(this, 18f);
            spanStr.setSpan(new AbsoluteSizeSpan(textSize), spanStr.length() - tatalIntegralStr.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.color_yellow));
            spanStr.setSpan(span, spanStr.length() - tatalIntegralStr.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spanStr;
        }
    }

    /**
     * Same layout rules as transformIntegral_total, but the cash amount is the plain unit amount
     * times the quantity with no balance deduction. It feeds the total label, which shows the
     * gross figure.
     */
    private SpannableString transformIntegral(String integralStr, int goodsNum) {
        if (mInfoBean == null) return null;
        boolean isUnion = "user_integral".equals(mInfoBean.getPoints_option());
        int integral = MathUitl.stringToInt(integralStr);
        int totalInterval = integral * goodsNum;
        String tatalIntegralStr = MathUitl.transformNum(totalInterval);
        if (isUnion) {
            //积分
            if("points".equals(mInfoBean.getPayOption())){
                String fullStr = String.format(getString(com.telririo.commonlibrary.R.string.total_consume_integral), tatalIntegralStr);
                SpannableString spanStr = new SpannableString(fullStr);
                int textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), 3, tatalIntegralStr.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spanStr;
            }else{//积分+人民币
                double amount = MathUitl.stringToDouble(mInfoBean.getAmount())*goodsNum;
                String tatalAmountStr = MathUitl.transformNum(amount);
                //{0}积分+人民币{1}元
                String fullStr = String.format(getString(com.telririo.commonlibrary.R.string.total_consume_integral2), tatalIntegralStr,tatalAmountStr);
                SpannableString spanStr = new SpannableString(fullStr);
                int textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), 3, tatalIntegralStr.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textSize = DensityUtil.sp2Px(this, 18f);
                spanStr.setSpan(new AbsoluteSizeSpan(textSize), spanStr.length() - tatalAmountStr.length()-2, spanStr.length()-2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spanStr;
            }


        } else {
            //{textview1}电子积分
            String fullStr = String.format(getString(R.string.total_consume_gene_chip), tatalIntegralStr);
            SpannableString spanStr = new SpannableString(fullStr);
            int textSize = DensityUtil.sp2Px(this, 18f);
            spanStr.setSpan(new AbsoluteSizeSpan(textSize), spanStr.length() - tatalIntegralStr.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.color_yellow));
            spanStr.setSpan(span, spanStr.length() - tatalIntegralStr.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spanStr;
        }
    }

    /**
     * Minus is enabled only above 1. When the limit is greater than zero, plus is enabled only
     * below it; for example, with a limit of 5 it turns off at 5. Without a limit, plus is always
     * enabled.
     */
    private void handleNumTvState(int num) {
        mMinusNumTv.setEnabled(num > 1);
        if (mInfoBean != null && mInfoBean.getRestrictionCount() > 0) {
            int most = mInfoBean.getRestrictionCount();
            mPlusNumTv.setEnabled(num < most);
        } else {
            mPlusNumTv.setEnabled(true);
        }
    }

    @Subscribe
    public void onMessageEvent(InvoiceEvent event) {
        LogUtil.d("onMessageEvent" ,  "event:" + event.pConTent+" type:"+event.pType);
        if (event.pType == 1) {
            mInvoicePersonName = event.pConTent;
        } else if (event.pType == 2) {
            mInvoiceTaxNumber = event.pConTent;
        } else if (event.pType == 3) {
            mCompanyInvoice = event.pConTent;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is hidden for every result, including results that have nothing to do with
        // payment.
        hideLoading();
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK with the Ping++ request code is read; its extras carry pay_result and
            // an optional error_msg.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                switch (result) {
                    case "success":
                        // The analytics event with product id and quantity is wrapped in a try
                        // block so a logging failure cannot stop the success navigation that
                        // follows.
                        try {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("productID", String.valueOf(mInfoBean.getId()));
                            map.put("count", String.valueOf(mBuyNumEt.getText()));
                            MobclickAgent.onEvent(this, "buy_success2", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        gotoBuySuc();
                        break;
                    case "fail":
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.payment_failed, errorMsg));
                        // After a failed or cancelled payment, the user data is refreshed so the
                        // points label shows the server's current value.
                        updateUserInfo();
                        break;
                    case "cancel":
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.payment_cancelled));
                        updateUserInfo();
                        break;
                }
            }
        }
    }

    private void updateUserInfo() {
        // Refreshes user data and then rewrites the points label from UserManager, using integral
        // for user_integral and check-in points otherwise; the callback's argument is ignored.
        ReportManager.getInstance().refreshUserData(needRefresh -> {
            if ("user_integral".equals(mInfoBean.getPoints_option())) {
                ((TextView) findViewById(R.id.tv_my_integral)).setText(String.format(getString(R.string.my_integral_count), MathUitl.transformNum(UserManager.getInstance().getUserInfo().getIntegral())));
            } else {
                ((TextView) findViewById(R.id.tv_my_integral)).setText(String.format(getString(R.string.my_gene_chip_count), MathUitl.transformNum(UserManager.getInstance().getUserInfo().getCheckinPoint())));
            }
        });
    }
}
