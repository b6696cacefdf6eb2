/*
 * Supplies the reckoning screen's objects: provideModel wraps the repository manager in a new
 * ExploreModel, and providePresenter builds a ReckoningPresenter from that model and the stored
 * activity.
 */
package com.telririo.explore.dagger.reckoning;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.reckoning.ReckoningActivity;
import com.telririo.explore.mvp.reckoning.ReckoningPresenter;

import dagger.Provides;

@dagger.Module
public class ReckoningModule {
    /**
     * Public and reassignable; presenters created afterwards use whatever activity it holds at
     * that moment.
     */
    public ReckoningActivity mActivity;

    public ReckoningModule(ReckoningActivity mActivity) {
        this.mActivity = mActivity;
    }
    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager){
        return new ExploreModel(manager);
    }
    @Provides
    public ReckoningPresenter providePresenter(ExploreModel model){
        return new ReckoningPresenter(mActivity,model);
    }
}
