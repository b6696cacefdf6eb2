/*
 * Produces a ReportModel for the ancestry activity graph. It takes a ReportRepositoryManager from
 * its provider and passes it to AncestryActModule.provideModel, and a null result raises an
 * exception. Because the binding is unscoped, every get builds a new ReportModel, although the
 * manager it wraps may be shared. The static provideModel lets a component call the module
 * directly, as DaggerAncestryActComPonent does.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncestryActModule_ProvideModelFactory implements Factory<ReportModel> {
    private final AncestryActModule module;

    private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

    public AncestryActModule_ProvideModelFactory(AncestryActModule module,
                                                 Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        this.module = module;
        this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
    }

    @Override
    public ReportModel get() {
        // The manager is requested on every call, so any caching depends on the provider that was
        // passed in.
        return provideModel(module, reportRepositoryManagerProvider.get());
    }

    public static AncestryActModule_ProvideModelFactory create(AncestryActModule module,
                                                               Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
        return new AncestryActModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
    }

    public static ReportModel provideModel(
            AncestryActModule instance, ReportRepositoryManager reportRepositoryManager) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideModel(reportRepositoryManager));
    }
}
