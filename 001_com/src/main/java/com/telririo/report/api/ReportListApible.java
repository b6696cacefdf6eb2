/*
 * Declares Retrofit GET endpoints that fetch report summary data as RxJava Observables. Two calls
 * parse into the same ReportGeneralBean from different routes, one under api and one under apx,
 * each keyed by a type path segment and a query map. The others fetch a gene data overview, topic
 * lists per type, and partner configuration; the overview and partner config calls take no
 * parameters.
 */
package com.telririo.report.api;

import com.telririo.report.bean.GeneDataOverViewBean;
import com.telririo.report.bean.PartnerConfigBean;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.bean.ReportTopicsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ReportListApible {
    @GET("api/app/{type}/get_report_info/")
    Observable<ReportGeneralBean> getReportInfo(@Path("type") String type,
                                                @QueryMap Map<String, Object> maps);

    /**
     * Shares its return type with getReportInfo, so either route's response is parsed the same
     * way.
     */
    @GET("apx/app/{type}/get_category_list")
    Observable<ReportGeneralBean> getReportInfo2(@Path("type") String type,
                                                 @QueryMap Map<String, Object> maps);

    @GET("apx/app/user/get_genedata_overview")
    Observable<GeneDataOverViewBean> getOverviewData();

    @GET("api/app/{type}/get_report_topics_lists/")
    Observable<ReportTopicsBean> getReportTopicsLists(@Path("type") String type,
                                                      @QueryMap Map<String, Object> maps);
    @GET("api/app/report/get_partner_config/")
    Observable<PartnerConfigBean> getPartnerConfig();
}
