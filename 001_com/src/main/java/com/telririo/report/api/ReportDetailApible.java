/*
 * Declares the Retrofit endpoints behind a report's detail page, each returning an Observable that
 * runs the request when subscribed. Several paths contain a {type} segment that the caller fills
 * in. This lets one method serve different report kinds. The map arguments become query parameters
 * and the JsonObject arguments become JSON bodies.
 */
package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.report.bean.AncestryTopicInfoBean;
import com.telririo.report.bean.CaseCommentBean;
import com.telririo.report.bean.ConnectedBean;
import com.telririo.report.bean.DetailInfoBean;
import com.telririo.report.bean.DisconnectBean;
import com.telririo.report.bean.FavoriteStatusBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for a report's detail page: the report itself, its share image, comment count,
 * favourites, the ancestry topic and the ancestry link.
 */
public interface ReportDetailApible {
    /**
     * Every call combines three inputs: type replaces {type} in the path, each map entry becomes a
     * query parameter, and jsonObject is sent as the JSON body of the POST.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/{type}/get_case_detail/")
    Observable<DetailInfoBean> getDetailInfo(@Path("type") String type,
                                             @QueryMap Map<String, Object> maps,
                                             @Body JsonObject jsonObject);

    /**
     * The share image is requested with a caller-built JSON body; the reply is a ShareResultBean.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/share/get_share_img/")
    Observable<ShareResultBean> getImgUrl(@Body JsonObject jsonObject);

    /**
     * The case id goes out as the case_id query parameter, next to the {type} path segment.
     */
    @GET("api/app/{type}/get_case_comment_count/")
    Observable<CaseCommentBean> getCaseCommentCount(@Path("type") String type,
                                                    @Query("case_id") String caseId);

    /**
     * Adds the report to favourites; ConnectedBean carries the result.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/collect/")
    Observable<ConnectedBean> collected(@Body JsonObject jsonObject);

    /**
     * Removes the report from favourites; DisconnectBean carries the result.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/discollect/")
    Observable<DisconnectBean> discollected(@Body JsonObject jsonObject);

    /**
     * Map entries and case_id both go into the query string, and Retrofit sends them all.
     */
    @GET("api/app/{type}/get_in_favorite_status/")
    Observable<FavoriteStatusBean> getInFavoriteStatus(@Path("type") String type,
                                                       @QueryMap Map<String, Object> maps,
                                                       @Query("case_id") String caseId);

    /**
     * A POST with no body, so the server acts on the current user.
     */
    @POST("api/app/relationship/disconnect_ancestry_link/")
    Observable<CommonBean> disconnectAncestryLink();

    /**
     * Uses only the {type} path segment and the query map.
     */
    @GET("api/app/{type}/get_ancestry_topic_id/")
    Observable<AncestryTopicInfoBean> getAncestryTopicId(@Path("type") String type,
                                                         @QueryMap Map<String, Object> maps);

    /**
     * The relation request is described entirely by the caller's JSON body.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/relationship/apply_chromosome_relation/")
    Observable<CommonBean> applyChromosomeRelation(@Body JsonObject jsonObject);
}
