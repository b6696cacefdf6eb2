/*
 * Adapts RohModule.provideModel to a Factory. get obtains a manager from managerProvider and
 * routes it through the static provideModel, which the component also calls directly.
 */
package com.telririo.report.dagger.roh;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RohModule_ProvideModelFactory implements Factory<ReportModel> {
  private final RohModule module;

  private final Provider<ReportRepositoryManager> managerProvider;

  public RohModule_ProvideModelFactory(RohModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    // Nothing is stored, so each call gets a manager and produces a new ReportModel.
    return provideModel(module, managerProvider.get());
  }

  public static RohModule_ProvideModelFactory create(RohModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    return new RohModule_ProvideModelFactory(module, managerProvider);
  }

  public static ReportModel provideModel(RohModule instance, ReportRepositoryManager manager) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
