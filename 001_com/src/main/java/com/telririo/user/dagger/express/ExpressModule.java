/*
 * Provides the bindings for the express screen. It turns a repository manager into a UserModel,
 * and turns that model into an ExpressPresenter bound to the activity passed at construction.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.express.ExpressActivity;
import com.telririo.user.mvp.express.ExpressPresenter;

import dagger.Provides;

@dagger.Module
public class ExpressModule {

    /**
     * Kept so that every presenter this module creates refers to the same activity.
     */
    private ExpressActivity mActivity;

    public ExpressModule(ExpressActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager manager) {
        // Not scoped, so each call returns a separate UserModel.
        return new UserModel(manager);
    }

    @Provides
    public ExpressPresenter providePresenter(UserModel model) {
        // The stored activity becomes the presenter's first argument.
        return new ExpressPresenter(mActivity, model);
    }
}
