/*
 * Supplies a ReportModel for the general screen by taking a ReportRepositoryManager from its
 * provider and passing it to GeneralModule.provideShopModel. DaggerGeneralComponent calls only the
 * static method and passes the manager directly. The get() and create() methods serve callers that
 * work through providers.
 */
package com.telririo.report.dagger.general;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProvideShopModelFactory implements Factory<ReportModel> {
  private final GeneralModule module;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public GeneralModule_ProvideShopModelFactory(GeneralModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // A manager is requested from the provider on each call, and the module builds a new model
    // around it each time.
    return provideShopModel(module, reportRepositoryManagerProvider.get());
  }

  public static GeneralModule_ProvideShopModelFactory create(GeneralModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new GeneralModule_ProvideShopModelFactory(module, reportRepositoryManagerProvider);
  }

  public static ReportModel provideShopModel(GeneralModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    // Throws when the module returns null, so callers can rely on a non-null model.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(reportRepositoryManager));
  }
}
