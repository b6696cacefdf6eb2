/*
 * Assembles the GeneralComponent that injects a GeneralResultActivity. Callers must give the
 * builder both a GeneralModule and a ReportComponent before build(), which fails if either is
 * missing. On each inject, the implementation asks ReportComponent for its manager and wraps it in
 * a new ReportModel through GeneralModule. It then builds a GeneralPresenter from that model and
 * stores it in the activity's presenter field.
 */
package com.telririo.report.dagger.general;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.general.GeneralPresenter;
import com.telririo.report.mvp.general.GeneralResultActivity;

import dagger.internal.Preconditions;

public final class DaggerGeneralComponent {
  private DaggerGeneralComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GeneralModule generalModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder generalModule(GeneralModule generalModule) {
      // A null argument is rejected here in the setter, so build() only has to detect setters that
      // were never called.
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    public GeneralComponent build() {
      // Throws an IllegalStateException naming the missing type when its setter was never called.
      // Both checks run before any object is built.
      Preconditions.checkBuilderRequirement(generalModule, GeneralModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new GeneralComponentImpl(generalModule, reportComponent);
    }
  }

  private static final class GeneralComponentImpl implements GeneralComponent {
    private final GeneralComponentImpl generalComponentImpl = this;

    private final GeneralModule generalModule;

    private final ReportComponent reportComponent;

    private GeneralComponentImpl(GeneralModule generalModule, ReportComponent reportComponent) {

      this.generalModule = generalModule;
      this.reportComponent = reportComponent;
    }

    private ReportModel reportModel() {
      // checkNotNullFromComponent fails if ReportComponent exposes a null manager. Nothing is
      // cached, so every call produces a separate ReportModel.
      return GeneralModule_ProvideShopModelFactory.provideShopModel(generalModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private GeneralPresenter generalPresenter() {
      // The model is created inside this call, so each presenter gets its own ReportModel.
      return GeneralModule_ProvideShopPresenterFactory.provideShopPresenter(generalModule, reportModel());
    }

    @Override
    public void inject(GeneralResultActivity activity) {
      injectGeneralResultActivity(activity);
    }

    private GeneralResultActivity injectGeneralResultActivity(GeneralResultActivity instance) {
      // Writes the presenter into the field that the base activity type declares. Injecting the
      // same activity again replaces it with a new presenter and model.
      BaseActivity_MembersInjector.injectMPresenter(instance, generalPresenter());
      return instance;
    }
  }
}
