/*
 * Posts a ClickBehaviorBean serialized as the JSON body and returns the raw ResponseBody, so no
 * answer fields are parsed.
 */
package com.telririo.commonlibrary.api;

import com.telririo.commonlibrary.manager.ClickBehaviorBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 用户点击行为上报
 */
public interface BehaviorApi {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/feeds/upload_click_behavior_v2/")
    Observable<ResponseBody> uploadClickBehaviorV2(@Body ClickBehaviorBean bean);
}
