/*
 * Performs two lookups by scanned code. A sample-tube barcode is checked by posting a JsonObject,
 * and a drug barcode is fetched by GET with the code as the id query parameter. Both return
 * RxJava3 Observables.
 */
package com.telririo.user.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.user.bean.InspectBarCodeBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScanApible {

    //校验扫描的采样管条码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/app/sample/check_barcode/")
    Observable<InspectBarCodeBean> checkBarCode(@Body JsonObject body);

    //药品条码查询
    @GET("api/app/drug/barcode/")
    Observable<ScanDrugBean> getDrugList(@Query("id") String id);
}
