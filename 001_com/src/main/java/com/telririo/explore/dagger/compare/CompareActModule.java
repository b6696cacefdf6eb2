/*
 * Supplies the compare screen's presenter and model to the Dagger graph. The presenter is bound to
 * the activity given at construction, and the model wraps the repository manager that the graph
 * passes in.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.compare.CompareActivity;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompareActModule {
    /**
     * Every presenter this module creates is tied to this activity, so a module instance should
     * not be reused across activities.
     */
    CompareActivity mActivity;


    public CompareActModule(CompareActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ComparePresenter providePresenter(ExploreModel model){
        return new ComparePresenter(mActivity,model);
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager){
        // Builds a new model on every request, so presenters never share a model through this
        // method.
        return new ExploreModel(manager);
    }
}
