/*
 * Declares Retrofit endpoints for the product upgrade flow, each returning an RxJava Observable.
 * Three parameterless GET calls read upgrade progress, widget configuration and availability.
 * Three POST calls then fetch upgrade product info, apply a promo code and add an order. The first
 * two POST calls send a free-form map as the JSON body, while order creation sends a typed
 * CreateOrderParams.
 */
package com.telririo.report.api;

import com.telririo.commonlibrary.bean.CreateOrderParams;
import com.telririo.commonlibrary.bean.DiscountBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.report.bean.WgsConfigBean;
import com.telririo.report.bean.WgsUpgradeAvailableBean;
import com.telririo.report.bean.WgsUpgradeInfoBean;
import com.telririo.report.bean.WgsUpgradeProgressResBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WgsUpgradeApible {
    /**
     * These GET calls send no body; the headers are still attached to every request.
     */
    @GET("api/app/upgrade/get_product_upgrade_progress_list/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<WgsUpgradeProgressResBean> getUpgradeProgressList();

    @GET("api/app/report/get_report_upgrade_widget_info/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<WgsConfigBean> getWGSConfigInfo();

    @GET("api/app/upgrade/get_product_upgrade_available_info/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<WgsUpgradeAvailableBean> getUpgradeAvailableInfo();

    /**
     * The converter writes the map as the JSON body, so its keys become the JSON field names the
     * server receives and its values follow their own Java types.
     */
    @POST("api/app/upgrade/get_product_upgrade_product_info/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<WgsUpgradeInfoBean> getUpgradeProductInfo(@Body Map<String, Object> params);

    /**
     * Answers with a DiscountBean; the params map is sent as the JSON body, as in
     * getUpgradeProductInfo.
     */
    @POST("api/app/upgrade/apply_product_upgrade_promo_code/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<DiscountBean> applyUpgradePromoCode(@Body Map<String, Object> params);

    /**
     * Unlike the two calls above, the body is a typed CreateOrderParams, so its fields, not map
     * keys, shape the JSON sent.
     */
    @POST("api/app/upgrade/add_product_upgrade_order/")
    @Headers({"Content-Type: application/json"
            , "Accept: application/json"})
    Observable<OrderBean> addProductUpgradeOrder(@Body CreateOrderParams params);
}
