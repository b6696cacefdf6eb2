/*
 * Builds the ExchangeComponent, which sets an ExchangeFragment's presenter. The Builder needs both
 * an ExchangeModule and a UserComponent before build. Each inject call then takes the repository
 * manager from UserComponent and has ExchangeModule wrap it first in a UserModel and then in an
 * IntegralPresenter tied to the module's fragment. Finally it stores that presenter on the
 * fragment through BaseFragment_MembersInjector.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.integral.ExchangeFragment;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.internal.Preconditions;

public final class DaggerExchangeComponent {
  private DaggerExchangeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExchangeModule exchangeModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder exchangeModule(ExchangeModule exchangeModule) {
      this.exchangeModule = Preconditions.checkNotNull(exchangeModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public ExchangeComponent build() {
      // The checks run in this order, so if both were left unset the exception names
      // ExchangeModule.
      Preconditions.checkBuilderRequirement(exchangeModule, ExchangeModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ExchangeComponentImpl(exchangeModule, userComponent);
    }
  }

  private static final class ExchangeComponentImpl implements ExchangeComponent {
    private final ExchangeComponentImpl exchangeComponentImpl = this;

    private final ExchangeModule exchangeModule;

    private final UserComponent userComponent;

    private ExchangeComponentImpl(ExchangeModule exchangeModuleParam,
        UserComponent userComponentParam) {
      this.exchangeModule = exchangeModuleParam;
      this.userComponent = userComponentParam;
    }

    /**
     * Called once per presenter. No instance is kept, so two injections produce two separate
     * models and two separate presenters.
     */
    private UserModel userModel() {
      return ExchangeModule_ProvideUserModelFactory.provideUserModel(exchangeModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private IntegralPresenter integralPresenter() {
      return ExchangeModule_ProvidePresenterFactory.providePresenter(exchangeModule, userModel());
    }

    @Override
    public void inject(ExchangeFragment fragment) {
      injectExchangeFragment(fragment);
    }

    private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
      // Uses the fragment injector rather than the activity injector used by the other components
      // here, because the target is a fragment.
      BaseFragment_MembersInjector.injectMPresenter(instance, integralPresenter());
      return instance;
    }
  }
}
