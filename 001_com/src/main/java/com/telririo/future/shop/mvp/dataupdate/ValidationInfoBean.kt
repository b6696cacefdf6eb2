/*
 * Response whose rsm gives a validation status, with known values pending and success, plus
 * optional warning strings.
 */
package com.telririo.future.shop.mvp.dataupdate

import com.telririo.commonlibrary.basebean.BaseBean

data class ValidationInfoBean(
    val rsm: Rsm?
) : BaseBean() {

    companion object {
        const val PENDING = "pending"
        const val SUCCESS = "success"
    }

    data class Rsm(
        val status: String?,
        val warning: List<String?>?
    )
}
