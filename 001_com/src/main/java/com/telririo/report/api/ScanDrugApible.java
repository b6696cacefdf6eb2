/*
 * Declares two Retrofit GET lookups that both answer with a ScanDrugBean, one on the barcode route
 * and one on the approval number route, each sending its value as the id query parameter.
 */
package com.telririo.report.api;

import com.telririo.commonlibrary.bean.ScanDrugBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScanDrugApible {
    @GET("api/app/drug/barcode/")
    Observable<ScanDrugBean> getDrugList(
            @Query("id") String id);

    @GET("api/app/drug/approval_number/")
    Observable<ScanDrugBean> getDrugListById(
            @Query("id") String id);
}
