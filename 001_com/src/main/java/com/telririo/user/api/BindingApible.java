/*
 * Declares the Retrofit endpoints for binding a sample barcode: checking a barcode, looking up
 * sample info by barcode, binding it, confirming the consent step, and loading a product's
 * details. Each method returns an RxJava 3 Observable, so no request is sent until a caller
 * subscribes, and each new subscription sends the request again.
 */
package com.telririo.user.api;

import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.user.bean.BindAgreeParams;
import com.telririo.user.bean.BindBarCodeParams;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.InspectBarCodeBean;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.JJHBarcodeResultBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime. The relative paths resolve against the base URL
 * set on the Retrofit instance, and the Observable return types need an RxJava 3 call adapter
 * registered there.
 */
public interface BindingApible {

    /**
     * 条码有效性校验
     * @param observable
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/sample/check_barcode/")
    Observable<InspectBarCodeBean> checkBarCode(@Body InspectBarCodeParams observable);

    /**
     * Takes the same InspectBarCodeParams body as checkBarCode, but posts it under the apx prefix
     * and maps the reply to JJHBarcodeResultBean, so the two checks cannot share a result handler.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/start/get_sample_info_by_barcode")
    Observable<JJHBarcodeResultBean> checkBarCode_methy(@Body InspectBarCodeParams observable);

    /**
     * 绑定样品条码
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/start/bind_barcode")
    Observable<BoolResultBean> bindBarCode(@Body BindBarCodeParams body);

    /**
     * 协议书确认
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/start/confirm_informed_consent")
    Observable<BoolResultBean> agreementBindBarcode(@Body BindAgreeParams params);

    /**
     * 获取商品信息
     * @param id
     * @return
     */
    @GET("api/app/shop/detail/")
    Observable<ProductInfoShellBean> getProductInfo(@Query("id") String id);

}
