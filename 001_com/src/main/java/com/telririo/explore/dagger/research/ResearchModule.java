/*
 * Supplies the research screen's model and presenter, building a new one on every call.
 */
package com.telririo.explore.dagger.research;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.research.ResearchListFragment;
import com.telririo.explore.mvp.research.ResearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ResearchModule {

    /**
     * Stored at construction and passed to every presenter this module creates, so all of them
     * work with the same fragment.
     */
    ResearchListFragment mFragment;

    public ResearchModule(ResearchListFragment fragment){
        this.mFragment = fragment;
    }

    @Provides
    public ResearchPresenter providePresenter(ExploreModel exploreModel){
        return new ResearchPresenter(mFragment,exploreModel);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager repositoryManager){
        return new ExploreModel(repositoryManager);
    }
}
