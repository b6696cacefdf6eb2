/*
 * Provides the three objects the contrast detail screen needs: a model over the repository
 * manager, a presenter tied to the activity given at construction, and a list adapter. None of the
 * methods is scoped, so each request builds a new object.
 */
package com.telririo.explore.dagger.contrast;

import com.telririo.explore.adapter.ContrastDetailAdapter;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.dagger.ExploreRepositoryManager;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.contrast.ContrastDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ContrastDetailModule {
    /**
     * Captured at construction and passed to every presenter this module makes. The field is
     * public, so code outside the class can replace it.
     */
    public ContrastDetailActivity mActivity;

    public ContrastDetailModule(ContrastDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ExploreModel provideModel(ExploreRepositoryManager manager) {
        return new ExploreModel(manager);
    }

    @Provides
    public ContrastDetailPresenter providePresenter(ExploreModel model) {
        return new ContrastDetailPresenter(mActivity, model);
    }

    @Provides
    public ContrastDetailAdapter provideAdapter() {
        return new ContrastDetailAdapter();
    }
}
