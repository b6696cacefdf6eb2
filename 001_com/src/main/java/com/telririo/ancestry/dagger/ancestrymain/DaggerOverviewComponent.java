/*
 * Builds the OverviewComponent: the Builder takes an OverviewModule and the parent
 * AncestryComponent, build verifies both, and the private implementation injects a presenter into
 * an OverviewFragment. On inject, the parent's model is null-checked, handed to OverviewModule's
 * factory, and the resulting new presenter is set on the fragment through the base fragment's
 * member injector, so two injections give two separate presenters.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;
import com.telririo.ancestry.mvp.ancestry.OverviewFragment;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOverviewComponent {
  private DaggerOverviewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OverviewModule overviewModule;

    private AncestryComponent ancestryComponent;

    private Builder() {
    }

    public Builder overviewModule(OverviewModule overviewModule) {
      this.overviewModule = Preconditions.checkNotNull(overviewModule);
      return this;
    }

    public Builder ancestryComponent(AncestryComponent ancestryComponent) {
      // A null argument throws at once; calling a setter twice simply keeps the later value.
      this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
      return this;
    }

    public OverviewComponent build() {
      Preconditions.checkBuilderRequirement(overviewModule, OverviewModule.class);
      Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
      // The module passed on is the one given to the setter, so every presenter is tied to the
      // fragment that module was built with.
      return new OverviewComponentImpl(overviewModule, ancestryComponent);
    }
  }

  private static final class OverviewComponentImpl implements OverviewComponent {
    private final AncestryComponent ancestryComponent;

    private final OverviewComponentImpl overviewComponentImpl = this;

    private final OverviewModule overviewModule;

    private OverviewComponentImpl(OverviewModule overviewModule,
        AncestryComponent ancestryComponent) {
      this.overviewModule = overviewModule;
      this.ancestryComponent = ancestryComponent;
    }

    // A new presenter is created for every injection.
    private AncestryPresenter ancestryPresenter() {
      return OverviewModule_ProvidePresenterFactory.providePresenter(overviewModule,
          Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
    }

    @Override
    public void inject(OverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }

    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // The presenter is built before the injector runs, so a failure in the model or module
      // leaves the fragment's field untouched.
      BaseFragment_MembersInjector.injectMPresenter(instance, ancestryPresenter());
      return instance;
    }
  }
}
