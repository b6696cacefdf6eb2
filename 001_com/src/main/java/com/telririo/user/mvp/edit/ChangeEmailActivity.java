/*
 * Lets the user bind an email address or, when a verified one already exists, replace it after
 * confirming a code sent to that address. The launcher passes the current email and a validity
 * flag, and the flag decides which layout group shows first and which presenter call the send
 * button makes. With a verified email, the screen opens on the code step: the code requested
 * through getModifyEmailCode is checked with modifyEmailValid, and a good reply swaps to the entry
 * group, where the new address goes through modifyEmailProcess. Presenter replies all arrive in
 * updateData, which dispatches on the request code; a profile-setting or email-process reply hands
 * the entered email back to the caller and closes the screen. The time of the last code send is
 * kept in shared preferences, so the 60-second countdown carries on when the screen is reopened.
 */
package com.telririo.user.mvp.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;
import com.telririo.user.mvp.personal.PersonalPresenter;

/**
 * 修改邮箱
 */
public class ChangeEmailActivity extends BaseEditInfoActivity {

    private TextView mSendTv;
    private TextView mTimeTv;
    private EditText mEmailEt;
    private EditText mCodeEt;
    private TextView mCodeTv;
    private TextView mNextStepTv;
    private Group mVerifyGroup, mSendGroup;
    /**
     * Read from the intent in initView. True means an existing verified email must be confirmed
     * before a new one is entered. initData and goBack also read it.
     */
    private boolean isValidEmail;
    /**
     * Drives the countdown text in mTimeTv. It is kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Started for result with EDIT_INFO_REQUEST_CODE. When the change completes, the caller
     * receives EDIT_SUCCESS_RESULT_CODE with an "email" extra. The extra keys must match the ones
     * read in initView and initData.
     */
    public static void goToChangeEmail(Activity activity, String email, boolean isValid) {
        Intent intent = new Intent(activity, ChangeEmailActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("isValidEmail", isValid);
        activity.startActivityForResult(intent, EDIT_INFO_REQUEST_CODE);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initView() {
        mEmailEt = (EditText) findViewById(R.id.et_email);
        mSendTv = (TextView) findViewById(R.id.tv_send);
        mCodeTv = (TextView) findViewById(R.id.tv_input_code);
        mCodeEt = (EditText) findViewById(R.id.et_input_code);
        mTimeTv = (TextView) findViewById(R.id.tv_time);
        mNextStepTv = (TextView) findViewById(R.id.tv_next_step);
        mSendGroup = (Group) findViewById(R.id.group_send);
        mVerifyGroup = (Group) findViewById(R.id.group_verify);

        // Must be set before the title and hint choice below. initData relies on the same field
        // through showVerify.
        isValidEmail = getIntent().getBooleanExtra("isValidEmail", false);

        String title = getString(R.string.change_email_title);
        if (isValidEmail) {
            title = getString(R.string.change_email);
            mEmailEt.setHint(R.string.input_new_email);
        } else mEmailEt.setHint(R.string.input_email_address);
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setLeftListener(v -> {
            goBack();
        });
        option.setTitle(title);
        setToolBar(option);

        // The address must be non-empty and pass RegexUtil.isEmail before any request is made. A
        // verified account sends the new address to modifyEmailProcess. Otherwise the address is
        // saved directly as a profile field through profileSetting. updateData finishes the screen
        // for either reply.
        mSendTv.setOnClickListener(view -> {
            String email = mEmailEt.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }

            if (!RegexUtil.isEmail(email)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_email));
                return;
            }

            if (isValidEmail) {
                mPresenter.modifyEmailProcess(email);
                return;
            }

            ProfileSettingParams params = new ProfileSettingParams();
            params.setEmail(email);
            mPresenter.profileSetting(params);
        });
        // Only checks that the code is present; no length or format check is made here. An
        // accepted code comes back to updateData as EMAIL_VALID_CODE.
        mNextStepTv.setOnClickListener(view -> {
            String code = mCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showWarnToast(getResources().getString(R.string.valid_code_empty));
                return;
            }

            mPresenter.modifyEmailValid(code);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        String email = getIntent().getStringExtra("email");
        // Runs before the empty-email return, so the right group is visible even when no email was
        // passed in.
        showVerify(isValidEmail);
        if (TextUtils.isEmpty(email)) return;
        if (isValidEmail) {
            StringBuilder hasHiddenEmail = new StringBuilder(email);
            int emailIndex = hasHiddenEmail.indexOf("@");
            if (emailIndex > 0) {
                hasHiddenEmail.replace(emailIndex <= 3 ? 1 : 3, emailIndex, "***");
            }
            mCodeTv.setText(getString(R.string.input_email_verification_code, hasHiddenEmail.toString()));
            // Resumes a countdown already in progress. If the last send was 20000 ms ago,
            // deltaTime is 60000 - 20000 = 40000 ms. The default of 0 means no send has been
            // recorded, so the difference is far above 60000 and no timer starts. The key is
            // shared with updateData.
            long lastSendTime = (long) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "sendValidateCodeTime", 0L);
            if (System.currentTimeMillis() - lastSendTime < 60000) {
                long deltaTime = (60000 - System.currentTimeMillis()) + lastSendTime;
                this.mCountDownTimer = ViewUtil.getVerifyTimer(this, mTimeTv, deltaTime);
                this.mCountDownTimer.start();
            }
            // Tapping the timer text requests a code for the existing address. A successful reply
            // comes back as GET_SMS_CODE.
            mTimeTv.setOnClickListener(v -> mPresenter.getModifyEmailCode(email));
        } else {
            mEmailEt.setText(email);
            // Pre-fills the unverified address with the cursor placed at its end.
            mEmailEt.setSelection(email.length());
        }
    }

    /**
     * The two groups are mutually exclusive. true shows the code step, and false shows the
     * email-entry step.
     */
    private void showVerify(boolean show) {
        mVerifyGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        mSendGroup.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateData(BaseBean o) {
        // Requires every reply passed here to be a CommonBean, because the cast is unchecked.
        int type = ((CommonBean) o).getRsm().getRequestCode();
        // Starts a full 60 s countdown and stores the send time, so initData can resume the
        // countdown if the screen is reopened. It also enables the next-step button.
        if (type == PersonalPresenter.GET_SMS_CODE) {
            this.mCountDownTimer = ViewUtil.getVerifyTimer(this, mTimeTv, 60000L);
            this.mCountDownTimer.start();
            SharedPreferencesUtil.setParam(BaseApplication.getInstance(), "sendValidateCodeTime", System.currentTimeMillis());
            mNextStepTv.setEnabled(true);
            ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.sms_verify_code_send));
        }

        // Code accepted, so the screen moves from the verification step to entering the new
        // address.
        if (type == PersonalPresenter.EMAIL_VALID_CODE) {
            showVerify(false);
        }

        // The direct save and the verified replacement both end here, returning the trimmed text
        // of the email field.
        if (type == PersonalPresenter.PROFILE_SETTING_CODE || type == PersonalPresenter.EMAIL_PROCESS_CODE) {
            ToastUtils.showOkToast(getResources().getString(R.string.resend_email_success));

            Intent intent = new Intent();
            intent.putExtra("email", mEmailEt.getText().toString().trim());
            setResult(EDIT_SUCCESS_RESULT_CODE, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // Asks for confirmation only when replacing a verified email after the code step has
        // passed, which is when the send group is visible. In every other state the screen closes
        // at once.
        if (isValidEmail && mSendGroup.getVisibility() == View.VISIBLE) {
            StandardDialog standardDialog = new StandardDialog(ChangeEmailActivity.this);
            standardDialog.setMessage(getString(R.string.back_change_email_tip));
            standardDialog.setConfirmClickListener(v -> {
                standardDialog.dismiss();
                finish();
            });
            standardDialog.show();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops updating mTimeTv once the activity is destroyed.
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
            this.mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
