/*
 * Abstract base for the personal-info screens. initData builds the Dagger component from a
 * PersonalModule and the application's user component and injects this activity, which supplies
 * mPresenter. Subclasses that override initData must call super first, as CollectionActivity does,
 * or mPresenter is not set. It also turns off the base empty layout and turns on status padding
 * and the head layout.
 */
package com.telririo.user.mvp.personal;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.UserApplication;
import com.telririo.user.dagger.personal.DaggerPersonalComponent;
import com.telririo.user.dagger.personal.PersonalModule;

public abstract class BaseEditInfoActivity extends BaseActivity<BaseBean, PersonalPresenter> {
    /**
     * 请求修改个人信息的请求码
     */
    public static final int EDIT_INFO_REQUEST_CODE = 1000;
    /**
     * 更新个人信息成功的返回码
     */
    public static final int EDIT_SUCCESS_RESULT_CODE = 1001;
    /**
     * 编辑手机号
     */
    public static final int EDIT_PHONE_REQUEST_CODE = 1002;

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initData() {
        DaggerPersonalComponent.builder()
                .personalModule(new PersonalModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }
}
