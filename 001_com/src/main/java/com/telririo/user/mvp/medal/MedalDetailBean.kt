/*
 * Models a medal detail response: the optional rsm payload holds a MedalItemBean, a gotten count
 * kept as a String, and two display flags that read false when absent.
 */
package com.telririo.user.mvp.medal

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class MedalDetailBean(

    val rsm: Rsm?

) : BaseBean() {


    data class Rsm(
        @SerializedName("medal_info")
        val medalInfo: MedalItemBean?,

        @SerializedName("gotten_count")
        val gottenCount: String?,

        @SerializedName("level_in_top")
        val levelInTop: Boolean = false,

        @SerializedName("display_in_signature")
        val displayInSignature: Boolean = false
    )
}
