/*
 * Declares Retrofit endpoints that fetch onboarding topic and user suggestions as RxJava3
 * Observables.
 */
package com.telririo.future.main.api;

import com.telririo.future.main.bean.BoardTopicListBean;
import com.telririo.future.main.bean.BoardUserListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getTopicList posts its map of string pairs as a JSON body. getUserList asks only for a page
 * size.
 */
public interface OnBoardApible {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/onboard/get_topic_list/")
    Observable<BoardTopicListBean> getTopicList(@Body Map<String, String> param);

    @GET("api/app/onboard/get_user_list/")
    Observable<BoardUserListBean> getUserList(@Query("page_size") int pageSize);
}
