/*
 * Assembles the GenomeComponent that injects a BaseGenomeActivity. Both a GenomeModule and a
 * ReportComponent must be set on the builder before build(), which fails if either is missing.
 * Each inject takes the manager from ReportComponent and wraps it in a new ReportModel through
 * GenomeModule. It then builds a GenomePresenter from that model and writes it into the activity's
 * presenter field.
 */
package com.telririo.report.dagger.genome;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.genome.BaseGenomeActivity;
import com.telririo.report.mvp.genome.GenomePresenter;

import dagger.internal.Preconditions;

public final class DaggerGenomeComponent {
  private DaggerGenomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GenomeModule genomeModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder genomeModule(GenomeModule genomeModule) {
      // Null is rejected at the setter, so build() only has to check for setters that were never
      // called.
      this.genomeModule = Preconditions.checkNotNull(genomeModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public GenomeComponent build() {
      // Throws an IllegalStateException naming the missing type when its setter was skipped.
      // Nothing is built until both checks pass.
      Preconditions.checkBuilderRequirement(genomeModule, GenomeModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new GenomeComponentImpl(genomeModule, reportComponent);
    }
  }

  private static final class GenomeComponentImpl implements GenomeComponent {
    private final GenomeComponentImpl genomeComponentImpl = this;

    private final GenomeModule genomeModule;

    private final ReportComponent reportComponent;

    private GenomeComponentImpl(GenomeModule genomeModule, ReportComponent reportComponent) {

      this.genomeModule = genomeModule;
      this.reportComponent = reportComponent;
    }

    private ReportModel reportModel() {
      // Fails if ReportComponent returns a null manager. Nothing is cached, so every call creates
      // a separate model.
      return GenomeModule_ProvideShopModelFactory.provideShopModel(genomeModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private GenomePresenter genomePresenter() {
      // The model is built inside this call, so each presenter receives its own ReportModel.
      return GenomeModule_ProvideShopPresenterFactory.provideShopPresenter(genomeModule, reportModel());
    }

    @Override
    public void inject(BaseGenomeActivity activity) {
      injectBaseGenomeActivity(activity);
    }

    private BaseGenomeActivity injectBaseGenomeActivity(BaseGenomeActivity instance) {
      // Sets the presenter field declared by the base activity type. Calling inject again on the
      // same activity replaces it with a new presenter and model.
      BaseActivity_MembersInjector.injectMPresenter(instance, genomePresenter());
      return instance;
    }
  }
}
