/*
 * Supplies the explore screen's MainModel and ExplorePresenter, tying each presenter to the
 * fragment passed to the constructor. Neither provide method is scoped, so each request builds a
 * new object.
 */
package com.telririo.future.main.dagger.explore;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.explore.ExploreFragment;
import com.telririo.future.main.mvp.explore.ExplorePresenter;

import dagger.Provides;

@dagger.Module
public class ExploreModule {
    /**
     * Set once in the constructor and passed to every presenter this module builds.
     */
    private ExploreFragment mFragment;

    public ExploreModule(ExploreFragment fragment) {
        mFragment = fragment;
    }


    @Provides
    public ExplorePresenter provideShopPresenter(MainModel mainModel) {
        // The model argument is resolved by the component before this runs, so the presenter never
        // builds its own model.
        return new ExplorePresenter(mFragment, mainModel);
    }


    @Provides
    public MainModel provideShopModel(MainRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
