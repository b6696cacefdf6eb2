/*
 * Adapts ScanResultListModule.provideModel to a Factory. get obtains a manager from
 * managerProvider and delegates to the static provideModel, which the scan component calls
 * directly.
 */
package com.telririo.report.dagger.scan;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanResultListModule_ProvideModelFactory implements Factory<ReportModel> {
  private final ScanResultListModule module;

  private final Provider<ReportRepositoryManager> managerProvider;

  public ScanResultListModule_ProvideModelFactory(ScanResultListModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    // A manager is requested and a new model built on every call.
    return provideModel(module, managerProvider.get());
  }

  public static ScanResultListModule_ProvideModelFactory create(ScanResultListModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    return new ScanResultListModule_ProvideModelFactory(module, managerProvider);
  }

  public static ReportModel provideModel(ScanResultListModule instance,
      ReportRepositoryManager manager) {
    // If the module's method returns null, a NullPointerException is thrown here rather than the
    // null being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
