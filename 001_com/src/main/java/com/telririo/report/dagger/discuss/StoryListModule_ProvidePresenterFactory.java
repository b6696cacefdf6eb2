/*
 * Builds a StoryListPresenter from a ReportModel by delegating to
 * StoryListModule.providePresenter. On every call, get() first obtains the model from its
 * provider, so the model is always resolved before the presenter is made. The static method allows
 * direct use with a model that already exists.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.discuss.StoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryListModule_ProvidePresenterFactory implements Factory<StoryListPresenter> {
  private final StoryListModule module;

  private final Provider<ReportModel> modelProvider;

  public StoryListModule_ProvidePresenterFactory(StoryListModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoryListPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static StoryListModule_ProvidePresenterFactory create(StoryListModule module,
      Provider<ReportModel> modelProvider) {
    return new StoryListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static StoryListPresenter providePresenter(StoryListModule instance,
      ReportModel reportModel) {
    // A null presenter from the module causes an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(reportModel));
  }
}
