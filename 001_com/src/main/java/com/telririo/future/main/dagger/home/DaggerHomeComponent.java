/*
 * Assembles the graph that injects a HomeFragment with a HomePresenter. The Builder takes a
 * HomeModule and the parent MainPageComponent; build checks both and wraps them in a private
 * implementation. Each inject call takes the repository manager from the parent, turns it into a
 * MainModel through the module's model factory, and builds a HomePresenter from that model. It
 * then assigns the presenter to the fragment through BaseFragment_MembersInjector. The model and
 * presenter are rebuilt on every call, with no scoping or reuse.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.HomeFragment;
import com.telririo.future.main.mvp.home.HomePresenter;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent {
  private DaggerHomeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HomeModule homeModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder homeModule(HomeModule homeModule) {
      // Rejects null immediately with a NullPointerException, so the error points at the setter,
      // not at build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException for whichever dependency is still unset.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new HomeComponentImpl(homeModule, mainPageComponent);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeModule homeModule;

    private final MainPageComponent mainPageComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    private HomeComponentImpl(HomeModule homeModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.homeModule = homeModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // A null repository manager from the parent component throws here rather than reaching
      // MainModel.
      return HomeModule_ProvideHomeModelFactory.provideHomeModel(homeModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private HomePresenter homePresenter() {
      return HomeModule_ProvideHomePresenterFactory.provideHomePresenter(homeModule, mainModel());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The presenter must be built before this call, since the injector only assigns it to the
      // fragment's field.
      BaseFragment_MembersInjector.injectMPresenter(instance, homePresenter());
      return instance;
    }
  }
}
