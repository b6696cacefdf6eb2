/*
 * Builds the component that gives a ReportDetailFragment its presenter. A Builder must receive
 * both a DetailModule and a ReportComponent before build succeeds. On each inject, the parent
 * component supplies the repository manager, and DetailModule wraps it in a ReportModel.
 * DetailModule then combines that model with its stored fragment into a DetailPresenter, which
 * goes into the fragment's base presenter field. No value is cached between calls, so every
 * injection builds a new model and presenter.
 */
package com.telririo.report.dagger.detail;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.detail.DetailPresenter;
import com.telririo.report.mvp.detail.ReportDetailFragment;

import dagger.internal.Preconditions;

public final class DaggerDetailComponent {
  private DaggerDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DetailModule detailModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder detailModule(DetailModule detailModule) {
      // Null is refused at the setter, so build never sees a null module passed in explicitly.
      this.detailModule = Preconditions.checkNotNull(detailModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public DetailComponent build() {
      // Throws if either required input was never set, naming the missing class.
      Preconditions.checkBuilderRequirement(detailModule, DetailModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new DetailComponentImpl(detailModule, reportComponent);
    }
  }

  private static final class DetailComponentImpl implements DetailComponent {
    private final DetailModule detailModule;

    private final ReportComponent reportComponent;

    private final DetailComponentImpl detailComponentImpl = this;

    private DetailComponentImpl(DetailModule detailModuleParam,
        ReportComponent reportComponentParam) {
      this.detailModule = detailModuleParam;
      this.reportComponent = reportComponentParam;

    }

    private ReportModel reportModel() {
      // Throws if the parent component hands back a null manager, before any model is made.
      return DetailModule_ProvideModelFactory.provideModel(detailModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private DetailPresenter detailPresenter() {
      return DetailModule_ProvidePresenterFactory.providePresenter(detailModule, reportModel());
    }

    @Override
    public void inject(ReportDetailFragment reportDetailFragment) {
      injectReportDetailFragment(reportDetailFragment);
    }

    private ReportDetailFragment injectReportDetailFragment(ReportDetailFragment instance) {
      // The presenter lands in the field declared by the fragment base class; repeated injection
      // replaces it.
      BaseFragment_MembersInjector.injectMPresenter(instance, detailPresenter());
      return instance;
    }
  }
}
