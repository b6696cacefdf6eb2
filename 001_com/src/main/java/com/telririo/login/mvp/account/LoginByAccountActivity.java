/*
 * Lets a user log in with a username or email and a password: it checks the input, builds
 * LoginParams and hands them to the injected presenter. mPresenter is set only once the Dagger
 * injection in initData has run. The presenter answers through updateData, which saves the
 * returned user info and then sends an account with no valid mobile to mobile completion.
 * Otherwise it shows a success toast and routes by the isReturn and gotoBind intent flags, falling
 * back to the main activity.
 */
package com.telririo.login.mvp.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.bean.LoginBean;
import com.telririo.commonlibrary.config.SecurityConfig;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.CryptoUtil;
import com.telririo.commonlibrary.utils.DeviceUUID;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.login.LoginApplication;
import com.telririo.login.R;
import com.telririo.login.bean.LoginParams;
import com.telririo.login.dagger.login.DaggerLoginByAccountComponent;
import com.telririo.login.dagger.login.LoginByAccountModule;
import com.telririo.login.evnet.LoginSucEvent;
import com.telririo.login.mvp.phone.LoginByMobileActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginByAccountActivity extends BaseActivity<Object, LoginByAccountPresenter> implements View.OnClickListener {
    EditText mEmailOrUsernameEt;
    EditText mPasswordEt;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_by_account;
    }

    @Override
    protected void initView() {
        mEmailOrUsernameEt = findViewById(R.id.email_or_username_et);
        mPasswordEt = findViewById(R.id.password_et);

        findViewById(R.id.cancel_iv).setOnClickListener(this);
        findViewById(R.id.forget_password_tv).setOnClickListener(this);
        findViewById(R.id.login_tv).setOnClickListener(this);

        mEmailOrUsernameEt.requestFocus();
    }

    @Override
    protected void initData() {
        DaggerLoginByAccountComponent.builder()
                .loginByAccountModule(new LoginByAccountModule(this))
                .loginComponent(LoginApplication.getComponent())
                .build().inject(this);
    }


    @Override
    protected void updateStatusBar() {
        // Clearing every system UI visibility flag returns the status bar to its default look for
        // this screen.
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void updateData(Object object) {
        // Only a LoginBean is acted on; any other object passed in through the view interface is
        // ignored.
        if (object instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) object;
            UserManager.getInstance().setUserInfo(loginBean.getRsm().getUser_info());
            // User info is saved first, so it is already stored when an account with mobileValid 0
            // is sent on to LoginByMobileActivity without the success toast.
            if (loginBean.getRsm().getUser_info().getMobileValid() == 0) {
                goToCompleteMobile();
            } else {
                ToastUtils.showOkToast(getResources().getString(R.string.login_success));
                // isReturn is checked before gotoBind, so when both extras are true only the
                // return path runs. Both paths close this screen and post LoginSucEvent so that
                // subscribers learn of the login.
                if (getIntent().getBooleanExtra("isReturn", false)) {
                    finish();
                    EventBus.getDefault().post(new LoginSucEvent());
                } else if (getIntent().getBooleanExtra("gotoBind", false)) {
                    IntentUtil.gotoBindingActivity(LoginByAccountActivity.this);
                    finish();
                    EventBus.getDefault().post(new LoginSucEvent());
                } else {
                    goToMain();
                }
            }
        }
    }

    private void goToMain() {
        IntentUtil.gotoMainActivity(this);
    }

    private void goToCompleteMobile() {
        Intent intent = new Intent(this, LoginByMobileActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_iv) {
            finish();
        } else if (id == R.id.forget_password_tv) {
            onForgetPasswordBtnClick();
        } else if (id == R.id.login_tv) {
            onLoginBtnClick();
        }
    }

    private void onForgetPasswordBtnClick() {
        // Unlike goToCompleteMobile, this opens LoginByMobileActivity with the forgetPassword
        // extra set and leaves this screen open behind it.
        Intent intent = new Intent(this, LoginByMobileActivity.class);
        intent.putExtra("forgetPassword", true);
        startActivity(intent);
    }

    private void onLoginBtnClick() {
        // Both fields are trimmed before they are checked, so spaces around the text never count.
        // A password typed as " 12345 " trims to five characters and fails the six-character
        // minimum.
        String userName = mEmailOrUsernameEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showWarnToast(getString(R.string.username_empty_tip));
            return;
        }

        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showWarnToast(getString(R.string.pwd_empty_tip));
            return;
        }

        handleLogin();
    }

    private void handleLogin() {
        String userName = mEmailOrUsernameEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();

        LoginParams loginParams = new LoginParams();

        // An account login fills in the user name and the result of CryptoUtil.md5 on the
        // password, while code, mobile_code and mobile_number are sent as empty strings.
        loginParams.setLogin_type("account");
        loginParams.setUser_name(userName);
        String pwd = CryptoUtil.md5(password);
        loginParams.setPassword(pwd);
        loginParams.setUuid(DeviceUUID.getDeviceUUID(this));
        loginParams.setCode("");
        loginParams.setMobile_code("");
        loginParams.setMobile_number("");
        loginParams.setBlackBox(SecurityConfig.getBlackBox());

        mPresenter.loginByAccount(loginParams);
    }
}
