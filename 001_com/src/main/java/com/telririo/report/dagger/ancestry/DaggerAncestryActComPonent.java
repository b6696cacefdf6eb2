/*
 * Assembles the ancestry activity graph: the builder requires both an AncestryActModule and a
 * ReportComponent, and the resulting component injects a presenter into an AncestryActivity.
 * Nothing is cached. Each inject call asks ReportComponent for the manager, wraps it in a new
 * ReportModel and builds a new AncestryPresenter from it. Calling inject twice therefore gives the
 * activity a different presenter each time.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.internal.Preconditions;

public final class DaggerAncestryActComPonent {
    private DaggerAncestryActComPonent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AncestryActModule ancestryActModule;

        private ReportComponent reportComponent;

        private Builder() {
        }

        public Builder ancestryActModule(AncestryActModule ancestryActModule) {
            this.ancestryActModule = Preconditions.checkNotNull(ancestryActModule);
            return this;
        }

        public Builder reportComponent(ReportComponent reportComponent) {
            this.reportComponent = Preconditions.checkNotNull(reportComponent);
            return this;
        }

        public AncestryActComPonent build() {
            // Neither dependency has a default here, so build throws IllegalStateException if
            // either setter was skipped.
            Preconditions.checkBuilderRequirement(ancestryActModule, AncestryActModule.class);
            Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
            return new AncestryActComPonentImpl(ancestryActModule, reportComponent);
        }
    }

    private static final class AncestryActComPonentImpl implements AncestryActComPonent {
        private final AncestryActComPonentImpl ancestryActComPonentImpl = this;

        private final ReportComponent reportComponent;

        private final AncestryActModule ancestryActModule;

        private AncestryActComPonentImpl(AncestryActModule ancestryActModuleParam,
                                         ReportComponent reportComponentParam) {

            this.ancestryActModule = ancestryActModuleParam;
            this.reportComponent = reportComponentParam;

        }

        /**
         * Gets the manager from the parent component, fails with NullPointerException if it is
         * null, and then lets the module wrap it in a model.
         */
        private ReportModel reportModel() {
            return AncestryActModule_ProvideModelFactory
                    .provideModel(ancestryActModule, Preconditions
                            .checkNotNullFromComponent(reportComponent.getManager()));
        }

        /**
         * A fresh model is built for every presenter, because reportModel is called at this point
         * rather than kept in a field.
         */
        private AncestryPresenter ancestryPresenter() {
            return AncestryActModule_ProvidePresenterFactory
                    .providePresenter(ancestryActModule, reportModel());
        }

        @Override
        public void inject(AncestryActivity activity) {
            injectAncestryActivity(activity);
        }

        private AncestryActivity injectAncestryActivity(AncestryActivity instance) {
            // Assignment goes through BaseActivity_MembersInjector, so the injected member is
            // declared on the BaseActivity type rather than on AncestryActivity.
            BaseActivity_MembersInjector.injectMPresenter(instance, ancestryPresenter());
            return instance;
        }
    }
}
