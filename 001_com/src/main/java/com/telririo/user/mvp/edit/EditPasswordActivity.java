/*
 * Sets a new password, passing the "valid_token" intent extra unchanged to the presenter's
 * modifyPassword. Submit requires both fields to be filled, the password to be at least 6
 * characters after trimming, and the two entries to match. Any presenter reply shows a
 * save-success toast and closes the screen.
 */
package com.telririo.user.mvp.edit;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;

/**
 * 修改密码
 */
public class EditPasswordActivity extends BaseEditInfoActivity {

    private EditText mNewPwEt, mConfirmPwEt;
    private TextView mSubmitTv;
    /**
     * Read from the "valid_token" extra. It is null if the launcher did not supply one, and it is
     * passed on as is.
     */
    private String validToken;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_password;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setTitleId(R.string.alter_password);
        option.setNeedNavigation(true);
        setToolBar(option);

        mNewPwEt = (EditText) findViewById(R.id.et_new_password);
        mConfirmPwEt = (EditText) findViewById(R.id.et_confirm_password);
        mSubmitTv = (TextView) findViewById(R.id.tv_submit);
        validToken = getIntent().getStringExtra("valid_token");

        mSubmitTv.setOnClickListener(view -> {
            String password = mNewPwEt.getText().toString().trim();
            String conPassword = mConfirmPwEt.getText().toString().trim();
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(conPassword)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }

            // Length is counted after trimming, so "  abc  " counts as 3 and is rejected.
            if (password.length() < 6) {
                ToastUtils.showWarnToast(getResources().getString(R.string.password_content_tip));
                return;
            }

            if (!TextUtils.equals(password, conPassword)) {
                ToastUtils.showWarnToast(getResources().getString(R.string.password_diff_tip));
                return;
            }

            // Both entries are sent even though they are already known to be equal here.
            mPresenter.modifyPassword(password, conPassword, validToken);
        });
    }

    @Override
    public void updateData(BaseBean o) {
        ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.save_success));
        finish();
    }
}
