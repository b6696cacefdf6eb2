/*
 * Provides a MainModel built on the repository manager and a UserPresenter that pairs the fragment
 * captured in the constructor with that model.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.user.UserFragment;
import com.telririo.future.main.mvp.user.UserPresenter;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserFragment mFragment;

    public UserModule(UserFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public UserPresenter provideShopPresenter(MainModel model) {
        // mFragment is whatever the constructor received, and a null fragment is passed along
        // unchanged.
        return new UserPresenter(mFragment, model);
    }

    @Provides
    public MainModel provideShopModel(MainRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
