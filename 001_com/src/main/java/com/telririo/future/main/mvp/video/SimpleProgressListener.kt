/*
 * No-op OnProgressListener, so subclasses override only the callbacks they use, for example just
 * the percent progress.
 */
package com.telririo.future.main.mvp.video

open class SimpleProgressListener : OnProgressListener {
    override fun currentTime(currentTime: Long) {

    }

    override fun bufferTime(bufferTime: Long) {

    }

    override fun mediaTime(mediaTime: Long) {

    }

    override fun progress(progress: Int) {


    }

}
