/*
 * Exposes PushSettingModule.provideModel as a Provider and as a static call. The get method pulls
 * a repository manager from the stored provider each time and routes it through the static method,
 * so every get produces a new UserModel. The static form lets a component call the module directly
 * without creating this factory.
 */
package com.telririo.user.dagger.push;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushSettingModule_ProvideModelFactory implements Factory<UserModel> {
  private final PushSettingModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public PushSettingModule_ProvideModelFactory(PushSettingModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static PushSettingModule_ProvideModelFactory create(PushSettingModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new PushSettingModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(PushSettingModule instance,
      UserRepositoryManager userRepositoryManager) {
    // A null UserModel returned by the module throws NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(userRepositoryManager));
  }
}
