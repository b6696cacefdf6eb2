/*
 * Fragment counterpart of the activity module. It wraps the repository manager in a new
 * ReportModel and builds an AncestryPresenter from that model and the fragment given to the
 * constructor. Both bindings are unscoped, so each request creates new instances.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.ancestry.AncestryFragment;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.Provides;

@dagger.Module
public class AncestryModule {

    private AncestryFragment mFragment;

    public AncestryModule(AncestryFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public AncestryPresenter providePresenter(ReportModel reportModel) {
        return new AncestryPresenter(mFragment, reportModel);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager reportRepositoryManager) {
        return new ReportModel(reportRepositoryManager);
    }
}
