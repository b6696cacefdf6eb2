/*
 * Wires RohHomeActivity's presenter in the same shape as the other report screens. The Builder
 * needs both a RohModule and a ReportComponent. On inject, the ReportComponent's manager flows
 * into RohModule.provideModel, and the resulting model flows into providePresenter. The presenter
 * is then set on the activity. Every inject call builds the whole chain again without caching.
 */
package com.telririo.report.dagger.roh;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.roh.RohHomeActivity;
import com.telririo.report.mvp.roh.RohPresenter;

import dagger.internal.Preconditions;

public final class DaggerRohComponent {
  private DaggerRohComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RohModule rohModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder rohModule(RohModule rohModule) {
      // Passing null throws at once rather than deferring the failure to build.
      this.rohModule = Preconditions.checkNotNull(rohModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public RohComponent build() {
      // Either requirement still null makes build throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(rohModule, RohModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new RohComponentImpl(rohModule, reportComponent);
    }
  }

  private static final class RohComponentImpl implements RohComponent {
    private final RohModule rohModule;

    private final ReportComponent reportComponent;

    private final RohComponentImpl rohComponentImpl = this;

    private RohComponentImpl(RohModule rohModuleParam, ReportComponent reportComponentParam) {
      this.rohModule = rohModuleParam;
      this.reportComponent = reportComponentParam;
    }

    private ReportModel getReportModel() {
      // A null manager from the parent component stops here with a NullPointerException.
      return RohModule_ProvideModelFactory.provideModel(rohModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    /**
     * The module builds the presenter with the activity it was constructed with, not the instance
     * given to inject.
     */
    private RohPresenter getRohPresenter() {
      return RohModule_ProvidePresenterFactory.providePresenter(rohModule, getReportModel());
    }

    @Override
    public void inject(RohHomeActivity rohHomeActivity) {
      injectRohHomeActivity(rohHomeActivity);
    }

    private RohHomeActivity injectRohHomeActivity(RohHomeActivity instance) {
      // Calling inject twice swaps in a second, unrelated presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getRohPresenter());
      return instance;
    }
  }
}
