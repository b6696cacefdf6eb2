/*
 * Supplies the person-center bindings: a MainModel wrapping the repository manager, and a
 * PersonCenterPresenter built from that model and the activity held since construction.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.user.PersonCenterActivity;
import com.telririo.future.main.mvp.user.PersonCenterPresenter;

import dagger.Provides;

@dagger.Module
public class PersonCenterModule {
    private PersonCenterActivity mActivity;

    public PersonCenterModule(PersonCenterActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public PersonCenterPresenter provideShopPresenter(MainModel model) {
        // No scope is declared, so each call makes a new presenter pairing the same stored
        // activity with whatever model is passed in.
        return new PersonCenterPresenter(mActivity, model);
    }

    @Provides
    public MainModel provideShopModel(MainRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
