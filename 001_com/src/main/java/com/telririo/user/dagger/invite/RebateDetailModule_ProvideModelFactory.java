/*
 * Adapts RebateDetailModule.provideModel for injection. The instance form takes a repository
 * manager from its provider on every get. The static provideModel works with a manager already
 * obtained and is the form the rebate detail component calls. Both forms throw when the module
 * returns null.
 */
package com.telririo.user.dagger.invite;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RebateDetailModule_ProvideModelFactory implements Factory<UserModel> {
  private final RebateDetailModule module;

  private final Provider<UserRepositoryManager> repositoryManagerProvider;

  public RebateDetailModule_ProvideModelFactory(
      RebateDetailModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // Not cached: every get calls the provider and the module again and returns a new UserModel. A
    // null model throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideModel(repositoryManagerProvider.get()));
  }

  public static RebateDetailModule_ProvideModelFactory create(
      RebateDetailModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    return new RebateDetailModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static UserModel provideModel(
      RebateDetailModule instance, UserRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
