/*
 * Callback with one no-argument method, onPlayStateClick, for implementers to handle.
 */
package com.telririo.videolibrary

interface OnPlayStateClickListener {
    fun onPlayStateClick()
}
