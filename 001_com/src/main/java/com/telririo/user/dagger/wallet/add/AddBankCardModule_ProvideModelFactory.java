/*
 * Exposes AddBankCardModule.provideModel as a Provider of UserModel. On each get(), it fetches a
 * repository manager from the supplied provider and passes it to the module, so every call creates
 * a separate model. The static provideModel is the entry point DaggerAddBankCardComponent uses,
 * with a manager it already has.
 */
package com.telririo.user.dagger.wallet.add;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankCardModule_ProvideModelFactory implements Factory<UserModel> {
  private final AddBankCardModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public AddBankCardModule_ProvideModelFactory(AddBankCardModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(module, managerProvider.get());
  }

  public static AddBankCardModule_ProvideModelFactory create(AddBankCardModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new AddBankCardModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(AddBankCardModule instance,
      UserRepositoryManager repositoryManager) {
    // Throws if the module method returns null, so the presenter is never built over a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
