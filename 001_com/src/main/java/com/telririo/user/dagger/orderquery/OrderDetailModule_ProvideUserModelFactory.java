/*
 * Adapts OrderDetailModule.provideUserModel to the Factory interface. get() fetches a repository
 * manager from its provider and passes it with the module to the static method. The component uses
 * that same static method directly with the manager from UserComponent, so both paths go through
 * one null check.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final OrderDetailModule module;

  private final Provider<UserRepositoryManager> userRepositoryManagerProvider;

  public OrderDetailModule_ProvideUserModelFactory(OrderDetailModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    this.module = module;
    this.userRepositoryManagerProvider = userRepositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, userRepositoryManagerProvider.get());
  }

  public static OrderDetailModule_ProvideUserModelFactory create(OrderDetailModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    return new OrderDetailModule_ProvideUserModelFactory(module, userRepositoryManagerProvider);
  }

  public static UserModel provideUserModel(OrderDetailModule instance,
      UserRepositoryManager userRepositoryManager) {
    // checkNotNullFromProvides throws when the module yields null, so every UserModel handed on to
    // the presenter is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userRepositoryManager));
  }
}
