/*
 * Builds and runs the account verify injection graph. The Builder collects the module and the
 * UserComponent, and build checks that both were set before creating the private implementation.
 * inject takes the repository manager from UserComponent, passes it through the module's UserModel
 * and presenter methods, and hands the result to the activity. Nothing is cached, so each inject
 * call creates a new UserModel and presenter.
 */
package com.telririo.user.dagger.verify;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.verify.AccountVerifyActivity;
import com.telririo.user.mvp.verify.AccountVerifyPresenter;

import dagger.internal.Preconditions;

public final class DaggerAccountVerifyComponent {
    private DaggerAccountVerifyComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AccountVerifyModule accountVerifyModule;

        private UserComponent userComponent;

        private Builder() {
        }

        public Builder accountVerifyModule(AccountVerifyModule accountVerifyModule) {
            // A null argument fails here with NullPointerException, so build only ever sees a
            // missing value, never a null one.
            this.accountVerifyModule = Preconditions.checkNotNull(accountVerifyModule);
            return this;
        }

        public Builder userComponent(UserComponent userComponent) {
            this.userComponent = Preconditions.checkNotNull(userComponent);
            return this;
        }

        public AccountVerifyComponent build() {
            // Throws IllegalStateException naming the class if either setter was skipped; both
            // setters must run before build.
            Preconditions.checkBuilderRequirement(accountVerifyModule, AccountVerifyModule.class);
            Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
            return new AccountVerifyComponentImpl(accountVerifyModule, userComponent);
        }
    }

    private static final class AccountVerifyComponentImpl implements AccountVerifyComponent {
        private final AccountVerifyModule accountVerifyModule;

        private final AccountVerifyComponentImpl accountVerifyComponentImpl = this;

        private AccountVerifyComponentImpl(AccountVerifyModule accountVerifyModuleParam,
                                           UserComponent userComponentParam) {
            this.accountVerifyModule = accountVerifyModuleParam;
            this.userComponent = userComponentParam;
        }

        private UserModel userModel() {
            // Fetches the repository manager from UserComponent on every call and fails if it is
            // null, then lets the module wrap it.
            return AccountVerifyModule_ProvideUserModelFactory.provideUserModel(accountVerifyModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
        }

        private AccountVerifyPresenter accountVerifyPresenter() {
            // Calls userModel first, so each presenter gets its own model.
            return AccountVerifyModule_ProvidePresenterFactory.providePresenter(accountVerifyModule, userModel());
        }

        private final UserComponent userComponent;

        @Override
        public void inject(AccountVerifyActivity activity) {
            injectAccountVerifyActivity(activity);
        }

        private AccountVerifyActivity injectAccountVerifyActivity(AccountVerifyActivity instance) {
            // The presenter is built at this point, once per inject call, and passed to
            // BaseActivity_MembersInjector.injectMPresenter.
            BaseActivity_MembersInjector.injectMPresenter(instance, accountVerifyPresenter());
            return instance;
        }
    }
}
