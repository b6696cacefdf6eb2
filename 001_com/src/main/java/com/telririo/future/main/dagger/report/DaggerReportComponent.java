/*
 * Builds the object graph for ReportFragment. A Builder gathers a ReportModule and a
 * MainPageComponent, and build requires both to be present. On inject, the component makes a
 * MainModel from the page component's repository manager through the module's provideShopModel. It
 * then turns that model into a ReportPresenter through provideShopPresenter and hands it to
 * BaseFragment_MembersInjector.injectMPresenter. No instance is kept between calls, so each
 * injection gets its own model and presenter.
 */
package com.telririo.future.main.dagger.report;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.report.ReportFragment;
import com.telririo.future.main.mvp.report.ReportPresenter;

import dagger.internal.Preconditions;

public final class DaggerReportComponent {
  private DaggerReportComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReportModule reportModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder reportModule(ReportModule reportModule) {
      // A null module is refused here, so a bad argument fails at the setter instead of at build.
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public ReportComponent build() {
      // build throws and names whichever of the two requirements was never set; the order of the
      // two setter calls does not matter.
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new ReportComponentImpl(reportModule, mainPageComponent);
    }
  }

  private static final class ReportComponentImpl implements ReportComponent {
    private final ReportComponentImpl reportComponentImpl = this;

    private final MainPageComponent mainPageComponent;

    private final ReportModule reportModule;

    private ReportComponentImpl(
        ReportModule reportModuleParam, MainPageComponent mainPageComponentParam) {
      this.reportModule = reportModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The result of getRepositoryManager is checked for null before it reaches the module, so a
      // page component without a manager stops the injection.
      return ReportModule_ProvideShopModelFactory.provideShopModel(
          reportModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private ReportPresenter reportPresenter() {
      return ReportModule_ProvideShopPresenterFactory.provideShopPresenter(reportModule, mainModel());
    }

    @Override
    public void inject(ReportFragment fragment) {
      injectReportFragment(fragment);
    }

    private ReportFragment injectReportFragment(ReportFragment instance) {
      // reportPresenter builds the whole model-then-presenter chain every time this runs.
      BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenter());
      return instance;
    }
  }
}
