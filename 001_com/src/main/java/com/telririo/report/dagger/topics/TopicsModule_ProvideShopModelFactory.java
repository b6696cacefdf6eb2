/*
 * Wraps TopicsModule.provideShopModel in two forms. One is a Factory whose get pulls a
 * ReportRepositoryManager from its provider on each call. The other is a static method that calls
 * the module directly with a manager the caller already holds.
 */
package com.telririo.report.dagger.topics;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicsModule_ProvideShopModelFactory implements Factory<ReportModel> {
    private final TopicsModule module;

    private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

    public TopicsModule_ProvideShopModelFactory(
            TopicsModule module,
            Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        this.module = module;
        this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
    }

    @Override
    public ReportModel get() {
        // Each get asks the provider again and builds a new model, because nothing is stored
        // between calls.
        return provideShopModel(module, reportRepositoryManagerProvider.get());
    }

    public static TopicsModule_ProvideShopModelFactory create(
            TopicsModule module, Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        return new TopicsModule_ProvideShopModelFactory(module, reportRepositoryManagerProvider);
    }

    public static ReportModel provideShopModel(
            TopicsModule instance, ReportRepositoryManager reportRepositoryManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so both
        // forms hand back a non-null model or fail.
        return Preconditions.checkNotNullFromProvides(
                instance.provideShopModel(reportRepositoryManager));
    }
}
