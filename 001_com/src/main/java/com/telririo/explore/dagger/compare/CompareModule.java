/*
 * Supplies the compare presenter and its model for a fragment host. The presenter gets the
 * fragment captured at construction plus a model built from the repository manager that the graph
 * resolves.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.compare.CompareFragment;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Module 是给 Presenter 提供必须中间依赖的地方
 */
@Module
public class CompareModule {
    /**
     * Every presenter this module creates targets this fragment, so one module instance serves one
     * fragment.
     */
    CompareFragment mFragment;


    public CompareModule(CompareFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public ComparePresenter providePresenter(ExploreModel model){
        return new ComparePresenter(mFragment,model);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager){
        // A new model is created per request, each wrapping the manager supplied by
        // ExploreComponent.
        return new ExploreModel(manager);
    }
}
