/*
 * Declares Retrofit endpoints for face averaging, face sharing and the ancestry composition
 * report. Each call returns an RxJava Observable that emits the decoded response body.
 */
package com.telririo.explore.api;

import com.google.gson.JsonObject;
import com.telririo.explore.bean.AncestryCompositionBean;
import com.telririo.explore.bean.RsmStringBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FaceApible {
    /**
     * The JSON headers go with the JsonObject body, whose keys become the fields of the request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/face/average/")
    Observable<RsmStringBean> average(@Body JsonObject params);

    @GET("api/app/face/share/")
    Observable<RsmStringBean> shareFace();

    /**
     * 民族成分
     */
    @GET("api/app/report/get_ancestry_composition3/")
    Observable<AncestryCompositionBean> getAncestryComposition();
}
