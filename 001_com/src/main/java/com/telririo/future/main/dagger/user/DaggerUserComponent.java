/*
 * Assembles what a UserFragment needs. After a Builder receives a UserModule and a
 * MainPageComponent, build returns a component whose inject fetches the parent's repository
 * manager, turns it into a MainModel and then a UserPresenter through the module, and sets that
 * presenter on the fragment. Each inject call creates a new model and presenter.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.user.UserFragment;
import com.telririo.future.main.mvp.user.UserPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserComponent {
  private DaggerUserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserModule userModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      // Null arguments are rejected here with NullPointerException.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public UserComponent build() {
      // build refuses to run unless both setters were called, throwing IllegalStateException
      // otherwise.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new UserComponentImpl(userModule, mainPageComponent);
    }
  }

  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl userComponentImpl = this;

    private final UserModule userModule;

    private final MainPageComponent mainPageComponent;

    private UserComponentImpl(UserModule userModule, MainPageComponent mainPageComponent) {
      this.userModule = userModule;
      this.mainPageComponent = mainPageComponent;
    }

    private MainModel mainModel() {
      // Fails with NullPointerException if the parent component hands back a null repository
      // manager.
      return UserModule_ProvideShopModelFactory.provideShopModel(userModule,
          Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private UserPresenter userPresenter() {
      return UserModule_ProvideShopPresenterFactory.provideShopPresenter(userModule, mainModel());
    }

    @Override
    public void inject(UserFragment fragment) {
      injectUserFragment(fragment);
    }

    private UserFragment injectUserFragment(UserFragment instance) {
      // Uses the base fragment's members injector to set mPresenter on the fragment.
      BaseFragment_MembersInjector.injectMPresenter(instance, userPresenter());
      return instance;
    }
  }
}
