/*
 * Produces a GenomePresenter from a ReportModel through GenomeModule.provideShopPresenter. The
 * get() method resolves the model before the presenter. DaggerGenomeComponent bypasses get() and
 * calls the static method with a model it has already built.
 */
package com.telririo.report.dagger.genome;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.genome.GenomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenomeModule_ProvideShopPresenterFactory implements Factory<GenomePresenter> {
  private final GenomeModule module;

  private final Provider<ReportModel> modelProvider;

  public GenomeModule_ProvideShopPresenterFactory(GenomeModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GenomePresenter get() {
    return provideShopPresenter(module, modelProvider.get());
  }

  public static GenomeModule_ProvideShopPresenterFactory create(GenomeModule module,
      Provider<ReportModel> modelProvider) {
    return new GenomeModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  public static GenomePresenter provideShopPresenter(GenomeModule instance, ReportModel model) {
    // A null presenter from the module triggers an exception here instead of being injected into
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
