/*
 * Builds the component that gives a ReportDetailActivity its presenter. Callers get a Builder, set
 * both a DetailActModule and a ReportComponent, then call build, which rejects a missing input
 * before it creates the implementation. Each inject call follows a fixed chain. The parent
 * ReportComponent yields the repository manager, and the module turns it into a ReportModel. The
 * module then pairs that model with its held activity in a DetailPresenter, which is stored in the
 * activity. Nothing is cached, so every injection makes a fresh model and presenter.
 */
package com.telririo.report.dagger.detail;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.detail.DetailPresenter;
import com.telririo.report.mvp.detail.ReportDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerDetailActComponent {
  private DaggerDetailActComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DetailActModule detailActModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder detailActModule(DetailActModule detailActModule) {
      // A null module fails here at once rather than later in build.
      this.detailActModule = Preconditions.checkNotNull(detailActModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public DetailActComponent build() {
      // Both setters must have been called; if either was skipped, build throws here and no
      // component is created.
      Preconditions.checkBuilderRequirement(detailActModule, DetailActModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new DetailActComponentImpl(detailActModule, reportComponent);
    }
  }

  private static final class DetailActComponentImpl implements DetailActComponent {
    private final DetailActModule detailActModule;

    private final ReportComponent reportComponent;

    private final DetailActComponentImpl detailActComponentImpl = this;

    private DetailActComponentImpl(DetailActModule detailActModuleParam,
        ReportComponent reportComponentParam) {
      this.detailActModule = detailActModuleParam;
      this.reportComponent = reportComponentParam;

    }

    private ReportModel reportModel() {
      // The manager comes from the parent component, and checkNotNullFromComponent throws if the
      // parent returns null.
      return DetailActModule_ProvideModelFactory.provideModel(detailActModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private DetailPresenter detailPresenter() {
      return DetailActModule_ProvidePresenterFactory.providePresenter(detailActModule, reportModel());
    }

    @Override
    public void inject(ReportDetailActivity reportDetailActivity) {
      injectReportDetailActivity(reportDetailActivity);
    }

    private ReportDetailActivity injectReportDetailActivity(ReportDetailActivity instance) {
      // Stores a newly built presenter in the base activity's presenter field; injecting the same
      // activity twice replaces it with a second instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, detailPresenter());
      return instance;
    }
  }
}
