/*
 * Builds CommunityComponent instances: a Builder collects a CommunityModule and a
 * MainPageComponent, both required, and build returns an implementation that injects
 * CommunityFragment. Injection assembles the graph on demand: the repository manager comes from
 * the parent component, a MainModel wraps it, the presenter wraps that model, and the adapter
 * comes straight from the module. Nothing is cached, so each inject call creates a new model,
 * presenter and adapter.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.community.CommunityFragment;
import com.telririo.future.main.mvp.community.CommunityFragmentPresenter;
import com.telririo.future.main.mvp.community.CommunityFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommunityComponent {
  private DaggerCommunityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommunityModule communityModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder communityModule(CommunityModule communityModule) {
      // checkNotNull throws NullPointerException at the setter, so a null is reported where it was
      // passed instead of at build time.
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public CommunityComponent build() {
      // Throws IllegalStateException if either setter was never called; both must be set before
      // build.
      Preconditions.checkBuilderRequirement(communityModule, CommunityModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new CommunityComponentImpl(communityModule, mainPageComponent);
    }
  }

  private static final class CommunityComponentImpl implements CommunityComponent {
    private final CommunityComponentImpl communityComponentImpl = this;

    private final CommunityModule communityModule;

    private final MainPageComponent mainPageComponent;

    private CommunityComponentImpl(CommunityModule communityModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.communityModule = communityModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The parent's manager is null-checked at each use, so a MainPageComponent returning null
      // fails during injection instead of producing a MainModel with no manager.
      return CommunityModule_ProvideCommunityModelFactory.provideCommunityModel(communityModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private CommunityFragmentPresenter communityFragmentPresenter() {
      // Calls mainModel afresh, so each presenter gets its own MainModel.
      return CommunityModule_ProvideCommunityPresenterFactory.provideCommunityPresenter(communityModule,
          mainModel());
    }

    @Override
    public void inject(CommunityFragment fragment) {
      injectCommunityFragment(fragment);
    }

    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
      // The presenter goes into the field handled by the base fragment's injector and the adapter
      // into CommunityFragment's own field; both are set before inject returns.
      BaseFragment_MembersInjector.injectMPresenter(instance, communityFragmentPresenter());
      CommunityFragment_MembersInjector.injectMAdapter(instance,
          CommunityModule_ProvideAdapterFactory.provideAdapter(communityModule));
      return instance;
    }
  }
}
