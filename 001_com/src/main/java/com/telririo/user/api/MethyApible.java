/*
 * Declares the Retrofit endpoints for the Methy report: report info, linking a birthday, the PDF
 * address, overview and per-category detail for a real barcode or for the sample report, a share
 * image, and a survey join status. Every call except the survey check is a JSON POST under the apx
 * report path. Most of them reuse InspectBarCodeParams as the body, so one params type carries
 * whichever fields each endpoint reads.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.MethyPdfResultBean;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MethyBirthdayParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.bean.SurveyStatusBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The overview and detail calls return the same bean types for a real report and for the sample
 * report, so the same handling code can process either; they differ only in path and in which
 * fields of InspectBarCodeParams are set. getMethyPdf and getMethyShareImage take a raw JsonObject
 * instead, and setMethyBirthday answers with the plain BaseBean. getJoinStatus is a GET whose int
 * survey_id is always sent.
 */
public interface MethyApible {

    /**
     * 获取报告信息
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_methy_report_info")
    Observable<MetyReportInfoBean> getMetyReportInfo(@Body InspectBarCodeParams params);

    /**
     * 设置报告关联的生日
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/set_methy_link_birthday")
    Observable<BaseBean> setMethyBirthday(@Body MethyBirthdayParams params);

    /**
     * 获取报告 PDF 地址
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_methy_pdf")
    Observable<MethyPdfResultBean> getMethyPdf(@Body JsonObject params);

    /**
     * 报告总览（barcode）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_methy_overview")
    Observable<MethyReportOverviewBean> getMethyOverview(@Body InspectBarCodeParams params);

    /**
     * 报告详情，按分类（barcode, category_id）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_methy_detail")
    Observable<MethyReportDetailBean> getMethyDetail(@Body InspectBarCodeParams params);

    /**
     * 示例报告总览（sex）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_sample_methy_overview")
    Observable<MethyReportOverviewBean> getSampleMethyOverview(@Body InspectBarCodeParams params);

    /**
     * 示例报告详情（sex, category_id）
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_sample_methy_detail")
    Observable<MethyReportDetailBean> getSampleMethyDetail(@Body InspectBarCodeParams params);

    /**
     * 报告分享图片
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("apx/app/report/methy/get_methy_share_image")
    Observable<ShareResultBean> getMethyShareImage(@Body JsonObject params);

    /*
    查看是否参与调查问卷
     */
    @GET("api/app/lab/get_join_status/")
    Observable<SurveyStatusBean> getJoinStatus(@Query("survey_id") int survey_id);

}
