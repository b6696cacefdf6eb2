/*
 * Injects a ScanResultListActivity with two values built from a ScanResultListModule and a
 * ReportComponent. The Builder needs both before build. On inject, the parent's manager becomes a
 * ReportModel, which becomes a ReportScanPresenter set as the activity's presenter. After that,
 * the module supplies a list adapter set on the activity's adapter field. Each inject call builds
 * a new presenter, model and adapter.
 */
package com.telririo.report.dagger.scan;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.scan.ReportScanPresenter;
import com.telririo.report.mvp.scan.ScanResultListActivity;
import com.telririo.report.mvp.scan.ScanResultListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerScanResultListComponent {
  private DaggerScanResultListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ScanResultListModule scanResultListModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder scanResultListModule(ScanResultListModule scanResultListModule) {
      // A null module throws immediately instead of surfacing later in build.
      this.scanResultListModule = Preconditions.checkNotNull(scanResultListModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public ScanResultListComponent build() {
      // Either requirement still unset makes build throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(scanResultListModule, ScanResultListModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new ScanResultListComponentImpl(scanResultListModule, reportComponent);
    }
  }

  private static final class ScanResultListComponentImpl implements ScanResultListComponent {
    private final ScanResultListModule scanResultListModule;

    private final ReportComponent reportComponent;

    private final ScanResultListComponentImpl scanResultListComponentImpl = this;

    private ScanResultListComponentImpl(ScanResultListModule scanResultListModuleParam,
        ReportComponent reportComponentParam) {
      this.scanResultListModule = scanResultListModuleParam;
      this.reportComponent = reportComponentParam;
    }

    private ReportModel getReportModel() {
      // The parent component's getManager must not return null; if it does, this throws
      // NullPointerException.
      return ScanResultListModule_ProvideModelFactory.provideModel(scanResultListModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private ReportScanPresenter getReportScanPresenter() {
      // Each call builds a separate model, so the presenter gets its own model.
      return ScanResultListModule_ProvidePresenterFactory.providePresenter(scanResultListModule, getReportModel());
    }

    @Override
    public void inject(ScanResultListActivity scanResultListActivity) {
      injectScanResultListActivity(scanResultListActivity);
    }

    private ScanResultListActivity injectScanResultListActivity(ScanResultListActivity instance) {
      // The presenter is set first and the adapter second. If the adapter step throws, the
      // activity is left holding a presenter but no adapter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getReportScanPresenter());
      // The adapter is built straight from the module with no other inputs.
      ScanResultListActivity_MembersInjector.injectAdapter(instance, ScanResultListModule_ProvideAdapterFactory.provideAdapter(scanResultListModule));
      return instance;
    }
  }
}
