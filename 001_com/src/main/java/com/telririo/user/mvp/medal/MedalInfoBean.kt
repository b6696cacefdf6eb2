/*
 * Holds a medal's descriptive data for Gson, mapping snake_case JSON keys onto camelCase fields;
 * every field is a nullable String, counts and times included, so callers null-check and parse.
 */
package com.telririo.user.mvp.medal

import com.google.gson.annotations.SerializedName

data class MedalInfoBean(

    val id: String?,

    val uuid: String?,

    val action: String?,

    val title: String?,

    @SerializedName("level_description")
    val levelDescription: String?,

    @SerializedName("upgrade_id")
    val upgradeId: String?,

    @SerializedName("get_description")
    val getDescription: String?,

    @SerializedName("upgrade_description")
    val upgradeDescription: String?,

    @SerializedName("limiting_count")
    val limitingCount: String?,

    @SerializedName("update_time")
    val updateTime: String?
)
