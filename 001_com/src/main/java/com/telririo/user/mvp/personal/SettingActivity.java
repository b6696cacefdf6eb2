/*
 * Shows the signed-in user's account settings (phone, username, email and WeChat binding) and
 * sends each row to its own edit or settings screen. The user record comes from the launching
 * extra or, when that is absent, from a refresh through ReportManager. handleUserInfo then renders
 * it. Server replies arrive through updateData, the WeChat auth result through onNewIntent, and
 * edits from child screens through onActivityResult. Each of these patches mUserInfoBean and the
 * matching views in place. mUserInfoBean is the shared state most listeners read, and they ignore
 * taps while it is null.
 */
package com.telririo.user.mvp.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.BindWXBean;
import com.telririo.user.bean.LogoutBean;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.mvp.edit.ChangeEmailActivity;
import com.telririo.user.mvp.edit.ChangePhoneActivity;
import com.telririo.user.mvp.edit.EditNameEmailActivity;
import com.telririo.user.mvp.setting.ForbiddenSettingActivity;
import com.telririo.user.mvp.setting.FunctionSettingActivity;
import com.telririo.user.mvp.setting.PrivacySettingActivity;
import com.telririo.user.mvp.setting.PushSettingActivity;

public class SettingActivity extends BaseEditInfoActivity {

    private TextView mEmailTv;
    private TextView mPhoneTv;
    private TextView mWeixinTv;
    /**
     * Current user record. It is null until the extra or the refresh supplies one, and it is
     * updated in place after each edit so later taps pass the latest values to child screens.
     */
    private UserInfoBean mUserInfoBean;
    private TextView mResendEmailTv;
    private TextView mChangeEmailTv;
    private TextView mChangePhoneTv;
    private Group groupEmail;
    private TextView mPushTv;
    private TextView tvAccountSecurity;
    private TextView mLogoutTv;
    private TextView tvChangeEmail;
    /**
     * Logout confirmation, built on the first tap and reused afterwards.
     */
    private StandardDialog mConfirmDialog;
    private TextView tvChangeUsername;
    private TextView tvUsername;

    /**
     * Puts the record under the "userInfoBean" key, which initData reads back; passing null makes
     * initData fetch the record from the server instead.
     */
    public static void goToSetting(UserInfoBean userInfoBean, Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        toolBarOption.setTitleId(R.string.setting);
        setToolBar(toolBarOption);
        mEmailTv = findViewById(R.id.tv_email_value);
        mResendEmailTv = findViewById(R.id.tv_resend_email);
        mChangeEmailTv = findViewById(R.id.tv_change_email);
        groupEmail = findViewById(R.id.group_email_action);

        mPhoneTv = findViewById(R.id.tv_phone_value);
        mChangePhoneTv = findViewById(R.id.tv_change_phone);

        mWeixinTv = findViewById(R.id.tv_weixin_value);

        mPushTv = findViewById(R.id.tv_push_setting);
        tvAccountSecurity = findViewById(R.id.tv_account_security);
        mLogoutTv = findViewById(R.id.tv_logout);
        tvChangeEmail = findViewById(R.id.tv_change_email2);
        tvChangeUsername = findViewById(R.id.tv_change_username);
        tvUsername = findViewById(R.id.tv_username_value);
        initListener();
    }

    private void initListener() {
        // 修改邮箱
        mEmailTv.setOnClickListener(v -> {
            // Drops a repeated tap inside the helper's debounce window so only one child screen or
            // request starts; every listener here opens with the same guard.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Until the user record has loaded there is nothing to edit, so the tap is ignored.
            if (mUserInfoBean == null) return;
            EditNameEmailActivity.goToEditNameEmail(mUserInfoBean.getUserName(),
                    mUserInfoBean.getEmail(), this);
        });
        // 重新发送邮箱
        mResendEmailTv.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ProfileSettingParams profileSettingParams = new ProfileSettingParams();
            // The resend action is only visible while an unverified address is shown, so the email
            // view's text is that address; the reply lands in updateData's last branch, which
            // shows the resend-success toast.
            profileSettingParams.setEmail(mEmailTv.getText().toString().trim());
            mPresenter.profileSetting(profileSettingParams);
        });
        // 更改邮箱
        mChangeEmailTv.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (mUserInfoBean == null) return;
            // The flag tells the change screen whether the current address is verified (validEmail
            // equal to 1).
            ChangeEmailActivity.goToChangeEmail(this, mEmailTv.getText().toString().trim(), mUserInfoBean.getValidEmail() == 1);
        });
        // 更改邮箱
        tvChangeEmail.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (mUserInfoBean == null) return;
            ChangeEmailActivity.goToChangeEmail(this, mEmailTv.getText().toString().trim(), mUserInfoBean.getValidEmail() == 1);
        });

        //账号安全
        tvAccountSecurity.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (mUserInfoBean == null) return;
            AccountSecurityActivity.gotoAccountSecurity(this, mUserInfoBean);
        });
        // 注销
        mLogoutTv.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Built once and kept; both buttons only dismiss it, so the same instance can be shown
            // again on later taps.
            if (mConfirmDialog == null) {
                mConfirmDialog = new StandardDialog(SettingActivity.this);
                mConfirmDialog.setMessage(getResources().getString(R.string.confirm_logout));
                mConfirmDialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onCancel() {
                        if (mConfirmDialog != null) mConfirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The logout reply comes back as a LogoutBean through updateData, which
                        // clears the stored user and closes this screen.
                        mPresenter.logout();
                        if (mConfirmDialog != null) mConfirmDialog.dismiss();
                    }
                });
            }
            mConfirmDialog.show();
        });
        // 微信绑定
        mWeixinTv.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            //app_id换成自己的
            IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.uninstall_weixin));
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests profile access and the state string tags this request as a
            // binding; the code that handles the returned auth code here is onNewIntent.
            req.scope = "snsapi_userinfo";
            req.state = "telririo_bind";
            api.sendReq(req);
        });
        // 修改电话
        mChangePhoneTv.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (mUserInfoBean == null) return;
            ChangePhoneActivity.gotoChangePhone(this, mUserInfoBean.getMobile(), mUserInfoBean.getCountryCode(), mUserInfoBean.getCountryCallingCode());
        });
        // push设置
        mPushTv.setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            PushSettingActivity.goToPushSetting(this);
        });
        // 隐私设置
        findViewById(R.id.tv_privacy_setting).setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            PrivacySettingActivity.gotoPrivacySettingActivity(this);
        });
        // 功能设置
        findViewById(R.id.tv_function_setting).setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            FunctionSettingActivity.gotoFunctionSettingActivity(this);
        });
        // 禁言设置
        findViewById(R.id.tv_forbidden_setting).setOnClickListener((v) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ForbiddenSettingActivity.gotoForbiddenSettingActivity(this);
        });

        tvChangeUsername.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (mUserInfoBean == null) return;
            if (!TextUtils.isEmpty(mUserInfoBean.getUserName()) && !TextUtils.isEmpty(mUserInfoBean.getEmail()) && !TextUtils.equals(mUserInfoBean.getUserName(), mUserInfoBean.getEmail())) {
                ChangeUserNameActivity.gotoChangeUsername(this, mUserInfoBean.getUserName());
            } else {
                EditNameEmailActivity.goToEditNameEmail(mUserInfoBean.getUserName(), mUserInfoBean.getEmail(), this);
            }

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing errCode defaults to -1, so only an explicit 0 (success) sends the auth code to
        // the server; any other result is ignored without feedback.
        int errCode = intent.getIntExtra("errCode", -1);
        String code = intent.getStringExtra("code");
        if (errCode == 0) {
            mPresenter.bindWeixin(code);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the record passed by goToSetting when present; otherwise it fetches the record, and
        // rendering happens only once the fetch reports back.
        mUserInfoBean = getIntent().getParcelableExtra("userInfoBean");
        if (mUserInfoBean == null) {
            requestData();
        } else {
            handleUserInfo();
        }
    }

    private void handleUserInfo() {
        // The calling code is concatenated straight before the number, e.g. "86-" plus "12345"
        // shows "86-12345"; onActivityResult appends "-" to a returned code to keep this form.
        mPhoneTv.setText(mUserInfoBean.getCountryCallingCode() + mUserInfoBean.getMobile());
        tvUsername.setText(mUserInfoBean.getUserName());
        String bind = getResources().getString(R.string.bind);
        // The bind prompt appears, and stays tappable, only when the account is unbound and has no
        // nickname; otherwise the nickname is shown and the row is disabled, so tapping it does
        // nothing.
        if (mUserInfoBean.getIsBindWeixin() == 0 && TextUtils.isEmpty(mUserInfoBean.getWeixinNick())) {
            setValue(mWeixinTv, bind, true);
        } else {
            setValue(mWeixinTv, mUserInfoBean.getWeixinNick(), false);
        }
        // With no address at all, the row becomes a tappable bind prompt and both email action
        // views are hidden; with an address, the row is disabled and setEmailAction chooses the
        // actions by verification state.
        if (mUserInfoBean.getValidEmail() == 0 && TextUtils.isEmpty(mUserInfoBean.getEmail())) {
            setValue(mEmailTv, bind, true);
            tvChangeEmail.setVisibility(View.GONE);
            groupEmail.setVisibility(View.GONE);
        } else {
            setValue(mEmailTv, mUserInfoBean.getEmail(), false);
            setEmailAction(mUserInfoBean.getValidEmail() == 1);
        }
    }

    /**
     * A verified address (show true) gets only the standalone change link; an unverified one gets
     * the email action group instead.
     */
    private void setEmailAction(boolean show) {
        if (show) {
            tvChangeEmail.setVisibility(View.VISIBLE);
            groupEmail.setVisibility(View.GONE);
        } else {
            tvChangeEmail.setVisibility(View.GONE);
            groupEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Dispatches server replies by type: bind result, logout or refreshed user data. Any other
        // reply is taken as the profile-setting (resend email) success.
        if (baseBean instanceof BindWXBean) {
            BindWXBean bindWXBean = (BindWXBean) baseBean;
            String nickname = bindWXBean.getRsm().getNickname();
            // The bound nickname replaces the prompt and the row is disabled.
            setValue(mWeixinTv, nickname, false);
        } else if (baseBean instanceof LogoutBean) {
            UserManager.getInstance().setUserInfo(null);
            finish();
        } else if (baseBean instanceof UserBean) {
            // The record inside the reply replaces any earlier one; a reply without user info
            // leaves the field null and skips rendering, so later record-dependent taps are
            // ignored.
            mUserInfoBean = ((UserBean) baseBean).getRsm().getUserInfo();
            if (mUserInfoBean != null) {
                handleUserInfo();
            }
        } else {
            ToastUtils.showOkToast(getResources().getString(R.string.resend_email_success));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied to the loaded record, so they are dropped when the record is missing
        // or the child returned no data.
        if (mUserInfoBean == null) return;
        if (data == null) return;
        if (requestCode == EDIT_INFO_REQUEST_CODE && resultCode == EDIT_SUCCESS_RESULT_CODE) {
            String email = data.getStringExtra("email");
            String name = data.getStringExtra("username");
            // The email and username must both be non-empty, or the whole result is ignored.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(name)) {
                mUserInfoBean.setEmail(email);
                // A newly entered address is stored as unverified (0), and setEmailAction(false)
                // then shows the unverified actions.
                mUserInfoBean.setValidEmail(0);
                setValue(mEmailTv, email, false);
                setEmailAction(false);
                mUserInfoBean.setUserName(name);
                tvUsername.setText(name);
            }
        }
        if (requestCode == EDIT_PHONE_REQUEST_CODE && resultCode == RESULT_OK) {
            String number = data.getStringExtra("mobile_number");
            String code = data.getStringExtra("country_code");
            String callingCode = data.getStringExtra("calling_code");
            mUserInfoBean.setMobile(number);
            mUserInfoBean.setCountryCode(code);
            // Appending "-" keeps the stored code in the form handleUserInfo displays, e.g. "86"
            // becomes "86-".
            mUserInfoBean.setCountryCallingCode(callingCode + "-");
            mPhoneTv.setText(mUserInfoBean.getCountryCallingCode() + mUserInfoBean.getMobile());
        }
        if (requestCode == ChangeUserNameActivity.CHANGE_USERNAME_CODE && resultCode == RESULT_OK) {
            String name = data.getStringExtra("username");
            mUserInfoBean.setUserName(name);
            tvUsername.setText(name);
        }
    }

    /**
     * 设置邮箱电话
     */
    private void setValue(TextView choice, String text, boolean clickable) {
        choice.setText(text);
        // The enabled state works as the tap switch: a disabled view does not dispatch clicks, so
        // only rows showing a bind prompt react.
        choice.setEnabled(clickable);
    }

    private void requestData() {
        // A blocking loader covers the refresh; the listener hides it before handling either
        // outcome.
        showLoadDialog(null);
        ReportManager.getInstance().refreshUserData(new ReportManager.UserDataListener() {
            @Override
            public void onGetUserData(boolean isSuccess) {
                hideLoading();
                if (isSuccess) {
                    mUserInfoBean = UserManager.getInstance().getUserInfo();
                    // The cached UserBean goes through updateData, whose UserBean branch re-reads
                    // the record from it and renders, replacing the value assigned just above.
                    updateData(ReportManager.getInstance().getUserBean());
                } else {
                    showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                }
            }
        });
    }
}
