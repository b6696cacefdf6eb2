package com.telririo.report.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.report.bean.ExamInfoUpdateBean;
import com.telririo.report.bean.ExamIntroDataBean;
import com.telririo.report.bean.ExamResultItemBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for the medical-exam report scan: the photo guide of a category, the items
 * recognised or entered for it, and saving edited values. The picture itself is uploaded through
 * NetManager to api/app/report/get_ocr_result_by_image_file/.
 */
public interface ReportScanApible {
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/get_exam_intro_data_by_category_child/")
    Observable<ExamIntroDataBean> getExamIntroDataByCategoryChild(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/get_lab_exam_data_list/")
    Observable<ExamResultItemBean> getLabExamDataList(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//添加请求头
    @POST("api/app/report/update_user_exam_data_by_id/")
    Observable<BaseBean> updateUpdateExamDataById(@Body ExamInfoUpdateBean examInfoUpdateBean);
}
