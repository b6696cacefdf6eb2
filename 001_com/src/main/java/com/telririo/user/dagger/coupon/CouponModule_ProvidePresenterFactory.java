/*
 * Static helper that asks a CouponModule for a presenter and throws NullPointerException if the
 * module returns null, so callers never receive a null presenter.
 */
package com.telririo.user.dagger.coupon;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.coupon.CouponPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CouponModule_ProvidePresenterFactory implements Provider <CouponPresenter> {
  public static CouponPresenter providePresenter(CouponModule instance, UserModel userModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userModel));
  }
}
