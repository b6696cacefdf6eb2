/*
 * Edits the username and email together. EditPersonalActivity opens this screen when either value
 * is empty or the two are equal. Save validates both fields, then asks for confirmation in a
 * dialog before sending them in one profileSetting call. On the presenter's reply, updateData
 * returns the trimmed field values to the caller with EDIT_SUCCESS_RESULT_CODE and finishes.
 */
package com.telririo.user.mvp.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;

/**
 * 编辑用户名和邮箱
 */
public class EditNameEmailActivity extends BaseEditInfoActivity {

    private EditText mUserNameEt, mEmailEt;
    private TextView mSaveTv;

    /**
     * The extra keys "username" and "email" are read back in initData.
     */
    public static void goToEditNameEmail(String name, String email, Activity activity) {
        Intent intent = new Intent(activity, EditNameEmailActivity.class);
        intent.putExtra("username", name);
        intent.putExtra("email", email);
        activity.startActivityForResult(intent, EDIT_INFO_REQUEST_CODE);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_name_email;
    }

    @Override
    protected void initView() {
        mUserNameEt = (EditText) findViewById(R.id.et_username);
        mEmailEt = (EditText) findViewById(R.id.et_email);
        mSaveTv = (TextView) findViewById(R.id.tv_save);

        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitleId(R.string.alter_name_email);
        setToolBar(option);

        // Checks run in order: both fields non-empty, a well-formed email, then a name different
        // from the email. The first failing check shows a warning and stops. The last check
        // matters because EditPersonalActivity treats a name equal to the email as still needing
        // this screen.
        mSaveTv.setOnClickListener(view -> {
            String name = mUserNameEt.getText().toString().trim();
            String email = mEmailEt.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }

            if (!RegexUtil.isEmail(email)) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.input_right_email));
                return;
            }

            if (TextUtils.equals(name, email)) {
                ToastUtils.showWarnToast(getString(R.string.username_email_equal));
                return;
            }

            ProfileSettingParams params = new ProfileSettingParams();
            params.setUserName(name);
            params.setEmail(email);

            showTipDialog(params);
        });

        TextView editTip = (TextView) findViewById(R.id.tv_edit_tip);
        editTip.setText("*" + getString(R.string.change_username_tip));
    }

    /**
     * The request is sent only from the dialog's confirm button, so leaving the dialog any other
     * way sends nothing.
     */
    private void showTipDialog(ProfileSettingParams params) {
        StandardDialog standardDialog = new StandardDialog(EditNameEmailActivity.this);
        standardDialog.setMessage(getString(R.string.change_username_dialog_tip));
        standardDialog.setConfirmClickListener(v -> {
            standardDialog.dismiss();
            mPresenter.profileSetting(params);
        });
        standardDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        String userName = intent.getStringExtra("username");
        String email = intent.getStringExtra("email");
        // Missing or empty extras leave the field blank. Pre-filled text gets the cursor at its
        // end.
        if (!TextUtils.isEmpty(userName)) {
            mUserNameEt.setText(userName);
            mUserNameEt.setSelection(userName.length());
        }

        if (!TextUtils.isEmpty(email)) {
            mEmailEt.setText(email);
            mEmailEt.setSelection(email.length());
        }
    }

    @Override
    public void updateData(BaseBean o) {
        Intent intent = new Intent();
        intent.putExtra("username", mUserNameEt.getText().toString().trim());
        intent.putExtra("email", mEmailEt.getText().toString().trim());
        setResult(EDIT_SUCCESS_RESULT_CODE, intent);
        finish();
    }
}
