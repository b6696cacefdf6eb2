/*
 * Implements AddFamilyComponent by hand-wiring AddFamilyModule and ExploreComponent. A caller must
 * set both through the Builder before build. On inject, the component takes the repository manager
 * from ExploreComponent, wraps it in an ExploreModel, builds an AddFamilyMbrPresenter around that
 * model, and hands the presenter to the activity's members injector. Nothing is stored between
 * calls, so each inject creates fresh objects.
 */
package com.telririo.explore.dagger.relation;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrActivity;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrPresenter;

import dagger.internal.Preconditions;

public final class DaggerAddFamilyComponent {
  private DaggerAddFamilyComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class AddFamilyComponentImpl implements AddFamilyComponent {
    private final AddFamilyComponentImpl addFamilyComponentImpl = this;

    private final AddFamilyModule addFamilyModule;

    private final ExploreComponent exploreComponent;

    /**
     * A new model is built on every call. A null from getManager fails here with
     * NullPointerException before it reaches ExploreModel.
     */
    private ExploreModel exploreModel() {
      return AddFamilyModule_ProvideModelFactory.provideModel(
          addFamilyModule,
          Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    /**
     * The presenter is built on demand. Because no field keeps it, injecting the same activity
     * twice yields two presenters, each with its own model.
     */
    private AddFamilyMbrPresenter addFamilyMbrPresenter() {
      return AddFamilyModule_ProvidePresenterFactory.providePresenter(
          addFamilyModule, exploreModel());
    }

    private AddFamilyComponentImpl(AddFamilyModule addFamilyModuleParam, ExploreComponent exploreComponentParam) {
      this.addFamilyModule = addFamilyModuleParam;
      this.exploreComponent = exploreComponentParam;
    }


    @Override
    public void inject(AddFamilyMbrActivity activity) {
      injectAddFamilyMbrActivity(activity);
    }

    private AddFamilyMbrActivity injectAddFamilyMbrActivity(AddFamilyMbrActivity instance) {
      // The presenter is handed to BaseActivity_MembersInjector.injectMPresenter. Returning the
      // instance only allows chaining, and inject discards it.
      BaseActivity_MembersInjector.injectMPresenter(instance, addFamilyMbrPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private AddFamilyModule addFamilyModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder addFamilyModule(AddFamilyModule addFamilyModule) {
      // Passing null throws NullPointerException immediately, instead of deferring the failure to
      // build.
      this.addFamilyModule = Preconditions.checkNotNull(addFamilyModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public AddFamilyComponent build() {
      // If either setter was never called, build throws IllegalStateException, so an
      // implementation always holds both dependencies.
      Preconditions.checkBuilderRequirement(addFamilyModule, AddFamilyModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new AddFamilyComponentImpl(addFamilyModule, exploreComponent);
    }
  }
}
