/*
 * Groups Retrofit endpoints that return RxJava Observables for an ancestry summary, a report list,
 * a crowdsourcing list and a sidebar window. The type path segment chooses the route for the
 * ancestry and report list calls. Query maps carry free-form parameters, and the report list also
 * posts a Gson JsonObject as its JSON body.
 */
package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.report.bean.AncestryListBean;
import com.telririo.report.bean.ReportListBean;
import com.telririo.report.bean.SidebarADBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ReportGeneralApible {
    /**
     * Answers with an AncestryListBean whose nested RsmBean turns null text fields into empty
     * strings.
     */
    @GET("api/app/{type}/ancestry_list/")
    Observable<AncestryListBean> getAncestryList(@Path("type") String type,
                                                 @QueryMap Map<String, Object> maps);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/{type}/get_list_report_common/")
    Observable<ReportListBean> getReportList(@Path("type") String type,
                                             @QueryMap Map<String, Object> maps,
                                             @Body JsonObject jsonObject);

    @GET("api/app/crowdsourcing/get_list/")
    Observable<UnscrambleListBean> getUnscrambleList(@QueryMap Map<String, Object> maps);

    /**
     * Takes no parameters; the route starts with apx and has no trailing slash, and Retrofit sends
     * it exactly as written.
     */
    @GET("apx/app/marketing/get_sidebar_window")
    Observable<SidebarADBean> get_sidebar_window();
}
