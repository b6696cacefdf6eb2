/*
 * Declares one Retrofit GET that pages through the user's coupons, sending status, page and limit
 * as query parameters and emitting a CouponListBean through an RxJava Observable.
 */
package com.telririo.user.api;

import com.telririo.user.bean.CouponListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponApible {

    @GET("apx/app/coupon/my_list")
    Observable<CouponListBean> fetchCouponList(
        @Query("status") String status,
        @Query("page") int page,
        @Query("limit") int limit);
}
