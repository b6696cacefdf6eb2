/*
 * Supplies the report display activity's bindings: a UserModel over the parent's repository
 * manager and a MethyGeneDataPresenter built around the activity held in mFragment.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;
import com.telririo.user.mvp.genedata.MethyReportShowActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MethyGeneDataShowModule {

    /**
     * Holds a MethyReportShowActivity. It is public and not final, and provideManager reads it on
     * every call, so reassigning it changes what later presenters receive.
     */
    public MethyReportShowActivity mFragment;

    public MethyGeneDataShowModule(MethyReportShowActivity fragment) {
        mFragment = fragment;
    }

    @Provides
    public UserModel provideModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    @Provides
    public MethyGeneDataPresenter provideManager(UserModel model) {
        return new MethyGeneDataPresenter(mFragment, model);
    }
}
