/*
 * Builds the object graph that fills the fields of a HaplogroupDistributionFragment. A caller
 * takes a Builder, supplies a HaplogroupModule and an AncestryComponent, and calls build. build
 * throws if either one was never set. On each inject call, the resulting HaplogroupComponentImpl
 * creates a new presenter from the module and from the model that AncestryComponent.getModel()
 * returns. It also creates a new adapter, then writes both into the fragment.
 */
package com.telririo.ancestry.dagger.haplogroup;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionFragment;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionFragment_MembersInjector;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionPresenter;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHaplogroupComponent {
    private DaggerHaplogroupComponent() {
    }

    /**
     * Each call returns a fresh, empty Builder. Nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HaplogroupModule haplogroupModule;

        private AncestryComponent ancestryComponent;

        private Builder() {
        }

        public Builder haplogroupModule(HaplogroupModule haplogroupModule) {
            // checkNotNull rejects a null module at this setter, so the failure shows up here
            // rather than later in build.
            this.haplogroupModule = Preconditions.checkNotNull(haplogroupModule);
            return this;
        }

        public Builder ancestryComponent(AncestryComponent ancestryComponent) {
            this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
            return this;
        }

        /**
         * Both setters must have been called first. checkBuilderRequirement throws an
         * IllegalStateException for whichever of the two is still unset.
         */
        public HaplogroupComponent build() {
            Preconditions.checkBuilderRequirement(haplogroupModule, HaplogroupModule.class);
            Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
            return new HaplogroupComponentImpl(haplogroupModule, ancestryComponent);
        }
    }

    /**
     * Holds the module and the parent component for its whole life. It reads the model from the
     * parent again on every injection.
     */
    private static final class HaplogroupComponentImpl implements HaplogroupComponent {
        private final HaplogroupModule haplogroupModule;

        private final AncestryComponent ancestryComponent;

        private final HaplogroupComponentImpl haplogroupComponentImpl = this;

        private HaplogroupComponentImpl(HaplogroupModule haplogroupModuleParam,
                AncestryComponent ancestryComponentParam) {
            this.haplogroupModule = haplogroupModuleParam;
            this.ancestryComponent = ancestryComponentParam;
        }

        private HaplogroupDistributionPresenter haplogroupDistributionPresenter() {
            return HaplogroupModule_ProvidePresenterFactory.providePresenter(haplogroupModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
        }

        @Override
        public void inject(HaplogroupDistributionFragment haplogroupDistributionFragment) {
            injectHaplogroupDistributionFragment(haplogroupDistributionFragment);
        }

        /**
         * The presenter goes in through the BaseFragment injector and the adapter through the
         * fragment's own injector. The same instance that was passed in is returned.
         */
        private HaplogroupDistributionFragment injectHaplogroupDistributionFragment(HaplogroupDistributionFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, haplogroupDistributionPresenter());
            HaplogroupDistributionFragment_MembersInjector.injectMAdapter(instance, HaplogroupModule_ProvideAdapterFactory.provideAdapter(haplogroupModule));
            return instance;
        }
    }
}
