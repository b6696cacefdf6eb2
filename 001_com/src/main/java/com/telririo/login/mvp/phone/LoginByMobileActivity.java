/*
 * Drives phone login, phone binding and email password recovery from one screen, with the mode
 * carried by view text. The forgetPassword extra switches the main button to the confirm text, and
 * the title text decides whether a number logs in directly or is first checked for binding. Clicks
 * call into the presenter for captcha, mobile validation, login and completion. Its results come
 * back through updateData, which dispatches them by type to the handlers. The country code comes
 * from AreaCodeActivity through onActivityResult, and any LoginSucEvent on the EventBus finishes
 * the screen.
 */
package com.telririo.login.mvp.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DeviceUUID;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.login.LoginApplication;
import com.telririo.login.R;
import com.telririo.login.bean.CompleteMobileParams;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.bean.ValidMobileBean;
import com.telririo.login.bean.ValidMobileParams;
import com.telririo.login.bean.ValidateBean;
import com.telririo.login.dagger.login.DaggerLoginByMobileComponent;
import com.telririo.login.dagger.login.LoginByMobileModule;
import com.telririo.login.evnet.LoginSucEvent;
import com.telririo.login.mvp.account.ForgetPasswordTipActivity;
import com.telririo.login.mvp.code.AreaCodeActivity;
import com.telririo.login.mvp.validatecode.VerificationCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手机登录
 */
public class LoginByMobileActivity extends BaseActivity<BaseBean, LoginByMobilePresenter> implements View.OnClickListener {
    TextView mCountryCodeTv;
    ImageView mImageView;
    EditText mMobileNumEt;
    TextView mLoginTitleView;
    TextView mLoginDataTypeTv;
    TextView mLoginBtn;
    TextView mSendVerifyCodeBtn;
    TextView mInputNumberTv;
    TextView mCountryCodeBottomTv;
    ImageView mCountryCodeIv;
    EditText mInputNumberEt;
    View mLineTop;
    View mLineBottom;
    /**
     * These are the defaults until onActivityResult receives a selection. Requests built here read
     * mAreaCode, and the parameters for the code screen also read mCallingCode, rather than the
     * labels on screen.
     */
    private String mAreaCode = "CN";
    private String mCallingCode = "+86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy. While registered, finishEvent closes this
        // screen whenever a LoginSucEvent is posted.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_by_mobile;
    }

    @Override
    protected void initView() {
        mCountryCodeTv = (TextView) findViewById(R.id.country_code_tv);
        mImageView = (ImageView) findViewById(R.id.country_code_tag_iv);
        mMobileNumEt = (EditText) findViewById(R.id.mobile_num_et);
        mLoginTitleView = (TextView) findViewById(R.id.title_tv);
        mLoginDataTypeTv = (TextView) findViewById(R.id.data_type_tv);
        // Its text is set to confirm in email mode. handleMobile and handleForgetPassword later
        // compare that text to pick their flow.
        mLoginBtn = (TextView) findViewById(R.id.send_verification_code_tv);
        mCountryCodeTv.setOnClickListener(this);
        findViewById(R.id.cancel_iv).setOnClickListener(this);
        findViewById(R.id.country_code_tag_iv).setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mSendVerifyCodeBtn = (TextView) findViewById(R.id.btn_send_verify_code);
        mInputNumberTv = (TextView) findViewById(R.id.tv_input_number);
        mCountryCodeBottomTv = (TextView) findViewById(R.id.tv_country_code);
        mCountryCodeIv = (ImageView) findViewById(R.id.iv_country_code);
        mInputNumberEt = (EditText) findViewById(R.id.et_num_mobile);
        mLineTop = findViewById(R.id.v_line_top);
        mLineBottom = findViewById(R.id.v_line_bottom);
        // The top and bottom country labels and icons all open the same picker. onActivityResult
        // writes to whichever label is visible.
        mCountryCodeBottomTv.setOnClickListener(this);
        mCountryCodeIv.setOnClickListener(this);
        mSendVerifyCodeBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Builds the screen's Dagger component from LoginByMobileModule and the application's
        // login component, then injects this activity.
        DaggerLoginByMobileComponent.builder()
                .loginByMobileModule(new LoginByMobileModule(this))
                .loginComponent(LoginApplication.getComponent())
                .build().inject(this);
        Intent intent = getIntent();
        // The forgetPassword extra turns the screen into an email form. It gets an email input, no
        // country picker, and the confirm button text that marks this mode for later handlers.
        if (intent != null && intent.getBooleanExtra("forgetPassword", false)) {
            mLoginTitleView.setText(getString(R.string.find_the_password));
            mLoginDataTypeTv.setText(getString(com.telririo.commonlibrary.R.string.email));
            mMobileNumEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mImageView.setVisibility(View.GONE);
            mCountryCodeTv.setVisibility(View.GONE);
            mLoginBtn.setText(getString(com.telririo.commonlibrary.R.string.confirm));
            mMobileNumEt.setPadding(0, 0, 0, 0);
        } else {
            // Without stored user info the title keeps its layout text. With user info, the title
            // asks for a phone number and names the user when a user name is set.
            if (UserManager.getInstance().getUserInfo() != null) {
                if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getUserName())) {
                    mLoginTitleView.setText(getString(R.string.finish_phone_number, UserManager.getInstance().getUserInfo().getUserName()));
                } else {
                    mLoginTitleView.setText(R.string.fill_phone_number);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        /* 若未登陆成功则数据初始化 */
        if (UserManager.getInstance().getUserInfo() != null && !UserManager.getInstance().isLogin()) {
            UserManager.getInstance().setUserInfo(null);
        }
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
    }

    @Override
    public void updateData(BaseBean object) {
        // A null result is ignored, and so is any type other than the three checked below.
        if (null == object) {
            return;
        }

        if (object instanceof ValidMobileBean) {
            handleValidateMobile((ValidMobileBean) object);
        } else if (object instanceof ValidateBean) {
            handleForgetPassword((ValidateBean) object);
        } else if (object instanceof LoginBean) {
            handleLoginSucc((LoginBean) object);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.country_code_tv || id == R.id.country_code_tag_iv
                || id == R.id.tv_country_code || id == R.id.iv_country_code) {
            Intent intent = new Intent(this, AreaCodeActivity.class);
            // onActivityResult does not check request code 2, so any RESULT_OK result with data is
            // taken as a country choice.
            startActivityForResult(intent, 2);
        } else if (id == R.id.send_verification_code_tv) {
            handleMobile();
        } else if (id == R.id.cancel_iv) {
            finish();
        } else if (id == R.id.btn_send_verify_code) {
            // The button text chooses the flow. The login text sends a login request with the
            // selected mAreaCode. Any other text asks for a verification code.
            if (getString(com.telririo.commonlibrary.R.string.login).equals(mSendVerifyCodeBtn.getText().toString())) {
                handleAuthorizeMobile(mInputNumberEt.getText().toString().trim(), mAreaCode);
            } else {
                sendVerifyCode(mInputNumberEt.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both codes and both labels unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String areaCode = data.getStringExtra("areaCode");
                String callingCode = data.getStringExtra("callingCode");
                // An empty areaCode keeps the previous mAreaCode. callingCode is shown and stored
                // as received.
                if (!TextUtils.isEmpty(areaCode))
                    mAreaCode = areaCode;
                // In email mode the top label is GONE, so the bottom label shows the code instead.
                if (mCountryCodeTv.getVisibility() == View.VISIBLE)
                    mCountryCodeTv.setText(callingCode);
                else
                    mCountryCodeBottomTv.setText(callingCode);
                mCallingCode = callingCode;
            }
        }
    }

    private void handleMobile() {
        // initData sets the confirm text for email mode, so this branch starts the captcha with
        // the email address in place of a phone number.
        if (getString(com.telririo.commonlibrary.R.string.confirm).equals(mLoginBtn.getText())) {
            if (RegexUtil.isEmail(mMobileNumEt.getText().toString().trim())) {
                mPresenter.initCaptcha(this, mMobileNumEt.getText().toString().trim(), mAreaCode);
            } else {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_email));
            }
        } else {
            // The top field wins. The bottom field is used only when the top one is blank after
            // trimming.
            sendVerifyCode(TextUtils.isEmpty(mMobileNumEt.getText().toString().trim()) ?
                    mInputNumberEt.getText().toString().trim() : mMobileNumEt.getText().toString().trim());
        }
    }

    private void sendVerifyCode(String number) {
        // The last send time is stored under sendValidateCodeTime, which handleForgetPassword
        // writes. With no stored value the default 0 makes the duration large enough that sending
        // is allowed.
        long sendValidateCodeTime = (long) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "sendValidateCodeTime",
                (long) 0);
        long duration = System.currentTimeMillis() - sendValidateCodeTime;
        if (duration < 60 * 1000) {
            // This is the number of seconds left in the 60 s window. A code sent 45 s ago gives
            // (60000 - 45000) / 1000 = 15. One sent 59.5 s ago gives 500 / 1000 = 0, which the
            // next check raises to 1.
            int leftTime = (int) ((60 * 1000 - System.currentTimeMillis() + sendValidateCodeTime) / 1000);
            if (leftTime <= 0) {
                leftTime = 1;
            }
            ToastUtils.showWarnToast(getString(R.string.click_too_frequently, leftTime));
            return;
        }
        // When the title is login_by_phone the captcha starts at once. Otherwise the number is
        // first checked with isAuthorize false, and handleValidateMobile continues from the
        // result.
        if (RegexUtil.isLoginMobileNum(number)) {
            if (getString(R.string.login_by_phone).equals(mLoginTitleView.getText())) {
                mPresenter.initCaptcha(this, number, mAreaCode);
            } else {
                validMobile(number, false);
            }
        } else {
            ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_mobile));
        }
    }

    /**
     * Sends the selected country and the number to the presenter along with the isAuthorize flag.
     * handleValidateMobile later branches on the result's authorized flag.
     */
    private void validMobile(String number, boolean isAuthorize) {
        ValidMobileParams params = new ValidMobileParams();
        params.setCountry_code(mAreaCode);
        params.setMobile_number(number);
        mPresenter.validateMobile(params, isAuthorize);
    }

    @Subscribe
    public void finishEvent(LoginSucEvent event) {
        finish();
    }

    /**
     * A null areaCode falls back to the selected mAreaCode.
     */
    public void handleAuthorizeMobile(String number, String areaCode) {
        // In login mode this logs in at once. It sends the captcha ticket and random string held
        // by the presenter plus the device id and black box, and adds the valid token only when
        // user info exists.
        if (getString(R.string.login_by_phone).equals(mLoginTitleView.getText().toString())) {
            LoginParams params = new LoginParams();
            params.setLogin_type("mobile");
            params.setMobile_number(number);
            params.setCountry_code(areaCode == null ? mAreaCode : areaCode);
            params.setValidateTicket(mPresenter.getValidateTicket());
            params.setValidateRandStr(mPresenter.getValidateRandStr());
            params.setUuid(DeviceUUID.getDeviceUUID(this));
            params.setBlackBox(SecurityConfig.getBlackBox());
            if (UserManager.getInstance().getUserInfo() != null) {
                params.setValidToken(UserManager.getInstance().getUserInfo().getValidToken());
            }
            mPresenter.loginByMobile(params);
        } else {
            // Otherwise the number is kept in mPhoneNumber, because handleValidateMobile builds
            // the completion request from that field and not from the input fields.
            mPhoneNumber = number;
            validMobile(number, true);
        }
    }

    private void handleLoginSucc(LoginBean object) {
        // The returned user info is stored before any navigation.
        UserInfoBean bean = object.getRsm().getUser_info();
        UserManager.getInstance().setUserInfo(bean);

        ToastUtils.showOkToast(getResources().getString(R.string.login_success));
        // With isReturn the screen only posts the event, which finishes it through finishEvent.
        // With gotoBind it opens binding first and then posts. Otherwise it opens the main screen
        // and posts nothing.
        if (getIntent().getBooleanExtra("isReturn", false)) {
            EventBus.getDefault().post(new LoginSucEvent());
        } else if (getIntent().getBooleanExtra("gotoBind", false)) {
            IntentUtil.gotoBindingActivity(this);
            EventBus.getDefault().post(new LoginSucEvent());
        } else {
            IntentUtil.gotoMainActivity(this);
        }
    }

    /**
     * Holds the phone number that handleAuthorizeMobile saves for the completion request in
     * handleValidateMobile. It stays null until that method's non-login branch runs.
     */
    private String mPhoneNumber;

    private void handleForgetPassword(ValidateBean object) {
        // In email mode a ValidateBean opens the tip screen with the address. It also records the
        // current time so that sendVerifyCode throttles the next request for 60 s.
        if (getString(com.telririo.commonlibrary.R.string.confirm).equals(mLoginBtn.getText())) {
            SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
            Intent intent = new Intent(LoginByMobileActivity.this, ForgetPasswordTipActivity.class);
            intent.putExtra("email", mMobileNumEt.getText().toString().trim());
            startActivity(intent);
        } else {
            // In phone flows the login parameters are built here but sent from the code screen.
            // That screen gets them together with the isReturn and gotoBind flags of this screen's
            // intent.
            LoginParams params = new LoginParams();
            params.setLogin_type("mobile");
            params.setMobile_number(TextUtils.isEmpty(mMobileNumEt.getText().toString().trim()) ?
                    mInputNumberEt.getText().toString().trim() : mMobileNumEt.getText().toString().trim());
            params.setCountry_code(mAreaCode);
            params.setCallingCode(mCallingCode);
            params.setValidateTicket(mPresenter.getValidateTicket());
            params.setValidateRandStr(mPresenter.getValidateRandStr());
            params.setUuid(DeviceUUID.getDeviceUUID(this));
            params.setBlackBox(SecurityConfig.getBlackBox());
            if (UserManager.getInstance().getUserInfo() != null) {
                params.setValidToken(UserManager.getInstance().getUserInfo().getValidToken());
            }
            Intent intent = new Intent(LoginByMobileActivity.this, VerificationCodeActivity.class);
            intent.putExtra("loginParams", params);
            intent.putExtra("isReturn", getIntent().getBooleanExtra("isReturn", false));
            intent.putExtra("gotoBind", getIntent().getBooleanExtra("gotoBind", false));
            startActivity(intent);
        }
    }

    private void handleValidateMobile(ValidMobileBean object) {
        // When is_bind is 0 the flow goes on. Any other value shows a dialog saying the number
        // already exists.
        if (object.getRsm().getIs_bind() == 0) {
            if (object.getAuthrized()) {
                // The completion request ties mPhoneNumber and mAreaCode to the stored user's uid
                // and valid token.
                CompleteMobileParams params = new CompleteMobileParams();
                params.setCountry_code(mAreaCode);
                params.setMobile_number(mPhoneNumber);
                params.setUuid(DeviceUUID.getDeviceUUID(this));
                params.setUid(UserManager.getInstance().getUserInfo().getUid() + "");
                params.setBlack_box(SecurityConfig.getBlackBox());
                if (UserManager.getInstance().getUserInfo() != null) {
                    params.setValid_token(UserManager.getInstance().getUserInfo().getValidToken());
                }
                mPresenter.completeMobile(params);
            } else {
                // Without the authorized flag the number goes into the captcha flow, read from the
                // fields the same way handleMobile reads them.
                String number = TextUtils.isEmpty(mMobileNumEt.getText().toString().trim()) ?
                        mInputNumberEt.getText().toString().trim() : mMobileNumEt.getText().toString().trim();
                mPresenter.initCaptcha(this, number, mAreaCode);
            }
        } else {
            StandardDialog dialog = new StandardDialog(this);
            dialog.setMessage(getString(R.string.phone_number_exist))
                    .setCancelMessage(getString(R.string.enter_again))
                    .setConfirmMessage(getString(com.telririo.commonlibrary.R.string.login))
                    .setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                        @Override
                        public void onCancel() {
                            // Cancel clears both number fields so that the user can enter another
                            // number.
                            mMobileNumEt.setText("");
                            mInputNumberEt.setText("");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onConfirm() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // Confirm drops the stored user, sets the title to login_by_phone and
                            // reruns handleMobile. sendVerifyCode then takes the direct captcha
                            // path for the same number, still subject to the 60 s throttle.
                            UserManager.getInstance().deleteUserInfo();
                            mLoginTitleView.setText(getString(R.string.login_by_phone));
                            handleMobile();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }
}
