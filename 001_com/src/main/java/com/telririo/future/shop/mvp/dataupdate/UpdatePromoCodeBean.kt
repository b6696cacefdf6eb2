/*
 * Response whose optional rsm pairs a data id with a promo code, with Gson mapping the snake_case
 * JSON keys onto these fields.
 */
package com.telririo.future.shop.mvp.dataupdate

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class UpdatePromoCodeBean(
    val rsm: Rsm?
) : BaseBean() {

    data class Rsm(
        @SerializedName("data_id")
        val dataId: String?,
        @SerializedName("promo_code")
        val promoCode: String?
    )
}
