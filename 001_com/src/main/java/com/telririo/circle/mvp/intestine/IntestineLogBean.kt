/*
 * A log entry parsed by Gson and shown as one row in a multi-type list. The server fields are
 * fixed constructor values. The mutable text, resId and backgroundColor fields start null and are
 * filled in after parsing by code outside this class. getItemViewType returns type, which defaults
 * to ITEM_TYPE (1).
 */
package com.telririo.circle.mvp.intestine

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem

import kotlinx.parcelize.Parcelize

data class IntestineLogBean(
    val type: Int = ITEM_TYPE,
    val id: Int? = null,
    @SerializedName("action_time")
    val actionTime: Long? = null,
    val duration: String? = null,
    val details: Details? = null,
    @SerializedName("add_time")
    val addTime: Long? = null
) : MultipleItem {
    /**
     * These are declared in the body rather than the constructor, so the data class's equals,
     * hashCode, copy and toString ignore them.
     */
    var dateText: String? = null

    var timeText: String? = null

    var durationText: String? = null

    var resId: Int? = null

    var backgroundColor: Int? = null

    override fun getItemViewType(): Int = type

    companion object {
        const val ITEM_TYPE = 1
    }

    @Parcelize
    data class Details(
        @SerializedName("kind_id")
        val kindId: Int?,
        val color: String?,
        val message: String?
    ) : Parcelable
}
