/*
 * Supplies the detail fragment's model and presenter. provideModel wraps the repository manager in
 * an UnscrambleModel, and providePresenter pairs that model with the fragment passed to the
 * constructor.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailFragment;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.Provides;

@dagger.Module
public class DetailFragModule {
    /**
     * Set once by the constructor and passed as the view to each presenter this module creates.
     */
    private CrowdsourcingDetailFragment mFragment;

    public DetailFragModule(CrowdsourcingDetailFragment fragment){
        mFragment = fragment;
    }

    @Provides
    public DetailPresenter providePresenter(UnscrambleModel model){
        return new DetailPresenter(mFragment, model);
    }

    @Provides
    public UnscrambleModel provideModel(UnscrambleRepositoryManager repositoryManager){
        return new UnscrambleModel(repositoryManager);
    }
}
