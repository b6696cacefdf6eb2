/*
 * Builds the object graph that gives a ResearchListFragment its presenter. The caller obtains a
 * Builder, supplies both a ResearchModule and an ExploreComponent, and calls build. The resulting
 * implementation reads the repository manager from the ExploreComponent, passes it through the
 * module's model provider, and hands that model to the presenter provider. Nothing is cached
 * between calls, so each inject builds a fresh ExploreModel and ResearchPresenter.
 */
package com.telririo.explore.dagger.research;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.explore.dagger.ExploreComponent;
import com.telririo.explore.dagger.ExploreModel;
import com.telririo.explore.mvp.research.ResearchListFragment;
import com.telririo.explore.mvp.research.ResearchPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerResearchComponent {
  private DaggerResearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ResearchModule researchModule;

    private ExploreComponent exploreComponent;

    private Builder() {
    }

    public Builder researchModule(ResearchModule researchModule) {
      // Rejects null right away with a NullPointerException, so a bad argument fails at this call
      // and not later at build.
      this.researchModule = Preconditions.checkNotNull(researchModule);
      return this;
    }

    public Builder exploreComponent(ExploreComponent exploreComponent) {
      this.exploreComponent = Preconditions.checkNotNull(exploreComponent);
      return this;
    }

    public ResearchComponent build() {
      // Both inputs are required. build throws IllegalStateException naming whichever class was
      // never set, and it checks the module first.
      Preconditions.checkBuilderRequirement(researchModule, ResearchModule.class);
      Preconditions.checkBuilderRequirement(exploreComponent, ExploreComponent.class);
      return new ResearchComponentImpl(researchModule, exploreComponent);
    }
  }

  private static final class ResearchComponentImpl implements ResearchComponent {
    private final ResearchComponentImpl researchComponentImpl = this;

    private final ResearchModule researchModule;

    private final ExploreComponent exploreComponent;

    private ResearchComponentImpl(ResearchModule researchModuleParam,
        ExploreComponent exploreComponentParam) {
      this.researchModule = researchModuleParam;
      this.exploreComponent = exploreComponentParam;
    }

    private ExploreModel exploreModel() {
      // Fails with a NullPointerException if the ExploreComponent hands back a null manager,
      // before the module ever sees it.
      return ResearchModule_ProvideModelFactory.provideModel(researchModule, Preconditions.checkNotNullFromComponent(exploreComponent.getManager()));
    }

    private ResearchPresenter researchPresenter() {
      return ResearchModule_ProvidePresenterFactory.providePresenter(researchModule, exploreModel());
    }

    @Override
    public void inject(ResearchListFragment fragment) {
      injectResearchListFragment(fragment);
    }

    private ResearchListFragment injectResearchListFragment(ResearchListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, researchPresenter());
      return instance;
    }
  }
}
