/*
 * Holds the user's earned and unearned medal counts; Gson maps the snake_case keys onto Rsm.
 */
package com.telririo.user.mvp.medal

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

/**
 * 用户已获得勋章数
 */
data class MedalCountBean(val rsm: Rsm?) : BaseBean() {
    data class Rsm(
        @SerializedName("unget_count") val ungetCount: Int = 0,
        @SerializedName("medals_count") val medalsCount: Int = 0
    )
}
