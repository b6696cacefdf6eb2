/*
 * Builds a PersonComponent from a PersonModule and a CommunityComponent, then fills a
 * BasePersonFragment's presenter. The Builder collects and checks both inputs, and build() passes
 * them to PersonComponentImpl. Each inject call gets the repository manager from the parent
 * component, makes a CommunityModel and then a PersonPresenter through the module, and stores the
 * presenter through BaseFragment_MembersInjector. Every inject creates a new model and presenter.
 */
package com.telririo.community.dagger.person;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.mvp.person.BasePersonFragment;
import com.telririo.community.mvp.person.PersonPresenter;

import dagger.internal.Preconditions;

public final class DaggerPersonComponent {
  private DaggerPersonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonModule personModule;

    private CommunityComponent communityComponent;

    private Builder() {
    }

    public Builder personModule(PersonModule personModule) {
      // Null is rejected here with NullPointerException, and a later call replaces the stored
      // module.
      this.personModule = Preconditions.checkNotNull(personModule);
      return this;
    }

    public Builder communityComponent(CommunityComponent communityComponent) {
      this.communityComponent = Preconditions.checkNotNull(communityComponent);
      return this;
    }

    public PersonComponent build() {
      // Throws IllegalStateException naming the class if either required setter was skipped before
      // build.
      Preconditions.checkBuilderRequirement(personModule, PersonModule.class);
      Preconditions.checkBuilderRequirement(communityComponent, CommunityComponent.class);
      return new PersonComponentImpl(personModule, communityComponent);
    }
  }

  private static final class PersonComponentImpl implements PersonComponent {
    private final PersonModule personModule;

    private final CommunityComponent communityComponent;

    private final PersonComponentImpl personComponentImpl = this;

    private PersonComponentImpl(PersonModule personModuleParam,
        CommunityComponent communityComponentParam) {
      this.personModule = personModuleParam;
      this.communityComponent = communityComponentParam;
    }

    private CommunityModel communityModel() {
      // Calls getManager on the parent component every time, and a null manager throws
      // NullPointerException before the module is reached.
      return PersonModule_ProvideModelFactory.provideModel(personModule, Preconditions.checkNotNullFromComponent(communityComponent.getManager()));
    }

    private PersonPresenter personPresenter() {
      return PersonModule_ProvidePresenterFactory.providePresenter(personModule, communityModel());
    }

    @Override
    public void inject(BasePersonFragment basePersonFragment) {
      injectBasePersonFragment(basePersonFragment);
    }

    private BasePersonFragment injectBasePersonFragment(BasePersonFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, personPresenter());
      return instance;
    }
  }
}
