/*
 * Declares endpoints for sample tracking: progress by barcode, courier status by barcode, the
 * user's express sample info, and submitting a failed-sample request.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressSampleBean;
import com.telririo.user.bean.FailSampleParams;
import com.telririo.user.bean.SampleProgressBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getExpressSample posts no body, so Retrofit sends an empty one, and get_express_info_by_barcode
 * takes a raw JsonObject whose keys the caller builds. Every method sets a JSON Content-Type
 * header, the GET included.
 */
public interface SampleApible {

    //查询样品进度
    @Headers("Content-Type: application/json")
    @GET("api/app/sample/get_progress/")
    Observable<SampleProgressBean> getSampleProgress(@Query("barcode") String barcode);

    //快递状态查询
    @Headers("Content-Type: application/json")
    @POST("apx/app/express/get_express_info_by_barcode")
    Observable<ExpressMessageBean> get_express_info_by_barcode(@Body JsonObject body);



    //快递信息查询
    @Headers("Content-Type: application/json")
    @POST("api/app/sample/get_express_sample/")
    Observable<ExpressSampleBean> getExpressSample();

    //快递信息提交
    @Headers("Content-Type: application/json")
    @POST("api/app/sample/add_sample_fail_request/")
    Observable<CommonBean> addSampleFailRequest(@Body FailSampleParams params);


}
