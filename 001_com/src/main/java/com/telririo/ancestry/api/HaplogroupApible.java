/*
 * Declares one Retrofit GET that returns the Y-haplogroup result data as an Observable.
 */
package com.telririo.ancestry.api;

import com.telririo.ancestry.bean.HaplogroupListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface HaplogroupApible {
    @GET("api/app/surname/haplogroup_y_result/")
    Observable<HaplogroupListBean> getHaplogroupYResult();
}
