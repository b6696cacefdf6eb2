/*
 * Adapts DetailModule.provideModel to the Factory interface. get fetches a fresh
 * ReportRepositoryManager from the stored provider on every call and hands it to the static
 * provideModel. DaggerDetailComponent calls the static method directly with the manager taken from
 * ReportComponent, so this object is not on that path.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideModelFactory implements Factory<ReportModel> {
  private final DetailModule module;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public DetailModule_ProvideModelFactory(DetailModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // Each call asks the provider again; whether the manager is shared depends on that provider.
    return provideModel(module, reportRepositoryManagerProvider.get());
  }

  public static DetailModule_ProvideModelFactory create(DetailModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new DetailModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
  }

  public static ReportModel provideModel(DetailModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    // Throws rather than returning null if the module yields no model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(reportRepositoryManager));
  }
}
