/*
 * Builds the object graph that gives UnscrambleListActivity its presenter. The Builder takes a
 * ListActModule, which holds the activity, and an UnscrambleComponent, which supplies the
 * repository manager; build() returns a component. Its inject call fetches the manager, wraps it
 * in an UnscrambleModel, wraps that model in a ListActPresenter and stores the presenter in the
 * activity. Nothing is kept between calls, so every inject call creates a fresh model and
 * presenter.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.list.ListActPresenter;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;

import dagger.internal.Preconditions;

public final class DaggerListActComponent {
    private DaggerListActComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ListActModule listActModule;
        private UnscrambleComponent unscrambleComponent;

        private Builder() {
        }

        public Builder listActModule(ListActModule listActModule) {
            // Passing null fails here at once with a NullPointerException, rather than later at
            // build time.
            this.listActModule = Preconditions.checkNotNull(listActModule);
            return this;
        }

        public Builder unscrambleComponent(UnscrambleComponent unscrambleComponent) {
            this.unscrambleComponent = Preconditions.checkNotNull(unscrambleComponent);
            return this;
        }

        public ListActComponent build() {
            // Both setters must have been called before build(); a missing one throws
            // IllegalStateException naming the absent class.
            Preconditions.checkBuilderRequirement(listActModule, ListActModule.class);
            Preconditions.checkBuilderRequirement(unscrambleComponent, UnscrambleComponent.class);
            return new ListActComponentImpl(listActModule, unscrambleComponent);
        }
    }

    private static final class ListActComponentImpl implements ListActComponent {
        private final ListActModule listActModule;

        private final UnscrambleComponent unscrambleComponent;

        private final ListActComponentImpl listActComponentImpl = this;

        private ListActComponentImpl(ListActModule listActModuleParam, UnscrambleComponent unscrambleComponentParam) {
            this.listActModule = listActModuleParam;
            this.unscrambleComponent = unscrambleComponentParam;
        }


        private UnscrambleModel unscrambleModel() {
            // The manager is fetched from the parent component on each call, and a null result
            // throws a NullPointerException before the module sees it.
            return ListActModule_ProvideModelFactory.provideModel(listActModule, Preconditions.checkNotNullFromComponent(unscrambleComponent.getManager()));
        }

        private ListActPresenter listActPresenter() {
            return ListActModule_ProvidePresenterFactory.providePresenter(listActModule, unscrambleModel());
        }

        @Override
        public void inject(UnscrambleListActivity unscrambleListActivity) {
            injectUnscrambleListActivity(unscrambleListActivity);
        }

        /**
         * The presenter is the only member set on the activity; the same instance is returned.
         */
        private UnscrambleListActivity injectUnscrambleListActivity(UnscrambleListActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, listActPresenter());
            return instance;
        }
    }
}
