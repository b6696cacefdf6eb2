/*
 * Builds and injects the object graph for the compare fragment. A Builder requires a CompareModule
 * and an ExploreComponent, and both are checked in build. The resulting component chains manager,
 * model and presenter into the fragment's presenter field. No instances are kept, so every inject
 * call creates a new model and presenter.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.compare.CompareFragment;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.internal.Preconditions;

public final class DaggerCompareComponent {
  private DaggerCompareComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private CompareModule compareModule;

    private ExploreComponent exploreComponent;

    private Builder() {}

    public Builder compareModule(CompareModule compareModule) {
      // A null argument throws at once, which keeps a null module out of the builder state.
      this.compareModule = Preconditions.checkNotNull(compareModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public CompareComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class,
      // before any object is created.
      Preconditions.checkBuilderRequirement(compareModule, CompareModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new CompareComponentImpl(compareModule, exploreComponent);
    }
  }

  /**
   * Stores only the module and the parent component. The model and presenter are built fresh on
   * each request.
   */
  private static final class CompareComponentImpl implements CompareComponent {
    private final CompareModule compareModule;

    private final ExploreComponent exploreComponent;

    private final CompareComponentImpl compareComponentImpl = this;

    private CompareComponentImpl(
        CompareModule compareModuleParam, ExploreComponent exploreComponentParam) {
      this.compareModule = compareModuleParam;
      this.exploreComponent = exploreComponentParam;
    }

    private ExploreModel exploreModel() {
      // Pulls the manager from ExploreComponent at call time and throws if getManager returns
      // null.
      return CompareModule_ProvideModelFactory.provideModel(
          compareModule, Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ComparePresenter comparePresenter() {
      // Creates a new model, then lets the module bind a new presenter to its fragment.
      return CompareModule_ProvidePresenterFactory.providePresenter(
          compareModule, exploreModel());
    }

    @Override
    public void inject(CompareFragment compareFragment) {
      injectCompareFragment(compareFragment);
    }

    private CompareFragment injectCompareFragment(CompareFragment instance) {
      // The presenter field belongs to BaseFragment, so the base class injector assigns it.
      BaseFragment_MembersInjector.injectMPresenter(instance, comparePresenter());
      return instance;
    }
  }
}
