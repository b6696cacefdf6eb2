/*
 * Exposes OverviewModule.providePresenter as a Dagger Factory: get fetches a model from its
 * provider and passes it on, and the static providePresenter, which the component calls, takes the
 * module and model directly. Either way ends in one null check.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverviewModule_ProvidePresenterFactory implements Factory<AncestryPresenter> {
  private final OverviewModule module;

  private final Provider<AncestryModel> modelProvider;

  public OverviewModule_ProvidePresenterFactory(OverviewModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AncestryPresenter get() {
    // Each get pulls a model and yields a new presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static OverviewModule_ProvidePresenterFactory create(OverviewModule module,
      Provider<AncestryModel> modelProvider) {
    return new OverviewModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static AncestryPresenter providePresenter(OverviewModule instance, AncestryModel model) {
    // Throws when the module returns null, so no null presenter is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
