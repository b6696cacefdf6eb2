/*
 * Builds the object graph that gives an AncestryFragment its presenter. A caller gets a Builder,
 * sets both the AncestryModule and the parent ReportComponent, then calls build. Each inject call
 * follows a fixed chain: the parent's repository manager goes into the module's model provider,
 * that model goes into the module's presenter provider, and the presenter is written into the
 * fragment's base presenter field. Nothing is cached, so every inject produces a new model and
 * presenter.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.AncestryFragment;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.internal.Preconditions;

public final class DaggerAncetryComponent {
  private DaggerAncetryComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AncestryModule ancestryModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder ancestryModule(AncestryModule ancestryModule) {
      this.ancestryModule = Preconditions.checkNotNull(ancestryModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    /**
     * Both setters must have been called first, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class. Passing null to a setter already fails there
     * with NullPointerException.
     */
    public AncetryComponent build() {
      Preconditions.checkBuilderRequirement(ancestryModule, AncestryModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new AncetryComponentImpl(ancestryModule, reportComponent);
    }
  }

  private static final class AncetryComponentImpl implements AncetryComponent {
    private final AncestryModule ancestryModule;

    private final ReportComponent reportComponent;

    private final AncetryComponentImpl ancetryComponentImpl = this;

    private AncetryComponentImpl(AncestryModule ancestryModuleParam,
        ReportComponent reportComponentParam) {
      this.ancestryModule = ancestryModuleParam;
      this.reportComponent = reportComponentParam;
    }

    /**
     * If the parent component's getManager returns null, checkNotNullFromComponent throws
     * NullPointerException before any model is built.
     */
    private ReportModel reportModel() {
      return AncestryModule_ProvideModelFactory.provideModel(ancestryModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    /**
     * The model is built first because it is the only input the module's presenter provider takes.
     */
    private AncestryPresenter ancestryPresenter() {
      return AncestryModule_ProvidePresenterFactory.providePresenter(ancestryModule, reportModel());
    }

    @Override
    public void inject(AncestryFragment fragment) {
      injectAncestryFragment(fragment);
    }

    private AncestryFragment injectAncestryFragment(AncestryFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, ancestryPresenter());
      return instance;
    }
  }
}
