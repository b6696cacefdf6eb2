/*
 * Produces a ReportModel for the ancestry fragment graph. It takes a ReportRepositoryManager from
 * its provider and passes it to AncestryModule.provideModel, and a null result raises an
 * exception. The binding is unscoped, so every get returns a new model around the manager. The
 * static provideModel allows a direct call when the manager is already at hand.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncestryModule_ProvideModelFactory implements Factory<ReportModel> {
    private final AncestryModule module;

    private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

    public AncestryModule_ProvideModelFactory(AncestryModule module,
                                              Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        this.module = module;
        this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
    }

    @Override
    public ReportModel get() {
        // The manager is fetched anew on each call; whether it is shared depends on the provider
        // supplied at creation.
        return provideModel(module, reportRepositoryManagerProvider.get());
    }

    public static AncestryModule_ProvideModelFactory create(AncestryModule module,
                                                            Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        return new AncestryModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
    }

    public static ReportModel provideModel(
            AncestryModule instance, ReportRepositoryManager reportRepositoryManager) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideModel(reportRepositoryManager));
    }
}
