/*
 * Lets the user book a courier pickup for their samples and collects what the order needs: which
 * samples to send, the sender's contact details and address, and a pickup time slot. The static
 * gotoExpress methods start this screen for a result, passing the courier name, the original order
 * id, a barcode, optional delivery info and optional preselected barcodes as extras. initView
 * reads those extras and applies the courier's styling, and initData injects the presenter and
 * either shows the given delivery info or fetches the user's samples, which arrive in updateData.
 * TimeSelectUtil feeds slot lists to showTimeDialog, which stores absolute start and end times in
 * the shared mParams, and submitOrder validates the form and passes mParams to
 * ExpressCheckActivity. The screen closes on a RESULT_OK from a screen it started, or on an
 * ExpressCloseEvent delivered through EventBus, which is registered in initView and unregistered
 * in onDestroy.
 */
package com.telririo.user.mvp.express;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.ExpressConstant;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.bean.ExpressSampleBean;
import com.telririo.user.bean.HoursBean;
import com.telririo.user.bean.SampleInfoBean;
import com.telririo.user.bean.SampleProgressBean;
import com.telririo.user.bean.TimeBean;
import com.telririo.user.dagger.express.DaggerExpressComponent;
import com.telririo.user.dagger.express.ExpressModule;
import com.telririo.user.event.ExpressCloseEvent;
import com.telririo.user.utils.TimeSelectUtil;
import com.telririo.user.widgets.SampleSelectView;
import com.telririo.user.widgets.SenderAddrView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 寄件界面
 */
public class ExpressActivity extends BaseActivity<BaseBean,ExpressPresenter> {

    /**
     * Both gotoExpress overloads use this request code, but onActivityResult reacts to any
     * RESULT_OK without checking the code.
     */
    public static final int EXPRESS_REQUEST_CODE = 10071;
    //来自推送
    private boolean fromPush = false;

    private SampleSelectView mSampleSelectView;
    private SenderAddrView mSenderAddrView;

    /**
     * Set from app config when the object is built; a non-empty "expressName" extra replaces it in
     * initView. It picks the styling, the rules text and the time-slot rules, and it is sent in
     * the order params.
     */
    private String expressName = AppConfigManager.getInstance().getAppConfig().getSampleReceiveDefaultExpress();
    private TextView cancel_btn,sure_btn;

    //预约日期
    private TextView mSelectTimeTv;

    //沉浸式
    private AppBarLayout mAppBarLayout;
    private View mTitleLine;
    /**
     * orderId and barcode default to "" so that the order params and the check screen get an empty
     * string rather than null when no extra is given.
     */
    private String expressText,orderId = "",barcode="";
    private TimeSelectUtil util;

    private ExpressOrderParams mParams;
    private ImageView ivBack;
    private InputMethodManager mInputMethodManager;
    /**
     * Stays empty unless a "barcodeList" extra is passed; updateData uses its emptiness to decide
     * whether fetched samples start out selected.
     */
    List<ExpressMessageBean.BarcodeList> givenBarcodes = new ArrayList<>();

    /**
     * When the config flag equals "Y", the configured web page opens instead and no result comes
     * back.
     */
    public static void gotoExpress(Activity context,String barcode){
        if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDisabled(),"Y")){
            WebViewActivity.goToWeb(context,AppConfigManager.getInstance().getAppConfig().getSampleReceiveRedirectUrl());
        }else{
            Intent intent = new Intent(context,ExpressActivity.class);
            intent.putExtra("barcode",barcode);
            context.startActivityForResult(intent,EXPRESS_REQUEST_CODE);
        }
    }

    /**
     * expressInfo is read back with getParcelableExtra. The list is cast to Serializable, so
     * callers must pass a serializable List such as ArrayList.
     */
    public static void gotoExpress(Activity context, SampleProgressBean.ExpressInfoBean expressInfo, String expressCode, List<ExpressMessageBean.BarcodeList> barcodelist, String orderId, String barcode){
        if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDisabled(),"Y")){
            WebViewActivity.goToWeb(context,AppConfigManager.getInstance().getAppConfig().getSampleReceiveRedirectUrl());
        }else{
            Intent intent = new Intent(context,ExpressActivity.class);
            intent.putExtra("expressInfo", expressInfo);
            intent.putExtra("expressName",expressCode);
            intent.putExtra("barcodeList",(Serializable) barcodelist);
            intent.putExtra("orderId",orderId);
            intent.putExtra("barcode",barcode);
            context.startActivityForResult(intent, ExpressActivity.EXPRESS_REQUEST_CODE);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_express;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.appbar_layout_toolbar);
        mSampleSelectView = findViewById(R.id.sample_ssv);
        mSenderAddrView = findViewById(R.id.sender_info_sav);
        mSelectTimeTv = findViewById(R.id.select_time_tv);
        mAppBarLayout = findViewById(R.id.appbar_layout);
        mTitleLine = findViewById(R.id.title_line);
        View topbg = findViewById(R.id.bg_express_top);
        View bottombg = findViewById(R.id.bg_express_bottom);
        ImageView iv = findViewById(R.id.iv_express);
        ivBack = findViewById(R.id.iv_back);
        cancel_btn = findViewById(R.id.cancel_btn);
        sure_btn = findViewById(R.id.sure_btn);

        StatusBarUtil.setStatusPadding(toolbar);
        StatusBarUtil.setStatusPadding(topbg);
        StatusBarUtil.setStatusPadding(ivBack);

        String nameExtra = getIntent().getStringExtra("expressName");
        if (!TextUtils.isEmpty(nameExtra)) expressName = nameExtra;

        String orderIdExtra = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderIdExtra)) orderId = orderIdExtra;

        String barcodeExtra = getIntent().getStringExtra("barcode");
        // Hyphens are removed, so for example "AB-12-3" is stored as "AB123".
        if (!TextUtils.isEmpty(barcodeExtra)) barcode = barcodeExtra.replace("-","");

        // Only the exact value "jdl" selects the first style; any other value, including null,
        // falls through to the second.
        if (TextUtils.equals("jdl",expressName)){
            iv.setImageResource(R.drawable.ic_express_jdl);
            topbg.setBackgroundResource(R.color.color_jdl_red);
            bottombg.setBackgroundResource(R.color.color_jdl_red);
        }else{
            iv.setImageResource(R.drawable.ic_express_sf);
            topbg.setBackgroundResource(R.drawable.express_sf_bg);
            bottombg.setBackgroundResource(R.color.color_sf_black);
        }
        expressText = ExpressConstant.getExpressText(expressName);

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(getString(R.string.express_title,expressText));
        // The existing LayoutParams object is changed and then set again, so the toolbar is
        // re-laid out with the status bar height added.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += StatusBarUtil.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        ivBack.setOnClickListener(v -> finish());

        mSelectTimeTv.setOnClickListener(v -> {
            //跳出时间选择
            util.judgeTime();
        });
        findViewById(R.id.sure_btn).setOnClickListener(v -> {
            //提交订单
            submitOrder();
        });
        cancel_btn.setOnClickListener(view -> finish());
        //注册EventBus
        EventBus.getDefault().register(this);

        //tips
        initAppbarTips();

        //沉浸式
        initAppBarLayout();
    }

    private void initAppBarLayout() {
        // The offset i is 0 when the bar is fully expanded and becomes more negative as it
        // collapses. For example, with a range of 300, an offset of -200 passes the 198 threshold
        // and switches to dark text and the dark back icon, and the divider line shows only at
        // -300. A range of 0 makes both checks true at once.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            boolean isProgress = Math.abs(i)>=totalScrollRange;
            mTitleLine.setVisibility(isProgress?View.VISIBLE:View.GONE);

            if(Math.abs(i)>=totalScrollRange*0.66){
                //滑至66%以上设置为非全透模式，文字颜色为深色
                StatusBarUtil.setFullScreenStatusBarTextColor(this, true);
                ivBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
            }else{
                StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
                ivBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
            }
        });
    }

    /**
     * Makes the last four characters of the tip string a tappable link that opens the send rules,
     * so that string must be at least four characters long. LinkMovementMethod is needed for the
     * ClickableSpan to receive taps.
     */
    private void initAppbarTips() {
        TextView tips = findViewById(R.id.appbar_tips);
        SpannableString spannableString = new SpannableString(getString(R.string.express_tip));
        int index = spannableString.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showSendRules();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
            }
        };
        spannableString.setSpan(clickableSpan,index-4,index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(com.telririo.commonlibrary.R.color.color_4FB1F7)),index-4,index,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setText(spannableString);
        tips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Injection sets mPresenter, so it must run before any getExpressSample call below.
        DaggerExpressComponent.builder()
                .expressModule(new ExpressModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);

        // Any data URI on the intent counts as a push launch; finish() later checks this flag.
        Uri uri = getIntent().getData();
        if (uri!=null){
            //来自推送
            LogUtil.d( "url = " + uri.toString());
            fromPush = true;
        }

        mParams = new ExpressOrderParams();
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        util = new TimeSelectUtil(this, expressName);
        util.setListener(this::showTimeDialog);

        //准备派送信息
        SampleProgressBean.ExpressInfoBean expressInfo = getIntent().getParcelableExtra("expressInfo");
        // With delivery info present, the sender view is filled from it, the recipient-time flag
        // is set to 1 and the samples are locked, and this branch does not fetch samples.
        if (expressInfo!=null){
            setShowData(true);
            mParams.setIsChangeRecipientTime(1);
            mSenderAddrView.setDeliverInfo(expressInfo);
            setBarcodeInfoList(expressInfo.getBarcodeInfoList());
        }else{
            mPresenter.getExpressSample();
        }

        // Barcodes passed in are added preselected before the fetch. Because givenBarcodes is
        // then non-empty, updateData adds the fetched samples unselected. This block can run even
        // when expressInfo was given.
        List<ExpressMessageBean.BarcodeList> barcodeLists = (List<ExpressMessageBean.BarcodeList>)getIntent().getSerializableExtra("barcodeList");
        if(barcodeLists != null) {
            givenBarcodes = barcodeLists;
            for (ExpressMessageBean.BarcodeList barcodeList : barcodeLists) {
                mSampleSelectView.addItem(barcodeList.getName(),barcodeList.getBarcode(),true);
            }
            mPresenter.getExpressSample();
            sure_btn.setText("确认修改");
        }
    }

    /**
     * On each ACTION_DOWN the keyboard is hidden when the focused view is an EditText and the
     * touch falls outside it, and the event is then dispatched normally. Other actions go to the
     * window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v,ev)) {
                mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    if (v != null) {
                        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 点击EditText其他地方收起键盘，而不是光标
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Shows a cover view and disables changes, so the samples tied to the delivery info stay fixed
     * and selected. An empty list leaves the view editable.
     */
    private void setBarcodeInfoList(List<SampleProgressBean.BarcodeInfoBean> barcodeInfoList) {
        if (!AppUtil.isCollectionEmpty(barcodeInfoList)) {
            findViewById(R.id.sample_ssv_cover).setVisibility(View.VISIBLE);
            mSampleSelectView.setCanChange(false);
            for (SampleProgressBean.BarcodeInfoBean item : barcodeInfoList) {
                mSampleSelectView.addItem(item.getName(), item.getBarcode(), true);
            }
        }
    }


    /**
     * On success only ExpressSampleBean results are handled, and the content is shown even when
     * the list is empty; any failure shows the server's error text.
     */
    @Override
    public void updateData(BaseBean result) {
        if (result.errno == BaseBean.SUCCESS){
            if (result instanceof ExpressSampleBean){
                //个人的可寄送样本
                List<SampleInfoBean> rsmBeans = ((ExpressSampleBean) result).getRsm();
                if (rsmBeans.size()>0){
                    for (SampleInfoBean sampleInfoBean : rsmBeans){
                        mSampleSelectView.addItem(sampleInfoBean.getName(), sampleInfoBean.getBarcode(),givenBarcodes.isEmpty());
                    }
                }
                setShowData(true);
            }
        }else{
            ToastUtils.showWarnToast(result.err);
        }

    }

    /**
     * 寄件规则
     */
    private void showSendRules(){
        if (TextUtils.equals("jdl",expressName)){
            showPopTipDialog(getString(R.string.return_instructions), getString(R.string.send_rules_jdl));
        }else{
            showPopTipDialog(getString(R.string.return_instructions), getString(R.string.send_rules_sf));
        }
    }

    /**
     * 显示预约时间选择
     */
    private void showTimeDialog(List<TimeBean> dataList){
        OptionPicker picker = new OptionPicker.Builder(this, 2, ((picker1, indexes, selecteds) -> {
            TimeBean timeBean = (TimeBean) selecteds[0];
            HoursBean hoursBean = (HoursBean) selecteds[1];
            mSelectTimeTv.setText(timeBean.name+hoursBean.name);
            int daypos = indexes[0];
            int timepos = indexes[1];

            // A two-day list starts at absolute day 1, so picker day 0 maps to day 1; after this
            // shift daypos is never 0, so the first-day slot correction below does not apply.
            if (dataList.size()==2){
                //存在两个日期后面的daypos向后位移
                daypos += 1;
            }
            // If the first day shows fewer slots than a full day, the missing slots were earlier
            // ones, so the offset is added. For example, with a full length of 5 and 3 slots
            // shown, picked slot 0 becomes slot 2.
            if (TextUtils.equals("jdl",expressName)){
                //补全京东的时间
                if (daypos==0&&timeBean.hours.size()<util.getJdLength()){
                    //首日时间不满，位移量增加
                    timepos += util.getJdLength()-timeBean.hours.size();
                }
                mParams.setDeliver_send_start_time(util.getJdSendStartTime(daypos,timepos));
                mParams.setDeliver_send_end_time(util.getJdSendEndTime(daypos,timepos));

            }else{
                //补全顺丰的时间
                if (daypos==0&&timeBean.hours.size()!=14){
                    //首日时间不满
                    timepos += 14-timeBean.hours.size();
                }
                mParams.setDeliver_send_start_time(util.getSfSendStartTime(daypos,timepos));
                mParams.setDeliver_send_end_time(util.getSfSendEndTime(daypos,timepos));
            }

        })).create();
        picker.setDataWithValues(dataList);
        picker.show();
    }

    /**
     * 提交寄件信息
     */
    private void submitOrder(){
        //订单信息初步检查
        List<String> barcodes = mSampleSelectView.getSelectSamples();
        // Checks run in order, and the first failure shows its toast and stops. The time check
        // only needs the label text to be non-empty, since the picker sets the label and the times
        // together.
        if (barcodes.size()==0){
            ToastUtils.showWarnToast(getString(R.string.not_select_sample_send));
            return;
        }
        if (TextUtils.isEmpty(mSenderAddrView.getName())){
            ToastUtils.showWarnToast(getResources().getString(R.string.express_name_no_empty));
            return;
        }
        if (!RegexUtil.isMobileNum(mSenderAddrView.getPhone())){
            ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_mobile));
            return;
        }
        if (TextUtils.isEmpty(mSenderAddrView.getArea())){
            ToastUtils.showWarnToast(getResources().getString(R.string.express_area_no_empty));
            return;
        }
        if (TextUtils.isEmpty(mSenderAddrView.getAddr())){
            ToastUtils.showWarnToast(getResources().getString(R.string.express_address_no_empty));
            return;
        }

        if (TextUtils.isEmpty(mSelectTimeTv.getText())){
            ToastUtils.showWarnToast(getResources().getString(R.string.express_time_no_empty));
            return;
        }


        // mParams is reused across submits, so the times and recipient-time flag set earlier stay
        // in it.
        mParams.setDeliver_name(mSenderAddrView.getName());
        mParams.setDeliver_address(mSenderAddrView.getAddr());
        mParams.setDeliver_mobile(mSenderAddrView.getPhone());
        mParams.setDeliver_province(mSenderAddrView.getProvince());
        mParams.setDeliver_city(mSenderAddrView.getCity());
        mParams.setDeliver_county(mSenderAddrView.getCounty());

        //添加样本列表
        StringBuilder barcode_list = new StringBuilder();
        List<String> list = mSampleSelectView.getSelectSamples();
        // Joins the selected barcodes with commas, for example ["A","B","C"] becomes "A,B,C".
        // Inside the loop barcode is a local that shadows the field.
        for (int i = 0;i < list.size();i++){
            String barcode = list.get(i);
            barcode_list.append(barcode);
            if (i!=list.size()-1){
                barcode_list.append(",");
            }
        }
        mParams.setBarcode(barcode_list.toString());
        mParams.setExpressName(expressName);
        mParams.setOriginal_order_id(orderId);
        List<ExpressMessageBean.BarcodeList> selectBarcodes = mSampleSelectView.getSelectBarList();
        //展示确认页面
        Intent intent = new Intent(ExpressActivity.this, ExpressCheckActivity.class);
        intent.putExtra("param",mParams);
        intent.putExtra("barcodeList", (Serializable) selectBarcodes);
        // This is the field, the incoming barcode with its hyphens removed, not the loop variable.
        intent.putExtra("barcode",barcode);
        startActivity(intent);
    }


    @Override
    public void finish() {
        // When the screen was opened from a push and it is the last live activity, the main
        // activity is opened first so the app does not close completely.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void onRetryRequest() {
        // Runs the same sample fetch again after a failed load.
        mPresenter.getExpressSample();
    }

    @Override
    public boolean isStatusBarTextDark() {
        // Light status bar text to start with; the app bar listener switches it as the header
        // collapses.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is passed on to this screen's caller, and the screen then closes.
        if(resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseParentEvent(ExpressCloseEvent event){
        // The toast is posted 500 ms later on the main looper so it appears after this screen has
        // finished, and finish() still applies the push check.
        if (!event.toast.isEmpty()){
            //延迟显示
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> ToastUtils.showOkToast(event.toast),500);
        }
        finish();
    }
}
