/*
 * Callback with one no-argument method, onControlViewHide, for implementers to handle.
 */
package com.telririo.videolibrary

interface OnControlViewHideListener {
    fun onControlViewHide()
}
