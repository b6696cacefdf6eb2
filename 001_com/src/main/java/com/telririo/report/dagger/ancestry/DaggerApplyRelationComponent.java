/*
 * Builds the object graph that gives an ApplyRelationActivity its presenter, in the same steps as
 * the ancestry component. The Builder needs an ApplyRelationModule and the parent ReportComponent
 * before build. On each inject, the parent's repository manager feeds the module's model provider,
 * that model feeds the presenter provider, and the presenter lands in the activity's base
 * presenter field. The component keeps only the module and the parent, so each injection gets new
 * instances.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.ApplyRelationActivity;
import com.telririo.report.mvp.ancestry.ApplyRelationPresenter;

import dagger.internal.Preconditions;

public final class DaggerApplyRelationComponent {
  private DaggerApplyRelationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplyRelationModule applyRelationModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder applyRelationModule(ApplyRelationModule applyRelationModule) {
      this.applyRelationModule = Preconditions.checkNotNull(applyRelationModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either the module or the parent component was never set,
     * so an incomplete builder cannot yield a component.
     */
    public ApplyRelationComponent build() {
      Preconditions.checkBuilderRequirement(applyRelationModule, ApplyRelationModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new ApplyRelationComponentImpl(applyRelationModule, reportComponent);
    }
  }

  private static final class ApplyRelationComponentImpl implements ApplyRelationComponent {
    private final ApplyRelationModule applyRelationModule;

    private final ReportComponent reportComponent;

    private final ApplyRelationComponentImpl applyRelationComponentImpl = this;

    private ApplyRelationComponentImpl(ApplyRelationModule applyRelationModuleParam,
        ReportComponent reportComponentParam) {
      this.applyRelationModule = applyRelationModuleParam;
      this.reportComponent = reportComponentParam;
    }

    /**
     * Reads the manager from the parent on every call and throws NullPointerException if it is
     * null, so a model is never made without one.
     */
    private ReportModel reportModel() {
      return ApplyRelationModule_ProvideModelFactory.provideModel(applyRelationModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private ApplyRelationPresenter applyRelationPresenter() {
      return ApplyRelationModule_ProvidePresenterFactory.providePresenter(applyRelationModule, reportModel());
    }

    @Override
    public void inject(ApplyRelationActivity activity) {
      injectApplyRelationActivity(activity);
    }

    /**
     * Injects through BaseActivity_MembersInjector because the presenter field belongs to the
     * activity's base class. The same instance is returned, and inject discards it.
     */
    private ApplyRelationActivity injectApplyRelationActivity(ApplyRelationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, applyRelationPresenter());
      return instance;
    }
  }
}
