/*
 * Binds the ancestry activity's presenter and model. A new ReportModel wraps the shared repository
 * manager, and a new AncestryPresenter is built from that model and the activity captured by the
 * constructor. Neither binding is scoped, so each request creates fresh objects.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.Provides;

@dagger.Module
public class AncestryActModule {

    private AncestryActivity mActivity;

    public AncestryActModule(AncestryActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public AncestryPresenter providePresenter(ReportModel reportModel) {
        return new AncestryPresenter(mActivity, reportModel);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager reportRepositoryManager) {
        return new ReportModel(reportRepositoryManager);
    }
}
