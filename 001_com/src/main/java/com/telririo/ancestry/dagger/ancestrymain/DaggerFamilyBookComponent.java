/*
 * Builds the FamilyBookComponent: its Builder gathers a FamilyBookModule and the parent
 * AncestryComponent, build insists on both, and the private implementation injects a presenter
 * into a FamilyBookFragment. Each inject asks the parent for its model, fails on a null one,
 * passes it through FamilyBookModule's factory and stores the new presenter via the base
 * fragment's member injector. No presenter is kept between calls.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.ancestry.AncestryPresenter;
import com.telririo.ancestry.mvp.ancestry.FamilyBookFragment;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFamilyBookComponent {
  private DaggerFamilyBookComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FamilyBookModule familyBookModule;

    private AncestryComponent ancestryComponent;

    private Builder() {
    }

    public Builder familyBookModule(FamilyBookModule familyBookModule) {
      this.familyBookModule = Preconditions.checkNotNull(familyBookModule);
      return this;
    }

    public Builder ancestryComponent(AncestryComponent ancestryComponent) {
      this.ancestryComponent = Preconditions.checkNotNull(ancestryComponent);
      return this;
    }

    public FamilyBookComponent build() {
      // Build throws IllegalStateException if either setter was skipped; the order of the two
      // setter calls does not matter.
      Preconditions.checkBuilderRequirement(familyBookModule, FamilyBookModule.class);
      Preconditions.checkBuilderRequirement(ancestryComponent, AncestryComponent.class);
      return new FamilyBookComponentImpl(familyBookModule, ancestryComponent);
    }
  }

  private static final class FamilyBookComponentImpl implements FamilyBookComponent {
    private final AncestryComponent ancestryComponent;

    private final FamilyBookComponentImpl familyBookComponentImpl = this;

    private final FamilyBookModule familyBookModule;

    private FamilyBookComponentImpl(FamilyBookModule familyBookModule,
        AncestryComponent ancestryComponent) {
      this.familyBookModule = familyBookModule;
      this.ancestryComponent = ancestryComponent;
    }

    // A new presenter is created for every injection.
    private AncestryPresenter ancestryPresenter() {
      // The parent's getModel result is null-checked here, so a parent that yields no model fails
      // at injection instead of handing null to the presenter.
      return FamilyBookModule_ProvidePresenterFactory.providePresenter(familyBookModule,
          Preconditions.checkNotNullFromComponent(ancestryComponent.getModel()));
    }

    @Override
    public void inject(FamilyBookFragment fragment) {
      injectFamilyBookFragment(fragment);
    }

    private FamilyBookFragment injectFamilyBookFragment(FamilyBookFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, ancestryPresenter());
      return instance;
    }
  }
}
