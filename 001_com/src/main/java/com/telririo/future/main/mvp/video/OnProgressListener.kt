/*
 * Progress callbacks for current, buffered and total time, plus percent played.
 */
package com.telririo.future.main.mvp.video

interface OnProgressListener {
    fun currentTime(currentTime: Long)
    fun bufferTime(bufferTime: Long)
    fun mediaTime(mediaTime: Long)
    fun progress(progress: Int)
}
