/*
 * Builds the object graph that gives BaseUnscrambleListFragment its presenter. The Builder
 * collects a ListFragModule holding the fragment and an UnscrambleComponent that supplies the
 * repository manager; build() checks that both are present and returns a component. Its inject
 * call fetches the manager, builds an UnscrambleModel around it, builds a ListFragPresenter from
 * the fragment and that model, then stores the presenter in the fragment. No instance is kept
 * between calls, so injecting twice yields two distinct presenters and models.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.list.BaseUnscrambleListFragment;
import com.telririo.unscramble.mvp.list.ListFragPresenter;

import dagger.internal.Preconditions;

public final class DaggerListFragComponent {
    private DaggerListFragComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ListFragModule listFragModule;
        private UnscrambleComponent unscrambleComponent;

        private Builder() {
        }

        public Builder listFragModule(ListFragModule listFragModule) {
            // Passing null throws a NullPointerException at once instead of deferring the failure
            // to build().
            this.listFragModule = Preconditions.checkNotNull(listFragModule);
            return this;
        }

        public Builder unscrambleComponent(UnscrambleComponent unscrambleComponent) {
            this.unscrambleComponent = Preconditions.checkNotNull(unscrambleComponent);
            return this;
        }

        public ListFragComponent build() {
            // build() throws IllegalStateException if either setter was never called, naming the
            // missing class.
            Preconditions.checkBuilderRequirement(listFragModule, ListFragModule.class);
            Preconditions.checkBuilderRequirement(unscrambleComponent, UnscrambleComponent.class);
            return new ListFragComponentImpl(listFragModule, unscrambleComponent);
        }
    }

    private static final class ListFragComponentImpl implements ListFragComponent {
        private final ListFragModule listFragModule;

        private final UnscrambleComponent unscrambleComponent;

        private final ListFragComponentImpl listFragComponentImpl = this;

        private ListFragComponentImpl(ListFragModule listFragModuleParam, UnscrambleComponent unscrambleComponentParam) {
            this.listFragModule = listFragModuleParam;
            this.unscrambleComponent = unscrambleComponentParam;
        }

        private UnscrambleModel unscrambleModel() {
            // A null manager from the parent component raises a NullPointerException here, before
            // ListFragModule.provideModel runs.
            return ListFragModule_ProvideModelFactory.provideModel(listFragModule, Preconditions.checkNotNullFromComponent(unscrambleComponent.getManager()));
        }

        private ListFragPresenter listFragPresenter() {
            return ListFragModule_ProvidePresenterFactory.providePresenter(listFragModule, unscrambleModel());
        }

        @Override
        public void inject(BaseUnscrambleListFragment baseUnscrambleListFragment) {
            injectBaseUnscrambleListFragment(baseUnscrambleListFragment);
        }

        /**
         * The presenter is the only member set on the fragment; the same instance is returned.
         */
        private BaseUnscrambleListFragment injectBaseUnscrambleListFragment(BaseUnscrambleListFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, listFragPresenter());
            return instance;
        }
    }
}
