/*
 * Builds the object graph that fills an InsuranceRecordActivity's presenter field. A Builder
 * collects an InsuranceRecordModule and a ReportComponent, and both are required before build. On
 * inject, the component asks the parent ReportComponent for its repository manager and passes it
 * through the module's provideModel to get a ReportModel. It then feeds that model to the module's
 * providePresenter and stores the presenter in the activity. Nothing is cached, so each inject
 * call creates a fresh model and presenter.
 */
package com.telririo.report.dagger.insurance;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.insurance.InsurancePresenter;
import com.telririo.report.mvp.insurance.InsuranceRecordActivity;

import dagger.internal.Preconditions;

public final class DaggerInsuranceRecordComponent {
  private DaggerInsuranceRecordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called; build checks it before use.
     */
    private InsuranceRecordModule insuranceRecordModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder insuranceRecordModule(InsuranceRecordModule insuranceRecordModule) {
      // Null is rejected here with an exception, so a bad argument fails at the setter rather than
      // later in build.
      this.insuranceRecordModule = Preconditions.checkNotNull(insuranceRecordModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public InsuranceRecordComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      // Setting both in any order is enough.
      Preconditions.checkBuilderRequirement(insuranceRecordModule, InsuranceRecordModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new InsuranceRecordComponentImpl(insuranceRecordModule, reportComponent);
    }
  }

  private static final class InsuranceRecordComponentImpl implements InsuranceRecordComponent {
    private final InsuranceRecordModule insuranceRecordModule;

    private final ReportComponent reportComponent;

    private final InsuranceRecordComponentImpl insuranceRecordComponentImpl = this;

    private InsuranceRecordComponentImpl(InsuranceRecordModule insuranceRecordModuleParam,
        ReportComponent reportComponentParam) {
      this.insuranceRecordModule = insuranceRecordModuleParam;
      this.reportComponent = reportComponentParam;
    }

    private ReportModel getReportModel() {
      // Fails with a NullPointerException if the parent component's getManager returns null,
      // before the module ever sees the value.
      return InsuranceRecordModule_ProvideModelFactory.provideModel(insuranceRecordModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    /**
     * Builds a new model on every call, so presenters never share a model instance.
     */
    private InsurancePresenter getInsurancePresenter() {
      return InsuranceRecordModule_ProvidePresenterFactory.providePresenter(insuranceRecordModule, getReportModel());
    }

    @Override
    public void inject(InsuranceRecordActivity insuranceRecordActivity) {
      injectInsuranceRecordActivity(insuranceRecordActivity);
    }

    private InsuranceRecordActivity injectInsuranceRecordActivity(
        InsuranceRecordActivity instance) {
      // A second inject on the same activity replaces the first presenter with a newly built one.
      BaseActivity_MembersInjector.injectMPresenter(instance, getInsurancePresenter());
      return instance;
    }
  }
}
