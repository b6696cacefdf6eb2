/*
 * Screen where the user types the SMS code for the number carried in the loginParams intent extra.
 * A 60-second countdown starts at once, and tapping the countdown view asks the presenter for a
 * captcha and a new code. When the code is complete, the presenter logs in; if a user is already
 * stored, it binds the number to that user instead. updateData then saves the user and navigates,
 * or restarts the countdown after a resend. isLogining blocks duplicate submissions until
 * updateData or showError clears it.
 */
package com.telririo.login.mvp.validatecode;

import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.TimeCountUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.login.LoginApplication;
import com.telririo.login.R;
import com.telririo.login.bean.CompleteMobileParams;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.bean.ValidateBean;
import com.telririo.login.dagger.validateCode.DaggerValidateCodeComponent;
import com.telririo.login.dagger.validateCode.ValidateCodeModule;
import com.telririo.login.evnet.LoginSucEvent;
import com.telririo.login.widgets.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;

public class VerificationCodeActivity extends BaseActivity<BaseBean, ValidateCodePresenter> {

    TextView mShowNumTv;
    VerifyCodeView mVerificationCodeVcv;
    TextView mTimeDownCountTv;
    private TimeCountUtil mTimeCountUtil;
    /**
     * True from code submission until updateData or showError runs.
     */
    boolean isLogining = false;
    private LoginParams mParams;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_input_validate_code;
    }

    @Override
    protected void initData() {
        DaggerValidateCodeComponent.builder()
                .validateCodeModule(new ValidateCodeModule(this))
                .loginComponent(LoginApplication.getComponent())
                .build()
                .inject(this);

        // Without params there is no number to verify, so the screen closes. The return stops the
        // rest of setup from dereferencing null.
        mParams = getIntent().getParcelableExtra("loginParams");
        if (mParams == null) {
            finish();
            return;
        }

        // Needs mShowNumTv and mTimeDownCountTv to be assigned in initView before this runs.
        mShowNumTv.setText(String.format(getString(R.string.validate_sended), mParams.getCallingCode(), mParams.getMobile_number()));
        // 60000 ms in total with a 1000 ms interval, so the countdown shown in mTimeDownCountTv
        // runs as 60 one-second steps.
        mTimeCountUtil = new TimeCountUtil(60000, 1000, mTimeDownCountTv, null);
        mTimeCountUtil.start();
    }

    @Override
    protected void initView() {
        findViewById(R.id.cancel_iv).setOnClickListener(v -> finish());

        mShowNumTv = findViewById(R.id.show_num_tv);
        mVerificationCodeVcv = findViewById(R.id.verify_code_view);

        mTimeDownCountTv = findViewById(R.id.time_down_count_tv);
        mTimeDownCountTv.setOnClickListener(view -> {
            mVerificationCodeVcv.clearFocus();
            // A resend goes through a captcha first. The presenter sends the code request once the
            // captcha callback fires.
            mPresenter.initCaptcha(this, mParams.getMobile_number(), mParams.getCountry_code());
        });

        mTimeDownCountTv.setClickable(false);
        mVerificationCodeVcv.setInputCompleteListener(code -> {
            // Ignore further input while a login request is in flight
            if (isLogining) {
                LogUtil.d("isLogining");
                return;
            }

            isLogining = true;

            mParams.setMobile_code(code);
            // No stored user means a fresh login. A stored user means the number is being added to
            // that account, so completeMobile is sent with that user's uid.
            if (UserManager.getInstance().getUserInfo() == null) {
                mPresenter.loginByMobile(mParams);
            } else {
                CompleteMobileParams completeMobileParams = new CompleteMobileParams();
                completeMobileParams.setCountry_code(mParams.getCountry_code());
                completeMobileParams.setMobile_code(code);
                completeMobileParams.setMobile_number(mParams.getMobile_number());
                completeMobileParams.setValidateTicket(mParams.getValidateTicket());
                completeMobileParams.setUuid(mParams.getUuid());
                // Appending an empty string converts the uid to its string form.
                completeMobileParams.setUid(UserManager.getInstance().getUserInfo().getUid() + "");
                completeMobileParams.setBlack_box(SecurityConfig.getBlackBox());
                completeMobileParams.setValid_token(mParams.getValidToken());
                mPresenter.completeMobile(completeMobileParams);
            }
        });
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown so it no longer updates mTimeDownCountTv after the screen is
        // gone.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateData(BaseBean mData) {
        // Only a bean whose errno equals BaseBean.SUCCESS is acted on. Any other bean shows its
        // err text as a warning toast.
        if (mData.errno == BaseBean.SUCCESS) {
            if (mData instanceof LoginBean) {
                UserInfoBean userInfo = ((LoginBean) mData).getRsm().getUser_info();
                UserManager.getInstance().setUserInfo(userInfo);

                ToastUtils.showOkToast(getResources().getString(R.string.login_success));

                // Routing follows the intent extras. isReturn closes the screen and posts
                // LoginSucEvent. gotoBind opens the binding screen, then closes and posts.
                // Otherwise the main screen opens, without finishing this one or posting the
                // event.
                if (getIntent().getBooleanExtra("isReturn", false)) {
                    finish();
                    EventBus.getDefault().post(new LoginSucEvent());
                } else if (getIntent().getBooleanExtra("gotoBind", false)) {
                    IntentUtil.gotoBindingActivity(this);
                    finish();
                    EventBus.getDefault().post(new LoginSucEvent());
                } else {
                    IntentUtil.gotoMainActivity(this);
                }
            } else if (mData instanceof ValidateBean) {
                ValidateBean validateBean = (ValidateBean) mData;
                // Only a result of 1 shows the sent toast. It also replaces the countdown with a
                // new 60-second TimeCountUtil and stores the current time in milliseconds under
                // sendValidateCodeTime.
                if (validateBean.getRsm().getResult() == 1) {
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.sms_verify_code_send));

                    mTimeCountUtil = new TimeCountUtil(60000, 1000, mTimeDownCountTv, null);
                    mTimeCountUtil.start();
                    mTimeDownCountTv.setTextColor(getResources().getColor(R.color.color_alpha_white));
                    SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
                }
            }
        } else {
            ToastUtils.showWarnToast(mData.getErr());
        }

        // Cleared for every bean that reaches updateData, so a failed or resend response also
        // re-enables code submission.
        isLogining = false;
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
        super.showError(errorMsg, listener);
        // Thrown request errors are reported here rather than in updateData, so the flag is
        // cleared here too. Otherwise the code view would ignore all further input.
        isLogining = false;
    }
}
