/*
 * Supplies the relation screen's bindings to Dagger. The model wraps the repository manager, and
 * the presenter combines that model with the RelationActivity given at construction.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.relation.RelationActivity;
import com.telririo.explore.mvp.relation.RelationPresenter;

import dagger.Provides;

@dagger.Module
public class RelationModule {

    /**
     * Set once by the constructor, and every presenter provided here uses this same activity.
     */
    RelationActivity mActivity;

    public RelationModule(RelationActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public RelationPresenter providePresenter(ExploreModel model) {
        return new RelationPresenter(mActivity, model);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager) {
        return new ExploreModel(manager);
    }
}
