/*
 * Retrofit service for one GET request sent with a JSON Content-Type header, whose result arrives
 * as an RxJava Observable of AdvertisementBean.
 */
package com.telririo.future.api;

import com.telririo.future.bean.AdvertisementBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface SplashApible {

  @Headers("Content-Type: application/json")
  @GET("api/app/home/get_open_screen/")
  Observable<AdvertisementBean> getData();

}
