/*
 * Supplies the bindings for the result screen. It builds a UserModel from a repository manager,
 * then wraps that model in an ExpressResultPresenter bound to the activity passed to the
 * constructor.
 */
package com.telririo.user.dagger.express;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.express.ExpressResultActivity;
import com.telririo.user.mvp.express.ExpressResultPresenter;

import dagger.Provides;

@dagger.Module
public class ExpressResultModule {

    /**
     * Shared by every ExpressResultPresenter that this module instance creates.
     */
    private ExpressResultActivity mActivity;

    public ExpressResultModule(ExpressResultActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager manager) {
        // The method has no scope annotation, so each call creates a new UserModel around the
        // given manager.
        return new UserModel(manager);
    }

    @Provides
    public ExpressResultPresenter providePresenter(UserModel model) {
        // Gives the presenter the stored activity first and the model second.
        return new ExpressResultPresenter(mActivity, model);
    }
}
