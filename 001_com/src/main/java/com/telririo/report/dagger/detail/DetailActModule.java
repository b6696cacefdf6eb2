/*
 * Supplies the report detail activity's objects. The repository manager becomes a ReportModel, and
 * that model together with the activity given at construction becomes a DetailPresenter.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.detail.DetailPresenter;
import com.telririo.report.mvp.detail.ReportDetailActivity;

import dagger.Provides;

@dagger.Module
public class DetailActModule {
    /**
     * Public and mutable: whatever it holds when providePresenter runs is the view the new
     * presenter receives.
     */
    public ReportDetailActivity mDetailActivity;

    public DetailActModule(ReportDetailActivity activity) {
        mDetailActivity = activity;
    }

    @Provides
    public DetailPresenter providePresenter(ReportModel model) {
        return new DetailPresenter(mDetailActivity, model);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager manager) {
        return new ReportModel(manager);
    }
}
