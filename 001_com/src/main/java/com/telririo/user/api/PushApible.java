/*
 * Reads the push settings with a GET and writes them back by posting a Map as JSON. Both return
 * RxJava3 Observables that send only once subscribed.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.user.bean.PushSettingBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PushApible {

    //获取推送设置
    @GET("api/app/personal/get_push_setting/")
    Observable<PushSettingBean> getPushSetting();

    //推送设置
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/personal/push_setting/")
    Observable<CommonBean> pushSetting(@Body Map<String, Object> params);
}
