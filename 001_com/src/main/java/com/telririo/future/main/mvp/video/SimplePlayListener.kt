/*
 * No-op OnPlayListener, so subclasses override only the callbacks they need.
 */
package com.telririo.future.main.mvp.video

open class SimplePlayListener : OnPlayListener {
    override fun onPrepared() {

    }

    override fun onRenderingStart() {

    }

    override fun onCompletion() {

    }

}
