/*
 * Assembles the graph that gives an InfoFlowFragment a HomePresenter, using InfoFlowModule for the
 * bindings and MainPageComponent for the shared repository manager. A Builder collects both, and
 * build checks that neither is missing before creating the private implementation. On inject, the
 * implementation fetches the manager, builds a MainModel and then a HomePresenter through
 * InfoFlowModule's static factory methods. It stores the presenter into the fragment via
 * BaseFragment_MembersInjector. Every inject call produces a new model and presenter.
 */
package com.telririo.future.main.dagger.home;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.home.HomePresenter;
import com.telririo.future.main.mvp.home.InfoFlowFragment;

import dagger.internal.Preconditions;

public final class DaggerInfoFlowComponent {
  private DaggerInfoFlowComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InfoFlowModule infoFlowModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder infoFlowModule(InfoFlowModule infoFlowModule) {
      // A null module throws a NullPointerException at this point instead of failing later.
      this.infoFlowModule = Preconditions.checkNotNull(infoFlowModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public InfoFlowComponent build() {
      // Each missing dependency throws IllegalStateException naming its class before any component
      // is built.
      Preconditions.checkBuilderRequirement(infoFlowModule, InfoFlowModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new InfoFlowComponentImpl(infoFlowModule, mainPageComponent);
    }
  }

  private static final class InfoFlowComponentImpl implements InfoFlowComponent {
    private final InfoFlowModule infoFlowModule;

    private final MainPageComponent mainPageComponent;

    private final InfoFlowComponentImpl infoFlowComponentImpl = this;

    private InfoFlowComponentImpl(InfoFlowModule infoFlowModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.infoFlowModule = infoFlowModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // Checks the parent's manager for null before it reaches the model factory, so a
      // misconfigured parent fails here.
      return InfoFlowModule_ProvideHomeModelFactory.provideHomeModel(infoFlowModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private HomePresenter homePresenter() {
      return InfoFlowModule_ProvideHomePresenterFactory.provideHomePresenter(infoFlowModule, mainModel());
    }

    @Override
    public void inject(InfoFlowFragment fragment) {
      injectInfoFlowFragment(fragment);
    }

    private InfoFlowFragment injectInfoFlowFragment(InfoFlowFragment instance) {
      // The presenter goes into the fragment through the same base-fragment injector the other
      // fragment components use.
      BaseFragment_MembersInjector.injectMPresenter(instance, homePresenter());
      return instance;
    }
  }
}
