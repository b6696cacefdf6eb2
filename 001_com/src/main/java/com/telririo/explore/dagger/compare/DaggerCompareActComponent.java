/*
 * Builds the compare activity's object graph and injects it. A Builder collects the module and the
 * ExploreComponent and checks both before construction. The resulting component then creates the
 * repository-backed model, the presenter, and the injection into the activity's presenter field.
 * Nothing is cached between calls, so every inject call builds a new model and presenter chain,
 * reading the manager from ExploreComponent each time.
 */
package com.telririo.explore.dagger.compare;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.compare.CompareActivity;
import com.telririo.explore.mvp.compare.ComparePresenter;

import dagger.internal.Preconditions;

public final class DaggerCompareActComponent {
  private DaggerCompareActComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. The order does not matter, and a later call replaces
   * the earlier value.
   */
  public static final class Builder {
    private CompareActModule compareActModule;

    private ExploreComponent exploreComponent;

    private Builder() {}

    public Builder compareActModule(CompareActModule compareActModule) {
      // Rejects null as soon as it is passed in, so build never has to tell a missing module apart
      // from a null one.
      this.compareActModule = Preconditions.checkNotNull(compareActModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public CompareActComponent build() {
      // Throws IllegalStateException naming the class if a setter was skipped. This keeps the
      // component from being built half-configured.
      Preconditions.checkBuilderRequirement(compareActModule, CompareActModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new CompareActComponentImpl(compareActModule, exploreComponent);
    }
  }

  /**
   * Holds only the module and the parent component. Every dependency is rebuilt on request from
   * these two.
   */
  private static final class CompareActComponentImpl implements CompareActComponent {
    private final CompareActModule compareActModule;

    private final ExploreComponent exploreComponent;

    private final CompareActComponentImpl compareActComponentImpl = this;

    private CompareActComponentImpl(
        CompareActModule compareActModuleParam, ExploreComponent exploreComponentParam) {
      this.compareActModule = compareActModuleParam;
      this.exploreComponent = exploreComponentParam;
    }

    private ExploreModel exploreModel() {
      // Reads the manager from ExploreComponent on every call. If getManager returns null, an
      // exception is thrown here instead of a null reaching the model.
      return CompareActModule_ProvideModelFactory.provideModel(
          compareActModule, Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ComparePresenter comparePresenter() {
      // Builds a new model first, then asks the module for a presenter bound to its stored
      // activity.
      return CompareActModule_ProvidePresenterFactory.providePresenter(
          compareActModule, exploreModel());
    }

    @Override
    public void inject(CompareActivity compareActivity) {
      injectCompareActivity(compareActivity);
    }

    private CompareActivity injectCompareActivity(CompareActivity instance) {
      // The activity inherits its presenter field from BaseActivity, so the shared BaseActivity
      // injector sets it.
      BaseActivity_MembersInjector.injectMPresenter(instance, comparePresenter());
      return instance;
    }
  }
}
