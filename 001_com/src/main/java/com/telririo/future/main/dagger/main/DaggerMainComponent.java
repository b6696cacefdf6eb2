/*
 * Builds the object graph for MainActivity. A Builder collects a MainModule and a
 * MainPageComponent, and build checks that both were set. On inject, the component builds a
 * MainModel from the page component's repository manager, turns it into a MainPresenter through
 * the module, and hands that presenter to BaseActivity_MembersInjector.injectMPresenter. Nothing
 * is cached, so each inject call creates a new model and presenter.
 */
package com.telririo.future.main.dagger.main;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPresenter;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;

import dagger.internal.Preconditions;

public final class DaggerMainComponent {
  private DaggerMainComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainModule mainModule;

    private MainPageComponent mainPageComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // checkNotNull rejects a null module here, so the error shows up at the setter call rather
      // than later in build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public MainComponent build() {
      // Both requirements must be set before build; if either is missing, checkBuilderRequirement
      // throws and names the absent class.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new MainComponentImpl(mainModule, mainPageComponent);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final MainModule mainModule;

    private final MainPageComponent mainPageComponent;

    private MainComponentImpl(MainModule mainModuleParam, MainPageComponent mainPageComponentParam) {
      this.mainModule = mainModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The repository manager comes from the dependency component; if that returns null, an
      // exception is thrown before anything reaches MainModel.
      return MainModule_ProvideMainModelFactory.provideMainModel(
          mainModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private MainPresenter mainPresenter() {
      return MainModule_ProvideMainPresenterFactory.provideMainPresenter(mainModule, mainModel());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter is built on demand here, so the model-then-presenter chain runs once for
      // each injection.
      BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }
  }
}
