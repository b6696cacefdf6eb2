/*
 * Supplies a ReportModel for the genome screen by taking a ReportRepositoryManager from its
 * provider and passing it to GenomeModule.provideShopModel. DaggerGenomeComponent calls only the
 * static method with a manager it already has. The get() and create() methods serve callers that
 * use providers.
 */
package com.telririo.report.dagger.genome;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenomeModule_ProvideShopModelFactory implements Factory<ReportModel> {
  private final GenomeModule module;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public GenomeModule_ProvideShopModelFactory(GenomeModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // Asks the provider for a manager on each call, and the module builds a new model around it
    // each time.
    return provideShopModel(module, reportRepositoryManagerProvider.get());
  }

  public static GenomeModule_ProvideShopModelFactory create(GenomeModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new GenomeModule_ProvideShopModelFactory(module, reportRepositoryManagerProvider);
  }

  public static ReportModel provideShopModel(GenomeModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    // Throws when the module returns null, so callers always receive a non-null model.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(reportRepositoryManager));
  }
}
