/*
 * Wraps IntegralModule.providePresenter as a Factory of IntegralPresenter. Each get() call pulls a
 * UserModel from its provider and forwards it to the static providePresenter.
 * DaggerIntegralComponent calls that static method directly with a model it has built.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralModule_ProvidePresenterFactory implements Factory<IntegralPresenter> {
  private final IntegralModule module;

  private final Provider<UserModel> modelProvider;

  public IntegralModule_ProvidePresenterFactory(IntegralModule module, 
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static IntegralModule_ProvidePresenterFactory create(IntegralModule module, 
      Provider<UserModel> modelProvider) {
    return new IntegralModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static IntegralPresenter providePresenter(IntegralModule instance, UserModel model) {
    // A null presenter from the module is rejected with an exception, so the activity never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
