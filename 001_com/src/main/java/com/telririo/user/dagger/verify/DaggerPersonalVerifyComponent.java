/*
 * Assembles and runs the injection graph for PersonalVerifyActivity. The Builder takes a
 * PersonalVerifyModule and a UserComponent, and build refuses to continue unless both were
 * supplied. On inject, the repository manager from UserComponent becomes a UserModel through the
 * module, then a presenter, which goes to the activity. No provider keeps its result, so injecting
 * twice yields two separate models and presenters.
 */
package com.telririo.user.dagger.verify;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.verify.PersonalVerifyActivity;
import com.telririo.user.mvp.verify.PersonalVerifyPresenter;

import dagger.internal.Preconditions;

public final class DaggerPersonalVerifyComponent {
    private DaggerPersonalVerifyComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PersonalVerifyModule personalVerifyModule;

        private UserComponent userComponent;

        private Builder() {
        }

        public Builder personalVerifyModule(PersonalVerifyModule personalVerifyModule) {
            // Passing null throws NullPointerException at once instead of leaving the field unset.
            this.personalVerifyModule = Preconditions.checkNotNull(personalVerifyModule);
            return this;
        }

        public Builder userComponent(UserComponent userComponent) {
            this.userComponent = Preconditions.checkNotNull(userComponent);
            return this;
        }

        public PersonalVerifyComponent build() {
            // Either requirement still null means its setter was never called, and build throws
            // IllegalStateException naming that class.
            Preconditions.checkBuilderRequirement(personalVerifyModule, PersonalVerifyModule.class);
            Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
            return new PersonalVerifyComponentImpl(personalVerifyModule, userComponent);
        }
    }

    private static final class PersonalVerifyComponentImpl implements PersonalVerifyComponent {
        private final PersonalVerifyModule personalVerifyModule;

        private final PersonalVerifyComponentImpl personalVerifyComponentImpl = this;

        private PersonalVerifyComponentImpl(PersonalVerifyModule personalVerifyModuleParam,
                                            UserComponent userComponentParam) {
            this.personalVerifyModule = personalVerifyModuleParam;
            this.userComponent = userComponentParam;
        }

        private UserModel userModel() {
            // Queries UserComponent for the repository manager each time, rejects a null value,
            // and forwards it to the module's provideUserModel.
            return PersonalVerifyModule_ProvideUserModelFactory.provideUserModel(personalVerifyModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
        }

        private PersonalVerifyPresenter personalVerifyPresenter() {
            // A new model is produced here for every presenter, because userModel does not store
            // its result.
            return PersonalVerifyModule_ProvidePresenterFactory.providePresenter(personalVerifyModule, userModel());
        }

        private final UserComponent userComponent;

        @Override
        public void inject(PersonalVerifyActivity activity) {
            injectPersonalVerifyActivity(activity);
        }

        private PersonalVerifyActivity injectPersonalVerifyActivity(PersonalVerifyActivity instance) {
            // Creates the presenter during this call and gives it to
            // BaseActivity_MembersInjector.injectMPresenter for the activity.
            BaseActivity_MembersInjector.injectMPresenter(instance, personalVerifyPresenter());
            return instance;
        }
    }
}
