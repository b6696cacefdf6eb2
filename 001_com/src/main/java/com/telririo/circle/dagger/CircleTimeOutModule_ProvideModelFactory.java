/*
 * Supplies a CircleModel through CircleTimeOutModule.provideModel, feeding it the
 * CirleRepositoryManager taken from the given Provider and rejecting a null result. It follows the
 * same path as the CircleModule version; only the module type differs.
 */
package com.telririo.circle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleTimeOutModule_ProvideModelFactory implements Factory<CircleModel> {
  private final CircleTimeOutModule module;

  private final Provider<CirleRepositoryManager> managerProvider;

  public CircleTimeOutModule_ProvideModelFactory(CircleTimeOutModule module,
      Provider<CirleRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CircleModel get() {
    // The manager is requested on every get(). DaggerCircleTimeOutComponent wraps this factory in
    // DoubleCheck, so within that component this body runs at most once.
    return provideModel(module, managerProvider.get());
  }

  public static CircleTimeOutModule_ProvideModelFactory create(CircleTimeOutModule module,
      Provider<CirleRepositoryManager> managerProvider) {
    return new CircleTimeOutModule_ProvideModelFactory(module, managerProvider);
  }

  public static CircleModel provideModel(CircleTimeOutModule instance,
      CirleRepositoryManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
