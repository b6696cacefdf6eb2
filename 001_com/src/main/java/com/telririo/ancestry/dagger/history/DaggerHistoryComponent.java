/*
 * Assembles the injector for HistoryEventActivity. A Builder must receive a HistoryEventModule and
 * an AncestryComponent before build. On each inject, the component reads the model from the parent
 * and creates a new HistoryEventPresenter through the module. It also creates a new
 * HistoryEventListAdapter. The presenter goes into the base activity field and the adapter into
 * the activity's own field.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.ancestry.mvp.history.HistoryEventActivity_MembersInjector;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHistoryComponent {
    private DaggerHistoryComponent() {
    }

    /**
     * Returns a fresh Builder each time; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HistoryEventModule historyEventModule;

        private AncestryComponent ancestryComponent;

        private Builder() {
        }

        public Builder historyEventModule(HistoryEventModule historyEventModule) {
            // A null module is rejected here, before build is reached.
            this.historyEventModule = Preconditions.checkNotNull(historyEventModule);
            return this;
        }

        public Builder ancestryComponent(AncestryComponent ancestryComponent) {
            this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException through checkBuilderRequirement unless both the module
         * and the parent component were set.
         */
        public HistoryComponent build() {
            Preconditions.checkBuilderRequirement(historyEventModule, HistoryEventModule.class);
            Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
            return new HistoryComponentImpl(historyEventModule, ancestryComponent);
        }
    }

    /**
     * Keeps the module and parent component for its whole life and consults both on every
     * injection.
     */
    private static final class HistoryComponentImpl implements HistoryComponent {
        private final HistoryEventModule historyEventModule;

        private final AncestryComponent ancestryComponent;

        private final HistoryComponentImpl historyComponentImpl = this;

        private HistoryComponentImpl(HistoryEventModule historyEventModuleParam,
                AncestryComponent ancestryComponentParam) {
            this.historyEventModule = historyEventModuleParam;
            this.ancestryComponent = ancestryComponentParam;
        }

        private HistoryEventPresenter historyEventPresenter() {
            // A new presenter is made on every call. checkNotNullFromComponent throws if the
            // parent's getModel() returns null.
            return HistoryEventModule_ProvidePresenterFactory.providePresenter(historyEventModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
        }

        @Override
        public void inject(HistoryEventActivity historyEventActivity) {
            injectHistoryEventActivity(historyEventActivity);
        }

        /**
         * The presenter is injected before the adapter, through two injectors. Each call gets a
         * new adapter from the module, and the same activity instance is returned.
         */
        private HistoryEventActivity injectHistoryEventActivity(HistoryEventActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, historyEventPresenter());
            HistoryEventActivity_MembersInjector.injectMAdapter(instance, HistoryEventModule_ProvideAdatperFactory.provideAdatper(historyEventModule));
            return instance;
        }
    }
}
