/*
 * Builds the component that fills a DiscussFragment with a presenter and an adapter. The Builder
 * needs both a ReportDiscussModule and a ReportComponent, and build throws if either is missing.
 * On each inject, the parent's repository manager becomes a ReportModel. The module pairs that
 * model with its fragment in a DiscussPresenter, which is set first. A new DiscussAdapter from the
 * same module is set next. Nothing is cached, so every injection yields fresh objects.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.discuss.DiscussFragment;
import com.telririo.report.mvp.discuss.DiscussFragment_MembersInjector;
import com.telririo.report.mvp.discuss.DiscussPresenter;

import dagger.internal.Preconditions;

public final class DaggerReportDiscussComponent {
  private DaggerReportDiscussComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReportDiscussModule reportDiscussModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder reportDiscussModule(ReportDiscussModule reportDiscussModule) {
      // Null is rejected at once, keeping build's check for the unset case only.
      this.reportDiscussModule = Preconditions.checkNotNull(reportDiscussModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public ReportDiscussComponent build() {
      // Throws if the module setter was never called; the next line does the same for the parent
      // component.
      Preconditions.checkBuilderRequirement(reportDiscussModule, ReportDiscussModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new ReportDiscussComponentImpl(reportDiscussModule, reportComponent);
    }
  }

  private static final class ReportDiscussComponentImpl implements ReportDiscussComponent {
    private final ReportDiscussModule reportDiscussModule;

    private final ReportComponent reportComponent;

    private final ReportDiscussComponentImpl reportDiscussComponentImpl = this;

    private ReportDiscussComponentImpl(ReportDiscussModule reportDiscussModuleParam,
        ReportComponent reportComponentParam) {
      this.reportDiscussModule = reportDiscussModuleParam;
      this.reportComponent = reportComponentParam;

    }

    private ReportModel reportModel() {
      // Fails with an exception if the parent component returns a null manager.
      return ReportDiscussModule_ProvideModelFactory.provideModel(reportDiscussModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private DiscussPresenter discussPresenter() {
      return ReportDiscussModule_ProvidePresenterFactory.providePresenter(reportDiscussModule, reportModel());
    }

    @Override
    public void inject(DiscussFragment discussFragment) {
      injectDiscussFragment(discussFragment);
    }

    private DiscussFragment injectDiscussFragment(DiscussFragment instance) {
      // The presenter goes into the base fragment's field and the adapter into DiscussFragment's
      // own field.
      BaseFragment_MembersInjector.injectMPresenter(instance, discussPresenter());
      // The adapter needs nothing from the model or manager, so the module creates it without
      // arguments each time.
      DiscussFragment_MembersInjector.injectMAdapter(instance, ReportDiscussModule_ProvideAdapterFactory.provideAdapter(reportDiscussModule));
      return instance;
    }
  }
}
