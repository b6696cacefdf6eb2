/*
 * Assembles the injector for EditHistoryActivity. The Builder requires an EditHistoryModule and an
 * AncestryComponent before build will succeed. On each inject, the component fetches the model
 * from the parent and has the module create a new HistoryEventPresenter bound to the edit
 * activity. The presenter is then placed into the activity through BaseActivity_MembersInjector.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEditHistoryComponent {
    private DaggerEditHistoryComponent() {
    }

    /**
     * Each call hands out a separate Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private EditHistoryModule editHistoryModule;

        private AncestryComponent ancestryComponent;

        private Builder() {
        }

        public Builder editHistoryModule(EditHistoryModule editHistoryModule) {
            // checkNotNull makes a null module fail at this setter.
            this.editHistoryModule = Preconditions.checkNotNull(editHistoryModule);
            return this;
        }

        public Builder ancestryComponent(AncestryComponent ancestryComponent) {
            this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException if either setter was skipped, so
         * an incomplete component is never created.
         */
        public EditHistoryComponent build() {
            Preconditions.checkBuilderRequirement(editHistoryModule, EditHistoryModule.class);
            Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
            return new EditHistoryComponentImpl(editHistoryModule, ancestryComponent);
        }
    }

    /**
     * Holds the module and parent component fixed from construction onward.
     */
    private static final class EditHistoryComponentImpl implements EditHistoryComponent {
        private final EditHistoryModule editHistoryModule;

        private final AncestryComponent ancestryComponent;

        private final EditHistoryComponentImpl editHistoryComponentImpl = this;

        private EditHistoryComponentImpl(EditHistoryModule editHistoryModuleParam,
                AncestryComponent ancestryComponentParam) {
            this.editHistoryModule = editHistoryModuleParam;
            this.ancestryComponent = ancestryComponentParam;
        }

        private HistoryEventPresenter historyEventPresenter() {
            // Called once per injection, so each injection gets a new presenter. A null model from
            // getModel() makes checkNotNullFromComponent throw before any presenter is made.
            return EditHistoryModule_ProvidePresenterFactory.providePresenter(editHistoryModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
        }

        @Override
        public void inject(EditHistoryActivity editHistoryActivity) {
            injectEditHistoryActivity(editHistoryActivity);
        }

        /**
         * Only the presenter is injected here. It goes into the base activity's field, and the
         * instance is returned unchanged.
         */
        private EditHistoryActivity injectEditHistoryActivity(EditHistoryActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, historyEventPresenter());
            return instance;
        }
    }
}
