/*
 * Supplies UserModel instances by passing a UserRepositoryManager from the stored provider to
 * LuckDrawModule.provideModel. The static provideModel method does the work, so a component can
 * call it directly without creating a factory object.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckDrawModule_ProvideModelFactory implements Factory<UserModel> {
  private final LuckDrawModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public LuckDrawModule_ProvideModelFactory(LuckDrawModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // The provider is asked for a repository manager on every get, so whether one is shared
    // depends on how that provider was built.
    return provideModel(module, managerProvider.get());
  }

  public static LuckDrawModule_ProvideModelFactory create(LuckDrawModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new LuckDrawModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(LuckDrawModule instance, UserRepositoryManager manager) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
  }
}
