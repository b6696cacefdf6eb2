/*
 * Holds a list of ItemBean rows plus size, interval and days (default 7). Each row carries a type,
 * a count, percent text and progress.
 */
package com.telririo.circle.mvp.intestine

import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem

data class IntestineCountBean(
    var countData: List<ItemBean>? = null,
    var size: Int = 0,
    var interval: Long = 0,
    var days: Int = 7
) {
    data class ItemBean(
        val type: Int = 1, val resId: Int = 0, val backgroundColor: Int? = null,
        val text: String? = null, var count: Int = 0, var percent: String = "0.0%", var progress: Int = 0
    ) : MultipleItem {
        /**
         * The view type is the type field, which defaults to ITEM_TYPE.
         */
        override fun getItemViewType() = type
    }
    companion object {
        const val TITLE_TYPE = 0
        const val ITEM_TYPE = 1
    }
}
