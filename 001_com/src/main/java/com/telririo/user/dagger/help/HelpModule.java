/*
 * Supplies the help screen's objects. It keeps the activity given at construction and hands it,
 * together with a UserModel built from the repository manager, to each new HelpPresenter.
 */
package com.telririo.user.dagger.help;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.help.BaseHelpActivity;
import com.telririo.user.mvp.help.HelpPresenter;

import dagger.Provides;

/**
 * 辅助类，提供{@link HelpPresenter}实例
 */

@dagger.Module
public class HelpModule {
    /**
     * Set once by the constructor, and every presenter this module makes shares it.
     */
    BaseHelpActivity mActivity;

    public HelpModule(BaseHelpActivity activity) {
        mActivity = activity;
    }

    @Provides
    public HelpPresenter providePresenter(UserModel userModel) {
        return new HelpPresenter(mActivity, userModel);
    }

    @Provides
    public UserModel provideModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
