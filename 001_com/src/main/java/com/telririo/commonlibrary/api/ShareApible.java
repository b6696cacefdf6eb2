/*
 * Posts a caller-built Gson JsonObject as the JSON body and parses the answer as a
 * ShareResultBean; the caller chooses the body's keys.
 */
package com.telririo.commonlibrary.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.ShareResultBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 分享图片
 */
public interface ShareApible {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/share/get_share_img/")
    Observable<ShareResultBean> getImg(@Body JsonObject jsonObject);
}
