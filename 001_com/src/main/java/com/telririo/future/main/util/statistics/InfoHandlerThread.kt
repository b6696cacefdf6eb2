/*
 * Background thread named "browse" that owns one InfoHandler and can post upload requests to it on
 * a fixed timer.
 */
package com.telririo.future.main.util.statistics

import android.os.Handler
import android.os.HandlerThread

import java.util.Timer
import java.util.TimerTask

class InfoHandlerThread : HandlerThread("browse") {
    var mInfoHandler: InfoHandler? = null
    var mTimer: Timer? = null

    /**
     * Creates the handler on the first call using this thread's looper, so it needs start() to
     * have run first; later calls return the same handler.
     */
    override fun getThreadHandler(): Handler {
        if (mInfoHandler == null) {
            mInfoHandler = InfoHandler(looper)
        }
        return mInfoHandler!!
    }

    fun handleUpload(interval: Long) {
        // Ticks run on the timer's own thread and only post UPLOAD_INFO, so the upload itself runs
        // on this handler thread. Ticks that come before getThreadHandler is called are dropped,
        // and the first tick comes after one interval.
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mInfoHandler?.sendEmptyMessage(InfoHandler.UPLOAD_INFO)
            }

        }, interval, interval)
    }

    override fun quitSafely(): Boolean {
        // The timer is cancelled before the looper quits, so no more upload messages are posted.
        mTimer?.cancel()
        mTimer = null
        return super.quitSafely()
    }

}
