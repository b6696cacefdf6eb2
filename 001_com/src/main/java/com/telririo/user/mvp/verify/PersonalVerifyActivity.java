/*
 * Verifies by SMS the phone of the user passed in the intent, then launches the activity named by
 * the className extra with the token the server returns. initView reads title, user bean and class
 * name from the extras, shows the masked number, and resumes the shared one-minute resend
 * countdown. The time view asks the presenter for a code for the bean's mobile and country code,
 * and the next-step button submits the typed code. updateData handles two result types: a
 * CommonBean tagged GET_SMS_CODE starts the timer and records the send time, and a VerifyCodeBean
 * with a non-empty token starts the target activity and closes this one.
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
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.VerifyCodeBean;
import com.telririo.user.dagger.verify.DaggerPersonalVerifyComponent;
import com.telririo.user.dagger.verify.PersonalVerifyModule;

public class PersonalVerifyActivity extends BaseActivity<BaseBean, PersonalVerifyPresenter> {
    /**
     * Extra key under which the validation token is handed to the target activity.
     */
    public static final String VALID_TOKEN = "valid_token";

    private TextView mInputCodeTv;
    private TextView mTimeTv;
    private EditText mInputCodeEt;
    private TextView mNextStepTv;
    private UserInfoBean mUserInfoBean;
    private CountDownTimer mCountDownTimer;
    /**
     * Target class name from the launching intent, used with Intent.setClassName once validation
     * succeeds.
     */
    private String mClassName;

    /**
     * The extra keys here must match those read in initView.
     */
    public static void goToPersonalVerify(UserInfoBean userInfoBean, String title, String className, Context context) {
        Intent intent = new Intent(context, PersonalVerifyActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        intent.putExtra("title", title);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_verify;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // May be null if the extra is absent; getPhone, getPhoneWithCountry and the send handler
        // each check for that.
        mUserInfoBean = intent.getParcelableExtra("userInfoBean");
        mClassName = intent.getStringExtra("className");

        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(title);
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);

        mInputCodeTv = findViewById(R.id.tv_input_code);
        mInputCodeEt = findViewById(R.id.et_input_code);
        mNextStepTv = findViewById(R.id.tv_next_step);
        mTimeTv = findViewById(R.id.tv_time);
        mTimeTv.setEnabled(true);

        mInputCodeTv.setText(String.format(getResources().getString(R.string.input_phone_verification_code), getPhoneWithCountry()));

        // Resume the countdown if a code was sent less than a minute ago
        long sendValidateCodeTime = (long) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "sendValidateCodeTime", 0L);
        // Same resume rule and preference key as AccountVerifyActivity, so a code sent from either
        // screen within the last minute keeps the button counting down here.
        if (System.currentTimeMillis() - sendValidateCodeTime < 60 * 1000) {
            long timeLong = sendValidateCodeTime + 60 * 1000 - System.currentTimeMillis();
            mCountDownTimer = ViewUtil.getVerifyTimer(this, mTimeTv, timeLong);
            mCountDownTimer.start();
        }

        mTimeTv.setOnClickListener(v -> {
            // Without a user bean there is no number to send to, so the tap does nothing.
            if (mUserInfoBean == null) {
                return;
            }
            mPresenter.getSmsVerifyCode(getPhone(), mUserInfoBean.getCountryCode());
        });

        mNextStepTv.setOnClickListener(v -> {
            String code = mInputCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showWarnToast(getResources().getString(R.string.valid_code_empty));
                return;
            }
            mPresenter.validVerifyCode(code);
        });
    }

    /**
     * Returns 0 when no user bean was passed, otherwise the mobile converted by
     * MathUitl.stringToLong.
     */
    private long getPhone() {
        if (mUserInfoBean == null) {
            return 0L;
        }
        return MathUitl.stringToLong(mUserInfoBean.getMobile());
    }

    /**
     * Example: mobile "12345678901" with calling code "+86" yields "+86123*****901"; a number of
     * six digits or fewer has no digit with three on each side and is shown unmasked.
     */
    private String getPhoneWithCountry() {
        if (mUserInfoBean == null) {
            return "";
        }
        // Masks every digit except the first three and last three
        final String encodedNumber = mUserInfoBean.getMobile().replaceAll("(?<=\\d{3})\\d(?=\\d{3})", "*");
        return mUserInfoBean.getCountryCallingCode() + encodedNumber;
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
        DaggerPersonalVerifyComponent.builder().personalVerifyModule(new PersonalVerifyModule(this))
                .userComponent(UserApplication.getComponent()).build().inject(this);
    }

    @Override
    public void updateData(BaseBean bean) {
        // The type check comes first; the presenter sets the GET_SMS_CODE tag only on a successful
        // send.
        if (bean instanceof CommonBean && ((CommonBean) bean).getRsm().getRequestCode() == mPresenter.GET_SMS_CODE) {
            mCountDownTimer = ViewUtil.getVerifyTimer(this, mTimeTv, 60 * 1000);
            mCountDownTimer.start();
            SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
            ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.sms_verify_code_send));
        }
        // Validation results arrive untagged and are told apart by type; an empty token shows a
        // failure toast and keeps the user on this screen.
        if (bean instanceof VerifyCodeBean) {
            String validToken = ((VerifyCodeBean) bean).getRsm().getValidToken();
            if (TextUtils.isEmpty(validToken)) {
                ToastUtils.showWarnToast(getString(R.string.valid_code_fail));
                return;
            }
            ToastUtils.showNormalToast(getResources().getString(R.string.valid_code_success));
            Intent intent = new Intent();
            // The target is resolved from the class-name string in this app's package context and
            // receives the token under VALID_TOKEN.
            intent.setClassName(this, mClassName);
            intent.putExtra(VALID_TOKEN, validToken);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating mTimeTv after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
