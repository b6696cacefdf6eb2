/*
 * Produces an ApplyRelationPresenter by reading a ReportModel from its provider and passing it to
 * ApplyRelationModule.providePresenter, which pairs it with the stored activity. A null presenter
 * raises an exception. Each get builds a new presenter, and the static method accepts a ready
 * model.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.ApplyRelationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyRelationModule_ProvidePresenterFactory implements Factory<ApplyRelationPresenter> {
  private final ApplyRelationModule module;

  private final Provider<ReportModel> modelProvider;

  public ApplyRelationModule_ProvidePresenterFactory(ApplyRelationModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyRelationPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static ApplyRelationModule_ProvidePresenterFactory create(ApplyRelationModule module,
      Provider<ReportModel> modelProvider) {
    return new ApplyRelationModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ApplyRelationPresenter providePresenter(ApplyRelationModule instance,
      ReportModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
