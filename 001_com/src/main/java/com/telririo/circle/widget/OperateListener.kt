/*
 * Receives DynamicHeadView's like toggles, comment taps and HOT/NEW/EARLY sort requests.
 */
package com.telririo.circle.widget

interface OperateListener {
    fun thumbs(thumbsStatus: Boolean)
    fun comment()
    fun sortAnswer(sort: String)
}
