/*
 * Adapts ReportDiscussModule.provideModel to the Factory interface. get draws a repository manager
 * from the stored provider on every call and passes it to the static provideModel.
 * DaggerReportDiscussComponent calls that static method directly with the manager from
 * ReportComponent, bypassing this object.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDiscussModule_ProvideModelFactory implements Factory<ReportModel> {
  private final ReportDiscussModule module;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public ReportDiscussModule_ProvideModelFactory(ReportDiscussModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // The provider is consulted on each call, so manager sharing is decided by that provider.
    return provideModel(module, reportRepositoryManagerProvider.get());
  }

  public static ReportDiscussModule_ProvideModelFactory create(ReportDiscussModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new ReportDiscussModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
  }

  public static ReportModel provideModel(ReportDiscussModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    // An exception replaces a null result from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(reportRepositoryManager));
  }
}
