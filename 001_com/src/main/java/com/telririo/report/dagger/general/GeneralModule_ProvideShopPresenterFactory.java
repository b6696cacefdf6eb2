/*
 * Produces a GeneralPresenter from a ReportModel through GeneralModule.provideShopPresenter. The
 * get() method resolves the model first and then the presenter. DaggerGeneralComponent instead
 * calls the static method with a model it has already built.
 */
package com.telririo.report.dagger.general;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.general.GeneralPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralModule_ProvideShopPresenterFactory implements Factory<GeneralPresenter> {
  private final GeneralModule module;

  private final Provider<ReportModel> modelProvider;

  public GeneralModule_ProvideShopPresenterFactory(GeneralModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralPresenter get() {
    return provideShopPresenter(module, modelProvider.get());
  }

  public static GeneralModule_ProvideShopPresenterFactory create(GeneralModule module,
      Provider<ReportModel> modelProvider) {
    return new GeneralModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static GeneralPresenter provideShopPresenter(GeneralModule instance, ReportModel model) {
    // A null presenter from the module triggers an exception here rather than being injected into
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
