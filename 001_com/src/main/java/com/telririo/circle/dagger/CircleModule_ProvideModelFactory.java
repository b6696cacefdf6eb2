/*
 * Supplies a CircleModel by taking the CirleRepositoryManager from its Provider and passing it to
 * CircleModule.provideModel. Both get() and the static provideModel end in that one call, so a
 * caller that already holds a module and a manager can skip the factory object.
 */
package com.telririo.circle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleModule_ProvideModelFactory implements Factory<CircleModel> {
  private final CircleModule module;

  private final Provider<CirleRepositoryManager> managerProvider;

  public CircleModule_ProvideModelFactory(
      CircleModule module, Provider<CirleRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CircleModel get() {
    // The manager is fetched on every call. Whether it is shared depends on the Provider passed
    // in; DaggerCircleComponent passes a DoubleCheck-wrapped one.
    return provideModel(module, managerProvider.get());
  }

  public static CircleModule_ProvideModelFactory create(
      CircleModule module, Provider<CirleRepositoryManager> managerProvider) {
    return new CircleModule_ProvideModelFactory(module, managerProvider);
  }

  public static CircleModel provideModel(CircleModule instance,
      CirleRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
