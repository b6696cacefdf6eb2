/*
 * Declares the insurance assistant endpoints as Retrofit methods that return RxJava Observables.
 * Each method describes one HTTP request, and callers start it by subscribing. Most calls are
 * parameterless GETs. The recommendation call passes its filters as query parameters and the
 * article call pages with a page number. The two history and subscription POSTs send JSON bodies
 * with explicit JSON headers.
 */
package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.report.bean.CalculateTagBean;
import com.telririo.report.bean.InsuranceArticleBean;
import com.telririo.report.bean.InsuranceConfigBean;
import com.telririo.report.bean.InsuranceRecommendBean;
import com.telririo.report.bean.InsuranceRecordsBean;
import com.telririo.report.bean.InsuranceTagBean;
import com.telririo.report.bean.InsuranceUserTagBean;
import com.telririo.report.bean.SendWxMessageBean;
import com.telririo.report.bean.SendWxParams;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the gene insurance assistant: its config, the user's tag result and tags,
 * recommended products, history, articles and the WeChat subscription message.
 */
public interface InsuranceApible {
    @GET("api/app/insurance/get_insurance_config/")
    Observable<InsuranceConfigBean> getInsuranceConfig();

    @GET("api/app/insurance/get_user_tag_result/")
    Observable<InsuranceUserTagBean> getUserTagResult();

    /**
     * A POST with no body; the server calculates the tags for the current user alone.
     */
    @POST("api/app/insurance/calculate_user_tag/")
    Observable<CalculateTagBean> calculateUserTag();

    @GET("api/app/insurance/get_tag_list/")
    Observable<InsuranceTagBean> getTagList();

    /**
     * The map holds tag_list, the chosen tag ids joined by commas.
     */
    @GET("api/app/insurance/get_recommend_product/")
    Observable<InsuranceRecommendBean> getRecommendProduct(@QueryMap Map<String, String> maps);

    /**
     * Takes no parameters, so the server decides whose history to return.
     */
    @GET("api/app/insurance/get_user_history/")
    Observable<InsuranceRecordsBean> getHistory();

    /**
     * The page number is appended as the "page" query parameter, for example ?page=2.
     */
    @GET("api/app/insurance/get_insurance_article/")
    Observable<InsuranceArticleBean> getInsuranceArticle(@Query("page") int page);

    /**
     * The headers mark the serialized SendWxParams body as JSON and ask for a JSON reply.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/insurance/send_subscribe_message/")
    Observable<SendWxMessageBean> sendSubscribeMessage(@Body SendWxParams params);

    /**
     * The raw JsonObject is sent as the body unchanged, so the caller decides which fields a
     * history record carries.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/insurance/insert_user_history/")
    Observable<BaseBean> insertUserHistory(@Body JsonObject jsonObject);
}
