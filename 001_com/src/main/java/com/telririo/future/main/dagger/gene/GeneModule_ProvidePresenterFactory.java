/*
 * Adapts GeneModule.providePresenter to the Factory interface. The get method asks the model
 * Provider for a MainModel and hands it to the static providePresenter. Callers that already have
 * a model can use that static method directly.
 */
package com.telririo.future.main.dagger.gene;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.gene.GenePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneModule_ProvidePresenterFactory implements Factory<GenePresenter> {
  private final GeneModule module;

  private final Provider<MainModel> modelProvider;

  public GeneModule_ProvidePresenterFactory(GeneModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GenePresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static GeneModule_ProvidePresenterFactory create(GeneModule module,
      Provider<MainModel> modelProvider) {
    return new GeneModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static GenePresenter providePresenter(GeneModule instance, MainModel model) {
    // A null presenter from the module becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
