/*
 * Static helper that routes UserModel creation through CouponModule and turns a null result from
 * the module into a NullPointerException instead of passing it on.
 */
package com.telririo.user.dagger.coupon;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CouponModule_ProvideUserModelFactory implements Provider <UserModel> {
  public static UserModel provideUserModel(CouponModule instance, UserRepositoryManager userRepositoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userRepositoryManager));
  }
}
