/*
 * Adapts RohModule.providePresenter to a Factory. get draws a model from modelProvider and passes
 * it to the static providePresenter, which the component calls directly.
 */
package com.telririo.report.dagger.roh;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.roh.RohPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RohModule_ProvidePresenterFactory implements Factory<RohPresenter> {
  private final RohModule module;

  private final Provider<ReportModel> modelProvider;

  public RohModule_ProvidePresenterFactory(RohModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RohPresenter get() {
    // Every call produces a new presenter over a freshly requested model.
    return providePresenter(module, modelProvider.get());
  }

  public static RohModule_ProvidePresenterFactory create(RohModule module,
      Provider<ReportModel> modelProvider) {
    return new RohModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static RohPresenter providePresenter(RohModule instance, ReportModel model) {
    // A null presenter from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
