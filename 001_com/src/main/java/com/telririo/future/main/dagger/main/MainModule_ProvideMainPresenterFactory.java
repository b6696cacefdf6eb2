/*
 * Produces MainPresenter instances. get asks the MainModel provider for a model, then the static
 * provideMainPresenter passes it to MainModule.provideMainPresenter and throws if the result is
 * null. Each call goes through the module again, using the activity the module stores.
 */
package com.telririo.future.main.dagger.main;

import com.telririo.future.main.MainPresenter;
import com.telririo.future.main.dagger.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainPresenterFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    return provideMainPresenter(module, modelProvider.get());
  }

  public static MainModule_ProvideMainPresenterFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, modelProvider);
  }

  /**
   * The method is static so a component can call it with a model it has already built, without
   * wrapping that model in a Provider.
   */
  public static MainPresenter provideMainPresenter(MainModule instance, MainModel mainModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(mainModel));
  }
}
