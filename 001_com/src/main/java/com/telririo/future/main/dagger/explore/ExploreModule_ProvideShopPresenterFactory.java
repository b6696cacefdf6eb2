/*
 * Exposes ExploreModule.provideShopPresenter as a Factory<ExplorePresenter>, resolving a MainModel
 * from its Provider on every get. The static helper accepts an already built model so a component
 * can skip the Provider.
 */
package com.telririo.future.main.dagger.explore;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.explore.ExplorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideShopPresenterFactory implements Factory<ExplorePresenter> {
  private final ExploreModule module;

  private final Provider<MainModel> modelProvider;

  public ExploreModule_ProvideShopPresenterFactory(ExploreModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExplorePresenter get() {
    // The model is obtained first; each presenter receives whatever model the Provider returns at
    // that moment.
    return provideShopPresenter(module, modelProvider.get());
  }

  public static ExploreModule_ProvideShopPresenterFactory create(ExploreModule module,
      Provider<MainModel> modelProvider) {
    return new ExploreModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static ExplorePresenter provideShopPresenter(ExploreModule instance, MainModel mainModel) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(mainModel));
  }
}
