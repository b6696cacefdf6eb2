/*
 * Supplies the detail fragment's objects. The manager becomes a ReportModel, and that model plus
 * the fragment passed to the constructor become a DetailPresenter.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.detail.DetailPresenter;
import com.telririo.report.mvp.detail.ReportDetailFragment;

import dagger.Provides;

@dagger.Module
public class DetailModule {
    /**
     * Set only by the constructor and handed to every presenter this module makes.
     */
    private ReportDetailFragment mFragment;

    public DetailModule(ReportDetailFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public DetailPresenter providePresenter(ReportModel model) {
        return new DetailPresenter(mFragment, model);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager manager) {
        return new ReportModel(manager);
    }
}
