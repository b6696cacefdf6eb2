/*
 * Binds the apply-relation screen's presenter and model. A new ReportModel wraps the repository
 * manager, and a new ApplyRelationPresenter combines that model with the activity captured at
 * construction. Neither binding is scoped, so each request gives fresh instances.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.ancestry.ApplyRelationActivity;
import com.telririo.report.mvp.ancestry.ApplyRelationPresenter;

import dagger.Provides;

@dagger.Module
public class ApplyRelationModule {

    private ApplyRelationActivity mActivity;

    public ApplyRelationModule(ApplyRelationActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public ApplyRelationPresenter providePresenter(ReportModel reportModel) {
        return new ApplyRelationPresenter(mActivity, reportModel);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager reportRepositoryManager) {
        return new ReportModel(reportRepositoryManager);
    }
}
