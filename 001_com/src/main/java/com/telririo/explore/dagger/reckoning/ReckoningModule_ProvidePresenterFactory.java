/*
 * Wraps ReckoningModule.providePresenter as a factory: get() fetches an ExploreModel from its
 * provider and the static providePresenter hands it to the module, which builds a new
 * ReckoningPresenter tied to the module's activity.
 */
package com.telririo.explore.dagger.reckoning;

import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.reckoning.ReckoningPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReckoningModule_ProvidePresenterFactory implements Factory<ReckoningPresenter> {
  private final ReckoningModule module;

  private final Provider<ExploreModel> modelProvider;

  public ReckoningModule_ProvidePresenterFactory(ReckoningModule module,
      Provider<ExploreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReckoningPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static ReckoningModule_ProvidePresenterFactory create(ReckoningModule module,
      Provider<ExploreModel> modelProvider) {
    return new ReckoningModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ReckoningPresenter providePresenter(ReckoningModule instance, ExploreModel model) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate
    // NullPointerException; DaggerReckoningComponent calls this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
