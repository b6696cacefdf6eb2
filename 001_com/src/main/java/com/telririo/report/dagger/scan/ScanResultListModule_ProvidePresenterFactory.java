/*
 * Adapts ScanResultListModule.providePresenter to a Factory. get pulls a model from modelProvider
 * and passes it to the static providePresenter, which the scan component calls directly.
 */
package com.telririo.report.dagger.scan;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.scan.ReportScanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanResultListModule_ProvidePresenterFactory implements Factory<ReportScanPresenter> {
  private final ScanResultListModule module;

  private final Provider<ReportModel> modelProvider;

  public ScanResultListModule_ProvidePresenterFactory(ScanResultListModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportScanPresenter get() {
    // Each call requests a fresh model and wraps it in a new presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static ScanResultListModule_ProvidePresenterFactory create(ScanResultListModule module,
      Provider<ReportModel> modelProvider) {
    return new ScanResultListModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static ReportScanPresenter providePresenter(ScanResultListModule instance,
      ReportModel model) {
    // A null presenter from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
