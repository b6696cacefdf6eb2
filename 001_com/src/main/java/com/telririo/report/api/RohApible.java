/*
 * Declares three Retrofit POST endpoints under the explore roh route that return analysis results,
 * causes and parents as RxJava Observables. Each takes its input only from a Gson JsonObject sent
 * as the JSON body, with JSON content and accept headers on the request.
 */
package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.report.bean.RohCauseBean;
import com.telririo.report.bean.RohListBean;
import com.telririo.report.bean.RohPartentBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RohApible {

    /**
     * The method name matches the last route segment, as do get_cause and get_parents below.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("apx/app/explore/roh/get_analysis_res")
    Observable<RohListBean> get_analysis_res(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("apx/app/explore/roh/get_cause")
    Observable<RohCauseBean> get_cause(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("apx/app/explore/roh/get_parents")
    Observable<RohPartentBean> get_parents(@Body JsonObject jsonObject);
}
