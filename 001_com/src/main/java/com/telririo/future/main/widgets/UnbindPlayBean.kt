/*
 * Pairs a drawable resource id with a display label.
 */
package com.telririo.future.main.widgets

data class UnbindPlayBean(
    val iconResId: Int,
    val name: String
)
