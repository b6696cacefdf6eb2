/*
 * Supplies a ReportModel by taking a ReportRepositoryManager from its provider and passing it to
 * StoryListModule.provideModel, which rejects a null result. The get() method serves callers that
 * hold the factory as a provider. The static provideModel lets a component call the module
 * directly with a manager it already has, without creating a factory.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.dagger.ReportRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryListModule_ProvideModelFactory implements Factory<ReportModel> {
  private final StoryListModule module;

  private final Provider<ReportRepositoryManager> reportRepositoryManagerProvider;

  public StoryListModule_ProvideModelFactory(StoryListModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    this.module = module;
    this.reportRepositoryManagerProvider = reportRepositoryManagerProvider;
  }

  @Override
  public ReportModel get() {
    // The manager is requested from the provider on every call. Whether the same manager comes
    // back each time depends on how that provider is scoped.
    return provideModel(module, reportRepositoryManagerProvider.get());
  }

  public static StoryListModule_ProvideModelFactory create(StoryListModule module,
      Provider<ReportRepositoryManager> reportRepositoryManagerProvider) {
    return new StoryListModule_ProvideModelFactory(module, reportRepositoryManagerProvider);
  }

  public static ReportModel provideModel(StoryListModule instance,
      ReportRepositoryManager reportRepositoryManager) {
    // checkNotNullFromProvides throws when the module method returns null, so a null model never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(reportRepositoryManager));
  }
}
