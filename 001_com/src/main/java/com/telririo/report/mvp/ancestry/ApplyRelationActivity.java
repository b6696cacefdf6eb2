/*
 * Shows a screen where the user types an email address to ask for a relation binding. The confirm
 * button checks the address with RegexUtil and only then passes it to the Dagger-injected
 * ApplyRelationPresenter; an address that fails the check gets a warning toast. The presenter's
 * reply comes back through updateData, which closes the screen only on a confirmed success and
 * otherwise shows a warning.
 */
package com.telririo.report.mvp.ancestry;

import android.widget.EditText;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.dagger.ancestry.ApplyRelationModule;
import com.telririo.report.dagger.ancestry.DaggerApplyRelationComponent;

/**
 * 申请绑定关系的页面
 */
public class ApplyRelationActivity extends BaseActivity<CommonBean, ApplyRelationPresenter> {
    private EditText mEmailEt;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_relation;
    }

    @Override
    protected void initView() {
        mEmailEt = findViewById(R.id.email_et);
        // The text is checked before anything is sent. An invalid address such as "abc" only shows
        // the input_right_email toast and makes no network call.
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            if (RegexUtil.isEmail(mEmailEt.getText().toString())) {
                mPresenter.applyChromosomeRelation(mEmailEt.getText().toString());
            } else
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.input_right_email));
        });
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.apply_relation));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    @Override
    protected void initData() {
        // The Dagger component builds the presenter from this activity and the report component
        // and injects it into mPresenter. The confirm listener depends on it.
        DaggerApplyRelationComponent.builder()
                .applyRelationModule(new ApplyRelationModule(this))
                .reportComponent(ReportApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void updateData(CommonBean bean) {
        if (bean != null) {
            // A reply counts as success only when errno equals BaseBean.SUCCESS and rsm.result is
            // 1. For example, errno SUCCESS with result 0 shows apply_relation_err, and the screen
            // stays open.
            if (bean.errno == BaseBean.SUCCESS) {
                if (bean.getRsm() != null && bean.getRsm().getResult() == 1) {
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.submit_success));
                    finish();
                } else
                    ToastUtils.showWarnToast(getString(R.string.apply_relation_err));
            } else
                ToastUtils.showWarnToast(bean.getErr());
        } else {
            // A null bean gets the same generic apply_relation_err warning as a rejected request.
            ToastUtils.showWarnToast(getString(R.string.apply_relation_err));
        }
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

}
