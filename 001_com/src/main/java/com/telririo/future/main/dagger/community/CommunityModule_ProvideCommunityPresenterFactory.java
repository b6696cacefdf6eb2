/*
 * Exposes CommunityModule.provideCommunityPresenter as a Factory<CommunityFragmentPresenter>,
 * asking its model Provider for a MainModel on each get. With an unscoped model Provider, every
 * presenter therefore gets its own model; the static helper lets a component pass a model it has
 * already built.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.community.CommunityFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideCommunityPresenterFactory implements Factory<CommunityFragmentPresenter> {
  private final CommunityModule module;

  private final Provider<MainModel> modelProvider;

  public CommunityModule_ProvideCommunityPresenterFactory(CommunityModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityFragmentPresenter get() {
    // The model is resolved before the module method runs, so a failure in building the model
    // surfaces here.
    return provideCommunityPresenter(module, modelProvider.get());
  }

  public static CommunityModule_ProvideCommunityPresenterFactory create(CommunityModule module,
      Provider<MainModel> modelProvider) {
    return new CommunityModule_ProvideCommunityPresenterFactory(module, modelProvider);
  }

  public static CommunityFragmentPresenter provideCommunityPresenter(CommunityModule instance,
      MainModel mainModel) {
    // A null presenter from the module triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityPresenter(mainModel));
  }
}
