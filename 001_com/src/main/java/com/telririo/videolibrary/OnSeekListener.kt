/*
 * Callback with three Int methods: progress change, seek start and seek end.
 */
package com.telririo.videolibrary

interface OnSeekListener{
    fun onProgressChanged(progress:Int)
    fun onSeekStart(position: Int)
    fun onSeekEnd(position: Int)
}
