/*
 * Supplies the story list fragment's objects. The repository manager becomes a ReportModel, and
 * that model plus the stored fragment become a StoryListPresenter.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.discuss.StoryListFragment;
import com.telririo.report.mvp.discuss.StoryListPresenter;

import dagger.Provides;

@dagger.Module
public class StoryListModule {
    /**
     * Set only in the constructor and given to every presenter made here.
     */
    private StoryListFragment fragment;

    public StoryListModule(StoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public StoryListPresenter providePresenter(ReportModel model) {
        return new StoryListPresenter(fragment, model);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager manager) {
        return new ReportModel(manager);
    }
}
