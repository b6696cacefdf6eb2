/*
 * Models a paged video list response read by Gson: rsm carries the paging numbers and the item
 * list, and each item maps snake_case JSON keys onto camelCase properties through SerializedName.
 */
package com.telririo.future.main.bean

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.basebean.BaseBean

/**
 * 视频列表
 */
data class VideoListBean(val rsm: Rsm?) : BaseBean() {
    /**
     * page and limit arrive as numbers, but total is typed as String, so callers must parse it
     * before doing arithmetic.
     */
    data class Rsm(
        val page: Int?,
        val limit: Int?,
        val total: String?,
        val list: List<VideoItemBean>?
    )

    /**
     * Every property is nullable, so a key missing from the JSON is left null; labelList and
     * caseList are plain strings, not arrays.
     */
    data class VideoItemBean(
        val id: String?,
        @SerializedName("remote_id")
        val remoteId: String?,
        val category: String?,
        val title: String?,
        val detail: String?,
        @SerializedName("cover_url")
        val coverUrl: String?,
        val duration: String?,
        @SerializedName("label_list")
        val labelList: String?,
        @SerializedName("case_list")
        val caseList: String?,
        val status: String?,
        @SerializedName("question_id")
        val questionId: String?,
        @SerializedName("extra_info")
        val extraInfo: String?,
        @SerializedName("add_time")
        val addTime: String?,
        @SerializedName("update_time")
        val updateTime: String?
    )
}
