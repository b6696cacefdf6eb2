/*
 * Produces a ReportModel for the apply-relation graph by taking the manager from its provider and
 * passing it to ApplyRelationModule.provideModel. A null result raises an exception. Every get
 * builds a new model, and the static provideModel lets a component call the module with a manager
 * it already holds.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyRelationModule_ProvideModelFactory implements Factory<ReportModel> {
  private final ApplyRelationModule module;

  private final Provider<ReportRepositoryManager> managerProvider;

  public ApplyRelationModule_ProvideModelFactory(ApplyRelationModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static ApplyRelationModule_ProvideModelFactory create(ApplyRelationModule module,
      Provider<ReportRepositoryManager> managerProvider) {
    return new ApplyRelationModule_ProvideModelFactory(module, managerProvider);
  }

  public static ReportModel provideModel(ApplyRelationModule instance,
      ReportRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
