/*
 * Wraps InsuranceRecordModule's presenter method as a Factory. get pulls a model from the held
 * provider and delegates to the static providePresenter, which a component can also call directly
 * with a model it already built.
 */
package com.telririo.report.dagger.insurance;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.insurance.InsurancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceRecordModule_ProvidePresenterFactory implements Factory<InsurancePresenter> {
  private final InsuranceRecordModule module;

  private final Provider<ReportModel> modelProvider;

  public InsuranceRecordModule_ProvidePresenterFactory(InsuranceRecordModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InsurancePresenter get() {
    // A fresh model is requested on every call, and that model goes into the presenter returned
    // here.
    return providePresenter(module, modelProvider.get());
  }

  public static InsuranceRecordModule_ProvidePresenterFactory create(InsuranceRecordModule module,
      Provider<ReportModel> modelProvider) {
    return new InsuranceRecordModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static InsurancePresenter providePresenter(InsuranceRecordModule instance,
      ReportModel model) {
    // A null from the module's method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
