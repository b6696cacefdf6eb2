/*
 * Response whose rsm holds a list of reports. Each report has an upgrade status, id fields, a
 * name, a format and an integer upgrade time. Gson maps the snake_case JSON keys onto these
 * fields.
 */
package com.telririo.future.shop.mvp.dataupdate

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class UpdateReportListBean(
    val rsm: Rsm?
) : BaseBean() {

    /**
     * Known values for upgradeStatus; Gson does not limit the field to these, so any string can
     * arrive.
     */
    companion object {
        const val AVAILABLE = "available"
        const val PROCESSING = "processing"
        const val SUCCESS = "success"
        const val UNAVAILABLE = "unavailable"
    }

    data class Rsm(
        @SerializedName("reports_list")
        val reportsList: List<ReportBean>?
    )

    data class ReportBean(
        @SerializedName("upgrade_status")
        val upgradeStatus: String?,
        @SerializedName("data_id")
        val dataId: String?,
        @SerializedName("upgrade_time")
        val upgradeTime: Int?,
        @SerializedName("unique_id")
        val uniqueId: String?,
        val name: String?,
        val format: String?
    )
}
