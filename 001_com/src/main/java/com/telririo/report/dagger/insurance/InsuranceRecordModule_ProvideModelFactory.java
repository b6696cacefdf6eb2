/*
 * Wraps InsuranceRecordModule's model method as a Factory. get pulls a manager from the held
 * provider and delegates to the static provideModel, which a component can also call directly with
 * a manager it already holds.
 */
package com.telririo.report.dagger.insurance;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceRecordModule_ProvideModelFactory implements Factory<ReportModel> {
  private final InsuranceRecordModule module;

  private final Provider<ReportRepositoryManager> managerProvider;

  public InsuranceRecordModule_ProvideModelFactory(InsuranceRecordModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    // Each call asks managerProvider for a manager anew and returns a new model; this class keeps
    // nothing between calls.
    return provideModel(module, managerProvider.get());
  }

  public static InsuranceRecordModule_ProvideModelFactory create(InsuranceRecordModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    return new InsuranceRecordModule_ProvideModelFactory(module, managerProvider);
  }

  public static ReportModel provideModel(InsuranceRecordModule instance,
      ReportRepositoryManager manager) {
    // A null from the module's method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
