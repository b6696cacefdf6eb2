/*
 * Adapts AncestryModule.provideModel to the Factory interface. On each get() it pulls the manager
 * from its provider and passes it to the module. No instance is cached here; the component's
 * DoubleCheck wrapper supplies that.
 */
package com.telririo.ancestry.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AncestryModule_ProvideModelFactory implements Factory<AncestryModel> {
  private final AncestryModule module;

  private final Provider<AncestryRepositoryManager> managerProvider;

  public AncestryModule_ProvideModelFactory(AncestryModule module,
      Provider<AncestryRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AncestryModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static AncestryModule_ProvideModelFactory create(AncestryModule module,
      Provider<AncestryRepositoryManager> managerProvider) {
    return new AncestryModule_ProvideModelFactory(module, managerProvider);
  }

  public static AncestryModel provideModel(AncestryModule instance,
      AncestryRepositoryManager manager) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
