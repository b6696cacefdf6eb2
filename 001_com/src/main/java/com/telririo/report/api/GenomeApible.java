/*
 * Declares Retrofit endpoints that load genome top categories and their sub-lists as RxJava
 * Observables. The type path segment picks the server route for the first two calls, while the
 * demo call always uses the report route. Free-form filters travel as a query map, and both POST
 * calls also send a Gson JsonObject as the JSON body with JSON content and accept headers.
 */
package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.report.bean.GenomeListBean;
import com.telririo.report.bean.GenomeSubListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GenomeApible {
    @GET("api/app/{type}/get_wgs_top_categories/")
    Observable<GenomeListBean> getGenomeList(@Path("type") String type,
                                             @QueryMap Map<String, Object> maps);

    /**
     * The JsonObject is written as the request body, while the map entries still go into the URL
     * query string.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/{type}/list_wgs/")
    Observable<GenomeSubListBean> getGenomeSubList(@Path("type") String type,
                                                   @QueryMap Map<String, Object> maps,
                                                   @Body JsonObject jsonObject);

    /**
     * Same request shape as getGenomeSubList but with no type segment, so the route is fixed to
     * the report demo list.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/list_wgs_demo/")
    Observable<GenomeSubListBean> getGenomeSubListDemo(@QueryMap Map<String, Object> maps,
                                                       @Body JsonObject jsonObject);

}
