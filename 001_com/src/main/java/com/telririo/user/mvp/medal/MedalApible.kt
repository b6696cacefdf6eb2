/*
 * Retrofit service declaring the medal endpoints as suspend functions, so callers must invoke them
 * from a coroutine. GET calls take no parameters. POST calls are form-url-encoded and send uid and
 * medal_id as form fields. Responses are deserialized into the medal beans or the shared
 * CommonBean.
 */
package com.telririo.user.mvp.medal

import com.telririo.commonlibrary.bean.CommonBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MedalApible {

    @GET("api/app/medal/get_all_medals/")
    suspend fun getAllMedals(): AllMedalBean

    /**
     * 获取用户已有的勋章
     */
    @FormUrlEncoded
    @POST("api/app/medal/get_medals_list_by_uid/")
    suspend fun getMedalListByUid(@Field("uid") uid: Int): MedalListBean

    /**
     * setMedalTopShow and unsetMedalTopShow form a pair. Both send the same medal_id field to
     * opposite endpoints.
     */
    @FormUrlEncoded
    @POST("api/app/medal/set_medal_top_sort_order_by_id/")
    suspend fun setMedalTopShow(@Field("medal_id") medalId: String): CommonBean

    @FormUrlEncoded
    @POST("api/app/medal/unset_medal_top_sort_order_by_id/")
    suspend fun unsetMedalTopShow(@Field("medal_id") medalId: String): CommonBean

    @GET("api/app/medal/get_user_medals_summary/")
    suspend fun getUserMedalsSummary(): MedalCountBean

    @FormUrlEncoded
    @POST("api/app/medal/set_user_medal_by_action/")
    suspend fun setUserMedalByAction(@Field("medal_action") medalAction: String): CommonBean

    @FormUrlEncoded
    @POST("api/app/medal/get_user_medal_by_id/")
    suspend fun getUserMedalById(@Field("uid") uid: Int, @Field("medal_id") medalId: String): MedalDetailBean

    @FormUrlEncoded
    @POST("api/app/medal/get_medal_by_id/")
    suspend fun getMedalById(@Field("medal_id") medalId: String): CommonBean
}
