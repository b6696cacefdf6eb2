/*
 * Declares Retrofit suspend endpoints for intestine logs: add and update send a JSON map body,
 * while remove, list and lookup post form fields. Each call returns a parsed bean and must run
 * inside a coroutine.
 */
package com.telririo.circle.mvp.intestine

import com.telririo.commonlibrary.bean.CommonBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Map<String, Any> from becoming a wildcard type, which Retrofit rejects for body
 * parameters.
 */
@JvmSuppressWildcards
interface IntestineApible {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/app/circle/tools_update_intestine_log/")
    suspend fun updateIntestineLog(@Body params: Map<String, Any>): CommonBean

    @FormUrlEncoded
    @POST("api/app/circle/tools_remove_intestine_log_by_id/")
    suspend fun removeIntestineLogById(@Field("log_id") logId: Int): CommonBean

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/app/circle/tools_add_intestine_log/")
    suspend fun addIntestineLog(@Body params: Map<String, Any>): CommonBean

    @FormUrlEncoded
    @POST("api/app/circle/tools_get_intestine_list/")
    suspend fun getIntestineList(@Field("page") page: Int, @Field("limit") limit: Int): IntestineLogListBean

    @FormUrlEncoded
    @POST("api/app/circle/tools_get_intestine_log/")
    suspend fun getIntestineLog(@Field("log_days") logDays: Int): IntestineLogListBean
}
