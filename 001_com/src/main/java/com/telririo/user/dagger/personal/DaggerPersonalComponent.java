/*
 * Assembles the profile-editing screen's dependency graph and fills the presenter of a
 * BaseEditInfoActivity. A caller gets a Builder, supplies a PersonalModule and a UserComponent,
 * then calls build. Each inject takes the repository manager from the parent component, wraps it
 * in a UserModel through the module, builds a PersonalPresenter from that model and stores it on
 * the activity. No object is cached, so repeated inject calls each produce a new model and
 * presenter.
 */
package com.telririo.user.dagger.personal;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;
import com.telririo.user.mvp.personal.PersonalPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPersonalComponent {
  private DaggerPersonalComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonalModule personalModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder personalModule(PersonalModule personalModule) {
      // A null module fails at once with a NullPointerException instead of surfacing later inside
      // build.
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public PersonalComponent build() {
      // Both setters must run before build; if either was skipped, build throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(personalModule, PersonalModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new PersonalComponentImpl(personalModule, userComponent);
    }
  }

  private static final class PersonalComponentImpl implements PersonalComponent {
    private final PersonalComponentImpl personalComponentImpl = this;

    private final PersonalModule personalModule;

    private final UserComponent userComponent;

    private PersonalComponentImpl(PersonalModule personalModuleParam,
        UserComponent userComponentParam) {
      this.personalModule = personalModuleParam;
      this.userComponent = userComponentParam;
    }

    private UserModel userModel() {
      // A null repository manager from the parent component throws here, so UserModel never
      // receives null.
      return PersonalModule_ProvideUserModelFactory.provideUserModel(personalModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private PersonalPresenter personalPresenter() {
      return PersonalModule_ProvidePresenterFactory.providePresenter(personalModule, userModel());
    }

    @Override
    public void inject(BaseEditInfoActivity baseEditInfoActivity) {
      injectBaseEditInfoActivity(baseEditInfoActivity);
    }

    private BaseEditInfoActivity injectBaseEditInfoActivity(BaseEditInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, personalPresenter());
      return instance;
    }
  }
}
