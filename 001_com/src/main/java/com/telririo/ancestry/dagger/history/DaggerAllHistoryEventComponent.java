/*
 * Assembles the injector for AllHistoryEventActivity. A Builder collects an AllHistoryEventModule
 * and an AncestryComponent, and build refuses to continue if either is missing. Each inject call
 * asks the parent component for its model and creates a new HistoryEventPresenter through the
 * module. It then stores that presenter in the activity's mPresenter field through
 * BaseActivity_MembersInjector. Only the presenter is injected here.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.AllHistoryEventActivity;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllHistoryEventComponent {
    private DaggerAllHistoryEventComponent() {
    }

    /**
     * Returns a new, empty Builder on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AllHistoryEventModule allHistoryEventModule;

        private AncestryComponent ancestryComponent;

        private Builder() {
        }

        public Builder allHistoryEventModule(AllHistoryEventModule allHistoryEventModule) {
            // A null module is rejected here with an exception instead of surfacing later in
            // build.
            this.allHistoryEventModule = Preconditions.checkNotNull(allHistoryEventModule);
            return this;
        }

        public Builder ancestryComponent(AncestryComponent ancestryComponent) {
            this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
            return this;
        }

        /**
         * Both the module and the parent component must have been set, or checkBuilderRequirement
         * throws an IllegalStateException.
         */
        public AllHistoryEventComponent build() {
            Preconditions.checkBuilderRequirement(allHistoryEventModule, AllHistoryEventModule.class);
            Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
            return new AllHistoryEventComponentImpl(allHistoryEventModule, ancestryComponent);
        }
    }

    /**
     * Keeps the module and the parent component fixed after construction and draws on both at
     * every injection.
     */
    private static final class AllHistoryEventComponentImpl implements AllHistoryEventComponent {
        private final AllHistoryEventModule allHistoryEventModule;

        private final AncestryComponent ancestryComponent;

        private final AllHistoryEventComponentImpl allHistoryEventComponentImpl = this;

        private AllHistoryEventComponentImpl(AllHistoryEventModule allHistoryEventModuleParam,
                AncestryComponent ancestryComponentParam) {
            this.allHistoryEventModule = allHistoryEventModuleParam;
            this.ancestryComponent = ancestryComponentParam;
        }

        /**
         * A new presenter is built on every call. If the parent component's getModel() returns
         * null, checkNotNullFromComponent throws first.
         */
        private HistoryEventPresenter historyEventPresenter() {
            return AllHistoryEventModule_ProvidePresenterFactory.providePresenter(allHistoryEventModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
        }

        @Override
        public void inject(AllHistoryEventActivity allHistoryEventActivity) {
            injectAllHistoryEventActivity(allHistoryEventActivity);
        }

        /**
         * Writes the presenter through the base activity's injector and returns the same instance
         * it was given.
         */
        private AllHistoryEventActivity injectAllHistoryEventActivity(AllHistoryEventActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, historyEventPresenter());
            return instance;
        }
    }
}
