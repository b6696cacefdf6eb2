/*
 * Callbacks for when the shared player is prepared, first renders and completes.
 */
package com.telririo.future.main.mvp.video

interface OnPlayListener {
    fun onPrepared()
    fun onRenderingStart()
    fun onCompletion()
}
