/*
 * Produces MainModel instances through ReportModule. get fetches a repository manager from its
 * provider and hands it to the static provideShopModel, which calls the module's provideShopModel
 * and throws if that returns null. DaggerReportComponent calls the static form directly with a
 * manager taken from MainPageComponent.
 */
package com.telririo.future.main.dagger.report;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideShopModelFactory implements Factory<MainModel> {
  private final ReportModule module;

  private final Provider<MainRepositoryManager> mainRepositoryManagerProvider;

  public ReportModule_ProvideShopModelFactory(
      ReportModule module, Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    this.module = module;
    this.mainRepositoryManagerProvider = mainRepositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return provideShopModel(module, mainRepositoryManagerProvider.get());
  }

  public static ReportModule_ProvideShopModelFactory create(
      ReportModule module, Provider<MainRepositoryManager> mainRepositoryManagerProvider) {
    return new ReportModule_ProvideShopModelFactory(module, mainRepositoryManagerProvider);
  }

  public static MainModel provideShopModel(
      ReportModule instance, MainRepositoryManager mainRepositoryManager) {
    // Both the provider path and direct callers of the static method pass through this null check.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(mainRepositoryManager));
  }
}
