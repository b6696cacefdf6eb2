/*
 * Assembles the similar-map fragment's dependencies with Dagger. A Builder collects a
 * SimilarMapModule and an AncestryComponent, and build() checks that both were set before wrapping
 * them in SimilarMapComponentImpl. Each inject call then builds a presenter from the module and
 * the parent component's model, and hands it to the fragment through BaseFragment_MembersInjector.
 * Nothing is cached, so every injection gets a new presenter.
 */
package com.telririo.ancestry.dagger.similarmap;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.similarmap.SimilarMapFragment;
import com.telririo.ancestry.mvp.similarmap.SimilarMapPresenter;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSimilarMapComponent {
  private DaggerSimilarMapComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SimilarMapModule similarMapModule;

    private AncestryComponent ancestryComponent;

    private Builder() {}

    public Builder similarMapModule(SimilarMapModule similarMapModule) {
      // A null module is rejected here at once with a NullPointerException, not later in build().
      this.similarMapModule = Preconditions.checkNotNull(similarMapModule);
      return this;
    }

    public Builder ancestryComponent(AncestryComponent ancestryComponent) {
      this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
      return this;
    }

    public SimilarMapComponent build() {
      // Each check throws IllegalStateException if its setter was never called. The module is
      // checked first, so when neither is set the error names SimilarMapModule.
      Preconditions.checkBuilderRequirement(similarMapModule, SimilarMapModule.class);
      Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
      return new SimilarMapComponentImpl(similarMapModule, ancestryComponent);
    }
  }

  private static final class SimilarMapComponentImpl implements SimilarMapComponent {
    private final SimilarMapComponentImpl similarMapComponentImpl = this;

    private final SimilarMapModule similarMapModule;

    private final AncestryComponent ancestryComponent;

    private SimilarMapComponentImpl(
        SimilarMapModule similarMapModuleParam, AncestryComponent ancestryComponentParam) {

      this.similarMapModule = similarMapModuleParam;
      this.ancestryComponent = ancestryComponentParam;
    }

    private SimilarMapPresenter similarMapPresenter() {
      // Calls the factory's static helper directly instead of going through a Provider, so each
      // call builds a new presenter. A null model from the parent component throws
      // NullPointerException here, before the module runs.
      return SimilarMapModule_ProvidePresenterFactory.providePresenter(
          similarMapModule, Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
    }

    @Override
    public void inject(SimilarMapFragment similarMapFragment) {
      injectSimilarMapFragment(similarMapFragment);
    }

    private SimilarMapFragment injectSimilarMapFragment(SimilarMapFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, similarMapPresenter());
      return instance;
    }
  }
}
