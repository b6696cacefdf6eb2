/*
 * Builds ExploreComponent instances from an ExploreModule and a MainPageComponent, both required
 * through the Builder. Injecting an ExploreFragment fetches the repository manager from the parent
 * component, wraps it in a new MainModel, builds an ExplorePresenter on it and stores that
 * presenter in the base fragment's field. No object is cached, so repeated inject calls give the
 * fragment a new presenter and model each time.
 */
package com.telririo.future.main.dagger.explore;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.explore.ExploreFragment;
import com.telririo.future.main.mvp.explore.ExplorePresenter;

import dagger.internal.Preconditions;

public final class DaggerExploreComponent {
  private DaggerExploreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExploreModule exploreModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder exploreModule(ExploreModule exploreModule) {
      // A null module throws NullPointerException here, at the setter.
      this.exploreModule = Preconditions.checkNotNull(exploreModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public ExploreComponent build() {
      // Throws IllegalStateException when either dependency was not set; build needs both.
      Preconditions.checkBuilderRequirement(exploreModule, ExploreModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new ExploreComponentImpl(exploreModule, mainPageComponent);
    }
  }

  private static final class ExploreComponentImpl implements ExploreComponent {
    private final ExploreComponentImpl exploreComponentImpl = this;

    private final ExploreModule exploreModule;

    private final MainPageComponent mainPageComponent;

    private ExploreComponentImpl(ExploreModule exploreModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.exploreModule = exploreModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The manager from the parent is null-checked before provideShopModel wraps it, so a null
      // from getRepositoryManager stops injection here.
      return ExploreModule_ProvideShopModelFactory.provideShopModel(exploreModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private ExplorePresenter explorePresenter() {
      return ExploreModule_ProvideShopPresenterFactory.provideShopPresenter(exploreModule, mainModel());
    }

    @Override
    public void inject(ExploreFragment fragment) {
      injectExploreFragment(fragment);
    }

    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      // Only the presenter is injected for this fragment; the module provides no adapter.
      BaseFragment_MembersInjector.injectMPresenter(instance, explorePresenter());
      return instance;
    }
  }
}
