/*
 * Builds the object graph for the add-bank-card screen. A Builder collects an AddBankCardModule
 * and a UserComponent, and build() wraps them in an AddBankCardComponentImpl. On inject, it takes
 * the repository manager from the UserComponent and has the module turn it into a UserModel. It
 * then builds an AddBankCardPresenter over that model and stores it on the activity through
 * BaseActivity_MembersInjector. Nothing is cached, so every inject call produces a fresh model and
 * presenter.
 */
package com.telririo.user.dagger.wallet.add;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.wallet.addcard.AddBankCardActivity;
import com.telririo.user.mvp.wallet.addcard.AddBankCardPresenter;

import dagger.internal.Preconditions;

public final class DaggerAddBankCardComponent {
  private DaggerAddBankCardComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddBankCardModule addBankCardModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Throws if either addBankCardModule or userComponent was never set. Because the setters
     * reject null, both are usable once these checks pass.
     */
    public AddBankCardComponent build() {
      Preconditions.checkBuilderRequirement(addBankCardModule, AddBankCardModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new AddBankCardComponentImpl(addBankCardModule, userComponent);
    }
  }

  private static final class AddBankCardComponentImpl implements AddBankCardComponent {
    private final AddBankCardModule addBankCardModule;

    private final UserComponent userComponent;

    private final AddBankCardComponentImpl addBankCardComponentImpl = this;

    private AddBankCardComponentImpl(AddBankCardModule addBankCardModuleParam,
        UserComponent userComponentParam) {
      this.addBankCardModule = addBankCardModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // Throws if the parent UserComponent returns a null repository manager, so the module never
      // receives null.
      return AddBankCardModule_ProvideModelFactory.provideModel(addBankCardModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private AddBankCardPresenter addBankCardPresenter() {
      return AddBankCardModule_ProvidePresenterFactory.providePresenter(addBankCardModule, userModel());
    }

    @Override
    public void inject(AddBankCardActivity addBankCardActivity) {
      injectAddBankCardActivity(addBankCardActivity);
    }

    private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
      // The whole model and presenter chain runs here, so a null from the UserComponent or either
      // module method throws before the activity's presenter field is set.
      BaseActivity_MembersInjector.injectMPresenter(instance, addBankCardPresenter());
      return instance;
    }
  }
}
