/*
 * Declares Retrofit endpoints that fetch the active skin description and download skin files.
 */
package com.telririo.future.main.api;

import com.telririo.future.main.bean.SkinBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SkinApible {

    /*
    获取皮肤数据信息
    */
    @GET("api/app/skin/get_active_skin/")
    Observable<SkinBean> getActiveSkin();
    /*
        下载皮肤文件
         */
    @Streaming
    @GET
    Observable<ResponseBody> downloadSkin(@Url String url);
}
