/*
 * Supplies the WeChat entry screen's login model and presenter to Dagger. The module is built
 * around one WXEntryActivity. Each presenter it provides gets that activity plus a LoginModel
 * wrapping the repository manager from the graph.
 */
package com.telririo.login.dagger.login;

import com.telririo.future.wxapi.LoginPresenter;
import com.telririo.future.wxapi.WXEntryActivity;
import com.telririo.login.dagger.LoginModel;
import com.telririo.login.dagger.LoginRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LoginByWxModule {
    private WXEntryActivity activity;

    public LoginByWxModule(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Provides
    public LoginModel provideOrderModel(LoginRepositoryManager manager) {
        return new LoginModel(manager);
    }

    @Provides
    public LoginPresenter provideOrderPresenter(LoginModel model) {
        return new LoginPresenter(activity, model);
    }
}
