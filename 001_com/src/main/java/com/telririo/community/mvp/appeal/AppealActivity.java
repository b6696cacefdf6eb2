/*
 * Collects a free-text reason and submits it either as a report or as an appeal. The static
 * launchers put the item and text extras on the intent. initView picks the title and hint from
 * reportType, lets the title and tips extras override them, and builds a toolbar whose submit
 * button sends the text through mPresenter. A text watcher recolours that button. initData injects
 * the presenter, and updateData receives the server result. On success it shows a dialog that
 * finishes the activity; otherwise it shows the error text as a toast.
 */
package com.telririo.community.mvp.appeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.community.CommunityApplication;
import com.telririo.community.R;
import com.telririo.community.dagger.appeal.AppealModule;
import com.telririo.community.dagger.appeal.DaggerAppealComponent;

public class AppealActivity extends BaseActivity<CommonBean, AppealPresenter> {

    /**
     * Kept as a field so handleText can recolour this same option and apply it again.
     */
    private ToolBarOption mBarOption;
    private EditText mAppealEt;
    private String mTitle;
    /**
     * When set, this is both the input hint and the warning shown when the submit button is
     * pressed with empty input.
     */
    private String mTips;

    /**
     * 去申述页面
     *
     * @param context  应用Context
     * @param itemType item的类型
     * @param itemId   item Id
     */
    public static void gotoAppeal(Context context, String itemType, String itemId) {
        // No reportType extra is set here, so initView treats the screen as an appeal and submits
        // the type "appeal".
        Intent intent = new Intent(context, AppealActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("itemId", itemId);
        context.startActivity(intent);
    }

    /**
     * 跳转到申述页面
     *
     * @param context    应用Context
     * @param reportType 申述类型, "report" 为举报
     * @param itemType   item的类型
     * @param itemId     item Id
     * @param title      标题名字
     * @param tips       Tips
     */
    public static void gotoAppeal(Context context, String reportType, String itemType, String itemId
            , String title, String tips) {
        // Empty title or tips extras are ignored by initView, which falls back to the text chosen
        // from reportType.
        Intent intent = new Intent(context, AppealActivity.class);
        intent.putExtra("reportType", reportType);
        intent.putExtra("itemType", itemType);
        intent.putExtra("itemId", itemId);
        intent.putExtra("title", title);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_appeal;
    }


    @Override
    protected void initView() {
        // Without a root view, all setup below is skipped.
        if (mRootView == null) return;
        mRootView.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        mAppealEt = findViewById(R.id.et_appeal);

        String reportType = getIntent().getStringExtra("reportType");
        // Only the exact value "report" gets the report title and a hint; any other value,
        // including null, gets the appeal title and no hint.
        if (TextUtils.equals("report", reportType)) {
            mTitle = getString(com.telririo.commonlibrary.R.string.share_report);

            mTips = getString(com.telririo.commonlibrary.R.string.input_report_reason);
            mAppealEt.setHint(mTips);
        } else {
            mTitle = getString(com.telririo.commonlibrary.R.string.appeal);
        }

        // A non-empty title extra always wins over the title chosen from reportType.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            mTitle = getIntent().getStringExtra("title");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("tips"))) {
            mTips = getIntent().getStringExtra("tips");
            mAppealEt.setHint(mTips);
        }

        mBarOption = new ToolBarOption();
        mBarOption.setRightText(getString(com.telririo.commonlibrary.R.string.submit));
        mBarOption.setTitle(mTitle);
        // The submit text starts grey; handleText turns it blue once the input holds any
        // character.
        mBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
        mBarOption.setNeedNavigation(true);
        mBarOption.setRightListener(v -> {
            // The raw text is checked without trimming, so a reason made only of spaces still
            // counts as non-empty and is sent.
            if (!TextUtils.isEmpty(getContent())) {
                Intent intent = getIntent();
                // A missing or empty reportType is sent as "appeal"; any other value is sent
                // unchanged. For example, "report" sends "report", and "other" shows the appeal
                // title but sends "other".
                if (TextUtils.isEmpty(reportType)) {//申述
                    mPresenter.saveReport("appeal", intent.getStringExtra("itemType")
                            , intent.getStringExtra("itemId"), getContent());
                } else {
                    mPresenter.saveReport(reportType, intent.getStringExtra("itemType")
                            , intent.getStringExtra("itemId"), getContent());
                }
            } else {
                // With no tips, the warning falls back to the generic appeal-reason string.
                if (TextUtils.isEmpty(mTips)) {
                    ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_appeal_reason));
                } else {
                    ToastUtils.showWarnToast(mTips);
                }
            }
        });
        setToolBar(mBarOption);

        mAppealEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the button colour follows each change, including
                // clearing the field.
                handleText(editable.toString());
            }
        });
    }

    /**
     * Sets the submit colour to blue for non-empty text and grey for empty text, then applies the
     * option again with setToolBar.
     */
    private void handleText(String s) {
        if (!TextUtils.isEmpty(s)) {
            mBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            setToolBar(mBarOption);
        } else {
            mBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
            setToolBar(mBarOption);
        }
    }

    @Override
    protected void initData() {
        // Builds the component with this activity as the view and the application's community
        // component, then injects mPresenter; the submit listener depends on this injection.
        DaggerAppealComponent.builder()
                .appealModule(new AppealModule(this))
                .communityComponent(CommunityApplication.getComponent())
                .build()
                .inject(this);
    }


    @Override
    public void updateData(CommonBean data) {
        // Success needs a non-null rsm whose result is exactly 1; any other case shows the error
        // text from err.
        if (data.getRsm() != null && data.getRsm().getResult() == 1) {//提交成功了
            String reportType = getIntent().getStringExtra("reportType");
            // The intent's reportType is read again, so the success text matches the title choice:
            // "report" gives the report text, anything else gives the appeal text.
            if (TextUtils.equals("report", reportType)) {
                showHttpTipDialog(this, getString(com.telririo.commonlibrary.R.string.report_suc));
            } else {
                showHttpTipDialog(this, getString(com.telririo.commonlibrary.R.string.appeal_suc));
            }
        } else {
            ToastUtils.showWarnToast(data.getErr());
        }
    }

    /**
     * 获取申述的内容
     *
     * @return 获取申述的内容
     */
    private String getContent() {
        return mAppealEt.getText().toString();
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    /**
     * 展示相关的提示信息
     */
    private void showHttpTipDialog(Activity activity, String msg) {
        // The loading indicator is hidden first, so it does not stay under the dialog.
        hideLoading();
        StandardDialog dialog = new StandardDialog(activity);
        // The dialog cannot be cancelled by back or by an outside touch, so its confirm button,
        // which also finishes the activity, is the only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.hideCancelBtn()
                .setMessage(msg)
                .setConfirmClickListener(v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.finish();
                })
                .show();
    }
}
