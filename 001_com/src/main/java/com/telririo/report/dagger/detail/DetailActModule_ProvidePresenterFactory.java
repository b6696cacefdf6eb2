/*
 * Adapts DetailActModule.providePresenter to the Factory interface. Each get asks the model
 * provider for a ReportModel and passes it to the module, yielding a new presenter. The static
 * providePresenter lets a component supply a model it built itself, as DaggerDetailActComponent
 * does.
 */
package com.telririo.report.dagger.detail;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActModule_ProvidePresenterFactory implements Factory<DetailPresenter> {
  private final DetailActModule module;

  private final Provider<ReportModel> modelProvider;

  public DetailActModule_ProvidePresenterFactory(DetailActModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static DetailActModule_ProvidePresenterFactory create(DetailActModule module,
      Provider<ReportModel> modelProvider) {
    return new DetailActModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static DetailPresenter providePresenter(DetailActModule instance, ReportModel model) {
    // A null result from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
