/*
 * Builds the dependency graph that gives a PersonCenterActivity its presenter. A caller gets a
 * Builder, supplies both a PersonCenterModule and a MainPageComponent, then calls build. On
 * inject, the component asks the parent for its repository manager, has the module wrap it in a
 * MainModel, builds a PersonCenterPresenter from that model and places it on the activity. Nothing
 * is cached, so every inject call creates a fresh model and presenter.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.user.PersonCenterActivity;
import com.telririo.future.main.mvp.user.PersonCenterPresenter;

import dagger.internal.Preconditions;

public final class DaggerPersonCenterComponent {
  private DaggerPersonCenterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonCenterModule personCenterModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder personCenterModule(PersonCenterModule personCenterModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // later at build.
      this.personCenterModule = Preconditions.checkNotNull(personCenterModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public PersonCenterComponent build() {
      // Both setters are mandatory: if either was skipped, build throws IllegalStateException
      // naming the missing class.
      Preconditions.checkBuilderRequirement(personCenterModule, PersonCenterModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new PersonCenterComponentImpl(personCenterModule, mainPageComponent);
    }
  }

  private static final class PersonCenterComponentImpl implements PersonCenterComponent {
    private final PersonCenterComponentImpl personCenterComponentImpl = this;

    private final PersonCenterModule personCenterModule;

    private final MainPageComponent mainPageComponent;

    private PersonCenterComponentImpl(PersonCenterModule personCenterModule,
        MainPageComponent mainPageComponent) {
      this.personCenterModule = personCenterModule;
      this.mainPageComponent = mainPageComponent;
    }

    private MainModel mainModel() {
      // The repository manager is fetched from the parent component on each call, and a null from
      // getRepositoryManager throws NullPointerException instead of reaching the model.
      return PersonCenterModule_ProvideShopModelFactory.provideShopModel(personCenterModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private PersonCenterPresenter personCenterPresenter() {
      return PersonCenterModule_ProvideShopPresenterFactory.provideShopPresenter(personCenterModule, mainModel());
    }

    @Override
    public void inject(PersonCenterActivity activity) {
      injectPersonCenterActivity(activity);
    }

    private PersonCenterActivity injectPersonCenterActivity(PersonCenterActivity instance) {
      // Builds the presenter, which in turn builds the model, then hands it to the base activity's
      // members injector to set mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, personCenterPresenter());
      return instance;
    }
  }
}
