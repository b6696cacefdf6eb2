/*
 * Supplies the coupon screen's objects: a UserModel wrapped around a repository manager, and a
 * CouponPresenter bound to the activity captured at construction.
 */
package com.telririo.user.dagger.coupon;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.coupon.CouponActivity;
import com.telririo.user.mvp.coupon.CouponPresenter;

public class CouponModule {

    public CouponActivity activity;

    public CouponModule(CouponActivity activity){
        this.activity = activity;
    }

    public UserModel provideUserModel(UserRepositoryManager userRepositoryManager) {
        return new UserModel(userRepositoryManager);
    }

    /**
     * Each call builds a new presenter from whatever the public activity field holds at that
     * moment.
     */
    public CouponPresenter providePresenter(UserModel userModel) {
        return new CouponPresenter(activity, userModel);
    }
}
