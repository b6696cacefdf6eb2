/*
 * Adapts ReportDiscussModule.providePresenter to the Factory interface. get obtains a ReportModel
 * from the stored provider each time and returns a new presenter built on it. The static method
 * accepts a ready model, which is how DaggerReportDiscussComponent uses it.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.discuss.DiscussPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDiscussModule_ProvidePresenterFactory implements Factory<DiscussPresenter> {
  private final ReportDiscussModule module;

  private final Provider<ReportModel> modelProvider;

  public ReportDiscussModule_ProvidePresenterFactory(ReportDiscussModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscussPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static ReportDiscussModule_ProvidePresenterFactory create(ReportDiscussModule module,
      Provider<ReportModel> modelProvider) {
    return new ReportDiscussModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static DiscussPresenter providePresenter(ReportDiscussModule instance,
      ReportModel model) {
    // Throws if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
