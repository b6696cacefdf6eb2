/*
 * Both Retrofit calls send typed objects serialized as JSON bodies. submitOrder posts an
 * OrderBean.OrderInfo and yields an OrderPaymentBean. checkOrder posts
 * CheckOrderBean.CheckOrderParams and yields a CheckOrderBean.
 */
package com.telririo.commonlibrary.api;

import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.OrderBean;
import com.telririo.commonlibrary.bean.OrderPaymentBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 第三方支付：提交订单取支付凭据，支付后查询订单状态
 */
public interface ThirdPayApible {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/pay/submit_order/")
    Observable<OrderPaymentBean> submitOrder(@Body OrderBean.OrderInfo orderInfo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/pay/check_order/")
    Observable<CheckOrderBean> checkOrder(@Body CheckOrderBean.CheckOrderParams params);
}
