/*
 * Declares one Retrofit POST that sends a WorkSheetParams object as JSON and emits the parsed
 * WorkSheetBean once a caller subscribes.
 */
package com.telririo.user.api;

import com.telririo.user.bean.WorkSheetBean;
import com.telririo.user.bean.WorkSheetParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackApible {

    //提交反馈工单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/feedback/create_worksheet/")
    Observable<WorkSheetBean> createWorksheet(@Body WorkSheetParams params);
}
