/*
 * Shared base for the help screens: it turns on the empty, head and status-padding layouts from
 * BaseActivity, and in initData it builds the Dagger help component so that each subclass gets its
 * HelpPresenter.
 */
package com.telririo.user.mvp.help;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.user.UserApplication;
import com.telririo.user.dagger.help.DaggerHelpComponent;
import com.telririo.user.dagger.help.HelpModule;

/**
 *
 * 帮助
 */
public abstract class BaseHelpActivity extends BaseActivity<BaseBean, HelpPresenter> {

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    /**
     * Subclasses call super.initData() before their first request, so the injection is done before
     * they use the presenter.
     */
    @Override
    protected void initData() {
        DaggerHelpComponent.builder()
                .helpModule(new HelpModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
    }

}
