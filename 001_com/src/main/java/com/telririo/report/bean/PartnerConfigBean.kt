/*
 * Gson model for a partner configuration response, with the data nested under rsm and then
 * config_data; every field is nullable, so missing JSON keys leave null.
 */
package com.telririo.report.bean

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

data class PartnerConfigBean(
        val rsm: Rsm?
) : BaseBean() {
    /**
     * SerializedName maps the snake_case JSON keys, while title and description match their
     * property names directly.
     */
    data class ConfigData(
            @SerializedName("wxapp_appid")
            val wxappAppid: String?,
            @SerializedName("link_url")
            val linkUrl: String?,
            val title: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,

            //跳转合作方小程序所需要参数
            @SerializedName("wxapp_path")
            val wxappPath: String?,
            @SerializedName("summary_info")
            val summaryInfo: String?,
            val description: String?
    )

    data class Rsm(
            @SerializedName("config_data")
            val configData: ConfigData?
    )
}
