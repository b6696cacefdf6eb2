/*
 * Declares Retrofit endpoints for notifications and red-dot badges.
 */
package com.telririo.future.main.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.future.main.bean.NotificationsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * setReddotClick posts a map of arbitrary values, serialized as JSON. getReddotsByUid, despite its
 * name, sends no uid in the request. It also uses an apx/ path with no trailing slash.
 */
public interface ReddotApible {

    /*
     获取消息通知
      */
    @GET("api/app/reddot/notifications/")
    Observable<NotificationsBean> getNotifications();

    /*
        设置点击红点
         */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/reddot/set_reddot_click/")
    Observable<CommonBean> setReddotClick(@Body Map<String, Object> param);

    /*
  获取红点列表
   */
    @GET("apx/app/red_dot/get_by_uid")
    Observable<ReddotsBean> getReddotsByUid();

}
