/*
 * Adapts DetailActModule.provideModel to the Factory interface. Every get pulls a manager from the
 * supplied provider and delegates to the static provideModel. DaggerDetailActComponent also calls
 * that static method directly, with a manager it already obtained from ReportComponent, bypassing
 * this object.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActModule_ProvideModelFactory implements Factory<ReportModel> {
  private final DetailActModule module;

  private final Provider<ReportRepositoryManager> managerProvider;

  public DetailActModule_ProvideModelFactory(DetailActModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    // The provider is queried on each get, so a non-caching provider gives each model a separate
    // manager lookup.
    return provideModel(module, managerProvider.get());
  }

  public static DetailActModule_ProvideModelFactory create(DetailActModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    return new DetailActModule_ProvideModelFactory(module, managerProvider);
  }

  public static ReportModel provideModel(DetailActModule instance,
      ReportRepositoryManager manager) {
    // Throws if the module method returns null, so a ReportModel from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
