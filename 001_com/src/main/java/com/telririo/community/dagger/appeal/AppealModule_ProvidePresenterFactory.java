/*
 * Dagger factory for AppealPresenter. get() asks the model provider for a CommunityModel, and the
 * static providePresenter then has the stored AppealModule build the presenter around it. create()
 * only wraps the constructor.
 */
package com.telririo.community.dagger.appeal;

import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.appeal.AppealPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealModule_ProvidePresenterFactory implements Factory<AppealPresenter> {
  private final AppealModule module;

  private final Provider<CommunityModel> modelProvider;

  public AppealModule_ProvidePresenterFactory(
      AppealModule module, Provider<CommunityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppealPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static AppealModule_ProvidePresenterFactory create(
      AppealModule module, Provider<CommunityModel> modelProvider) {
    return new AppealModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static AppealPresenter providePresenter(AppealModule instance, CommunityModel model) {
    // A null from AppealModule.providePresenter ends here with a NullPointerException, since that
    // binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
