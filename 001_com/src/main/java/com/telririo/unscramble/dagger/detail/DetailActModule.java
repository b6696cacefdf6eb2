/*
 * Supplies the detail activity's model and presenter. provideModel wraps the repository manager in
 * an UnscrambleModel, and providePresenter pairs that model with the activity passed to the
 * constructor.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;
import com.telririo.unscramble.mvp.detail.DetailPresenter;

import dagger.Provides;

@dagger.Module
public class DetailActModule {

    /**
     * Set once by the constructor and passed as the view to each presenter this module creates.
     */
    private CrowdsourcingDetailActivity mActivity;

    public DetailActModule(CrowdsourcingDetailActivity activity) {
        mActivity = activity;
    }

    @Provides
    public DetailPresenter providePresenter(UnscrambleModel model) {
        return new DetailPresenter(mActivity, model);
    }

    @Provides
    public UnscrambleModel provideModel(UnscrambleRepositoryManager repositoryManager) {
        return new UnscrambleModel(repositoryManager);
    }

}
