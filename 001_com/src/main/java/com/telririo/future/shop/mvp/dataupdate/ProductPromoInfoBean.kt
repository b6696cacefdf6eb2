/*
 * Gson model whose optional rsm object holds the "discount_amount" value, declared with a 0.0
 * default.
 */
package com.telririo.future.shop.mvp.dataupdate

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class ProductPromoInfoBean(
    val rsm: Rsm?
) : BaseBean() {
    data class Rsm(
        @SerializedName("discount_amount")
        val discountAmount: Double = 0.0
    )
}
