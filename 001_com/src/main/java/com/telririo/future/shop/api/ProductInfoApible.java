/*
 * Retrofit service for product detail and imported-data requests, each returning an RxJava
 * Observable. Paths are relative to the base URL of the Retrofit instance that builds it.
 */
package com.telririo.future.shop.api;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.future.shop.bean.ImportDataBean;
import com.telririo.future.shop.bean.ImportDataListBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductInfoApible {
    /**
     * The id goes in the query string, for example ?id=123.
     */
    @GET("api/app/shop/detail/")
    Observable<ProductInfoShellBean> getProductInfo(@Query("id") String id);

    @GET("api/app/import/get_import_data_list_by_uid/")
    Observable<ImportDataListBean> getImportDataList();

    /**
     * Sends the JsonObject as the JSON request body; the two headers declare JSON for both the
     * request and the response.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("api/app/import/get_import_data_by_id/")
    Observable<ImportDataBean> getImportDataById(@Body JsonObject jsonObject);
}
