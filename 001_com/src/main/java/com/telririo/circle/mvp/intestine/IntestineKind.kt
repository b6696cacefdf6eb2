/*
 * Immutable value pairing a numeric id with a resource id and name.
 */
package com.telririo.circle.mvp.intestine

data class IntestineKind(val id: Int, val resId: Int, val name: String)
