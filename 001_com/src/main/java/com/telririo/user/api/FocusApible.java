/*
 * Declares Retrofit POST calls for the sections of a focus report. Each sends a JSON body carrying
 * the barcode and emits the shared FocusReportBean through an RxJava Observable. Because every
 * section arrives in the same type, the caller must track which call produced a given response.
 * get_health_risk is the only call whose body also carries a type.
 */
package com.telririo.user.api;

import com.telririo.user.bean.FocusReportBean;
import com.telririo.user.bean.FocusReportParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FocusApible {

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
    })
    @POST("apx/app/focus/get_overview")
    Observable<FocusReportBean> getOverview(@Body FocusReportParams params);

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
    })
    @POST("apx/app/focus/get_nutrition")
    Observable<FocusReportBean> getNutrition(@Body FocusReportParams params);

    /**
     * Unlike the other calls, this one takes HealthRisk, whose body adds a type field next to the
     * inherited barcode.
     */
    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
    })
    @POST("apx/app/focus/get_health_risk")
    Observable<FocusReportBean> getHealthRisk(@Body FocusReportParams.HealthRisk params);

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
    })
    @POST("apx/app/focus/get_panel")
    Observable<FocusReportBean> getPanel(@Body FocusReportParams params);

    @Headers({
        "Content-Type: application/json",
        "Accept: application/json",
    })
    @POST("apx/app/focus/get_pgx")
    Observable<FocusReportBean> getPgx(@Body FocusReportParams params);
}
