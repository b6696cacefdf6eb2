/*
 * Declares order endpoints: querying orders with a map body, loading one order's detail, and
 * submitting invoice details.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.user.bean.OrderDetailBean;
import com.telririo.user.bean.OrderListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The map bodies are serialized as given, so their keys must match the server's field names.
 * getOrderDetail sends its uuid argument as the order_id query.
 */
public interface OrderQueryApible {

    //订单查询
    @POST("api/app/order/get_order/")
    @Headers("Content-Type: application/json")
    Observable<OrderListBean> getOrder(@Body Map<String, Object> requestBody);

    //订单详情
    @GET("api/app/order/detail/")
    Observable<OrderDetailBean> getOrderDetail(@Query("order_id") String uuid);

    //提交发票信息
    @Headers("Content-Type: application/json")
    @POST("api/app/invoice/application/")
    Observable<CommonBean> invoice(@Body Map<String, Object> params);

}
