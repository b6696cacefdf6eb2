/*
 * Supplies the bindings for the check screen. It makes a UserModel from a repository manager, then
 * makes an ExpressPresenter tied to the activity that was passed to the constructor.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.express.ExpressCheckActivity;
import com.telririo.user.mvp.express.ExpressPresenter;

import dagger.Provides;

@dagger.Module
public class ExpressCheckModule {

    /**
     * Held for the module's lifetime and passed to every presenter this module creates.
     */
    private ExpressCheckActivity mActivity;

    public ExpressCheckModule(ExpressCheckActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager manager) {
        // Returns a new UserModel on every call, because the method carries no scope annotation.
        return new UserModel(manager);
    }

    @Provides
    public ExpressPresenter providePresenter(UserModel model) {
        // Passes the stored activity as the presenter's first argument.
        return new ExpressPresenter(mActivity, model);
    }
}
