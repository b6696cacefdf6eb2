/*
 * Supplies the third tool screen's model and presenter, creating a new instance on every call.
 */
package com.telririo.explore.dagger.third;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.third.ThirdPresenter;
import com.telririo.explore.mvp.third.ThirdToolActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdModule {

    /**
     * Stored at construction and passed to every presenter this module creates.
     */
    ThirdToolActivity mActivity;
    public ThirdModule(ThirdToolActivity exploreActivity) {
        this.mActivity = exploreActivity;
    }

    @Provides
    public ThirdPresenter providePresenter(ExploreModel exploreModel){
        return new ThirdPresenter(mActivity,exploreModel);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager repositoryManager){
        // The manager comes from ExploreComponent by way of the component, not from this module.
        return new ExploreModel(repositoryManager);
    }
}
