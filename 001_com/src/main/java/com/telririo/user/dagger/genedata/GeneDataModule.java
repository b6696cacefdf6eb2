/*
 * Supplies the gene data screen's bindings: a UserModel over the parent's repository manager and,
 * from provideManager, a GeneDataPresenter built around the stored activity.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.genedata.GeneDataActivity;
import com.telririo.user.mvp.genedata.GeneDataPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GeneDataModule {

    /**
     * Public and not final, and provideManager reads it on every call, so reassigning it changes
     * the activity that later presenters receive.
     */
    public GeneDataActivity mGeneDataActivity;

    public GeneDataModule(GeneDataActivity geneDataActivity) {
        mGeneDataActivity = geneDataActivity;
    }

    @Provides
    public UserModel provideModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    @Provides
    public GeneDataPresenter provideManager(UserModel model) {
        return new GeneDataPresenter(mGeneDataActivity, model);
    }
}
