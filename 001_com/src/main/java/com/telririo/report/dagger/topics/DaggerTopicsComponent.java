/*
 * Builds the object graph that gives a TopicsResultActivity its presenter. A caller gets a
 * Builder, supplies a TopicsModule and a ReportComponent, then calls build. inject then runs
 * through topicsPresenter and reportModel: it asks the ReportComponent for its repository manager,
 * and the module turns that manager into a model and then a presenter. Nothing is cached here, so
 * each inject call makes a fresh ReportModel and TopicsPresenter.
 */
package com.telririo.report.dagger.topics;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.topics.TopicsPresenter;
import com.telririo.report.mvp.topics.TopicsResultActivity;

import dagger.internal.Preconditions;

public final class DaggerTopicsComponent {
    private DaggerTopicsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TopicsModule topicsModule;

        private ReportComponent reportComponent;

        private Builder() {
        }

        public Builder topicsModule(TopicsModule topicsModule) {
            // Preconditions.checkNotNull throws NullPointerException at once on null, so a null
            // module fails here rather than later in build.
            this.topicsModule = Preconditions.checkNotNull(topicsModule);
            return this;
        }

        public Builder reportComponent(ReportComponent reportComponent) {
            this.reportComponent = Preconditions.checkNotNull(reportComponent);
            return this;
        }

        public TopicsComponent build() {
            // Each check throws IllegalStateException naming the class when its setter was never
            // called, so both setters must run before build.
            Preconditions.checkBuilderRequirement(topicsModule, TopicsModule.class);
            Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
            return new TopicsComponentImpl(topicsModule, reportComponent);
        }
    }

    private static final class TopicsComponentImpl implements TopicsComponent {
        private final TopicsModule topicsModule;

        private final ReportComponent reportComponent;

        private final TopicsComponentImpl topicsComponentImpl = this;

        private TopicsComponentImpl(TopicsModule topicsModule, ReportComponent reportComponent) {
            this.topicsModule = topicsModule;
            this.reportComponent = reportComponent;
        }

        /**
         * Fetches the manager from the parent component on every call; a null manager makes
         * checkNotNullFromComponent throw NullPointerException.
         */
        private ReportModel reportModel() {
            return TopicsModule_ProvideShopModelFactory
                    .provideShopModel(
                            topicsModule,
                            Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
        }

        private TopicsPresenter topicsPresenter() {
            // reportModel() is evaluated inside this call, so every presenter gets its own new
            // model.
            return TopicsModule_ProvideShopPresenterFactory
                    .provideShopPresenter(topicsModule, reportModel());
        }

        @Override
        public void inject(TopicsResultActivity topicsResultActivity) {
            injectTopicsResultActivity(topicsResultActivity);
        }

        private TopicsResultActivity injectTopicsResultActivity(TopicsResultActivity instance) {
            // Writes the new presenter into the activity through the BaseActivity members
            // injector, then returns that same instance.
            BaseActivity_MembersInjector.injectMPresenter(instance, topicsPresenter());
            return instance;
        }
    }
}
