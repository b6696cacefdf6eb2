/*
 * Exposes HowUploadHpvModule.provideModel as a Provider of MainModel. get() resolves a
 * MainRepositoryManager from its provider and hands it with the module to the static provideModel,
 * which the HowUploadHpv component calls directly.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HowUploadHpvModule_ProvideModelFactory implements Factory<MainModel> {
  private final HowUploadHpvModule module;

  private final Provider<MainRepositoryManager> managerProvider;

  public HowUploadHpvModule_ProvideModelFactory(HowUploadHpvModule module,
      Provider<MainRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    // The manager is fetched on every call and the result is not cached.
    return provideModel(module, managerProvider.get());
  }

  public static HowUploadHpvModule_ProvideModelFactory create(HowUploadHpvModule module,
      Provider<MainRepositoryManager> managerProvider) {
    return new HowUploadHpvModule_ProvideModelFactory(module, managerProvider);
  }

  public static MainModel provideModel(HowUploadHpvModule instance,
      MainRepositoryManager manager) {
    // Throws if the module returns null, so a null model is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
