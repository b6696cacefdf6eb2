/*
 * Supplies the account verify screen's objects to Dagger. The repository manager comes from the
 * dependency component and is wrapped in a UserModel, and that model together with the stored
 * activity builds the presenter.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.verify.AccountVerifyActivity;
import com.telririo.user.mvp.verify.AccountVerifyPresenter;

import dagger.Provides;

@dagger.Module
public class AccountVerifyModule {
    private AccountVerifyActivity mActivity;

    public AccountVerifyModule(AccountVerifyActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager manager) {
        return new UserModel(manager);
    }

    @Provides
    public AccountVerifyPresenter providePresenter(UserModel model) {
        // Each call creates a new presenter, and every presenter from this module receives the
        // same activity given to the constructor.
        return new AccountVerifyPresenter(mActivity, model);
    }
}
