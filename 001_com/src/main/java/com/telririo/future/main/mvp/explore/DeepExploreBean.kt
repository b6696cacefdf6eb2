/*
 * Holds one grid entry: icon resource, title and description.
 */
package com.telririo.future.main.mvp.explore

data class DeepExploreBean(
        val iconResId: Int,
        val title: String,
        val desc: String
)
