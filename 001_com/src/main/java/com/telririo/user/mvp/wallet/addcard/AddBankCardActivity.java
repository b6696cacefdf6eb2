/*
 * Runs the screen where the user enters an account name, a phone number with its country code and
 * an SMS code, and must tick an agreement box before adding the account. Taps and the keyboard's
 * Go/Enter key call the injected presenter. The presenter replies through updateData, which uses
 * the response's request code to tell a sent SMS code from a finished add. A 60-second resend
 * cooldown is kept in SharedPreferences under "sendValidateCodeTime", so reopening the screen
 * resumes the countdown. onDestroy cancels the running countdown.
 */
package com.telririo.user.mvp.wallet.addcard;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.dialog.PopTipDialog;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.TimeCountUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.PhoneCountryCodesView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.AddBankAccountParams;
import com.telririo.user.dagger.wallet.add.AddBankCardModule;
import com.telririo.user.dagger.wallet.add.DaggerAddBankCardComponent;

public class AddBankCardActivity extends BaseActivity<BaseBean, AddBankCardPresenter> implements View.OnClickListener {
    /**
     * Started for a result: on a successful add, updateData sets RESULT_OK before finishing, so
     * the caller can check for it under its own requestCode.
     */
    public static void gotoAddBankCardActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
    private EditText mBankAccountEt;
    private PhoneCountryCodesView mCountryCodesView;
    private EditText mPhoneNumEt;
    private EditText mVerifyCodeEt;
    private TextView mAddBtn;
    private TextView mGetVerifyCodeTv;
    private CheckBox mAgreementCb;
    /**
     * Starts as "CN" and is replaced whenever the user picks a code in mCountryCodesView; both the
     * SMS request and the add request send the current value.
     */
    private String countryCode = "CN";
    /**
     * Holds the one running countdown; startCodeTime cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private TimeCountUtil mTimeCountUtil;



    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_bank_card;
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
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.add_alipay));
        option.setNeedNavigation(true);
        setToolBar(option);
        mBankAccountEt = findViewById(R.id.et_bank_account);
        mPhoneNumEt = findViewById(R.id.et_phone_num);
        mVerifyCodeEt = findViewById(R.id.et_verify_code);
        mAddBtn = findViewById(R.id.btn_add);
        View agreementTV = findViewById(R.id.tv_bank_agreement);
        mGetVerifyCodeTv = findViewById(R.id.btn_get_verify_code);
        mAgreementCb = findViewById(R.id.cb_bank_agreement);
        mAddBtn.setOnClickListener(this);
        agreementTV.setOnClickListener(this);
        mGetVerifyCodeTv.setOnClickListener(this);

        mCountryCodesView = findViewById(R.id.view_country_code);
        mCountryCodesView.setListener((code, name) -> countryCode = code);
        // Posted to the view's queue, so the code list loads after initView has finished rather
        // than during it.
        mCountryCodesView.post(() -> mCountryCodesView.getMobileCountryCodes());
        // Fires only on changes, so the button's starting state comes from the layout;
        // addBankAccount checks the box again because the keyboard path skips this button.
        mAgreementCb.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if(isChecked){
                mAddBtn.setSelected(true);
                mAddBtn.setClickable(true);
            }else {
                mAddBtn.setSelected(false);
                mAddBtn.setClickable(false);
            }
        });
        mVerifyCodeEt.setOnEditorActionListener((view, actionId, event) -> {
            // Hardware Enter is matched only on ACTION_DOWN, so one key press submits once rather
            // than on both down and up; returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                addBankAccount();
                return true;
            }
            return false;
        });
        // Resumes a cooldown left from a code sent within the last minute.
        handleVerifyCodeTime();

    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the timer stops updating mGetVerifyCodeTv once the activity is gone.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        DaggerAddBankCardComponent.builder()
                .addBankCardModule(new AddBankCardModule(this))
                .userComponent(UserApplication.getComponent())
                .build().inject(this);
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof CommonBean) {
            int requestCode = ((CommonBean) data).getRsm().getRequestCode();
            // Only the SMS reply is stamped with VERIFY_CODE by the presenter; any other
            // CommonBean reaching here is taken as a successful add.
            if (requestCode == AddBankCardPresenter.VERIFY_CODE) {
                ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.sms_verify_code_send));
                handleVerifyCodeSent();
            } else {
                ToastUtils.showOkToast(getString(R.string.add_bank_card_success));
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_verify_code) {
            sendVerifyCode();
        } else if (id == R.id.btn_add) {
            addBankAccount();
        } else {
            // The only other registered view is the agreement text, so this branch opens the
            // agreement page in a dialog.
            PopTipDialog popTipDialog = new PopTipDialog(this, com.telririo.commonlibrary.R.style.dialog_default_style);
            popTipDialog.setTipTitle(getString(R.string.withdraw_agreement_rule));
            popTipDialog.setWebUrl(ConstantUtil.BASE_URL + "page/alipay_integral_agreement");
            popTipDialog.show();
        }
    }

    /**
     * 添加银行卡信息
     */
    private void addBankAccount() {
        // The checks run in this order and stop at the first failure, which shows a warning and
        // focuses the field concerned.
        if (!mAgreementCb.isChecked()) {
            ToastUtils.showWarnToast(getResources().getString(R.string.agree_and_accept_agreement_tip));
            return;
        }
        String bankAccount = mBankAccountEt.getText().toString();
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.showWarnToast(getResources().getString(R.string.input_alipay_account_tip));
            mBankAccountEt.requestFocus();
            return;
        }
        String phoneNum = mPhoneNumEt.getText().toString();
        if (!RegexUtil.isLoginMobileNum(phoneNum)) {
            ToastUtils.showWarnToast(getResources().getString(R.string.phone_number_tip));
            mPhoneNumEt.requestFocus();
            return;
        }
        String verifyCode = mVerifyCodeEt.getText().toString();
        // For example "123" is rejected and "1234" passes; no upper length limit is applied here.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            ToastUtils.showWarnToast(getResources().getString(R.string.verify_code_tip));
            mVerifyCodeEt.requestFocus();
            return;
        }
        AddBankAccountParams addBankAccountParams = new AddBankAccountParams();
        // Sent as "1" because the checkbox was confirmed above.
        addBankAccountParams.setAcceptAgreement("1");
        addBankAccountParams.setFullNamee(bankAccount);
        addBankAccountParams.setCountryCode(countryCode);
        addBankAccountParams.setPhoneNumber(phoneNum);
        addBankAccountParams.setSmsVerifyCode(verifyCode);
        mPresenter.addBankCard(true, addBankAccountParams);
    }


    /**
     * 获取验证码
     */
    private void sendVerifyCode() {
        String phoneNum = mPhoneNumEt.getText().toString();
        if (!RegexUtil.isLoginMobileNum(phoneNum)) {
            ToastUtils.showWarnToast(getResources().getString(R.string.phone_number_tip));
            mPhoneNumEt.requestFocus();
            return;
        }
        mPresenter.getVerifyCode(true, phoneNum, countryCode);
    }

    /**
     * 处理重新获取验证码的时间
     */
    private void handleVerifyCodeTime() {
        // Defaults to 0 when no code was ever sent, so the difference is huge and no countdown
        // starts.
        long sendTime = (long) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "sendValidateCodeTime", 0L);
        if (System.currentTimeMillis() - sendTime < 60 * 1000) {//上次发送不足一分钟，继续倒计时
            // Remaining time is 60000 − (now − sendTime); a code sent 15 s ago gives 60000 − 15000
            // = 45000 ms.
            startCodeTime(60 * 1000 - System.currentTimeMillis() + sendTime);
        }
    }

    private void handleVerifyCodeSent() {
        // Saves the send time after starting the full countdown, so handleVerifyCodeTime can
        // resume it later.
        startCodeTime(60 * 1000);
        SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
    }


    private void startCodeTime(long millisInFuture) {
        // The grey background marks the resend button as counting down, and the finish callback
        // below restores it.
        mGetVerifyCodeTv.setBackgroundResource(R.drawable.shape_grey_bg);
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        // Ticks every 1000 ms, with the resend text view handed to TimeCountUtil.
        TimeCountUtil timeCountUtil = new TimeCountUtil(millisInFuture, 1000, mGetVerifyCodeTv, null);
        mTimeCountUtil = timeCountUtil;
        timeCountUtil.start();
        // On finish, the button text becomes get_again and its colour and background are restored.
        timeCountUtil.setTimeCountFinish(() -> {
            mGetVerifyCodeTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
            mGetVerifyCodeTv.setText(R.string.get_again);
            mGetVerifyCodeTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
        });
    }

}
