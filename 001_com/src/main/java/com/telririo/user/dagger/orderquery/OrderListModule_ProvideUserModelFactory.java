/*
 * Adapts OrderListModule.provideUserModel to the Factory interface. get() pulls a repository
 * manager from its provider and passes it with the module to the static method. The component
 * calls that static method directly with the manager from UserComponent, so both paths share one
 * null check.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final OrderListModule module;

  private final Provider<UserRepositoryManager> userRepositoryManagerProvider;

  public OrderListModule_ProvideUserModelFactory(OrderListModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    this.module = module;
    this.userRepositoryManagerProvider = userRepositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, userRepositoryManagerProvider.get());
  }

  public static OrderListModule_ProvideUserModelFactory create(OrderListModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    return new OrderListModule_ProvideUserModelFactory(module, userRepositoryManagerProvider);
  }

  public static UserModel provideUserModel(OrderListModule instance,
      UserRepositoryManager userRepositoryManager) {
    // Throws if the module returns null, so a null UserModel never reaches the presenter factory
    // or the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userRepositoryManager));
  }
}
