/*
 * Supplies the add-family screen's bindings to Dagger. The model wraps the repository manager, and
 * the presenter pairs that model with the activity given at construction.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrPresenter;

import dagger.Provides;

@dagger.Module
public class AddFamilyModule {

    /**
     * Set once by the constructor, so every presenter this module provides is tied to this same
     * activity.
     */
    AddFamilyMbrActivity mActivity;

    public AddFamilyModule(AddFamilyMbrActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public AddFamilyMbrPresenter providePresenter(ExploreModel model) {
        return new AddFamilyMbrPresenter(mActivity, model);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager) {
        return new ExploreModel(manager);
    }
}
