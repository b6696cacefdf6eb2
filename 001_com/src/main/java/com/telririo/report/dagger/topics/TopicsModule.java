/*
 * Supplies the topics model and presenter, and each provides call builds a new instance.
 */
package com.telririo.report.dagger.topics;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.topics.TopicsPresenter;
import com.telririo.report.mvp.topics.TopicsResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicsModule {
    /**
     * Set once by the constructor; every presenter this module builds is bound to this same
     * activity.
     */
    private TopicsResultActivity mActivity;

    public TopicsModule(TopicsResultActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public TopicsPresenter provideShopPresenter(ReportModel reportModel) {
        return new TopicsPresenter(mActivity, reportModel);
    }

    @Provides
    public ReportModel provideShopModel(ReportRepositoryManager reportRepository) {
        return new ReportModel(reportRepository);
    }
}
