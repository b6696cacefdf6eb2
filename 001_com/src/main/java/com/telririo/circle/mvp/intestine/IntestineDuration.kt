/*
 * Immutable value pairing a duration string with a resource id, text and name.
 */
package com.telririo.circle.mvp.intestine

data class IntestineDuration(val duration: String, val resId: Int, val text: String, val name: String)
