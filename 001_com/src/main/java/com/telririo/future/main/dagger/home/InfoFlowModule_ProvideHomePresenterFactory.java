/*
 * Adapts InfoFlowModule.provideHomePresenter to the Factory interface. The get method fetches a
 * MainModel from its Provider and hands it to the static provideHomePresenter. Code that already
 * has a model can use that static method directly.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoFlowModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  private final InfoFlowModule module;

  private final Provider<MainModel> modelProvider;

  public InfoFlowModule_ProvideHomePresenterFactory(InfoFlowModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    return provideHomePresenter(module, modelProvider.get());
  }

  public static InfoFlowModule_ProvideHomePresenterFactory create(InfoFlowModule module,
      Provider<MainModel> modelProvider) {
    return new InfoFlowModule_ProvideHomePresenterFactory(module, modelProvider);
  }

  public static HomePresenter provideHomePresenter(InfoFlowModule instance, MainModel model) {
    // A null presenter from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(model));
  }
}
