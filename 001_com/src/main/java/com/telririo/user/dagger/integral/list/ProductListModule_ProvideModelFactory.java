/*
 * Supplies UserModel instances by calling ProductListModule.provideModel with a
 * UserRepositoryManager from the stored provider. DaggerProductListComponent calls the static
 * provideModel method directly, so a factory instance is needed only when create is used.
 */
package com.telririo.user.dagger.integral.list;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvideModelFactory implements Factory<UserModel> {
  private final ProductListModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public ProductListModule_ProvideModelFactory(ProductListModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // Each get fetches a manager from the provider and asks the module for a new model built from
    // it.
    return provideModel(module, managerProvider.get());
  }

  public static ProductListModule_ProvideModelFactory create(ProductListModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new ProductListModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(ProductListModule instance,
      UserRepositoryManager repositoryManager) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing null on to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
