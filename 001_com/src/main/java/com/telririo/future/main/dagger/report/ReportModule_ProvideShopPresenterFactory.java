/*
 * Produces ReportPresenter instances. get asks its MainModel provider for a model, then the static
 * provideShopPresenter passes it to ReportModule.provideShopPresenter and throws if the result is
 * null. No presenter is held between calls.
 */
package com.telririo.future.main.dagger.report;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.mvp.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideShopPresenterFactory implements Factory<ReportPresenter> {
  private final ReportModule module;

  private final Provider<MainModel> modelProvider;

  public ReportModule_ProvideShopPresenterFactory(
      ReportModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportPresenter get() {
    return provideShopPresenter(module, modelProvider.get());
  }

  public static ReportModule_ProvideShopPresenterFactory create(
      ReportModule module, Provider<MainModel> modelProvider) {
    return new ReportModule_ProvideShopPresenterFactory(module, modelProvider);
  }

  /**
   * The method is static so the component can pass in a model it built itself rather than a
   * Provider.
   */
  public static ReportPresenter provideShopPresenter(ReportModule instance, MainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopPresenter(model));
  }
}
