/*
 * Provides the report screen's presenter and model. The module keeps the fragment given at
 * construction, wraps a repository manager in a MainModel, and builds a ReportPresenter from that
 * fragment and model.
 */
package com.telririo.future.main.dagger.report;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.report.ReportFragment;
import com.telririo.future.main.mvp.report.ReportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {
    private ReportFragment mFragment;

    public ReportModule(ReportFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public ReportPresenter provideShopPresenter(MainModel model) {
        return new ReportPresenter(mFragment, model);
    }

    /**
     * This is the same MainModel type that MainModule provides, built the same way from a
     * repository manager.
     */
    @Provides
    public MainModel provideShopModel(MainRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
