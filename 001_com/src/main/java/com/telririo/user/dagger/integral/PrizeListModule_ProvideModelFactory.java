/*
 * Supplies UserModel instances by calling PrizeListModule.provideModel with a
 * UserRepositoryManager taken from the stored provider. The static provideModel method carries the
 * logic, so a component can use it directly and skip building this factory.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeListModule_ProvideModelFactory implements Factory<UserModel> {
  private final PrizeListModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public PrizeListModule_ProvideModelFactory(PrizeListModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // The manager is fetched fresh from its provider on each get, and a new model is requested
    // from the module each time.
    return provideModel(module, managerProvider.get());
  }

  public static PrizeListModule_ProvideModelFactory create(PrizeListModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new PrizeListModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(PrizeListModule instance, UserRepositoryManager manager) {
    // If the module returns null, checkNotNullFromProvides throws at once rather than letting the
    // null reach the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
