package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.report.bean.ReportTopicsResultBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the reports of one topic. The map entries go into the query string and
 * jsonObject becomes the JSON body.
 */
public interface ReportTopicsApible {
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/{type}/get_report_results_by_topic_id/")
    Observable<ReportTopicsResultBean> getReportResultsByTopicId(@Path("type") String type,
                                                                 @QueryMap Map<String, Object> maps,
                                                                 @Body JsonObject jsonObject);
}
