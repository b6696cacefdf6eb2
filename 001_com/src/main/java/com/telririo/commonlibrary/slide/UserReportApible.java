/*
 * Retrofit declarations for the report and data-link endpoints, each returning an RxJava 3
 * Observable. The paths have no leading slash, so Retrofit resolves them against the base URL's
 * path. Only setMasterReport sends a body, with explicit JSON headers; the list and detail calls
 * return a raw JsonObject that the caller parses.
 */
package com.telririo.commonlibrary.slide;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UserBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户的报告列表与主报告
 */
public interface UserReportApible {

    @GET("api/app/report/get_user_info/")
    Observable<UserBean> getUserInfo();

    /**
     * The JsonObject is sent as given, so the caller builds the fields the server expects.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/report/set_master_report/")
    Observable<CommonBean> setMasterReport(@Body JsonObject jsonObject);

    // 报告首页：未登录时的示例报告与产品
    @GET("api/app/report/get_report_home_demo/")
    Observable<JsonObject> getReportHomeDemo();

    // 数据关联列表，每人的基因与甲基化样本
    @GET("api/app/personal/get_link_data_list/")
    Observable<JsonObject> getLinkDataList();

    // 导入的数据
    @GET("api/app/import/get_import_data_list_by_uid/")
    Observable<JsonObject> getImportDataList();

    // 导入数据的报告与产品
    @GET("api/app/report/get_import_report_home/")
    Observable<JsonObject> getImportReportDetail(@Query("unique_id") String uniqueId);

    // 关联人的报告与产品
    @GET("api/app/report/get_link_report_home/")
    Observable<JsonObject> getLinkReportDetail(@Query("link_id") int linkId);
}
