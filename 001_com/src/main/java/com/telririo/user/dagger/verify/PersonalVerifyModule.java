/*
 * Provides the personal verify screen's model and presenter. A repository manager from the
 * dependency component becomes a UserModel, and the presenter is built from that model and the
 * activity held by this module.
 */
package com.telririo.user.dagger.verify;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.verify.PersonalVerifyActivity;
import com.telririo.user.mvp.verify.PersonalVerifyPresenter;

import dagger.Provides;

@dagger.Module
public class PersonalVerifyModule {
    private PersonalVerifyActivity mActivity;

    public PersonalVerifyModule(PersonalVerifyActivity fragment) {
        this.mActivity = fragment;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager manager) {
        return new UserModel(manager);
    }

    @Provides
    public PersonalVerifyPresenter providePresenter(UserModel model) {
        // Every call returns a fresh presenter that shares the single activity passed to the
        // constructor.
        return new PersonalVerifyPresenter(mActivity, model);
    }
}
