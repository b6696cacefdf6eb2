/*
 * Builds and runs the coupon screen's injector. A Builder collects a CouponModule and a
 * UserComponent, rejecting null at each setter, and build() then requires both to have been set.
 * The resulting component injects a CouponActivity with a presenter made by the module. That
 * presenter in turn needs a UserModel built from the UserComponent's repository manager.
 */
package com.telririo.user.dagger.coupon;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.coupon.CouponActivity;
import com.telririo.user.mvp.coupon.CouponPresenter;

import dagger.internal.Preconditions;

public abstract class DaggerCouponComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CouponModule module;
    public UserComponent userComponent;

    public Builder setModule(CouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public CouponComponent build() {
      // Throws IllegalStateException if setModule was never called, because the setters cannot
      // detect a call that was left out.
      Preconditions.checkBuilderRequirement(module, CouponModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new CouponComponentImpl(module, userComponent);
    }

    private Builder() {
    }
  }

  public static final class CouponComponentImpl implements CouponComponent {
    public final CouponModule module;

    public final CouponComponentImpl component = this;

    public final UserComponent userComponent;

    private CouponComponentImpl(CouponModule moduleParam, UserComponent userComponentParam) {
      this.module = moduleParam;
      this.userComponent = userComponentParam;
    }

    @Override
    public void inject(CouponActivity activity) {
      injectActivity(activity);
    }

    public final CouponActivity injectActivity(CouponActivity instance) {
      // Nothing is cached, so each injection builds a fresh UserModel and CouponPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
      return instance;
    }

    public final UserModel getUserModel() {
      // A null repository manager from userComponent raises NullPointerException here, before the
      // module ever sees it.
      return CouponModule_ProvideUserModelFactory.provideUserModel(module, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    public final CouponPresenter getPresenter() {
      return CouponModule_ProvidePresenterFactory.providePresenter(module, getUserModel());
    }
  }
}
