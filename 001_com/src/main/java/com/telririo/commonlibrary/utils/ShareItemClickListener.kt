/*
 * Callback for a tapped share item, identified by its behavior type string.
 */
package com.telririo.commonlibrary.utils

interface ShareItemClickListener {

    fun onItemClick(behaviorType: String)
}
