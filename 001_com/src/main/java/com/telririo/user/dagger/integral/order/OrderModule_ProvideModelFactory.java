/*
 * Adapts OrderModule.provideModel for injection. The instance form pulls a repository manager from
 * its provider on every get. The static provideModel takes a manager already in hand and is the
 * form the order component calls. Both forms reject a null result.
 */
package com.telririo.user.dagger.integral.order;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderModule_ProvideModelFactory implements Factory<UserModel> {
  private final OrderModule module;

  private final Provider<UserRepositoryManager> repositoryManagerProvider;

  public OrderModule_ProvideModelFactory(
      OrderModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // Not cached: each get calls the provider and then the module again, yielding a new UserModel.
    // A null model throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideModel(repositoryManagerProvider.get()));
  }

  public static OrderModule_ProvideModelFactory create(
      OrderModule module, Provider<UserRepositoryManager> repositoryManagerProvider) {
    return new OrderModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  public static UserModel provideModel(
      OrderModule instance, UserRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
