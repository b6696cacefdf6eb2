/*
 * Builds the object graph that gives a ThirdToolActivity its presenter. A Builder must receive
 * both a ThirdModule and an ExploreComponent before build is called. The implementation then takes
 * the repository manager from the ExploreComponent, turns it into an ExploreModel through the
 * module, and passes that model to the presenter provider. No instance is kept, so every inject
 * creates a new model and a new presenter.
 */
package com.telririo.explore.dagger.third;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.third.ThirdPresenter;
import com.telririo.explore.mvp.third.ThirdToolActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerThirdComponent {
  private DaggerThirdComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ThirdModule thirdModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder thirdModule(ThirdModule thirdModule) {
      this.thirdModule = Preconditions.checkNotNull(thirdModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public ThirdComponent build() {
      // Throws IllegalStateException naming the first requirement that was not set. The module is
      // checked before the ExploreComponent.
      Preconditions.checkBuilderRequirement(thirdModule, ThirdModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new ThirdComponentImpl(thirdModule, exploreComponent);
    }
  }

  private static final class ThirdComponentImpl implements ThirdComponent {
    private final ThirdComponentImpl thirdComponentImpl = this;

    private final ThirdModule thirdModule;

    private final ExploreComponent exploreComponent;

    private ThirdComponentImpl(ThirdModule thirdModuleParam,
        ExploreComponent exploreComponentParam) {
      this.thirdModule = thirdModuleParam;
      this.exploreComponent = exploreComponentParam;
    }

    private ExploreModel exploreModel() {
      // A null manager from the ExploreComponent stops here with a NullPointerException.
      return ThirdModule_ProvideModelFactory.provideModel(thirdModule, Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ThirdPresenter thirdPresenter() {
      return ThirdModule_ProvidePresenterFactory.providePresenter(thirdModule, exploreModel());
    }

    @Override
    public void inject(ThirdToolActivity activity) {
      injectThirdToolActivity(activity);
    }

    private ThirdToolActivity injectThirdToolActivity(ThirdToolActivity instance) {
      // Hands a newly built presenter to BaseActivity_MembersInjector.injectMPresenter. The method
      // returns the same instance that was passed in.
      BaseActivity_MembersInjector.injectMPresenter(instance, thirdPresenter());
      return instance;
    }
  }
}
