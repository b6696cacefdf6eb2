/*
 * Supplies the discuss fragment's objects. The manager becomes a ReportModel, that model plus the
 * stored fragment become a DiscussPresenter, and a DiscussAdapter is made with no inputs.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.adapter.DiscussAdapter;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;
import com.telririo.report.mvp.discuss.DiscussFragment;
import com.telririo.report.mvp.discuss.DiscussPresenter;

import dagger.Provides;

@dagger.Module
public class ReportDiscussModule {
    /**
     * Set once by the constructor; every presenter from this module is tied to this fragment.
     */
    private DiscussFragment mFragment;

    public ReportDiscussModule(DiscussFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public DiscussPresenter providePresenter(ReportModel model) {
        return new DiscussPresenter(mFragment, model);
    }

    @Provides
    public ReportModel provideModel(ReportRepositoryManager manager) {
        return new ReportModel(manager);
    }

    @Provides
    public DiscussAdapter provideAdapter() {
        return new DiscussAdapter();
    }
}
