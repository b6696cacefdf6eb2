/*
 * Adapts DetailModule.providePresenter to the Factory interface. get takes a ReportModel from the
 * stored provider on each call and builds a new presenter from it. The static form serves callers
 * that already hold a model, as DaggerDetailComponent does.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvidePresenterFactory implements Factory<DetailPresenter> {
  private final DetailModule module;

  private final Provider<ReportModel> modelProvider;

  public DetailModule_ProvidePresenterFactory(DetailModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static DetailModule_ProvidePresenterFactory create(DetailModule module,
      Provider<ReportModel> modelProvider) {
    return new DetailModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static DetailPresenter providePresenter(DetailModule instance, ReportModel model) {
    // A null presenter from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
