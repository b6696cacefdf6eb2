/*
 * Shared base for letter screens, each working with a LetterPresenter and BaseBean data and opting
 * into status padding, the head layout and the empty layout. initData builds the Dagger letter
 * component from a LetterModule for this activity and the application's user component, then
 * injects the presenter.
 */
package com.telririo.user.mvp.letter;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.UserApplication;
import com.telririo.user.dagger.personal.DaggerLetterComponent;
import com.telririo.user.dagger.personal.LetterModule;

public abstract class BaseLetterActivity extends BaseActivity<BaseBean, LetterPresenter> {

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected void initData() {
        DaggerLetterComponent.builder()
                .letterModule(new LetterModule(BaseLetterActivity.this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(BaseLetterActivity.this);
    }
}
