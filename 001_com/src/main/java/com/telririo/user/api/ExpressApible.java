/*
 * Retrofit declarations for a courier pickup: placing the order, editing it, looking it up,
 * cancelling it and fetching its route. Every call posts a JSON body and returns an RxJava3
 * Observable, so nothing is sent until a caller subscribes. The lookup and the route both take
 * CheckExpressInfoParams, so one params object can drive both calls.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.CheckExpressInfoParams;
import com.telririo.user.bean.ExpressEditParams;
import com.telririo.user.bean.ExpressEditResultBean;
import com.telririo.user.bean.ExpressInfoBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.bean.ExpressScheduleBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * These paths begin with apx rather than the api prefix used by the other services here, and
 * unlike those they have no trailing slash, so they resolve under a different path root of the
 * Retrofit base URL.
 */
public interface ExpressApible {

    //预约取件 下单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/express/submit_order")
    Observable<ExpressInfoBean> submitOrder(@Body ExpressOrderParams params);

    //修改取件信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/express/edit_express")
    Observable<ExpressEditResultBean> editExpress(@Body ExpressEditParams params);

    //查询取件订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/express/check_express_info")
    Observable<ExpressInfoBean> checkExpressInfo(@Body CheckExpressInfoParams params);

    //取消取件
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/express/cancel_express")
    Observable<BoolResultBean> cancel_express(@Body JsonObject body);

    //快递路由
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/express/get_express_schedule")
    Observable<ExpressScheduleBean> getExpressSchedule(@Body CheckExpressInfoParams params);
}
