/*
 * Supplies UserModel instances by calling ProductDetailModule.provideModel with a
 * UserRepositoryManager taken from the stored provider. The static provideModel method holds the
 * logic, so DaggerProductDetailComponent calls it directly and never builds this factory.
 */
package com.telririo.user.dagger.integral.detail;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideModelFactory implements Factory<UserModel> {
  private final ProductDetailModule module;

  private final Provider<UserRepositoryManager> managerProvider;

  public ProductDetailModule_ProvideModelFactory(ProductDetailModule module,
      Provider<UserRepositoryManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserModel get() {
    // A manager is fetched from the provider on every get, and the module constructs a new model
    // from it each time.
    return provideModel(module, managerProvider.get());
  }

  public static ProductDetailModule_ProvideModelFactory create(ProductDetailModule module,
      Provider<UserRepositoryManager> managerProvider) {
    return new ProductDetailModule_ProvideModelFactory(module, managerProvider);
  }

  public static UserModel provideModel(ProductDetailModule instance,
      UserRepositoryManager repositoryManager) {
    // If the module returns null, checkNotNullFromProvides throws, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(repositoryManager));
  }
}
