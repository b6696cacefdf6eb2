/*
 * Runs the order-query check in which a logged-in user proves ownership of a phone number by SMS
 * code before the order list for that number opens. initView sends users who are not logged in to
 * login, prefills the stored mobile, and resumes the one-minute resend countdown from a send time
 * kept in shared preferences. Tapping the code button validates the number and hands it to the
 * presenter, which shows a captcha and then requests the SMS. updateData branches on the request
 * code the presenter attaches: GET_SMS_CODE starts the timer and records the send time, and
 * VALID_CODE opens the order list for mPhone.
 */
package com.telririo.user.mvp.verify;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.dagger.verify.AccountVerifyModule;
import com.telririo.user.dagger.verify.DaggerAccountVerifyComponent;
import com.telririo.user.mvp.query.OrderListActivity;

public class AccountVerifyActivity extends BaseActivity<BaseBean, AccountVerifyPresenter> {
    private EditText mPhoneEt;
    private EditText mVerifyEt;
    private TextView mVerifyCodeTv;
    /**
     * Number the last code was requested for, set on each tap of the code button; the query button
     * compares the current field against it and the order list is opened with it.
     */
    private String mPhone;
    /**
     * Either resumed in initView or started fresh after a send; cancelled in onDestroy so it stops
     * updating the view.
     */
    private CountDownTimer mCountDownTimer;

    public static void goToAccountVerify(Context context) {
        context.startActivity(new Intent(context, AccountVerifyActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_verify;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(getResources().getString(R.string.order_query));
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);

        mPhoneEt = findViewById(R.id.et_phone);
        mVerifyEt = findViewById(R.id.et_verify);
        mVerifyCodeTv = findViewById(R.id.tv_verify_code);
        TextView queryTv = findViewById(R.id.tv_query);

        // Runs after the views are found but before any listener is set, so an activity finished
        // here never registers click handlers.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this);
            finish();
            return;
        }

        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
            mPhoneEt.setText(UserManager.getInstance().getUserInfo().getMobile());
            mVerifyEt.requestFocus();
        }

        // Resume the countdown if a code was sent less than a minute ago
        long sendValidateCodeTime = (long) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "sendValidateCodeTime", 0L);
        // Example: the code was sent at T and the screen opens at T+25000 ms; 25000 < 60000, so
        // the remaining time is T+60000-(T+25000) = 35000 ms. With the default 0 the difference is
        // huge and no timer starts.
        if (System.currentTimeMillis() - sendValidateCodeTime < 60 * 1000) {
            long timeLong = sendValidateCodeTime + 60 * 1000 - System.currentTimeMillis();
            mCountDownTimer = ViewUtil.getVerifyTimer(this, mVerifyCodeTv, timeLong);
            mCountDownTimer.start();
        }

        // Login state is read again at tap time, not only in initView, and a dialog offers the
        // login screen instead of sending.
        mVerifyCodeTv.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                StandardDialog standardDialog = new StandardDialog(AccountVerifyActivity.this);
                standardDialog.setMessage(getString(R.string.login_tip));
                standardDialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
                standardDialog.setConfirmClickListener(view -> {
                    IntentUtil.gotoLogin(AccountVerifyActivity.this);
                    if (standardDialog != null) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.show();
                return;
            }
            // mPhone is assigned before the format check, so even a rejected number replaces the
            // previous value.
            mPhone = mPhoneEt.getText().toString().trim();
            if (RegexUtil.isLoginMobileNum(mPhone)) {
                mPresenter.initCaptcha(AccountVerifyActivity.this, mPhone);
            } else {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_mobile));
            }
        });

        queryTv.setOnClickListener(v -> {
            String phone = mPhoneEt.getText().toString().trim();
            String verifyCode = mVerifyEt.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }
            // Blocks the query if the number was edited after the code was sent, so a code is only
            // checked against the number it went to.
            if (!TextUtils.equals(phone, mPhone)) {
                ToastUtils.showWarnToast(getResources().getString(R.string.phone_diff));
                return;
            }
            // The ticket stays empty until the captcha callback in the presenter has run at least
            // once.
            if (TextUtils.isEmpty(mPresenter.getValidateTicket())) {
                ToastUtils.showWarnToast(getResources().getString(R.string.captcha_validate_empty));
                return;
            }
            mPresenter.validVerifyCode(phone, verifyCode);
        });
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected void initData() {
        DaggerAccountVerifyComponent.builder().accountVerifyModule(new AccountVerifyModule(this))
                .userComponent(UserApplication.getComponent()).build().inject(this);
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof CommonBean) {
            CommonBean.RsmBean rsmBean = ((CommonBean) bean).getRsm();
            // The presenter tags each successful response with GET_SMS_CODE or VALID_CODE before
            // passing it here.
            if (rsmBean.getRequestCode() == mPresenter.GET_SMS_CODE) {
                mCountDownTimer = ViewUtil.getVerifyTimer(this, mVerifyCodeTv, 60 * 1000);
                mCountDownTimer.start();
                // Stores the send time under the same key read in initView here and in
                // PersonalVerifyActivity, so a reopened screen resumes the countdown.
                SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
                ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.sms_verify_code_send));
            }
            if (rsmBean.getRequestCode() == mPresenter.VALID_CODE) {
                ToastUtils.showNormalToast(getResources().getString(R.string.valid_code_success));
                // Passes the number the code was sent to, which the query button has already
                // checked equals the field.
                OrderListActivity.goToOrderList(this, mPhone);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
