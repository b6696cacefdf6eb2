/*
 * Posts a caller-built Gson JsonObject as the JSON body and parses the answer as a ScopeBean; the
 * caller decides which keys the body holds.
 */
package com.telririo.commonlibrary.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.ScopeBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 渠道的适用范围
 */
public interface ScopeApible {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/scope/get_scope_by_channel_id/")
    Observable<ScopeBean> getScopeByChannelId(@Body JsonObject jsonObject);
}
