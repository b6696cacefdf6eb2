/*
 * Declares the single injection entry point that fills a CouponActivity's dependencies.
 */
package com.telririo.user.dagger.coupon;

import com.telririo.user.mvp.coupon.CouponActivity;

public interface CouponComponent {
    void inject(CouponActivity activity);
}
