/*
 * Adapts InvoiceModule.provideUserModel to the Factory interface. get() takes a repository manager
 * from its provider and passes it with the module to the static method. The component calls that
 * static method directly with the manager from UserComponent, so both paths share the same null
 * check.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final InvoiceModule module;

  private final Provider<UserRepositoryManager> userRepositoryManagerProvider;

  public InvoiceModule_ProvideUserModelFactory(InvoiceModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    this.module = module;
    this.userRepositoryManagerProvider = userRepositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideUserModel(module, userRepositoryManagerProvider.get());
  }

  public static InvoiceModule_ProvideUserModelFactory create(InvoiceModule module,
      Provider<UserRepositoryManager> userRepositoryManagerProvider) {
    return new InvoiceModule_ProvideUserModelFactory(module, userRepositoryManagerProvider);
  }

  public static UserModel provideUserModel(InvoiceModule instance,
      UserRepositoryManager userRepositoryManager) {
    // Throws if provideUserModel returns null, so a null model cannot flow on into the presenter
    // factory or the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userRepositoryManager));
  }
}
