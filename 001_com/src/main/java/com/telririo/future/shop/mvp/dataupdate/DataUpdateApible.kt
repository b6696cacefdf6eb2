/*
 * Declares data-update endpoints as Kotlin suspend functions. Each call runs when a coroutine
 * awaits it and returns the parsed bean directly. HTTP or parse errors are thrown to the caller
 * instead of being emitted.
 */
package com.telririo.future.shop.mvp.dataupdate

import com.telririo.commonlibrary.bean.ProductInfoShellBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 数据升级（重新分析）
 */
interface DataUpdateApible {

    /**
     * Same path and query as TaskApible.getProductInfo, but suspending instead of returning an
     * Observable.
     */
    @GET("api/app/shop/detail/")
    suspend fun getProductInfo(@Query("id") id: String): ProductInfoShellBean

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/app/shop/get_product_promo_info/")
    suspend fun getProductPromoInfo(@Body params: Map<String, String>): ProductPromoInfoBean

    @GET("api/app/import/get_available_upgrade_reports_list/")
    suspend fun getAvailableUpgradeReportsList(): UpdateReportListBean

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/app/import/get_upgrade_validation_info/")
    suspend fun getUpgradeValidationInfo(@Body params: Map<String, String>): ValidationInfoBean

    /**
     * The POSTs here take a string map as their JSON body, so the caller picks the keys. This one
     * returns an UpdatePromoCodeBean.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/app/import/prepare_report_upgrade_data/")
    suspend fun prepareReportUpgradeData(@Body params: Map<String, String>): UpdatePromoCodeBean
}
