package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;
import com.telririo.user.mvp.genedata.MethyReportAgeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MethyGeneDataModule {

    /**
     * Every presenter from provideManager is tied to this fragment, so each fragment needs its own
     * module.
     */
    public MethyReportAgeFragment mFragment;

    public MethyGeneDataModule(MethyReportAgeFragment fragment) {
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
