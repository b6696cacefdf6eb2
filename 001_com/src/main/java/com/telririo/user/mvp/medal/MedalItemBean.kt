/*
 * Represents one user's medal entry, joining sort order and acquisition time to its MedalInfoBean;
 * isCanDraw is true only when getTime equals "0".
 */
package com.telririo.user.mvp.medal

import com.google.gson.annotations.SerializedName

data class MedalItemBean(

    val id: String? = null,

    val uid: String? = null,

    @SerializedName("medal_id")
    val medalId: String? = null,

    val action: String? = null,

    @SerializedName("sort_order")
    val sortOrder: String? = null,

    /**
     * 获得时间，如果是0，则是没有获得
     */
    @SerializedName("get_time")
    val getTime: String? = null,

    @SerializedName("add_time")
    val addTime: String? = null,

    val info: MedalInfoBean?


) {

    /**
     * "3" gives true, while null, "" or "0" give false.
     */
    val isShowPerson: Boolean
        get() = !sortOrder.isNullOrEmpty() && sortOrder != "0"

    /** 是否可以抽卡 */
    val isCanDraw: Boolean get() = getTime == "0"
}
